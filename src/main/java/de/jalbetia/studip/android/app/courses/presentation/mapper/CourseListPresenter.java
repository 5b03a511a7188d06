/*
 * Turns domain course events into display models, copying start time, end time and room into one
 * CourseEventModel per event, in list order.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEventModel;

/** Maps course events. */
public class CourseListPresenter {
    public List<CourseEventModel> mapList(List<CourseEvent> events) {
        List<CourseEventModel> result = new ArrayList<>();
        // A null event list gives an empty list rather than null.
        if (events != null) {
            for (CourseEvent e : events) {
                result.add(new CourseEventModel(e.getStartTime(), e.getEndTime(), e.getRoom()));
            }
        }
        return result;
    }
}
