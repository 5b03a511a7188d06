/*
 * Contacts repository that fetches user models from the remote source and converts each emitted
 * list to domain users with ContactsApiClient.
 */
package de.jalbetia.studip.android.app.contacts.data.repository;

import java.util.List;

import de.jalbetia.studip.android.app.contacts.data.repository.datastore.ContactsRemoteSource;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import de.jalbetia.studip.android.app.user.domain.User;
import rx.Observable;

public class ContactsApi implements ContactsRepository {
    private final ContactsRemoteSource remote;
    private final ContactsApiClient client;

    public ContactsApi(ContactsRemoteSource remote, ContactsApiClient client) {
        this.remote = remote;
        this.client = client;
    }

    @Override
    public Observable<List<User>> getContacts() {
        // The conversion runs once for each emitted list, and errors from the remote stream pass
        // through map unchanged.
        return remote.getContacts().map(client);
    }
}
