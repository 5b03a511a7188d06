/*
 * Planner row data used by the repository, Realm and the domain join. It holds text fields, start
 * and end in milliseconds, and the matching course. The repository fills the event fields, and the
 * domain join adds course, location and course name.
 */
package de.jalbetia.studip.android.app.planner.domain;

import de.jalbetia.studip.android.app.courses.data.Course;
import java.io.Serializable;

public class PlannerEntry implements Serializable {
    private String eventId;
    private String courseId;
    private String title;
    private String description;
    private String location;
    private String room;
    private String courseName;
    /**
     * Boxed, so a start or end time can be null.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Serializing an entry also serializes this course, so the Course type must be Serializable as
     * well.
     */
    private Course course;

    /**
     * The event id has a setter but no getter here.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }
}
