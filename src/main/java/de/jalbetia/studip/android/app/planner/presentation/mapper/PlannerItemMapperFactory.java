/*
 * A Dagger-style factory that builds a new PlannerItemMapper on every get(), handing it the
 * CourseListPresenterFactory its provider currently supplies. create() is the entry point the
 * component uses.
 */
package de.jalbetia.studip.android.app.planner.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;

public final class PlannerItemMapperFactory implements Factory<PlannerItemMapper> {
    private final Provider<CourseListPresenterFactory> courseMapperProvider;

    public PlannerItemMapperFactory(Provider<CourseListPresenterFactory> courseMapperProvider) {
        assert courseMapperProvider != null;
        this.courseMapperProvider = courseMapperProvider;
    }

    @Override
    public PlannerItemMapper get() {
        return createMapper();
    }

    public PlannerItemMapper createMapper() {
        // Asks the provider each time. The component's memoized provider returns one
        // CourseListPresenterFactory for all mappers.
        return new PlannerItemMapper(courseMapperProvider.get());
    }

    public static Factory<PlannerItemMapper> create(Provider<CourseListPresenterFactory> courseMapperProvider) {
        return new PlannerItemMapperFactory(courseMapperProvider);
    }
}
