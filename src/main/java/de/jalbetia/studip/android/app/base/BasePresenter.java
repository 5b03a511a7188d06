package de.jalbetia.studip.android.app.base;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

/**
 * Hands a load's results to the attached LCE view; results that arrive without a view are
 * dropped.
 */
public abstract class BasePresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V> {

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
        if (!retainInstance) {
            unsubscribe();
        }
    }

    protected abstract void unsubscribe();
}
