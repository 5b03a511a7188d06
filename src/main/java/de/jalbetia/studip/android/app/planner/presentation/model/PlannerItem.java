/*
 * A mutable holder for one planner entry as the screens show it. PlannerItemMapper fills every
 * field through the setters, and the getters return exactly what was stored.
 */
package de.jalbetia.studip.android.app.planner.presentation.model;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;

public class PlannerItem {
    /**
     * Boxed, so an entry without a time leaves null here rather than 0. Unboxing a null value
     * throws NullPointerException.
     */
    private Long startTime;
    private Long endTime;
    private String title;
    private String description;
    private String location;
    private String courseName;
    private String room;
    /**
     * Comes from the course mapping in PlannerItemMapper, which throws instead of building an item
     * when the entry has no course.
     */
    private CourseModel course;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLocation() {
        return location;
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

    public CourseModel getCourse() {
        return course;
    }

    public void setCourse(CourseModel course) {
        this.course = course;
    }
}
