/*
 * Thin server source for planner events. It hands the call to ApiService, which returns the
 * signed-in user's events that have not ended yet.
 */
package de.jalbetia.studip.android.app.planner.data.repository.datastore;

import java.util.List;

import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import rx.Observable;

public class PlannerRemoteSource {
    private final ApiService api;

    public PlannerRemoteSource(ApiService api) {
        this.api = api;
    }

    public Observable<List<PlannerModel>> getPlannerEvents() {
        return api.getPlannerEvents();
    }
}
