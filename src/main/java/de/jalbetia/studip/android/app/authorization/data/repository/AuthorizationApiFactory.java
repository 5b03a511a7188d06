/*
 * Dagger factory that builds a new AuthorizationApi from fresh provider values on each get; the
 * constructor reads local storage, so each get also does a storage read.
 */
package de.jalbetia.studip.android.app.authorization.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.authorization.data.repository.datastore.AuthLocalSource;
import javax.inject.Provider;

public final class AuthorizationApiFactory implements Factory<AuthorizationApi> {
    private final Provider<AuthLocalSource> localProvider;
    private final Provider<AuthStore> storeProvider;

    private AuthorizationApiFactory(Provider<AuthLocalSource> localProvider, Provider<AuthStore> storeProvider) {
        this.localProvider = localProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public AuthorizationApi get() {
        // Local source is taken before the store; both come from their providers at call time.
        return new AuthorizationApi(localProvider.get(), storeProvider.get());
    }

    public static Factory<AuthorizationApi> create(Provider<AuthLocalSource> localProvider,
            Provider<AuthStore> storeProvider) {
        return new AuthorizationApiFactory(localProvider, storeProvider);
    }
}
