/*
 * Robolectric tests that drive sign-in, the navigation drawer and sign-out, with
 * TestSupport.startServer run before each test. The helpers start an activity and drain the main
 * looper, look for a text in the window's views, and read the next activity that was started.
 * signIn acts as the browser during authorization: it picks the first server, reads the URL the
 * web view loaded, posts the login form itself and hands the redirect back to the web view client.
 * Starting again after buildAppComponent checks what a fresh start shows once sign-in or sign-out
 * is done.
 */
package de.jalbetia.studip.android.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import de.jalbetia.studip.android.app.authorization.presentation.view.LogoutActivity;
import de.jalbetia.studip.android.app.courses.presentation.view.CoursesActivity;
import de.jalbetia.studip.android.app.feedback.FeedbackActivity;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesActivity;
import de.jalbetia.studip.android.app.news.presentation.view.NewsActivity;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    /**
     * The label that tests look for to tell that the server list is on screen.
     */
    private static final String SERVER = "Local campus server (stand-in)";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private Activity start(Class<? extends Activity> type, Intent intent) {
        // setup drives the activity to resumed and visible. Idling the main looper then runs any
        // posted work before the test checks anything.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private boolean shows(Activity activity, String text) {
        // Needs an exact match among the texts StartApp.texts returns for the whole decor view.
        return StartApp.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private String started(Activity activity) {
        // getNextStartedActivity consumes the intent, so the next call sees a later start. If
        // nothing was started, getComponent is called on null and throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks the server and answers the authorize form as the browser would, with allow or deny. */
    private Activity signIn(String button) throws Exception {
        Activity activity = start(StartupActivity.class, null);
        ListView list = activity.findViewById(android.R.id.list);
        // Position 0 is the first server in the list.
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // waitFor polls until the web view has recorded a loaded URL.
        TestSupport.waitFor(() -> shadow.getLastLoadedUrl() != null);
        String url = shadow.getLastLoadedUrl();
        // The form carries the oauth_token read from the loaded URL, the test account and one
        // field whose name and value are the button, allow or deny.
        FormBody form = new FormBody.Builder().add("oauth_token", Uri.parse(url).getQueryParameter("oauth_token"))
                .add("username", "alice").add("password", "secret").add(button, button).build();
        // Posts to the loaded URL without its query string, and the token travels in the form body
        // instead.
        Request post = new Request.Builder().url(url.substring(0, url.indexOf('?'))).post(form).build();
        // Redirects are not followed, so the Location header is passed to the app's web view
        // client, which must claim it by returning true.
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(post).execute()) {
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, response.header("Location")));
        }
        return activity;
    }

    @Test
    public void signedOutStartShowsServerList() {
        assertTrue(shows(start(StartupActivity.class, null), SERVER));
    }

    @Test
    public void signInShowsNewsAndNextStartGoesThere() throws Exception {
        Activity activity = signIn("allow");
        // peek waits without consuming, which leaves the intent for started to read.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NewsActivity.class.getName(), started(activity));
        // The startup activity finishes itself after starting news.
        assertTrue(activity.isFinishing());
        ((AndroidApplication) RuntimeEnvironment.getApplication()).buildAppComponent();
        // A fresh start after buildAppComponent still goes to news, and the session still reports
        // alice as the user.
        Activity next = start(StartupActivity.class, null);
        assertEquals(NewsActivity.class.getName(), started(next));
        assertEquals("alice", AndroidApplication.component(next).session().getUser().getUsername());
    }

    @Test
    public void deniedSignInShowsError() throws Exception {
        Activity activity = signIn("deny");
        // Denying leaves the startup screen up, showing the denial message.
        assertTrue(shows(activity, activity.getString(R.string.sign_in_denied)));
    }

    @Test
    public void drawerOpensEachArea() {
        // Signs in as alice through TestSupport instead of the web flow.
        TestSupport.signIn("alice");
        Activity news = start(NewsActivity.class, null);
        NavigationView navigation = news.findViewById(R.id.navigation_view);
        assertTrue(navigation.getMenu().findItem(R.id.navigation_news).isChecked());
        // The header's first view is a TextView holding the full name, with forename and lastname
        // joined by one space.
        assertEquals("Alice Adler", ((TextView) navigation.getHeaderView(0)).getText().toString());
        // items and areas are parallel arrays, so menu entry i must start activity i, for example
        // navigation_planner at index 2 starts PlannerActivity.
        int[] items = {R.id.navigation_courses, R.id.navigation_messages, R.id.navigation_planner,
                R.id.navigation_feedback, R.id.navigation_logout};
        Class<?>[] areas = {CoursesActivity.class, MessagesActivity.class, PlannerActivity.class,
                FeedbackActivity.class, LogoutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each start is consumed by started before the next action, so each check sees only
            // its own intent.
            navigation.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(areas[i].getName(), started(news));
        }
    }

    @Test
    public void signOutShowsServerListAndStaysSignedOut() {
        TestSupport.signIn("alice");
        Activity logout = start(LogoutActivity.class, null);
        // Logout hands over to the startup activity, and that same intent is used to start it
        // next.
        Intent next = shadowOf(logout).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shows(start(StartupActivity.class, next), SERVER));
        ((AndroidApplication) RuntimeEnvironment.getApplication()).buildAppComponent();
        // A fresh start after buildAppComponent still shows the server list, so the signed-out
        // state holds after the component is rebuilt.
        assertTrue(shows(start(StartupActivity.class, null), SERVER));
    }
}
