/*
 * Turns the server's planner entries into CourseEvent objects field by field, and a null list
 * yields an empty list instead of null. Start and end are multiplied by 1000, so 1500 becomes
 * 1500000.
 */
package de.jalbetia.studip.android.app.data.api.response;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import rx.functions.Func1;

// Maps the server's events to course events.
public class RxResponseSource implements Func1<List<PlannerModel>, List<CourseEvent>> {
    @Override
    public List<CourseEvent> call(List<PlannerModel> models) {
        List<CourseEvent> events = new ArrayList<>();
        if (models == null) return events;
        for (PlannerModel model : models) {
            CourseEvent event = new CourseEvent();
            event.setEventId(model.getEventId());
            event.setCourseId(model.getCourseId());
            event.setTitle(model.getTitle());
            event.setDescription(model.getDescription());
            event.setRoom(model.getRoom());
            // The long factor makes the product a long, so it cannot overflow int.
            event.setStartTime(model.getStart() * 1000L);
            event.setEndTime(model.getEnd() * 1000L);
            events.add(event);
        }
        return events;
    }
}
