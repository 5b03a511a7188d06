/*
 * Loads planner entries from a DataSource, maps them to PlannerItems and passes the result to
 * BasePresenter's data and loading callbacks. It also forwards show and hide requests to the
 * attached view.
 */
package de.jalbetia.studip.android.app.planner.presentation.presenter;

import timber.log.Timber;

import java.util.List;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerListView;

import rx.Subscriber;

public class PlannerListPresenter extends
        BasePresenter<PlannerListView, List<PlannerItem>> {

    private final DataSource<List<PlannerEntry>> dataSource;
    private final PlannerItemMapper mapper;

    /**
     * Package-private, so it is created by PlannerListPresenterFactory in this package.
     */
    PlannerListPresenter(final DataSource<List<PlannerEntry>> dataSource,
                         final PlannerItemMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    /**
     * The refresh flag goes to getData and, on failure, to onLoadingError. The chain sets no
     * scheduler, so the callbacks run on whatever thread getData's Observable emits on. Cancelling
     * goes through unsubscribe(), which delegates to the data source.
     */
    public void loadPlannerItems(final boolean refresh) {
        dataSource.getData(refresh)
                .map(PlannerListMapFunc.create(mapper))
                .subscribe(new Subscriber<List<PlannerItem>>() {
                    @Override
                    public void onNext(List<PlannerItem> m) {
                        PlannerListPresenter.this.setData(m);
                    }

                    @Override
                    public void onCompleted() {
                        PlannerListPresenter.this.onLoadingCompleted();
                    }

                    // The error is logged with Timber before it is handed on. A missing course in
                    // any entry arrives here as the mapper's IllegalStateException.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getLocalizedMessage());
                        PlannerListPresenter.this.onLoadingError(e, refresh);
                    }
                });
    }

    @Override
    protected void unsubscribe() {
        dataSource.unsubscribe();
    }


    /**
     * Does nothing when no view is attached, and hideItem behaves the same way.
     */
    public void showItem(PlannerItem item) {
        if (isViewAttached()) {
            getView().showItem(item);
        }
    }

    public void hideItem(PlannerItem item) {
        if (isViewAttached()) {
            getView().hideItem(item);
        }

    }
}
