/*
 * Domain-side contract: an observable of contacts as domain User objects.
 */
package de.jalbetia.studip.android.app.contacts.domain;

import de.jalbetia.studip.android.app.user.domain.User;
import java.util.List;
import rx.Observable;

public interface ContactsRepository {
    Observable<List<User>> getContacts();
}
