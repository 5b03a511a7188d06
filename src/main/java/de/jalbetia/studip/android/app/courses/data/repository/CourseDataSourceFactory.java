/*
 * Enum singleton Dagger factory that returns a new CourseDataSource, the semester mapper, from
 * each get() call.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import dagger.internal.Factory;

public enum CourseDataSourceFactory implements Factory<CourseDataSource> {
    INSTANCE;

    @Override
    public CourseDataSource get() {
        return new CourseDataSource();
    }

    public static Factory<CourseDataSource> create() {
        return INSTANCE;
    }
}
