/*
 * Sets BaseActivity's protected presenter field from the provider, so this helper has to stay in
 * the same package.
 */
package de.jalbetia.studip.android.app.base.presentation.view.activity;

import de.jalbetia.studip.android.app.base.session.BaseSession;
import javax.inject.Provider;

public final class BaseActivityInjector {
    public static void injectPresenter(BaseActivity instance, Provider<BaseSession> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
