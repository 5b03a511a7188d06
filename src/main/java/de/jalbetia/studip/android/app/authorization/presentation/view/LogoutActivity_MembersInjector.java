package de.jalbetia.studip.android.app.authorization.presentation.view;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
    private final Provider<BaseSession> presenterProvider;
    private final Provider<Session> settingsProvider;
    private final Provider<RealmConfiguration> configProvider;

    private LogoutActivity_MembersInjector(Provider<BaseSession> presenterProvider,
            Provider<Session> settingsProvider, Provider<RealmConfiguration> configProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<LogoutActivity> create(Provider<BaseSession> presenterProvider,
            Provider<Session> settingsProvider, Provider<RealmConfiguration> configProvider) {
        return new LogoutActivity_MembersInjector(presenterProvider, settingsProvider, configProvider);
    }

    @Override
    public void injectMembers(LogoutActivity instance) {
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
        instance.settings = settingsProvider.get();
        instance.realmConfiguration = configProvider.get();
    }
}
