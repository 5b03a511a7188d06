/*
 * Planner screen. It holds one planner fragment in its container and swaps between the list and
 * the timetable from the menu. It also builds the PlannerComponent on demand and hands it out
 * through Supplier, so its fragments can inject themselves from it.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.planner.di.component.DaggerPlannerComponent;
import de.jalbetia.studip.android.app.planner.di.component.PlannerComponent;

/** No LceFragmentListener: every load error shows in the fragment's error view. */
public class PlannerActivity extends NavigationDrawerActivity implements Supplier<PlannerComponent> {
    private PlannerComponent component;

    @Override
    protected int getNavigationItemId() {
        return R.id.navigation_planner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects this activity from the app-wide component before the layout is set.
        getAppComponent().injectPlannerActivity(this);
        setContentView(R.layout.activity_planner);
        setTitle(R.string.navigation_planner);
        // After recreation, the fragment manager restores the fragment that was shown. Replacing
        // it here would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            show(new PlannerListFragment());
        }
    }

    @Override
    public PlannerComponent get() {
        // Built on first request and reused for this activity instance; a recreated activity
        // builds a new one.
        if (component == null) {
            component = DaggerPlannerComponent.builder().appComponent(getAppComponent()).build();
        }
        return component;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.planner, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.planner_switch) {
            return super.onOptionsItemSelected(item);
        }
        // Any content other than the list, including an empty container, switches to the list.
        show(getSupportFragmentManager().findFragmentById(R.id.planner_container) instanceof PlannerListFragment
                ? new PlannerTimetableFragment() : new PlannerListFragment());
        return true;
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.planner_container, fragment).commit();
    }
}
