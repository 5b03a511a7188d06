/*
 * Persists Courses with Realm. save maps server models through CoursesApi, replaces every stored
 * course and returns the new list, while getCourses copies the stored courses into a plain list.
 * Both pass their result through cacheEvents before returning.
 */
package de.jalbetia.studip.android.app.courses.data.repository.datastore;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.model.CourseModel;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesApi;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerCache;
import io.realm.Realm;
import io.realm.RealmConfiguration;

// Keeps the PlannerCache's course events in step with the stored courses.
public class CoursesLocalSource {
    private final RealmConfiguration config;
    private final CoursesApi api;
    private final PlannerCache cache;

    public CoursesLocalSource(RealmConfiguration config, CoursesApi api, PlannerCache cache) {
        this.config = config;
        this.api = api;
        this.cache = cache;
    }

    public List<Course> getCourses() {
        Realm realm = Realm.getInstance(config);
        // Each call opens its own Realm instance from config and closes it before returning.
        List<Course> courses = new ArrayList<>(realm.where(Course.class).findAll());
        realm.close();
        return cacheEvents(courses);
    }

    public List<Course> save(List<CourseModel> models, List<SemesterModel> semesters) {
        List<Course> courses = api.mapList(models, semesters);
        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        // The delete of all Course rows and the insert share one transaction, so the store ends up
        // holding exactly the new set, committed as a whole.
        realm.delete(Course.class);
        realm.copyToRealm(courses);
        realm.commitTransaction();
        realm.close();
        return cacheEvents(courses);
    }

    private List<Course> cacheEvents(List<Course> courses) {
        for (Course course : courses) cache.putEvents(course.getCourseId(), course.getEvents());
        return courses;
    }
}
