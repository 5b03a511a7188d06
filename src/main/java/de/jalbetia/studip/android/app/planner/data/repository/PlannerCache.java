/*
 * In-memory holder used by the planner repository and its Realm source. It keeps course events
 * keyed by course id, plus the last list of planner entries, where null means none has been loaded
 * yet.
 */
package de.jalbetia.studip.android.app.planner.data.repository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;

public class PlannerCache {
    private final Map<String, List<CourseEvent>> events = new ConcurrentHashMap<>();
    private volatile List<PlannerEntry> entries;

    public List<CourseEvent> getEvents(String courseId) {
        return events.get(courseId);
    }

    public void putEvents(String courseId, List<CourseEvent> courseEvents) {
        // ConcurrentHashMap rejects null values. A null list is therefore skipped, and any earlier
        // list for that course stays.
        if (courseEvents != null) events.put(courseId, courseEvents);
    }

    public List<PlannerEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<PlannerEntry> entries) {
        this.entries = entries;
    }
}
