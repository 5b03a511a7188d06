/*
 * Dagger factory that builds a new PlannerApi on every get(). It takes the cache, remote source
 * and Realm source from their providers at that moment. Whether two instances share one cache
 * depends on how the PlannerCache provider is scoped.
 */
package de.jalbetia.studip.android.app.planner.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRealmSource;
import de.jalbetia.studip.android.app.planner.data.repository.datastore.PlannerRemoteSource;
import javax.inject.Provider;

public final class PlannerApiFactory {
    public static Factory<PlannerApi> create(Provider<PlannerCache> cache,
            Provider<PlannerRemoteSource> remote, Provider<PlannerRealmSource> realm) {
        return new Factory<PlannerApi>() {
            @Override
            public PlannerApi get() {
                return new PlannerApi(cache.get(), remote.get(), realm.get());
            }
        };
    }
}
