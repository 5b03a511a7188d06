/*
 * Maps each ContactData to the result of ApiService.contactUsers, called with the service captured
 * by create(); every create() call builds a new instance.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryContactFunc implements Func1 {
	private final ApiService service;

	private RepositoryContactFunc(ApiService service) {
		this.service = service;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryContactFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.contactUsers(this.service,
				(de.jalbetia.studip.android.app.contacts.data.model.ContactData) o);
	}
}
