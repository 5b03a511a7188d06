/*
 * Converts one SemesterModel into a Semester, copying the id and title and scaling begin and end
 * by 1000.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import de.jalbetia.studip.android.app.courses.data.Semester;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;

// Maps semesters.
public class CourseDataSource {
    public Semester map(SemesterModel model) {
        Semester semester = new Semester();
        semester.setSemesterId(model.getSemesterId());
        semester.setTitle(model.getTitle());
        // Example: 1500000000 s becomes 1500000000000 ms.
        semester.setBegin(model.getBegin() * 1000L);
        semester.setEnd(model.getEnd() * 1000L);
        return semester;
    }
}
