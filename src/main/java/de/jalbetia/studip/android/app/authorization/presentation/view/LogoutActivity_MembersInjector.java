/*
 * Fills LogoutActivity's fields: the presenter through BaseActivityInjector, then session and the
 * RealmConfiguration that onCreate deletes. Each injectMembers call asks the providers anew, so
 * the configuration comes from whichever graph does the injecting. LogoutActivity injects from the
 * old graph, before it rebuilds.
 */
package de.jalbetia.studip.android.app.authorization.presentation.view;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
    private final Provider<BaseSession> presenterProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<RealmConfiguration> configProvider;

    private LogoutActivity_MembersInjector(Provider<BaseSession> presenterProvider,
            Provider<Session> sessionProvider, Provider<RealmConfiguration> configProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<LogoutActivity> create(Provider<BaseSession> presenterProvider,
            Provider<Session> sessionProvider, Provider<RealmConfiguration> configProvider) {
        return new LogoutActivity_MembersInjector(presenterProvider, sessionProvider, configProvider);
    }

    @Override
    public void injectMembers(LogoutActivity instance) {
        // Delegated because the presenter field belongs to BaseActivity; session and
        // realmConfiguration are package-private fields of LogoutActivity, set directly.
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
        instance.session = sessionProvider.get();
        instance.realmConfiguration = configProvider.get();
    }
}
