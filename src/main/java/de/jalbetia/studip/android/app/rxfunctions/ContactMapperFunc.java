/*
 * Stateless mapper: each emitted ContactModel goes to ApiService.contactIds, and one shared
 * instance serves every caller since nothing is stored per object.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class ContactMapperFunc implements Func1 {
	private static final ContactMapperFunc INSTANCE = new ContactMapperFunc();

	private ContactMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.contactIds((de.jalbetia.studip.android.app.contacts.data.model.ContactModel) o);
	}
}
