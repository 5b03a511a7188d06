/*
 * Enum singleton Dagger factory; each get() creates a new PresenterImpl rather than reusing one.
 */
package de.jalbetia.studip.android.app.base.presentation.presenter;

import dagger.internal.Factory;

public enum PresenterImplFactory implements Factory<PresenterImpl> {
    INSTANCE;

    @Override
    public PresenterImpl get() {
        return new PresenterImpl();
    }

    public static Factory<PresenterImpl> create() {
        return INSTANCE;
    }
}
