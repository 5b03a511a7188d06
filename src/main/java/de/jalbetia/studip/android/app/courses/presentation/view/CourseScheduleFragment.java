/*
 * Schedule tab of a course, listing its events through CourseListFragment with each event's
 * describe text as its row.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;

import de.jalbetia.studip.android.app.courses.di.CoursesComponent;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEventModel;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CourseSchedulePresenter;

public class CourseScheduleFragment
        extends CourseListFragment<CourseEventModel, CourseScheduleView, CourseSchedulePresenter>
        implements CourseScheduleView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter field from the courses component, which CourseViewActivity supplies
        // through get().
        getComponent(CoursesComponent.class).inject(this);
    }

    @Override
    String row(CourseEventModel event) {
        return event.describe(getContext());
    }
}
