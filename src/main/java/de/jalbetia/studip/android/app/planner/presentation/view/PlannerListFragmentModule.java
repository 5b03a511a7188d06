/*
 * Dagger members injector that sets the list fragment's presenter field from its provider, once
 * per injectMembers call.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerListPresenter;

public final class PlannerListFragmentModule {
    public static MembersInjector<PlannerListFragment> create(final Provider<PlannerListPresenter> presenter) {
        return new MembersInjector<PlannerListFragment>() {
            @Override
            public void injectMembers(PlannerListFragment instance) {
                instance.presenter = presenter.get();
            }
        };
    }
}
