/*
 * Serializable domain model of one scheduled course event, produced from PlannerModel lists by
 * CoursesApi's events mapper and cached per course in PlannerCache.
 */
package de.jalbetia.studip.android.app.courses.data;

import java.io.Serializable;

/** Times in millis. */
public class CourseEvent implements Serializable {
    private String eventId;
    /**
     * Links the event back to its Course. PlannerCache, however, groups events by the course id
     * passed to putEvents, not by this field.
     */
    private String courseId;
    private String title;
    private String description;
    private String room;
    /**
     * A long that defaults to 0 when never set; this class enforces no ordering between it and
     * endTime.
     */
    private long startTime;
    private long endTime;

    public String getEventId() {
        return eventId;
    }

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

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
