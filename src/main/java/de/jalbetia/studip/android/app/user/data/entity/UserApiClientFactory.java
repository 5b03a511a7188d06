/*
 * Supplies UserApiClient to the dependency graph through one enum constant, and each get builds a
 * new client.
 */
package de.jalbetia.studip.android.app.user.data.entity;

import dagger.internal.Factory;

public enum UserApiClientFactory implements Factory<UserApiClient> {
    INSTANCE;

    @Override
    public UserApiClient get() {
        return new UserApiClient();
    }

    public static Factory<UserApiClient> create() {
        return INSTANCE;
    }
}
