package de.jalbetia.studip.android.app.planner.presentation.presenter;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;

/**
 * Creates PlannerTimetablePresenter instances. The data source provider must yield a PlannerApi,
 * because the presenter casts to it.
 */
public final class PlannerTimetablePresenterFactory implements a.a.b_2 {
    private final a.b_2<PlannerTimetablePresenter> membersInjector;
    private final javax.a.a_2<DataSource> dataSourceProvider;
    private final javax.a.a_2<PlannerItemMapper> mapperProvider;

    public PlannerTimetablePresenterFactory(a.b_2<PlannerTimetablePresenter> membersInjector, javax.a.a_2<DataSource> dataSourceProvider, javax.a.a_2<PlannerItemMapper> mapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PlannerTimetablePresenter a() {
        return createPresenter();
    }

    /**
     * Builds a new presenter on every call with fresh provider values. It then passes the
     * presenter with membersInjector to a.a.c_2.a and returns that result.
     */
    public PlannerTimetablePresenter createPresenter() {
        return a.a.c_2.a(membersInjector, new PlannerTimetablePresenter(dataSourceProvider.a(), mapperProvider.a()));
    }

    public static a.a.b_2<PlannerTimetablePresenter> create(a.b_2<PlannerTimetablePresenter> membersInjector, javax.a.a_2<DataSource> dataSourceProvider, javax.a.a_2<PlannerItemMapper> mapperProvider) {
        return new PlannerTimetablePresenterFactory(membersInjector, dataSourceProvider, mapperProvider);
    }
}
