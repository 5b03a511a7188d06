/*
 * Creates PlannerTimetablePresenters from a DataSource provider and a PlannerItemMapper provider,
 * then runs a members injector on each. The component gives it the same memoized providers as the
 * list factory, a no-op injector and a DoubleCheck wrapper, so one timetable presenter exists per
 * component.
 */
package de.jalbetia.studip.android.app.planner.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;

public final class PlannerTimetablePresenterFactory implements Factory<PlannerTimetablePresenter> {
    private final MembersInjector<PlannerTimetablePresenter> membersInjector;
    /**
     * DataSource is raw here. The presenter casts whatever this provider returns to PlannerApi, so
     * a provider that returns another DataSource fails in the presenter constructor.
     */
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<PlannerItemMapper> mapperProvider;

    public PlannerTimetablePresenterFactory(MembersInjector<PlannerTimetablePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<PlannerItemMapper> mapperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // The asserts check only when assertions are enabled. Otherwise a null provider shows up
        // as a NullPointerException in createPresenter.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PlannerTimetablePresenter get() {
        return createPresenter();
    }

    /**
     * Builds a new presenter on every call with fresh provider values. It then passes the
     * presenter with membersInjector to MembersInjectors.injectMembers and returns that result.
     */
    public PlannerTimetablePresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new PlannerTimetablePresenter(dataSourceProvider.get(), mapperProvider.get()));
    }

    public static Factory<PlannerTimetablePresenter> create(MembersInjector<PlannerTimetablePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<PlannerItemMapper> mapperProvider) {
        return new PlannerTimetablePresenterFactory(membersInjector, dataSourceProvider, mapperProvider);
    }
}
