package de.jalbetia.studip.android.app.base.domain.contract;

import rx.Scheduler;

/**
 * The scheduler that a DataSource delivers its results on, the main thread.
 */
public interface PresenterContract {
    Scheduler getScheduler();
}
