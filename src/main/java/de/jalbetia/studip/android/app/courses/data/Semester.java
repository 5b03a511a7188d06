/*
 * Serializable domain semester, built by CourseDataSource from a SemesterModel and shared by every
 * Course that references its id.
 */
package de.jalbetia.studip.android.app.courses.data;

import java.io.Serializable;

/** begin/end in millis. */
public class Semester implements Serializable {
    private String semesterId;
    private String title;
    /**
     * Example: a model begin of 1000 seconds arrives here as 1000000; an unset value stays 0.
     */
    private long begin;
    private long end;

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
