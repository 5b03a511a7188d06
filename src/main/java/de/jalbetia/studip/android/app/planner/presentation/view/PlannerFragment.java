/*
 * Shared base of the list and timetable screens. It inflates the list with its empty view, hooks
 * up swipe-to-refresh and routes every load to the subclass's load. Each setData builds a new
 * adapter through createAdapter, and both showContent and showError stop the refresh spinner.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;
import de.jalbetia.studip.android.app.widget.EmptyRecyclerView;

abstract class PlannerFragment<V extends MvpLceView<List<PlannerItem>>, P extends MvpPresenter<V>>
        extends BaseLceFragment<SwipeRefreshLayout, List<PlannerItem>, V, P>
        implements SwipeRefreshLayout.OnRefreshListener {
    EmptyRecyclerView list;
    PlannerAdapter adapter;
    private List<PlannerItem> items;

    PlannerFragment() {
        // A retained instance survives configuration changes. Items and the presenter stay, while
        // onCreateView runs again for the new view.
        setRetainInstance(true);
    }

    abstract void load(boolean pullToRefresh);

    abstract PlannerAdapter createAdapter(List<PlannerItem> items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planner, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setEmptyView(view.findViewById(R.id.emptyView));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView, the SwipeRefreshLayout, is set during super.onViewCreated, so the listener
        // can only be attached afterwards.
        contentView.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /** Retries from the server: an entry may name a course that only the server knows yet. */
    @Override
    protected void onErrorViewClicked() {
        // Shows full-screen loading here, yet load is still called with true.
        showLoading(false);
        load(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The flag chooses the loading style and is passed unchanged to the subclass's load.
        showLoading(pullToRefresh);
        load(pullToRefresh);
    }

    @Override
    public List<PlannerItem> getData() {
        return items;
    }

    @Override
    public void setData(List<PlannerItem> items) {
        this.items = items;
        adapter = createAdapter(items);
        // A new adapter every time, so expanded details from the previous one are lost.
        list.setAdapter(adapter);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Without this, the swipe spinner keeps turning after a pull-to-refresh ends; showError
        // below does the same on failure.
        contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        contentView.setRefreshing(false);
    }
}
