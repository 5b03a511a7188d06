/*
 * Dagger factory that builds a new PlannerRemoteSource on each get(), around the ApiService taken
 * from its provider at that moment.
 */
package de.jalbetia.studip.android.app.planner.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class PlannerRemoteSourceFactory {
    public static Factory<PlannerRemoteSource> create(Provider<ApiService> api) {
        return new Factory<PlannerRemoteSource>() {
            @Override
            public PlannerRemoteSource get() {
                return new PlannerRemoteSource(api.get());
            }
        };
    }
}
