/*
 * Factory that builds a new CourseSchedulePresenter on every get(), resolving a data source and a
 * mapper from their providers at that time.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenter;

public final class CourseSchedulePresenterFactory implements Factory<CourseSchedulePresenter> {
    private final Provider<DataSource<List<CourseEvent>>> dataSource;
    private final Provider<CourseListPresenter> mapper;

    private CourseSchedulePresenterFactory(Provider<DataSource<List<CourseEvent>>> dataSource, Provider<CourseListPresenter> mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    @Override
    public CourseSchedulePresenter get() {
        // Under the component's wiring the data source is new on each call, while the mapper is
        // the memoized shared instance.
        return new CourseSchedulePresenter(dataSource.get(), mapper.get());
    }

    /**
     * The only way to get an instance, because the constructor is private; the providers are
     * stored and not resolved until get().
     */
    public static Factory<CourseSchedulePresenter> create(Provider<DataSource<List<CourseEvent>>> dataSource, Provider<CourseListPresenter> mapper) {
        return new CourseSchedulePresenterFactory(dataSource, mapper);
    }
}
