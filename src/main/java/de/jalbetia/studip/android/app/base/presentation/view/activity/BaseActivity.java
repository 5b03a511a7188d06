/*
 * Base activity that holds the BaseSession used for navigation, which is injected from outside. It
 * gives subclasses the app component obtained by passing this activity to
 * AndroidApplication.component.
 */
package de.jalbetia.studip.android.app.base.presentation.view.activity;

import android.support.v7.app.AppCompatActivity;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.base.session.BaseSession;

public abstract class BaseActivity extends AppCompatActivity {
    protected BaseSession presenter;

    protected AppComponent getAppComponent() {
        return AndroidApplication.component(this);
    }
}
