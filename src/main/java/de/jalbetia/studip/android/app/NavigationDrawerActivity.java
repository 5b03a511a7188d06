/*
 * Base for screens shown inside a shared navigation drawer. A subclass's setContentView call puts
 * its own layout inside the drawer layout's content frame, and this class wires the toolbar, the
 * drawer toggle, the checked menu item and the header name around it. onCreate injects session
 * before a subclass can call setContentView, which reads it. Picking any menu entry other than the
 * current screen goes to the presenter's navigate.
 */
package de.jalbetia.studip.android.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.domain.User;

public abstract class NavigationDrawerActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    // Public: injectors in other packages set it.
    public Session session;
    private DrawerLayout drawer;

    /**
     * Menu id of this screen: it is shown as checked in the drawer, and picking it again only
     * closes the drawer.
     */
    protected abstract int getNavigationItemId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectNavigationDrawerActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The outer layout is always activity_navigation_drawer; the subclass's layout is then
        // inflated as a child of content_frame, since inflate with a root attaches to it.
        super.setContentView(R.layout.activity_navigation_drawer);
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.content_frame));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigation = findViewById(R.id.navigation_view);
        navigation.setCheckedItem(getNavigationItemId());
        navigation.setNavigationItemSelectedListener(this);
        // Needs session injected already; a null user leaves the header text as in the layout.
        // Header view 0 is cast to TextView, so the header's root view must be one.
        User user = session.getUser();
        if (user != null) {
            ((TextView) navigation.getHeaderView(0)).setText(user.getFullName());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every pick, including the current screen.
        drawer.closeDrawer(GravityCompat.START);
        if (item.getItemId() != getNavigationItemId()) {
            presenter.navigate(this, item.getItemId());
        }
        // Returning true marks the picked item as selected in the NavigationView.
        return true;
    }

    @Override
    public void onBackPressed() {
        // drawer stays null until setContentView runs, so back then falls through to the default
        // handling.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
