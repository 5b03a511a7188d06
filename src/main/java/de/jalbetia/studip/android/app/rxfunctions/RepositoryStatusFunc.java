package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * Holds the service from create() and forwards each ClientModel item with it.
 */
final class RepositoryStatusFunc implements Func1 {
	private final ApiService repository;

	private RepositoryStatusFunc(ApiService mode) {
		this.repository = mode;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryStatusFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.access$5300(this.repository,
				(de.jalbetia.studip.android.app.data.model.ClientModel) o);
	}
}
