/*
 * Dagger factory for CoursesDataSource: each get() fetches the api, PlannerCache, local source and
 * remote source from their providers and builds a new repository. CoursesLocalSource also holds a
 * CoursesApi and a PlannerCache, so whether both see the same cache depends on how those providers
 * are scoped.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesLocalSource;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesRemoteSource;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import javax.inject.Provider;

public final class CoursesDataSourceFactory {
    public static Factory<CoursesDataSource> create(Provider<CoursesApi> api,
            Provider<PlannerCache> cache, Provider<CoursesLocalSource> local,
            Provider<CoursesRemoteSource> remote) {
        return new Factory<CoursesDataSource>() {
            @Override
            public CoursesDataSource get() {
                return new CoursesDataSource(api.get(), cache.get(), local.get(), remote.get());
            }
        };
    }
}
