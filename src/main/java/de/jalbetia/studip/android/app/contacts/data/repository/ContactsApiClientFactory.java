/*
 * Dagger factory for ContactsApiClient; each get() asks the provider for a UserApiClient anew and
 * wraps it in a new client, so nothing is cached here.
 */
package de.jalbetia.studip.android.app.contacts.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import javax.inject.Provider;

public final class ContactsApiClientFactory {
    public static Factory<ContactsApiClient> create(Provider<UserApiClient> users) {
        return new Factory<ContactsApiClient>() {
            @Override
            public ContactsApiClient get() {
                return new ContactsApiClient(users.get());
            }
        };
    }
}
