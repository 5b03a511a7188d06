/*
 * Mutable, serializable view of one course. CourseListPresenterFactory fills it field by field
 * through the setters, and the presentation layer reads it back through the getters.
 */
package de.jalbetia.studip.android.app.courses.presentation.model;

import java.io.Serializable;
import java.util.List;

import de.jalbetia.studip.android.app.news.presentation.model.News;

public class CourseModel implements Serializable {
    private String courseId;
    private String title;
    private String description;
    private String type;
    /**
     * Null when the course has no semester.
     */
    private String semesterTitle;
    /**
     * Semester start as a long; it stays 0 when the course has no semester, and CoursesPresenter
     * sorts on it with the latest start first.
     */
    private long semesterBegin;
    /**
     * The three member lists hold CourseUserModels tagged TEACHER, TUTOR or STUDENT respectively;
     * after mapping they are empty rather than null.
     */
    private List<CourseUserModel> teachers;
    private List<CourseUserModel> tutors;
    private List<CourseUserModel> students;
    /**
     * Event display models in the order the course listed its events; empty after mapping when the
     * course had none.
     */
    private List<CourseEventModel> events;
    /**
     * Null until setNews is called; after mapping it holds a list, which is empty when the course
     * had no news.
     */
    private List<News> news;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSemesterTitle() { return semesterTitle; }
    public void setSemesterTitle(String semesterTitle) { this.semesterTitle = semesterTitle; }
    public long getSemesterBegin() { return semesterBegin; }
    public void setSemesterBegin(long semesterBegin) { this.semesterBegin = semesterBegin; }
    public List<CourseUserModel> getTeachers() { return teachers; }
    public void setTeachers(List<CourseUserModel> teachers) { this.teachers = teachers; }
    public List<CourseUserModel> getTutors() { return tutors; }
    public void setTutors(List<CourseUserModel> tutors) { this.tutors = tutors; }
    public List<CourseUserModel> getStudents() { return students; }
    public void setStudents(List<CourseUserModel> students) { this.students = students; }
    public List<CourseEventModel> getEvents() { return events; }
    public void setEvents(List<CourseEventModel> events) { this.events = events; }
    public List<News> getNews() { return news; }
    public void setNews(List<News> news) { this.news = news; }
}
