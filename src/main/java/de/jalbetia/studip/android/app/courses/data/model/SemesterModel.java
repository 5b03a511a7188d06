/*
 * Jackson target for one semester; semester_id is renamed and unknown keys are skipped.
 * CourseDataSource multiplies begin and end by 1000 when it builds a Semester.
 */
package de.jalbetia.studip.android.app.courses.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** begin/end in unix seconds. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SemesterModel {
    @JsonProperty("semester_id") private String semesterId;
    private String title;
    private long begin;
    private long end;

    public String getSemesterId() { return semesterId; }
    public String getTitle() { return title; }
    public long getBegin() { return begin; }
    public long getEnd() { return end; }
}
