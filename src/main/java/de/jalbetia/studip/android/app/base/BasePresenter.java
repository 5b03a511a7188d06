/*
 * MVP base presenter for load-content-error views. load subscribes to a DataSource, maps each
 * emission to the view's model and forwards loading, data, completion and errors to the view.
 * Every forward first checks that a view is attached, so results that arrive after the view left
 * are dropped. Subclasses provide unsubscribe, called when the view detaches for good.
 */
package de.jalbetia.studip.android.app.base;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import rx.Subscriber;
import rx.functions.Func1;

public abstract class BasePresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V> {

    /** Shows the data that source loads, mapped by map. */
    protected <D> void load(DataSource<D> source, final boolean pullToRefresh, Func1<D, M> map) {
        // Loading is shown before subscribing, so the view is already loading when the first item
        // or error arrives, even if the source emits at once.
        showLoading(pullToRefresh);
        source.getData(pullToRefresh).map(map).subscribe(new Subscriber<M>() {
            @Override
            public void onNext(M data) {
                setData(data);
            }

            @Override
            public void onCompleted() {
                onLoadingCompleted();
            }

            @Override
            public void onError(Throwable e) {
                onLoadingError(e, pullToRefresh);
            }
        });
    }

    protected void showLoading(boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
    }

    protected void setData(M data) {
        if (isViewAttached()) {
            getView().setData(data);
        }
    }

    protected void onLoadingCompleted() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    protected void onLoadingError(Throwable e, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // With retainInstance true, as across a configuration change, the load keeps running for
        // the next view; otherwise the subclass stops it.
        if (!retainInstance) {
            unsubscribe();
        }
    }

    protected abstract void unsubscribe();
}
