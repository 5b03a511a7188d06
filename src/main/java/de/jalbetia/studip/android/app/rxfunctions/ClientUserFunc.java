/*
 * Keeps one client model fixed and pairs it with each emitted UserResponse in a call to
 * ApiService.keepUser, whose result is returned downstream.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class ClientUserFunc implements Func1 {
	private final de.jalbetia.studip.android.app.data.model.ClientModel client;

	private ClientUserFunc(de.jalbetia.studip.android.app.data.model.ClientModel client) {
		this.client = client;
	}

	public static Func1 create(de.jalbetia.studip.android.app.data.model.ClientModel client) {
		return new ClientUserFunc(client);
	}

	@Override
	public Object call(Object o) {
		// A null input passes this cast unchanged.
		return ApiService.keepUser(this.client,
				(de.jalbetia.studip.android.app.user.data.model.UserResponse) o);
	}
}
