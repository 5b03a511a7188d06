/*
 * Wraps three providers in a Factory whose get() builds a new CoursesLocalSource on every call,
 * resolving the Realm configuration, courses API and planner cache at that moment; any reuse has
 * to come from a wrapper around the factory.
 */
package de.jalbetia.studip.android.app.courses.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesApi;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class CoursesLocalSourceFactory {
    public static Factory<CoursesLocalSource> create(Provider<RealmConfiguration> config,
            Provider<CoursesApi> api, Provider<PlannerCache> cache) {
        return new Factory<CoursesLocalSource>() {
            @Override
            public CoursesLocalSource get() {
                return new CoursesLocalSource(config.get(), api.get(), cache.get());
            }
        };
    }
}
