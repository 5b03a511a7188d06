/*
 * Stateless enum singleton factory; create() always returns INSTANCE, yet each get() builds a new
 * CourseListPresenter.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import dagger.internal.Factory;

public enum CourseListPresenterCreator implements Factory<CourseListPresenter> {
    INSTANCE;

    @Override
    public CourseListPresenter get() {
        return new CourseListPresenter();
    }

    public static Factory<CourseListPresenter> create() {
        return INSTANCE;
    }
}
