/*
 * Binds a service once; each MessageData passing through is given with it to ApiService.send, and
 * whatever send returns becomes the emitted value.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryBoundMessageFunc implements Func1 {
	private final ApiService service;

	private RepositoryBoundMessageFunc(ApiService service) {
		this.service = service;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryBoundMessageFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.send(this.service,
				(de.jalbetia.studip.android.app.messages.data.model.MessageData) o);
	}
}
