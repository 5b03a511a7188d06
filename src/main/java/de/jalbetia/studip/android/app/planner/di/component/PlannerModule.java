package de.jalbetia.studip.android.app.planner.di.component;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.planner.domain.PlannerApi;

/**
 * Exposes the planner API as the data source of the planner presenters.
 */
public class PlannerModule {

    /**
     * Returns the given API object itself, so the data source and the PlannerApi are the same
     * instance.
     */
    DataSource providePlannerService(PlannerApi plannerApi) {
        return plannerApi;
    }

}
