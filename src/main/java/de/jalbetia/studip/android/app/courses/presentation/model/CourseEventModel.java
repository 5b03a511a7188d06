/*
 * Serializable display model for one course event.
 */
package de.jalbetia.studip.android.app.courses.presentation.model;

import android.content.Context;
import android.text.format.DateUtils;

import java.io.Serializable;

/** Times in millis. */
public class CourseEventModel implements Serializable {
    private final long startTime;
    private final long endTime;
    private final String room;

    public CourseEventModel(long startTime, long endTime, String room) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.room = room;
    }

    public long getStartTime() { return startTime; }

    /**
     * Formats start to end as one localized range with weekday, date and time, all abbreviated,
     * then appends a comma and the room when a room is set; with a null room only the range is
     * returned.
     */
    public String describe(Context c) {
        String when = DateUtils.formatDateRange(c, startTime, endTime, DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
        return room == null ? when : when + ", " + room;
    }
}
