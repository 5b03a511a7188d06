/*
 * Enum singleton Dagger factory: get() builds a fresh BaseApi on each call, and create() always
 * returns INSTANCE.
 */
package de.jalbetia.studip.android.app.base.data.repository;

import dagger.internal.Factory;

public enum BaseApiFactory implements Factory<BaseApi> {
    INSTANCE;

    @Override
    public BaseApi get() {
        return new BaseApi();
    }

    public static Factory<BaseApi> create() {
        return INSTANCE;
    }
}
