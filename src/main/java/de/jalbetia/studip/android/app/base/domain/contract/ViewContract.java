package de.jalbetia.studip.android.app.base.domain.contract;

import rx.Scheduler;

/** The scheduler a DataSource loads on: off the main thread. */
public interface ViewContract {
    Scheduler getScheduler();
}
