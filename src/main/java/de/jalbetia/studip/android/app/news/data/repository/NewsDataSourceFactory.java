/*
 * Builds a fresh NewsDataSource on every get, asking both providers again each time; nothing is
 * cached between calls.
 */
package de.jalbetia.studip.android.app.news.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesApi;
import javax.inject.Provider;

public final class NewsDataSourceFactory {
    public static Factory<NewsDataSource> create(Provider<UserApiClient> users,
            Provider<CoursesApi> courses) {
        return new Factory<NewsDataSource>() {
            @Override
            public NewsDataSource get() {
                return new NewsDataSource(users.get(), courses.get());
            }
        };
    }
}
