/*
 * Source of planner entries. With forceRefresh true, the data repository skips stored data and
 * asks the server.
 */
package de.jalbetia.studip.android.app.planner.domain;

import java.util.List;
import rx.Observable;

public interface PlannerRepository {
    Observable<List<PlannerEntry>> getPlannerEntries(boolean forceRefresh);
}
