/*
 * Entry screen: a signed-in session goes straight to the news screen, otherwise it shows the
 * server list and, once showSignIn is called, the sign-in page, each as the activity's whole
 * content.
 */
package de.jalbetia.studip.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jalbetia.studip.android.app.auth.ServerListFragment;
import de.jalbetia.studip.android.app.auth.SignInFragment;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.news.presentation.view.NewsActivity;
import de.jalbetia.studip.android.app.session.Session;

public class StartupActivity extends BaseActivity {
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectStartupActivity(this);
        // finish removes this screen, so back from News does not return here.
        if (session.isSignedIn()) {
            startActivity(new Intent(this, NewsActivity.class));
            finish();
        } else if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment already shown, so only a
            // fresh start adds the server list.
            show(new ServerListFragment(), false);
        }
    }

    /**
     * Added to the back stack, so back returns to the server list; the list itself is not, so back
     * from it leaves the activity.
     */
    public void showSignIn() {
        show(new SignInFragment(), true);
    }

    private void show(Fragment fragment, boolean back) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment);
        if (back) {
            t.addToBackStack(null);
        }
        t.commit();
    }
}
