package de.jalbetia.studip.android.app.base.presentation.view.activity;

import de.jalbetia.studip.android.app.base.session.BaseSession;
import javax.inject.Provider;

/**
 * Sets BaseActivity's presenter for the injectors of its subclasses.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectPresenter(BaseActivity instance, Provider<BaseSession> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
