/*
 * Factory that builds a new CoursesPresenter on each get() from a data source and a course mapper,
 * both resolved from providers at that moment.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;

public final class CoursesPresenterFactory implements Factory<CoursesPresenter> {
    private final Provider<DataSource<List<Course>>> dataSource;
    private final Provider<CourseListPresenterFactory> mapper;

    private CoursesPresenterFactory(Provider<DataSource<List<Course>>> dataSource, Provider<CourseListPresenterFactory> mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    @Override
    public CoursesPresenter get() {
        // Under the component's wiring the mapper provider is memoized, so presenters share one
        // CourseListPresenterFactory while each gets its own data source.
        return new CoursesPresenter(dataSource.get(), mapper.get());
    }

    /**
     * Static entry point; the constructor is private.
     */
    public static Factory<CoursesPresenter> create(Provider<DataSource<List<Course>>> dataSource, Provider<CourseListPresenterFactory> mapper) {
        return new CoursesPresenterFactory(dataSource, mapper);
    }
}
