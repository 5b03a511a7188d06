/*
 * Screen without UI that signs out: it clears the session, deletes the Realm database, rebuilds
 * the object graph now that the credentials are gone, then restarts at StartupActivity in a fresh
 * task.
 */
package de.jalbetia.studip.android.app.authorization.presentation.view;

import android.content.Intent;
import android.os.Bundle;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.StartupActivity;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.session.Session;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class LogoutActivity extends BaseActivity {
    Session session;
    RealmConfiguration realmConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectLogoutActivity(this);
        session.clear();
        // Deletes the whole database for this configuration, not only the stored AuthStore.
        Realm.deleteRealm(realmConfiguration);
        ((AndroidApplication) getApplication()).buildAppComponent();
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot reach
        // signed-in screens.
        startActivity(new Intent(this, StartupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
