package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryActionFunc implements Func1 {
	private final ApiService repository;

	private RepositoryActionFunc(ApiService mode) {
		this.repository = mode;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryActionFunc(service);
	}

	@Override
	public Object call(Object o) {
		// Pairs the stored service with each ActionModel, and a mismatched item type throws
		// ClassCastException.
		return ApiService.access$5200(this.repository,
				(de.jalbetia.studip.android.app.data.model.ActionModel) o);
	}
}
