/*
 * Serializable domain model of one course. CoursesApi.mapList fills it from a CourseModel, and
 * CoursesLocalSource stores and queries it through Realm. It has plain getters and setters with no
 * validation, and every field stays null until set.
 */
package de.jalbetia.studip.android.app.courses.data;

import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.user.domain.User;
import java.io.Serializable;
import java.util.List;

public class Course implements Serializable {
    /**
     * Key for the PlannerCache entries written in CoursesLocalSource.cacheEvents; courses with
     * equal ids overwrite each other's cached events.
     */
    private String courseId;
    private String title;
    private String subtitle;
    private String description;
    private String type;
    private String location;
    /**
     * Holds the resolved object, not an id: it is null when the course's semester_id matched none
     * of the fetched semesters.
     */
    private Semester semester;
    /**
     * Java serialization needs the list elements to be Serializable as well; otherwise writing a
     * Course throws NotSerializableException.
     */
    private List<User> teachers;
    private List<User> tutors;
    private List<User> students;
    /**
     * Seeds the PlannerCache for this course each time courses are loaded or saved locally.
     */
    private List<CourseEvent> events;
    /**
     * Filled from the course's NewsData through NewsDataSource.mapList.
     */
    private List<NewsItem> news;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Semester getSemester() {
        return semester;
    }

    public void setSemester(Semester semester) {
        this.semester = semester;
    }

    public List<User> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<User> teachers) {
        this.teachers = teachers;
    }

    public List<User> getTutors() {
        return tutors;
    }

    public void setTutors(List<User> tutors) {
        this.tutors = tutors;
    }

    public List<User> getStudents() {
        return students;
    }

    public void setStudents(List<User> students) {
        this.students = students;
    }

    public List<CourseEvent> getEvents() {
        return events;
    }

    public void setEvents(List<CourseEvent> events) {
        this.events = events;
    }

    public List<NewsItem> getNews() {
        return news;
    }

    public void setNews(List<NewsItem> news) {
        this.news = news;
    }
}
