/*
 * Base for Mosby load-content-error fragments. Each one gets its Dagger component from the host
 * activity, keeps loaded data in a retaining view state and shows an error's localized message,
 * which may be null. onAttach captures the host as a listener, and showError checks it before
 * falling back to Mosby's own error view.
 */
package de.jalbetia.studip.android.app.base.presentation.view;

import android.app.Activity;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;

import de.jalbetia.studip.android.app.base.component.Supplier;

import java.io.IOException;

import retrofit2.HttpException;

/** Errors other than IO and HTTP ones go to the activity's LceFragmentListener. */
public abstract class BaseLceFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceViewStateFragment<CV, M, V, P> {

    public interface LceFragmentListener {
        void onUnknownError();
    }

    private LceFragmentListener lceFragmentListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener stays null when the activity does not implement it, and showError then
        // handles every error itself.
        if (activity instanceof LceFragmentListener) {
            lceFragmentListener = (LceFragmentListener) activity;
        }
    }

    /**
     * Precondition: the host activity must implement Supplier, or the cast throws
     * ClassCastException. A supplied object of another type also fails the cast to componentType.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((Supplier<C>) getActivity()).get());
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getLocalizedMessage();
    }

    @Override
    public LceViewState<M, V> createViewState() {
        return new RetainingLceViewState<>();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        if (lceFragmentListener != null && !(e instanceof IOException) && !(e instanceof HttpException)) {
            lceFragmentListener.onUnknownError();
            return;
        }
        super.showError(e, pullToRefresh);
    }
}
