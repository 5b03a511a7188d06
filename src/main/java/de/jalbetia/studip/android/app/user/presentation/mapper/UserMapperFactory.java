/*
 * Supplies UserMapper through one enum constant, and every get returns a fresh mapper.
 */
package de.jalbetia.studip.android.app.user.presentation.mapper;

import dagger.internal.Factory;

public enum UserMapperFactory implements Factory<UserMapper> {
    INSTANCE;

    @Override
    public UserMapper get() {
        return new UserMapper();
    }

    public static Factory<UserMapper> create() {
        return INSTANCE;
    }
}
