/*
 * Server event bound by Jackson. Unknown JSON keys are ignored, and the snake_case keys map to
 * eventId and courseId. Start and end stay in seconds until the repository turns them into
 * milliseconds.
 */
package de.jalbetia.studip.android.app.planner.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A course event; start and end in unix seconds. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlannerModel {
    @JsonProperty("event_id") private String eventId;
    @JsonProperty("course_id") private String courseId;
    private String title;
    private String description;
    private String room;
    private long start;
    private long end;

    public String getEventId() { return eventId; }
    public String getCourseId() { return courseId; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getRoom() { return room; }
    public long getStart() { return start; }
    public long getEnd() { return end; }

    /**
     * Only courseId can be set, so an event that arrived without one can take its course's id
     * later.
     */
    public void setCourseId(String courseId) { this.courseId = courseId; }
}
