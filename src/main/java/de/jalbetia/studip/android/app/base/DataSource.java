/*
 * Base for loaders: subclasses build the Observable in load, and getData runs it on the view
 * contract's scheduler, delivers on the presenter contract's scheduler and ends it when
 * unsubscribe fires.
 */
package de.jalbetia.studip.android.app.base;

import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class DataSource<T> {
    private final ViewContract viewContract;
    private final PresenterContract presenterContract;
    /**
     * A PublishSubject does not replay, so unsubscribe only ends streams already subscribed; later
     * getData calls run normally.
     */
    private final PublishSubject<Void> stop = PublishSubject.create();

    public DataSource(ViewContract viewContract, PresenterContract presenterContract) {
        this.viewContract = viewContract;
        this.presenterContract = presenterContract;
    }

    protected abstract Observable<T> load(boolean forceRefresh);

    public Observable<T> getData(boolean forceRefresh) {
        return load(forceRefresh)
                .subscribeOn(viewContract.getScheduler())
                .observeOn(presenterContract.getScheduler())
                .takeUntil(stop);
    }

    public void unsubscribe() {
        // Any emission makes takeUntil complete downstream; null is the only value of type Void.
        stop.onNext(null);
    }
}
