/*
 * Captures a service at creation and, for each emitted ActionModel, returns
 * ApiService.deleteAction called with that service and the action, in that order.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryActionFunc implements Func1 {
	private final ApiService service;

	private RepositoryActionFunc(ApiService service) {
		this.service = service;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryActionFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.deleteAction(this.service,
				(de.jalbetia.studip.android.app.data.model.ActionModel) o);
	}
}
