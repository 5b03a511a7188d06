/*
 * Contract that the course data sources load through: each method returns an Observable list, and
 * the per-course queries are keyed by courseId.
 */
package de.jalbetia.studip.android.app.courses.domain;

import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.data.Evaluation;
import java.util.List;
import rx.Observable;

/** forceRefresh skips the local store. */
public interface CourseRepository {
    Observable<List<Course>> getCourses(boolean forceRefresh);

    /**
     * Events and evaluations belong to one course, so both take its id along with the refresh
     * flag.
     */
    Observable<List<CourseEvent>> getCourseEvents(String courseId, boolean forceRefresh);

    Observable<List<Evaluation>> getEvaluations(String courseId, boolean forceRefresh);
}
