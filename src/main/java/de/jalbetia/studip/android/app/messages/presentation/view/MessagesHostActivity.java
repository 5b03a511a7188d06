/*
 * Base for the single-fragment message activities: subclasses choose the fragment, and this class
 * supplies the MessagesComponent that fragment injects itself from.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.messages.di.DaggerMessagesComponent;
import de.jalbetia.studip.android.app.messages.di.MessagesComponent;

/** Shows one fragment; its arguments are the intent's extras. */
abstract class MessagesHostActivity extends BaseActivity implements Supplier<MessagesComponent> {
    private MessagesComponent component;

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_host);
        setSupportActionBar(findViewById(R.id.toolbar));
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * Built lazily on first request and then reused, so every inject within one activity instance
     * uses the same component; a recreated activity builds a new one.
     */
    @Override
    public MessagesComponent get() {
        if (component == null) {
            component = DaggerMessagesComponent.builder().appComponent(getAppComponent()).build();
        }
        return component;
    }
}
