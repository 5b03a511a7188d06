/*
 * Supplies Android's main-thread scheduler through PresenterContract, so subscribers that observe
 * on it may update views.
 */
package de.jalbetia.studip.android.app.base.presentation.presenter;

import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class PresenterImpl implements PresenterContract {
    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
