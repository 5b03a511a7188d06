package de.jalbetia.studip.android.app.base.domain.contract;

import rx.Scheduler;

/** The scheduler a DataSource delivers on: the main thread. */
public interface PresenterContract {
    Scheduler getScheduler();
}
