package de.jalbetia.studip.android.app.planner.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerApi;

/**
 * Provides the planner data source through {@link PlannerModule}.
 */
public final class PlannerServiceFactory implements Factory<DataSource> {
    private final PlannerModule module;
    private final Provider<PlannerApi> apiProvider;

    public PlannerServiceFactory(PlannerModule module, Provider<PlannerApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public DataSource get() {
        return createDataSource();
    }

    /**
     * Asks apiProvider for the API on every call, then passes it through the module. Both get() and
     * this method give the same result.
     */
    public DataSource createDataSource() {
        return Preconditions.checkNotNull(module.providePlannerService(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * module must be non-null. DaggerPlannerComponent passes the Builder's module, which build()
     * never leaves null.
     */
    public static Factory<DataSource> create(PlannerModule module, Provider<PlannerApi> apiProvider) {
        return new PlannerServiceFactory(module, apiProvider);
    }
}
