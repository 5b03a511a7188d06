/*
 * Declares the two injection entry points of the planner screens: one for the list fragment and
 * one for the timetable fragment.
 */
package de.jalbetia.studip.android.app.planner.di.component;

import de.jalbetia.studip.android.app.planner.presentation.view.PlannerListFragment;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerTimetableFragment;

public interface PlannerComponent {

    void injectListFragment(PlannerListFragment plannerListFragment);

    void injectTimetableFragment(PlannerTimetableFragment plannerTimetableFragment);
}
