/*
 * Course repository that serves courses from local storage and course events from PlannerCache
 * when present, and otherwise fetches them from the server and saves them. Courses go through
 * CoursesLocalSource, which maps them, stores them and seeds the event cache. Events are mapped
 * with CoursesApi's events mapper and written to the cache here. Each lookup is wrapped in defer,
 * so storage is read at subscription time on the subscribing thread, not when the method is
 * called.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import java.util.List;

import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.data.Evaluation;
import de.jalbetia.studip.android.app.courses.data.model.CourseModel;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesLocalSource;
import de.jalbetia.studip.android.app.courses.data.repository.datastore.CoursesRemoteSource;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;

// Evaluations always come from the server.
public class CoursesDataSource implements CourseRepository {
    private final CoursesApi api;
    private final PlannerCache cache;
    private final CoursesLocalSource local;
    private final CoursesRemoteSource remote;

    public CoursesDataSource(CoursesApi api, PlannerCache cache, CoursesLocalSource local,
                             CoursesRemoteSource remote) {
        this.api = api;
        this.cache = cache;
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Observable<List<Course>> getCourses(final boolean forceRefresh) {
        return Observable.defer(new Func0<Observable<List<Course>>>() {
            @Override
            public Observable<List<Course>> call() {
                // forceRefresh skips the local read entirely. A null or empty stored list also
                // counts as a miss, so a user with no courses hits the server each time.
                List<Course> stored = forceRefresh ? null : local.getCourses();
                if (stored != null && !stored.isEmpty()) return Observable.just(stored);
                // zip waits until both requests have emitted, pairs their first lists and passes
                // them to save; an error from either request ends the stream without saving.
                return Observable.zip(remote.getCourses(), remote.getSemesters(),
                        new Func2<List<CourseModel>, List<SemesterModel>, List<Course>>() {
                            @Override
                            public List<Course> call(List<CourseModel> courses,
                                                     List<SemesterModel> semesters) {
                                return local.save(courses, semesters);
                            }
                        });
            }
        });
    }

    @Override
    public Observable<List<CourseEvent>> getCourseEvents(final String courseId,
                                                         final boolean forceRefresh) {
        return Observable.defer(new Func0<Observable<List<CourseEvent>>>() {
            @Override
            public Observable<List<CourseEvent>> call() {
                // Same cache rule as for courses: the cache is skipped on forceRefresh, and an
                // empty list counts as missing.
                List<CourseEvent> cached = forceRefresh ? null : cache.getEvents(courseId);
                if (cached != null && !cached.isEmpty()) return Observable.just(cached);
                return remote.getCourseEvents(courseId).map(
                        new Func1<List<PlannerModel>, List<CourseEvent>>() {
                            @Override
                            public List<CourseEvent> call(List<PlannerModel> models) {
                                List<CourseEvent> events = api.events.call(models);
                                // Writing the cache before returning lets a later non-forced call
                                // for this course id be answered from the cache.
                                cache.putEvents(courseId, events);
                                return events;
                            }
                        });
            }
        });
    }

    @Override
    public Observable<List<Evaluation>> getEvaluations(String courseId, boolean forceRefresh) {
        return remote.getEvaluations(courseId).map(api.evaluations);
    }
}
