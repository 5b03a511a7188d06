package de.jalbetia.studip.android.app.planner.presentation.presenter;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;

/**
 * Creates PlannerListPresenter instances from a members injector, a data source provider and a
 * mapper provider. All three must be non-null.
 */
public final class PlannerListPresenterFactory implements a.a.b_2 {
    private final a.b_2<PlannerListPresenter> membersInjector;
    private final javax.a.a_2<DataSource> dataSourceProvider;
    private final javax.a.a_2<PlannerItemMapper> mapperProvider;

    public PlannerListPresenterFactory(a.b_2<PlannerListPresenter> membersInjector, javax.a.a_2<DataSource> dataSourceProvider, javax.a.a_2<PlannerItemMapper> mapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PlannerListPresenter a() {
        return createPresenter();
    }

    /**
     * Builds a new presenter on every call with fresh values from both providers. It then passes
     * the presenter with membersInjector to a.a.c_2.a and returns that result.
     */
    public PlannerListPresenter createPresenter() {
        return a.a.c_2.a(membersInjector, new PlannerListPresenter(dataSourceProvider.a(), mapperProvider.a()));
    }

    public static a.a.b_2<PlannerListPresenter> create(a.b_2<PlannerListPresenter> membersInjector, javax.a.a_2<DataSource> dataSourceProvider, javax.a.a_2<PlannerItemMapper> mapperProvider) {
        return new PlannerListPresenterFactory(membersInjector, dataSourceProvider, mapperProvider);
    }
}
