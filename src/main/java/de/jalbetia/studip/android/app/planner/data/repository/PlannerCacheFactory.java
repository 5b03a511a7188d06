/*
 * A single enum instance serves as the factory, but each get() returns a new, empty PlannerCache.
 */
package de.jalbetia.studip.android.app.planner.data.repository;

import dagger.internal.Factory;

public enum PlannerCacheFactory implements Factory<PlannerCache> {
    INSTANCE;

    @Override
    public PlannerCache get() {
        return new PlannerCache();
    }

    public static Factory<PlannerCache> create() {
        return INSTANCE;
    }
}
