/*
 * Builds a factory that wraps the API service from the given provider in a UserRemoteSource.
 */
package de.jalbetia.studip.android.app.user.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class UserRemoteSourceFactory {
    public static Factory<UserRemoteSource> create(Provider<ApiService> api) {
        return new Factory<UserRemoteSource>() {
            @Override
            public UserRemoteSource get() {
                // The provider is read on every get, and every call yields a new remote source.
                return new UserRemoteSource(api.get());
            }
        };
    }
}
