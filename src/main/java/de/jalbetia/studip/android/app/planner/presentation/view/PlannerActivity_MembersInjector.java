/*
 * Dagger members injector for the planner screen. On each injectMembers call it sets the presenter
 * through BaseActivityInjector, then reads the session from its provider into the activity's
 * session field.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import de.jalbetia.studip.android.app.session.Session;

public final class PlannerActivity_MembersInjector {
    public static MembersInjector<PlannerActivity> create(final Provider<BaseSession> presenter,
                                                          final Provider<Session> session) {
        return new MembersInjector<PlannerActivity>() {
            @Override
            public void injectMembers(PlannerActivity instance) {
                BaseActivityInjector.injectPresenter(instance, presenter);
                instance.session = session.get();
            }
        };
    }
}
