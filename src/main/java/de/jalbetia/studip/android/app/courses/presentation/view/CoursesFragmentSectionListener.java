/*
 * Forwards section clicks to a CoursesFragment, so CourseSection can notify the fragment through
 * OnSectionClickListener with only the clicked CourseModel.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;

final class CoursesFragmentSectionListener implements CourseSection.OnSectionClickListener {
    /**
     * The fragment is held strongly, so it stays reachable for as long as this listener is
     * referenced.
     */
    private final CoursesFragment fragment;

    private CoursesFragmentSectionListener(final CoursesFragment fragment) {
        this.fragment = fragment;
    }

    public static CourseSection.OnSectionClickListener create(final CoursesFragment fragment) {
        return new CoursesFragmentSectionListener(fragment);
    }

    @Override
    public void onSectionClick(CourseModel course) {
        fragment.onSectionClick(course);
    }
}
