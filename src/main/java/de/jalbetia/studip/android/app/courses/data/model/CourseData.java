/*
 * Immutable carrier of one user id, fixed at construction.
 */
package de.jalbetia.studip.android.app.courses.data.model;

public class CourseData {
    private final String userId;

    public CourseData(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
}
