package de.jalbetia.studip.android.app.planner.presentation.mapper;

import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;

/**
 * Creates PlannerItemMapper instances. The mapper's constructor is package-private, so code
 * outside this package gets one through this factory.
 */
public final class PlannerItemMapperFactory implements a.a.b_2 {
    private final javax.a.a_2<CourseListPresenterFactory> courseMapperProvider;

    public PlannerItemMapperFactory(javax.a.a_2<CourseListPresenterFactory> courseMapperProvider) {
        assert courseMapperProvider != null;
        this.courseMapperProvider = courseMapperProvider;
    }

    @Override
    public PlannerItemMapper a() {
        return createMapper();
    }

    /**
     * Builds a new mapper on every call and reads the course mapper from its provider each time.
     */
    public PlannerItemMapper createMapper() {
        return new PlannerItemMapper(courseMapperProvider.a());
    }

    public static a.a.b_2<PlannerItemMapper> create(javax.a.a_2<CourseListPresenterFactory> courseMapperProvider) {
        return new PlannerItemMapperFactory(courseMapperProvider);
    }
}
