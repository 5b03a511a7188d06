package de.jalbetia.studip.android.app.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.Toast;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * List fragment base that gets the API service injected on attach and runs Observables off the
 * main thread. subscribe does the work on the io scheduler and delivers results on the main
 * thread. On error it shows a toast and reveals the list. All subscriptions are gathered in one
 * composite and cancelled when the view is destroyed, so callbacks stop once the view is gone.
 */
public class ReactiveListFragment extends ListFragment {
    protected ApiService apiService;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(AndroidApplication.component(context));
    }

    /**
     * Subclasses can override this to inject through their own component method, and the default
     * uses the component's method for this base class.
     */
    protected void inject(AppComponent component) {
        component.injectReactiveListFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ListFragment's setEmptyText needs the list view to exist, so the text is set here and
        // not earlier.
        setEmptyText(getString(R.string.course_empty));
    }

    protected <T> void subscribe(Observable<T> source, Action1<T> onNext) {
        subscriptions.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On error the toast shows the exception's localized message.
                        // setListShown(true) then replaces the progress indicator with the list or
                        // its empty text.
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        setListShown(true);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes every pending subscription but leaves the composite usable, so a
        // recreated view can subscribe again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
