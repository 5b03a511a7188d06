/*
 * Planner use case. load asks for planner entries and the user's courses together with the same
 * refresh flag. Once both have arrived, join fills in each entry's course, location and, if
 * missing, course name. Entries are changed in place, so the list emitted is the one the
 * repository gave.
 */
package de.jalbetia.studip.android.app.planner.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;

/** The planner use case: entries joined with the user's courses by courseId. */
public class PlannerApi extends DataSource<List<PlannerEntry>> {
    private final PlannerRepository repository;
    private final CourseRepository courseRepository;

    public PlannerApi(PlannerRepository repository, ViewContract viewContract,
                      PresenterContract presenterContract, CourseRepository courseRepository) {
        super(viewContract, presenterContract);
        this.repository = repository;
        this.courseRepository = courseRepository;
    }

    @Override
    protected Observable<List<PlannerEntry>> load(boolean forceRefresh) {
        // zip waits for one list from each source; if either fails, the whole load fails.
        return Observable.zip(repository.getPlannerEntries(forceRefresh),
                courseRepository.getCourses(forceRefresh),
                new Func2<List<PlannerEntry>, List<Course>, List<PlannerEntry>>() {
                    @Override
                    public List<PlannerEntry> call(List<PlannerEntry> entries, List<Course> courses) {
                        return join(entries, courses);
                    }
                });
    }

    static List<PlannerEntry> join(List<PlannerEntry> entries, List<Course> courses) {
        Map<String, Course> byId = new HashMap<>();
        for (Course course : courses) {
            // If a course id repeats, the last course wins.
            byId.put(course.getCourseId(), course);
        }
        for (PlannerEntry entry : entries) {
            // Null entries are skipped but stay in the list.
            if (entry == null) continue;
            Course course = byId.get(entry.getCourseId());
            // An entry whose course id matches no course gets a null course and keeps its current
            // location.
            entry.setCourse(course);
            if (course != null) {
                // Location is always replaced from the course, while a course name already on the
                // entry is kept.
                entry.setLocation(course.getLocation());
                if (entry.getCourseName() == null) entry.setCourseName(course.getTitle());
            }
        }
        return entries;
    }
}
