/*
 * Creates PlannerListPresenters from a DataSource provider and a PlannerItemMapper provider, then
 * runs a members injector on each new presenter. The component passes MembersInjectors.noOp() and
 * wraps this factory in DoubleCheck, so it builds one presenter per component.
 */
package de.jalbetia.studip.android.app.planner.presentation.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;

public final class PlannerListPresenterFactory implements Factory<PlannerListPresenter> {
    private final MembersInjector<PlannerListPresenter> membersInjector;
    /**
     * DataSource is raw here. It is passed unchecked to a constructor that expects
     * DataSource<List<PlannerEntry>>, so a source emitting anything else fails only when the map
     * function casts it.
     */
    private final Provider<DataSource> dataSourceProvider;
    private final Provider<PlannerItemMapper> mapperProvider;

    public PlannerListPresenterFactory(MembersInjector<PlannerListPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<PlannerItemMapper> mapperProvider) {
        // The asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails later in createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PlannerListPresenter get() {
        return createPresenter();
    }

    /**
     * Builds a new presenter on every call with fresh values from both providers. It then passes
     * the presenter with membersInjector to MembersInjectors.injectMembers and returns that result.
     */
    public PlannerListPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new PlannerListPresenter(dataSourceProvider.get(), mapperProvider.get()));
    }

    public static Factory<PlannerListPresenter> create(MembersInjector<PlannerListPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<PlannerItemMapper> mapperProvider) {
        return new PlannerListPresenterFactory(membersInjector, dataSourceProvider, mapperProvider);
    }
}
