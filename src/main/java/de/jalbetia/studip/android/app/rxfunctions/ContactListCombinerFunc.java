/*
 * Two-argument combiner that casts its inputs to ContactData and List, then returns what
 * ApiService.orderContacts makes of them; swapping the arguments breaks the casts.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import java.util.List;

import rx.functions.Func2;

final class ContactListCombinerFunc implements Func2 {
	private static final ContactListCombinerFunc INSTANCE = new ContactListCombinerFunc();

	private ContactListCombinerFunc() {

	}

	public static Func2 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object first, Object second) {
		return ApiService.orderContacts((de.jalbetia.studip.android.app.contacts.data.model.ContactData) first,
				(List) second);
	}
}
