/*
 * Dagger factory that creates a new PlannerRealmSource on each get(), reading the Realm
 * configuration and the cache from their providers. If it gets a different cache than PlannerApi,
 * PlannerApi's cache stays null and every unforced load reads Realm.
 */
package de.jalbetia.studip.android.app.planner.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class PlannerRealmSourceFactory {
    public static Factory<PlannerRealmSource> create(Provider<RealmConfiguration> config,
            Provider<PlannerCache> cache) {
        return new Factory<PlannerRealmSource>() {
            @Override
            public PlannerRealmSource get() {
                return new PlannerRealmSource(config.get(), cache.get());
            }
        };
    }
}
