package de.jalbetia.studip.android.app;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
    private final Provider<BaseSession> presenterProvider;
    private final Provider<Session> settingsProvider;

    private NavigationDrawerActivity_MembersInjector(Provider<BaseSession> presenterProvider,
            Provider<Session> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<NavigationDrawerActivity> create(Provider<BaseSession> presenterProvider,
            Provider<Session> settingsProvider) {
        return new NavigationDrawerActivity_MembersInjector(presenterProvider, settingsProvider);
    }

    @Override
    public void injectMembers(NavigationDrawerActivity instance) {
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
        instance.settings = settingsProvider.get();
    }
}
