/*
 * Members tab listing the course's teachers, then tutors, then students as one list. The list is a
 * new ArrayList, so the additions leave the course's own lists unchanged. Rows are drawn by
 * CourseUsersAdapter.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;

public class CourseUsersFragment extends ListFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CourseModel course = CourseViewActivity.course(this);
        List<CourseUserModel> users = new ArrayList<>(course.getTeachers());
        users.addAll(course.getTutors());
        users.addAll(course.getStudents());
        setListAdapter(new CourseUsersAdapter(getContext(), users));
    }
}
