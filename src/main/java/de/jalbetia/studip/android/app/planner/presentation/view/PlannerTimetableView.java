/*
 * View contract for the timetable: only the standard load, content and error callbacks, with no
 * extra methods.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.List;

import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;

public interface PlannerTimetableView extends MvpLceView<List<PlannerItem>> {
}
