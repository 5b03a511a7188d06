/*
 * Fills StartupActivity's presenter through BaseActivityInjector and its package-private session
 * field, asking both providers on each injectMembers call. StartupActivity.onCreate runs this
 * before session.isSignedIn, which would otherwise find session null.
 */
package de.jalbetia.studip.android.app;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
    private final Provider<BaseSession> presenterProvider;
    private final Provider<Session> sessionProvider;

    private StartupActivity_MembersInjector(Provider<BaseSession> presenterProvider, Provider<Session> sessionProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<StartupActivity> create(Provider<BaseSession> presenterProvider,
            Provider<Session> sessionProvider) {
        return new StartupActivity_MembersInjector(presenterProvider, sessionProvider);
    }

    @Override
    public void injectMembers(StartupActivity instance) {
        // Presenter goes through BaseActivityInjector because that field lives in BaseActivity.
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
        instance.session = sessionProvider.get();
    }
}
