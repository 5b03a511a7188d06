/*
 * Dagger factory for AuthStore: its single enum value builds a new, empty store on every get.
 */
package de.jalbetia.studip.android.app.authorization.data.repository;

import dagger.internal.Factory;

public enum AuthStoreFactory implements Factory<AuthStore> {
    INSTANCE;

    @Override
    public AuthStore get() {
        return new AuthStore();
    }

    public static Factory<AuthStore> create() {
        return INSTANCE;
    }
}
