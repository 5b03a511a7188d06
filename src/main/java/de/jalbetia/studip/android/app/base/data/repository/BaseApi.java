/*
 * Supplies RxJava's io() scheduler, its shared thread pool for blocking work, through the
 * ViewContract interface.
 */
package de.jalbetia.studip.android.app.base.data.repository;

import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class BaseApi implements ViewContract {
    @Override
    public Scheduler getScheduler() {
        return Schedulers.io();
    }
}
