/*
 * Dagger members injector for the timetable fragment. Each injectMembers call sets the presenter
 * and then the session, each read from its provider at that moment.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerTimetablePresenter;
import de.jalbetia.studip.android.app.session.Session;

public final class PlannerTimetableFragmentModule {
    public static MembersInjector<PlannerTimetableFragment> create(final Provider<Session> session,
                                                                   final Provider<PlannerTimetablePresenter> presenter) {
        return new MembersInjector<PlannerTimetableFragment>() {
            @Override
            public void injectMembers(PlannerTimetableFragment instance) {
                instance.presenter = presenter.get();
                instance.session = session.get();
            }
        };
    }
}
