/*
 * List screen: entries sorted by start time, with no weekday headers. A tap asks the presenter to
 * show or hide that entry's details, and the presenter answers through showItem or hideItem.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.planner.di.component.PlannerComponent;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerListPresenter;

public class PlannerListFragment extends PlannerFragment<PlannerListView, PlannerListPresenter>
        implements PlannerListView, PlannerAdapter.Listener {
    PlannerListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so the presenter field is set before createPresenter returns it.
        getComponent(PlannerComponent.class).injectListFragment(this);
    }

    @Override
    public PlannerListPresenter createPresenter() {
        return presenter;
    }

    @Override
    void load(boolean pullToRefresh) {
        presenter.loadPlannerItems(pullToRefresh);
    }

    @Override
    PlannerAdapter createAdapter(List<PlannerItem> items) {
        // Sorted into a new list of Object rows, because the adapter's rows also allow header
        // strings.
        return new PlannerAdapter(new ArrayList<Object>(PlannerAdapter.sorted(items)), this);
    }

    @Override
    public void onItemClick(PlannerItem item) {
        // The adapter's shown set decides the direction. The view changes only when the presenter
        // calls back.
        if (adapter.shown.contains(item)) {
            presenter.hideItem(item);
        } else {
            presenter.showItem(item);
        }
    }

    @Override
    public void showItem(PlannerItem item) {
        adapter.show(item, true);
    }

    @Override
    public void hideItem(PlannerItem item) {
        adapter.show(item, false);
    }
}
