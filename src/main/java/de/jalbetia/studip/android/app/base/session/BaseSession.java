/*
 * Turns a navigation-drawer item id into an explicit Intent for the matching screen and starts
 * that screen from the given activity.
 */
package de.jalbetia.studip.android.app.base.session;

import android.app.Activity;
import android.content.Intent;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.authorization.presentation.view.LogoutActivity;
import de.jalbetia.studip.android.app.courses.presentation.view.CoursesActivity;
import de.jalbetia.studip.android.app.feedback.FeedbackActivity;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesActivity;
import de.jalbetia.studip.android.app.news.presentation.view.NewsActivity;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerActivity;

/** The activities' presenter: navigates between the drawer's areas. */
public class BaseSession {

    /**
     * Each of the six known ids maps to one activity class. Any other id returns without starting
     * anything, so a new drawer item needs its own branch here. The calling activity is not
     * finished, so the target opens on top of it.
     */
    public void navigate(Activity from, int navigationItemId) {
        Class<? extends Activity> target;
        if (navigationItemId == R.id.navigation_news) {
            target = NewsActivity.class;
        } else if (navigationItemId == R.id.navigation_courses) {
            target = CoursesActivity.class;
        } else if (navigationItemId == R.id.navigation_messages) {
            target = MessagesActivity.class;
        } else if (navigationItemId == R.id.navigation_planner) {
            target = PlannerActivity.class;
        } else if (navigationItemId == R.id.navigation_feedback) {
            target = FeedbackActivity.class;
        } else if (navigationItemId == R.id.navigation_logout) {
            target = LogoutActivity.class;
        } else {
            return;
        }
        from.startActivity(new Intent(from, target));
    }
}
