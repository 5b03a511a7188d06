/*
 * Supplies MessagesApi instances to Dagger; each get() fetches the remote source and the
 * MessagesApiClient mapper from their providers and passes both to a new MessagesApi.
 */
package de.jalbetia.studip.android.app.messages.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.messages.data.repository.datastore.MessagesRemoteSource;
import javax.inject.Provider;

public final class MessagesApiFactory {
    public static Factory<MessagesApi> create(Provider<MessagesRemoteSource> remote,
            Provider<MessagesApiClient> client) {
        return new Factory<MessagesApi>() {
            @Override
            public MessagesApi get() {
                return new MessagesApi(remote.get(), client.get());
            }
        };
    }
}
