/*
 * Sets apiService on a ReactiveListFragment from an ApiService provider. injectMembers only
 * forwards to the static injectApiService, which other code can also call directly.
 */
package de.jalbetia.studip.android.app.widget;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.rxfunctions.ApiService;

public final class ReactiveListFragment_MembersInjector implements MembersInjector<ReactiveListFragment> {
    private final Provider<ApiService> apiServiceProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ReactiveListFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ReactiveListFragment> create(Provider<ApiService> apiServiceProvider) {
        return new ReactiveListFragment_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ReactiveListFragment instance) {
        injectApiService(instance, apiServiceProvider);
    }

    public static void injectApiService(ReactiveListFragment instance, Provider<ApiService> apiServiceProvider) {
        // The provider is read on every call. A null instance throws NullPointerException at this
        // assignment.
        instance.apiService = apiServiceProvider.get();
    }
}
