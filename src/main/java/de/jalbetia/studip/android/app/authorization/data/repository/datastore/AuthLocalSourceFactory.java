/*
 * Dagger factory that makes a new AuthLocalSource on each get with the RealmConfiguration its
 * provider supplies then.
 */
package de.jalbetia.studip.android.app.authorization.data.repository.datastore;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class AuthLocalSourceFactory implements Factory<AuthLocalSource> {
    private final Provider<RealmConfiguration> configProvider;

    private AuthLocalSourceFactory(Provider<RealmConfiguration> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public AuthLocalSource get() {
        return new AuthLocalSource(configProvider.get());
    }

    public static Factory<AuthLocalSource> create(Provider<RealmConfiguration> configProvider) {
        return new AuthLocalSourceFactory(configProvider);
    }
}
