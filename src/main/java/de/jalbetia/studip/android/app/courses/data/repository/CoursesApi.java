/*
 * Maps server course models into domain Courses, joining each one with its semester by id and
 * converting its people, events and news with the injected mappers. The events and evaluations
 * mappers are package-visible because CoursesDataSource reuses them directly.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.jalbetia.studip.android.app.base.data.entity.mapper.BaseDataSource;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.Semester;
import de.jalbetia.studip.android.app.courses.data.model.CourseModel;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;
import de.jalbetia.studip.android.app.data.api.response.RxResponseSource;
import de.jalbetia.studip.android.app.news.data.repository.NewsDataSource;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;

public class CoursesApi {
    final RxResponseSource events;
    final BaseDataSource evaluations;
    private final UserApiClient users;
    private final CourseDataSource semesters;

    public CoursesApi(UserApiClient users, RxResponseSource events, CourseDataSource semesters,
                      BaseDataSource evaluations) {
        this.users = users;
        this.events = events;
        this.semesters = semesters;
        this.evaluations = evaluations;
    }

    /**
     * Semesters are mapped first into an id-keyed map, and when two share an id the later one
     * wins. Both input lists must be non-null, and the output keeps the order of models.
     */
    public List<Course> mapList(List<CourseModel> models, List<SemesterModel> semesterModels) {
        Map<String, Semester> semesterById = new HashMap<>();
        for (SemesterModel model : semesterModels) {
            semesterById.put(model.getSemesterId(), semesters.map(model));
        }
        List<Course> courses = new ArrayList<>();
        for (CourseModel model : models) {
            Course course = new Course();
            course.setCourseId(model.getCourseId());
            course.setTitle(model.getTitle());
            course.setSubtitle(model.getSubtitle());
            course.setDescription(model.getDescription());
            course.setType(model.getType());
            course.setLocation(model.getLocation());
            // Example: semester_id "S1" finds the Semester mapped above, and every course with
            // "S1" shares that one object; an unknown id gives null.
            course.setSemester(semesterById.get(model.getSemesterId()));
            course.setTeachers(users.mapList(model.getTeachers()));
            course.setTutors(users.mapList(model.getTutors()));
            course.setStudents(users.mapList(model.getStudents()));
            course.setEvents(events.call(model.getEvents()));
            // News goes through the static NewsDataSource.mapList, which receives the same
            // UserApiClient used for teachers, tutors and students.
            course.setNews(NewsDataSource.mapList(model.getNews(), users));
            courses.add(course);
        }
        return courses;
    }
}
