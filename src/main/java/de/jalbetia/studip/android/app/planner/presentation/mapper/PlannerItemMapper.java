/*
 * Turns loaded planner entries into PlannerItem presentation objects. It copies the plain fields
 * and maps each entry's course through a CourseListPresenterFactory.
 */
package de.jalbetia.studip.android.app.planner.presentation.mapper;

import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;
import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;

import java.util.ArrayList;
import java.util.List;

public class PlannerItemMapper {

    private final CourseListPresenterFactory courseMapper;

    PlannerItemMapper(CourseListPresenterFactory courseMapper) {
        this.courseMapper = courseMapper;
    }

    /**
     * Skips null entries, so the result can be shorter than the input: three entries with one null
     * yield two items. An entry without a course makes map throw, which aborts the whole list, and
     * a null list throws at list.size().
     */
    public List<PlannerItem> mapList(final List<PlannerEntry> list) {
        List<PlannerItem> transformedList = new ArrayList<>(list.size());
        for (PlannerEntry entry : list) {
            if (entry != null) {
                transformedList.add(map(entry));
            }
        }
        return transformedList;
    }

    public PlannerItem map(PlannerEntry entry) {
        if (entry == null) return null;

        PlannerItem item = new PlannerItem();
        item.setRoom(entry.getRoom());
        item.setStartTime(entry.getStartTime());
        item.setEndTime(entry.getEndTime());
        item.setCourseName(entry.getCourseName());
        item.setLocation(entry.getLocation());
        // A course is required. When it is missing, an IllegalStateException ends mapping and no
        // item is returned.
        if (entry.getCourse() != null) {
            item.setCourse(courseMapper.map(entry.getCourse()));
        } else {
            throw new IllegalStateException("Course must not be null!");
        }

        item.setTitle(entry.getTitle());
        item.setDescription(entry.getDescription());

        return item;
    }
}
