/*
 * Detail screen for one course, passed in as a serializable intent extra under COURSE. onCreate
 * sets a toolbar titled with the course and five tabs in a ViewPager. Every tab gets the same
 * arguments bundle holding the course, which pages read back through course(Fragment). The
 * activity also supplies the CoursesComponent its pages inject from, built on first request for
 * this course's id; unknown errors toast and finish.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import java.util.ArrayList;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.courses.di.CoursesComponent;
import de.jalbetia.studip.android.app.courses.di.DaggerCoursesComponent;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.widget.FragmentTabPagerAdapter;
import de.jalbetia.studip.android.app.widget.FragmentTabPagerAdapter.FragmentTabItem;

public class CourseViewActivity extends BaseActivity
        implements Supplier<CoursesComponent>, BaseLceFragment.LceFragmentListener {
    /**
     * Used as the key for both the intent extra and each page's arguments.
     */
    public static final String COURSE = "course";
    private CoursesComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectCourseViewActivity(this);
        setContentView(R.layout.activity_course_view);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(course().getTitle());

        Bundle args = new Bundle();
        args.putSerializable(COURSE, course());
        // titles and pages pair by index, so both arrays must keep the same length and order.
        int[] titles = {R.string.course_overview, R.string.course_schedule, R.string.course_documents,
                R.string.course_members, R.string.course_evaluation};
        Class<?>[] pages = {CourseOverviewFragment.class, CourseScheduleFragment.class,
                CourseDocumentsFragment.class, CourseUsersFragment.class, CourseUnicensusFragment.class};
        ArrayList<FragmentTabItem> tabs = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            // asSubclass throws ClassCastException here if a listed class is not a Fragment.
            tabs.add(new FragmentTabItem(getString(titles[i]), pages[i].asSubclass(Fragment.class), args));
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), tabs));
        ((TabLayout) findViewById(R.id.sliding_tabs)).setupWithViewPager(pager);
    }

    private CourseModel course() {
        return (CourseModel) getIntent().getSerializableExtra(COURSE);
    }

    static CourseModel course(Fragment page) {
        // Reads the course from the arguments each tab received in onCreate, so the page must
        // carry them.
        return (CourseModel) page.getArguments().getSerializable(COURSE);
    }

    @Override
    public CoursesComponent get() {
        if (component == null) {
            // Built once per activity instance and reused afterwards; the course id ties it to
            // this course.
            component = DaggerCoursesComponent.builder().appComponent(getAppComponent())
                    .courseId(course().getCourseId()).build();
        }
        return component;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onUnknownError() {
        Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
