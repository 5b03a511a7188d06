/*
 * Enum singleton Dagger factory; get() returns a newly built BaseSession on every call.
 */
package de.jalbetia.studip.android.app.base.session;

import dagger.internal.Factory;

public enum BaseSessionFactory implements Factory<BaseSession> {
    INSTANCE;

    @Override
    public BaseSession get() {
        return new BaseSession();
    }

    public static Factory<BaseSession> create() {
        return INSTANCE;
    }
}
