/*
 * Dagger MembersInjector that fills a NavigationDrawerActivity: the presenter through
 * BaseActivityInjector from a BaseSession provider, then the public session field. Both providers
 * are asked on each injectMembers call, so what arrives depends on their scoping.
 */
package de.jalbetia.studip.android.app;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
    private final Provider<BaseSession> presenterProvider;
    private final Provider<Session> sessionProvider;

    private NavigationDrawerActivity_MembersInjector(Provider<BaseSession> presenterProvider,
            Provider<Session> sessionProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<NavigationDrawerActivity> create(Provider<BaseSession> presenterProvider,
            Provider<Session> sessionProvider) {
        return new NavigationDrawerActivity_MembersInjector(presenterProvider, sessionProvider);
    }

    @Override
    public void injectMembers(NavigationDrawerActivity instance) {
        // Delegated because the presenter field belongs to BaseActivity; session is assigned
        // directly.
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
        instance.session = sessionProvider.get();
    }
}
