/*
 * Courses screen of the navigation drawer. It shows CoursesFragment in its container and supplies
 * the CoursesComponent that the fragment injects from, built without a course id. An unknown error
 * shows a short toast and closes the screen.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;
import android.widget.Toast;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.courses.di.CoursesComponent;
import de.jalbetia.studip.android.app.courses.di.DaggerCoursesComponent;

public class CoursesActivity extends NavigationDrawerActivity
        implements Supplier<CoursesComponent>, BaseLceFragment.LceFragmentListener {
    private CoursesComponent component;

    @Override
    protected int getNavigationItemId() {
        return R.id.navigation_courses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);
        setTitle(R.string.courses_title);
        // After a recreation the fragment manager already restores the fragment, so adding it
        // again would put a second copy on screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new CoursesFragment()).commit();
        }
    }

    @Override
    public CoursesComponent get() {
        if (component == null) {
            // Built lazily on the first get and kept for this activity instance.
            component = DaggerCoursesComponent.builder().appComponent(getAppComponent()).build();
        }
        return component;
    }

    @Override
    public void onUnknownError() {
        Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
