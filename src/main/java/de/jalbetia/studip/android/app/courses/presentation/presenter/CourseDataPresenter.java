/*
 * Base presenter that loads its data source's D and maps it to M by acting as its own Func1, so
 * subclasses supply only call().
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;

import rx.functions.Func1;

/** Loads D from its data source and shows it mapped to M. */
public abstract class CourseDataPresenter<V extends MvpLceView<M>, D, M> extends BasePresenter<V, M>
        implements Func1<D, M> {
    private final DataSource<D> dataSource;

    CourseDataPresenter(DataSource<D> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Passes this presenter as the mapping function to the inherited load.
     */
    public void load(boolean pullToRefresh) {
        load(dataSource, pullToRefresh, this);
    }

    /**
     * Stopping the presenter cancels the data source's subscription.
     */
    @Override
    protected void unsubscribe() {
        dataSource.unsubscribe();
    }
}
