/*
 * Supplies MessagesRemoteSource instances to Dagger; every get() asks the ApiService provider for
 * its value and wraps it in a new remote source.
 */
package de.jalbetia.studip.android.app.messages.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class MessagesRemoteSourceFactory {
    public static Factory<MessagesRemoteSource> create(Provider<ApiService> api) {
        return new Factory<MessagesRemoteSource>() {
            @Override
            public MessagesRemoteSource get() {
                return new MessagesRemoteSource(api.get());
            }
        };
    }
}
