/*
 * Dagger factory held as a single enum constant; create returns that constant and each get builds
 * a new RxResponseSource.
 */
package de.jalbetia.studip.android.app.data.api.response;

import dagger.internal.Factory;

public enum RxResponseSourceFactory implements Factory<RxResponseSource> {
    INSTANCE;

    @Override
    public RxResponseSource get() {
        return new RxResponseSource();
    }

    public static Factory<RxResponseSource> create() {
        return INSTANCE;
    }
}
