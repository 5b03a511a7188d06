/*
 * Factory that builds a fresh CoursesRemoteSource on each get(), taking the ApiService from its
 * provider at that time rather than at create().
 */
package de.jalbetia.studip.android.app.courses.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class CoursesRemoteSourceFactory {
    public static Factory<CoursesRemoteSource> create(Provider<ApiService> api) {
        return new Factory<CoursesRemoteSource>() {
            @Override
            public CoursesRemoteSource get() {
                return new CoursesRemoteSource(api.get());
            }
        };
    }
}
