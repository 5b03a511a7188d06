/*
 * Turns a View click into a call on a CourseSection, passing along the CourseModel the listener
 * was built for.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.view.View;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;

/**
 * Click listener for a {@link CourseSection} item.
 */
final class CourseSectionClickListener implements View.OnClickListener {
    private final CourseSection section;
    private final CourseModel course;

    private CourseSectionClickListener(final CourseSection section, final CourseModel course) {
        this.section = section;
        this.course = course;
    }

    public static View.OnClickListener create(final CourseSection section, final CourseModel course) {
        return new CourseSectionClickListener(section, course);
    }

    @Override
    public void onClick(View view) {
        // Nothing is checked here, so a null section given to create surfaces as a
        // NullPointerException only on the first click.
        section.onClick(course, view);
    }
}
