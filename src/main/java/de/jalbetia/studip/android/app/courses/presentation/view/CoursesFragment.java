/*
 * Main course list. Courses load through the injected presenter and appear in a RecyclerView,
 * grouped into sections under their semester titles, with a separate view given for the empty
 * case. Tapping a course opens CourseViewActivity with that course as the extra. The instance is
 * retained across configuration changes, so the presenter and courses survive them.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.courses.di.CoursesComponent;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CoursesPresenter;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.widget.EmptyRecyclerView;

public class CoursesFragment extends
        BaseLceFragment<View, List<CourseModel>, MvpLceView<List<CourseModel>>, CoursesPresenter> {
    CoursesPresenter presenter;
    Session session;
    private List<CourseModel> courses;
    EmptyRecyclerView list;

    public CoursesFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CoursesComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setEmptyView(view.findViewById(R.id.emptyView));
        return view;
    }

    @Override
    public CoursesPresenter createPresenter() {
        return presenter;
    }

    @Override
    public List<CourseModel> getData() {
        return courses;
    }

    @Override
    public void setData(List<CourseModel> data) {
        courses = data;
        List<CourseSection> sections = new ArrayList<>();
        CourseSection section = null;
        for (CourseModel course : data) {
            // Only neighbouring courses are grouped. Semester titles A, A, B, A give three
            // sections: A with two courses, then B and A with one each. So the data must come
            // sorted by semester to get one section per semester; TextUtils.equals also counts two
            // null titles as equal.
            if (section == null || !TextUtils.equals(section.title, course.getSemesterTitle())) {
                section = new CourseSection(course.getSemesterTitle(), CoursesFragmentSectionListener.create(this));
                sections.add(section);
            }
            section.courses.add(course);
        }
        // A new adapter is built on every load instead of updating the old one.
        list.setAdapter(new CourseSection.Adapter(sections));
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(pullToRefresh);
    }

    void onSectionClick(CourseModel course) {
        // CourseModel travels as a Serializable extra, which CourseViewActivity reads back under
        // the same key.
        startActivity(new Intent(getActivity(), CourseViewActivity.class).putExtra(CourseViewActivity.COURSE, course));
    }
}
