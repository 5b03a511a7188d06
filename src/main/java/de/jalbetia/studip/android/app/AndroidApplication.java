/*
 * Holds the app-wide object graph and hands it to any screen through component; onCreate builds it
 * before any activity starts, and buildAppComponent may be called again later to swap in a new
 * graph.
 */
package de.jalbetia.studip.android.app;

import android.app.Application;
import android.content.Context;

import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.base.component.AppComponentImpl;
import de.jalbetia.studip.android.app.base.internal.di.modules.AppModule;

/** Rebuild the graph when the credentials change: the signer and Retrofit read them once. */
public class AndroidApplication extends Application {
    private AppComponent appComponent;

    /**
     * Goes through getApplicationContext, so any Context works; the cast only succeeds when this
     * class is the running Application.
     */
    public static AppComponent component(Context context) {
        return ((AndroidApplication) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildAppComponent();
    }

    public void buildAppComponent() {
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    }
}
