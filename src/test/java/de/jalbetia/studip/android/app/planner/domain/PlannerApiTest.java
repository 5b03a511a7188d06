/*
 * Checks that PlannerApi.join links entries to courses by course id, leaving an entry with an
 * unknown id without a course. It also checks that the planner mapper then refuses such an entry
 * by throwing IllegalStateException.
 */
package de.jalbetia.studip.android.app.planner.domain;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapperFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class PlannerApiTest {
    private static PlannerEntry entry(String courseId) {
        PlannerEntry entry = new PlannerEntry();
        entry.setCourseId(courseId);
        return entry;
    }

    @Test(expected = IllegalStateException.class)
    public void entryOfUnknownCourseIsRefused() {
        Course course = new Course();
        course.setCourseId("c1");
        course.setTitle("Algebra");
        PlannerEntry known = entry("c1");
        PlannerEntry unknown = entry("c2");
        PlannerApi.join(Arrays.asList(known, unknown),
                Collections.singletonList(course));
        assertSame(course, known.getCourse());
        assertEquals("Algebra", known.getCourseName());
        assertNull(unknown.getCourse());
        // The mapper is created with a lambda yielding null. Mapping the course-less "c2" entry is
        // the step expected to throw.
        PlannerItemMapperFactory.create(() -> null).get().mapList(Collections.singletonList(unknown));
    }
}
