/*
 * Thin remote data source that forwards each course query straight to ApiService and returns its
 * Observable unchanged, with no caching, mapping or error handling of its own.
 */
package de.jalbetia.studip.android.app.courses.data.repository.datastore;

import java.util.List;

import de.jalbetia.studip.android.app.courses.data.model.CourseModel;
import de.jalbetia.studip.android.app.courses.data.model.EvaluationModel;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;
import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import rx.Observable;

public class CoursesRemoteSource {
    private final ApiService api;

    public CoursesRemoteSource(ApiService api) {
        this.api = api;
    }

    public Observable<List<CourseModel>> getCourses() {
        return api.getCourses();
    }

    public Observable<List<SemesterModel>> getSemesters() {
        return api.getSemesters();
    }

    /**
     * The courseId goes to the API as given, and events come back as planner models rather than
     * course events.
     */
    public Observable<List<PlannerModel>> getCourseEvents(String courseId) {
        return api.getCourseEvents(courseId);
    }

    public Observable<List<EvaluationModel>> getEvaluations(String courseId) {
        return api.getEvaluations(courseId);
    }
}
