/*
 * Sets SignInFragment's session and apiService from their providers on each injectMembers call.
 * The fragment calls it on attach and again after the graph is rebuilt, so the second call swaps
 * in the new graph's objects.
 */
package de.jalbetia.studip.android.app.auth;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
    private final Provider<Session> sessionProvider;
    private final Provider<ApiService> apiServiceProvider;

    private SignInFragment_MembersInjector(Provider<Session> sessionProvider, Provider<ApiService> apiServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SignInFragment> create(Provider<Session> sessionProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SignInFragment_MembersInjector(sessionProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(SignInFragment instance) {
        instance.session = sessionProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
