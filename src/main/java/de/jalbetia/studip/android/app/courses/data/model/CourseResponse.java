/*
 * Jackson wrapper that unpacks the courses array into CourseModels; extra top-level keys are
 * ignored, and a missing array leaves null.
 */
package de.jalbetia.studip.android.app.courses.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** The answer {"courses": [Course]}. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseResponse {
    private List<CourseModel> courses;

    public List<CourseModel> getCourses() { return courses; }
}
