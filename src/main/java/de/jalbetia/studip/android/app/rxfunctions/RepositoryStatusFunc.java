/*
 * Given a ClientModel, returns ApiService.clientUser called with the service stored at creation;
 * each create() call yields a separate instance holding that service.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryStatusFunc implements Func1 {
	private final ApiService service;

	private RepositoryStatusFunc(ApiService service) {
		this.service = service;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryStatusFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.clientUser(this.service,
				(de.jalbetia.studip.android.app.data.model.ClientModel) o);
	}
}
