/*
 * Injection entry points for the three course screens; each inject call fills that fragment's
 * injected members from the component's object graph.
 */
package de.jalbetia.studip.android.app.courses.di;

import de.jalbetia.studip.android.app.courses.presentation.view.CourseScheduleFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseUnicensusFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CoursesFragment;

public interface CoursesComponent {
    void inject(CoursesFragment fragment);

    void inject(CourseScheduleFragment fragment);

    void inject(CourseUnicensusFragment fragment);
}
