package de.jalbetia.studip.android.app.planner.domain;

import java.util.List;
import rx.Observable;

/**
 * The signed-in user's upcoming events.
 */
public interface PlannerRepository {
    Observable<List<PlannerEntry>> getPlannerEntries(boolean forceRefresh);
}
