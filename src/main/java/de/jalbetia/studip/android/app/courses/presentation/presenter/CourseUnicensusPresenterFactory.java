/*
 * Factory that creates a fresh CourseUnicensusPresenter on each get(), with a data source taken
 * from the provider at that moment.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.Evaluation;

public final class CourseUnicensusPresenterFactory implements Factory<CourseUnicensusPresenter> {
    private final Provider<DataSource<List<Evaluation>>> dataSource;

    private CourseUnicensusPresenterFactory(Provider<DataSource<List<Evaluation>>> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public CourseUnicensusPresenter get() {
        return new CourseUnicensusPresenter(dataSource.get());
    }

    /**
     * The constructor is private, so create() is the only way to build one; the provider is
     * stored, not resolved, until get().
     */
    public static Factory<CourseUnicensusPresenter> create(Provider<DataSource<List<Evaluation>>> dataSource) {
        return new CourseUnicensusPresenterFactory(dataSource);
    }
}
