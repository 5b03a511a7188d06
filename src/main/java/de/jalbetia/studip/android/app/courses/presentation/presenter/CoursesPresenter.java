/*
 * Course list presenter: loads all courses, maps them to CourseModels and orders them by semester
 * start, latest first.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;

public class CoursesPresenter
        extends CourseDataPresenter<MvpLceView<List<CourseModel>>, List<Course>, List<CourseModel>> {
    private final CourseListPresenterFactory mapper;

    CoursesPresenter(DataSource<List<Course>> dataSource, CourseListPresenterFactory mapper) {
        super(dataSource);
        this.mapper = mapper;
    }

    /**
     * Sorts the mapped list in place; b is compared against a, so a later semesterBegin comes
     * first, e.g. 200 before 100, and courses with no semester keep 0 and go after any positive
     * value. Collections.sort is stable, so courses with equal starts keep their mapping order.
     */
    @Override
    public List<CourseModel> call(List<Course> courses) {
        List<CourseModel> models = mapper.mapList(courses);
        Collections.sort(models, new Comparator<CourseModel>() {
            @Override
            public int compare(CourseModel a, CourseModel b) {
                return Long.compare(b.getSemesterBegin(), a.getSemesterBegin());
            }
        });
        return models;
    }
}
