/*
 * Base for course tabs that show a loaded list as one line of text per item in a ListView, through
 * the load, content and error cycle of BaseLceFragment. A subclass supplies the row text and fills
 * the presenter field by injection. createPresenter hands that field back and loadData forwards to
 * its load. The result arrives in setData, which keeps the list and builds a new adapter.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CourseDataPresenter;

/** A tab with one text row per item. */
abstract class CourseListFragment<M, V extends MvpLceView<List<M>>, P extends CourseDataPresenter<V, ?, List<M>>>
        extends BaseLceFragment<ListView, List<M>, V, P> {
    P presenter;
    /**
     * Holds the same order as the rows built in setData, so a row position indexes this list
     * directly.
     */
    List<M> items;

    CourseListFragment() {
        // Keeps this instance, with its items and presenter, across configuration changes.
        setRetainInstance(true);
    }

    abstract String row(M item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public P createPresenter() {
        return presenter;
    }

    @Override
    public List<M> getData() {
        return items;
    }

    @Override
    public void setData(List<M> data) {
        items = data;
        List<String> rows = new ArrayList<>();
        for (M item : data) {
            rows.add(row(item));
        }
        contentView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(pullToRefresh);
    }
}
