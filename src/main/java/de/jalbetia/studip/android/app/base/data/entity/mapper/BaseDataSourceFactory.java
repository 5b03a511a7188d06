/*
 * Single-value enum that gives Dagger a new BaseDataSource on every get() call, while create()
 * returns that one INSTANCE.
 */
package de.jalbetia.studip.android.app.base.data.entity.mapper;

import dagger.internal.Factory;

public enum BaseDataSourceFactory implements Factory<BaseDataSource> {
    INSTANCE;

    @Override
    public BaseDataSource get() {
        return new BaseDataSource();
    }

    public static Factory<BaseDataSource> create() {
        return INSTANCE;
    }
}
