/*
 * View contract for the planner list: the usual load, content and error callbacks, plus expanding
 * or collapsing one entry's details.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.List;

import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;

public interface PlannerListView extends MvpLceView<List<PlannerItem>> {
    void showItem(PlannerItem item);

    void hideItem(PlannerItem item);
}
