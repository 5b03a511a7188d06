/*
 * Sets ServerListFragment's package-private session from its provider on each injectMembers call;
 * the fragment calls it from onAttach.
 */
package de.jalbetia.studip.android.app.auth;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class ServerListFragment_MembersInjector implements MembersInjector<ServerListFragment> {
    private final Provider<Session> sessionProvider;

    private ServerListFragment_MembersInjector(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<ServerListFragment> create(Provider<Session> sessionProvider) {
        return new ServerListFragment_MembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(ServerListFragment instance) {
        instance.session = sessionProvider.get();
    }
}
