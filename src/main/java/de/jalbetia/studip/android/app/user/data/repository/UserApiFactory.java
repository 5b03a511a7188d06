/*
 * Builds a factory that assembles a UserApi from providers of its mapper client and its remote
 * source.
 */
package de.jalbetia.studip.android.app.user.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.user.data.repository.datastore.UserRemoteSource;
import javax.inject.Provider;

public final class UserApiFactory {
    public static Factory<UserApi> create(Provider<UserApiClient> client,
            Provider<UserRemoteSource> remote) {
        // Each get asks both providers again and builds a new UserApi, so whether the parts are
        // shared between instances depends only on the providers.
        return new Factory<UserApi>() {
            @Override
            public UserApi get() {
                return new UserApi(client.get(), remote.get());
            }
        };
    }
}
