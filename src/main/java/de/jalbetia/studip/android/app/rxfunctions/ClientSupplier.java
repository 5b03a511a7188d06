package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func0;

/**
 * Takes no input: each call() invokes knownUser again with the stored client instead of caching
 * a result.
 */
final class ClientSupplier implements Func0 {
	private final de.jalbetia.studip.android.app.data.model.ClientModel client;

	private ClientSupplier(de.jalbetia.studip.android.app.data.model.ClientModel client) {
		this.client = client;
	}

	public static Func0 create(de.jalbetia.studip.android.app.data.model.ClientModel client) {
		return new ClientSupplier(client);
	}

	@Override
	public Object call() {
		return ApiService.knownUser(this.client);
	}
}
