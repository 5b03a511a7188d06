/*
 * Builds ContactsApi for Dagger: every get() pulls a remote source and a client from their
 * providers and passes them to a new ContactsApi, with no caching.
 */
package de.jalbetia.studip.android.app.contacts.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.contacts.data.repository.datastore.ContactsRemoteSource;
import javax.inject.Provider;

public final class ContactsApiFactory {
    public static Factory<ContactsApi> create(Provider<ContactsRemoteSource> remote,
            Provider<ContactsApiClient> client) {
        return new Factory<ContactsApi>() {
            @Override
            public ContactsApi get() {
                return new ContactsApi(remote.get(), client.get());
            }
        };
    }
}
