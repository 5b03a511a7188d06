/*
 * Loads planner entries for the timetable, maps them with the same PlannerItemMapper as the list
 * and passes the result to BasePresenter's data and loading callbacks. Errors are logged and
 * reported along with the refresh flag.
 */
package de.jalbetia.studip.android.app.planner.presentation.presenter;

import timber.log.Timber;

import java.util.List;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerApi;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerTimetableView;

import rx.Subscriber;

public class PlannerTimetablePresenter extends
        BasePresenter<PlannerTimetableView, List<PlannerItem>> {
    private final PlannerApi dataSource;
    private final PlannerItemMapper mapper;

    /**
     * Accepts any DataSource but requires a PlannerApi, and the cast throws ClassCastException
     * otherwise. In the component, the DataSource is the PlannerApi that PlannerModule returns
     * unchanged, so the cast holds.
     */
    public PlannerTimetablePresenter(final DataSource dataSource,
                                     final PlannerItemMapper mapper) {
        this.dataSource = (PlannerApi) dataSource;
        this.mapper = mapper;
    }


    /**
     * Runs the same chain as the list presenter. The two presenters share one DataSource object,
     * so unsubscribe() on either one reaches the same source.
     */
    public void loadTimetable(final boolean refresh) {
        dataSource.getData(refresh)
                .map(TimetableMapFunc.create(mapper))
                .subscribe(new Subscriber<List<PlannerItem>>() {
                    @Override
                    public void onNext(List<PlannerItem> m) {
                        PlannerTimetablePresenter.this.setData(m);
                    }

                    @Override
                    public void onCompleted() {
                        PlannerTimetablePresenter.this.onLoadingCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getLocalizedMessage());
                        PlannerTimetablePresenter.this.onLoadingError(e, refresh);
                    }
                });
    }

    @Override
    protected void unsubscribe() {
        dataSource.unsubscribe();
    }


}
