/*
 * Dagger factory for CoursesApi. Every get() pulls one instance from each of the four providers
 * and passes them to a new CoursesApi, so whether those parts are shared depends on the providers,
 * not on this class.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.base.data.entity.mapper.BaseDataSource;
import de.jalbetia.studip.android.app.data.api.response.RxResponseSource;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import javax.inject.Provider;

public final class CoursesApiFactory {
    public static Factory<CoursesApi> create(Provider<UserApiClient> users,
            Provider<RxResponseSource> events, Provider<CourseDataSource> semesters,
            Provider<BaseDataSource> evaluations) {
        return new Factory<CoursesApi>() {
            @Override
            public CoursesApi get() {
                return new CoursesApi(users.get(), events.get(), semesters.get(),
                        evaluations.get());
            }
        };
    }
}
