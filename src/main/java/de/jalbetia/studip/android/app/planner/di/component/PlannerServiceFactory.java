package de.jalbetia.studip.android.app.planner.di.component;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerApi;

/**
 * Provides the planner data source through {@link PlannerModule}.
 */
public final class PlannerServiceFactory implements a.a.b_2 {
    private final PlannerModule module;
    private final javax.a.a_2<PlannerApi> apiProvider;

    public PlannerServiceFactory(PlannerModule module, javax.a.a_2<PlannerApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public DataSource a() {
        return createDataSource();
    }

    /**
     * Asks apiProvider for the API on every call, then passes it through the module. Both a() and
     * this method give the same result.
     */
    public DataSource createDataSource() {
        return a.a.d_2.a(module.providePlannerService(apiProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * module must be non-null. DaggerPlannerComponent passes the Builder's module, which build()
     * never leaves null.
     */
    public static a.a.b_2<DataSource> create(PlannerModule module, javax.a.a_2<PlannerApi> apiProvider) {
        return new PlannerServiceFactory(module, apiProvider);
    }
}
