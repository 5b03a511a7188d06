/*
 * Object graph that AndroidApplication builds. Screens pass themselves to the inject methods to
 * get their fields set, and the accessors hand out the session, the repositories and the two
 * scheduler contracts. buildAppComponent replaces the whole graph, so objects already taken from
 * the old one stay as they were. Holders must inject again to get new ones, as SignInFragment does
 * after sign-in.
 */
package de.jalbetia.studip.android.app.base.component;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.StartupActivity;
import de.jalbetia.studip.android.app.auth.ServerListFragment;
import de.jalbetia.studip.android.app.auth.SignInFragment;
import de.jalbetia.studip.android.app.authorization.presentation.view.LogoutActivity;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivity;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseDocumentsFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseViewActivity;
import de.jalbetia.studip.android.app.feedback.FeedbackActivity;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerActivity;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.domain.UserRepository;
import de.jalbetia.studip.android.app.widget.BaseFragment;
import de.jalbetia.studip.android.app.widget.ReactiveListFragment;

public interface AppComponent {
    /**
     * StartupActivity calls this in onCreate before it checks session.isSignedIn.
     */
    void injectStartupActivity(StartupActivity startupActivity);

    void injectBaseActivity(BaseActivity baseActivity);

    void injectNavigationDrawerActivity(NavigationDrawerActivity navigationDrawerActivity);

    void injectBaseFragment(BaseFragment baseFragment);

    void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    void injectPlannerActivity(PlannerActivity plannerActivity);

    /**
     * Called on attach and again once the access token is stored, each time against the graph
     * current at that moment.
     */
    void injectSignInFragment(SignInFragment signInFragment);

    void injectServerListFragment(ServerListFragment serverListFragment);

    void injectReactiveListFragment(ReactiveListFragment reactiveListFragment);

    /**
     * LogoutActivity calls this on the old graph before it clears the session and rebuilds.
     */
    void injectLogoutActivity(LogoutActivity logoutActivity);

    void injectCourseDocumentsFragment(CourseDocumentsFragment courseDocumentsFragment);

    void injectCourseViewActivity(CourseViewActivity courseViewActivity);

    Session session();

    NewsRepository newsRepository();

    UserRepository userRepository();

    ContactsRepository contactsRepository();

    PlannerRepository plannerRepository();

    MessagesRepository messagesRepository();

    CourseRepository courseRepository();

    /**
     * Its scheduler is the one DataSource subscribes on.
     */
    ViewContract viewContract();

    /**
     * Its scheduler is the one DataSource delivers results on.
     */
    PresenterContract presenterContract();
}
