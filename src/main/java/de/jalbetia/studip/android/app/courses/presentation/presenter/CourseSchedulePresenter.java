/*
 * Schedule presenter that loads one course's events and maps them through the shared
 * CourseListPresenter into CourseEventModels for the view.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenter;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEventModel;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseScheduleView;

public class CourseSchedulePresenter
        extends CourseDataPresenter<CourseScheduleView, List<CourseEvent>, List<CourseEventModel>> {
    private final CourseListPresenter mapper;

    CourseSchedulePresenter(DataSource<List<CourseEvent>> dataSource, CourseListPresenter mapper) {
        super(dataSource);
        this.mapper = mapper;
    }

    /**
     * Mapping step called by the inherited load; a null event list comes back from the mapper as
     * an empty list.
     */
    @Override
    public List<CourseEventModel> call(List<CourseEvent> events) {
        return mapper.mapList(events);
    }
}
