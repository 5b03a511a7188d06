/*
 * Fills a CourseDocumentsFragment's injected members: the ApiService through
 * ReactiveListFragment's injector, and the credentials field directly.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.widget.ReactiveListFragment_MembersInjector;

public final class CourseDocumentsFragment_MembersInjector implements MembersInjector<CourseDocumentsFragment> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ApiCredentials> credentialsProvider;

    private CourseDocumentsFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
                                                    Provider<ApiCredentials> credentialsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.credentialsProvider = credentialsProvider;
    }

    public static MembersInjector<CourseDocumentsFragment> create(Provider<ApiService> apiServiceProvider,
                                                                  Provider<ApiCredentials> credentialsProvider) {
        return new CourseDocumentsFragment_MembersInjector(apiServiceProvider, credentialsProvider);
    }

    @Override
    public void injectMembers(CourseDocumentsFragment instance) {
        // The inherited field is filled by the parent class's injector, so this class does not
        // repeat that logic.
        ReactiveListFragment_MembersInjector.injectApiService(instance, apiServiceProvider);
        // Credentials are resolved at injection time, so the fragment holds the instance the
        // provider returns then; download() depends on this having run first.
        instance.credentials = credentialsProvider.get();
    }
}
