/*
 * Dagger factory that builds a new ContactsRemoteSource on each get(), taking the ApiService from
 * its provider at that moment rather than at create() time.
 */
package de.jalbetia.studip.android.app.contacts.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class ContactsRemoteSourceFactory {
    public static Factory<ContactsRemoteSource> create(Provider<ApiService> api) {
        return new Factory<ContactsRemoteSource>() {
            @Override
            public ContactsRemoteSource get() {
                return new ContactsRemoteSource(api.get());
            }
        };
    }
}
