/*
 * Robolectric tests for the news list and news detail screens, run against the test server and
 * signed in as alice. Each test builds a NewsActivity or NewsViewActivity and waits until its
 * fragment holds data. It then reads the laid-out rows or text views. The list tests compare rows
 * with the fixed set in ALICE. The refresh test first overwrites the locally stored news through
 * Realm, so it can tell rows read from the store from rows reloaded from the server. The detail
 * tests follow the intents that a row tap or an author tap starts.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.TestSupport;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeActivity;
import de.jalbetia.studip.android.app.news.data.NewsItem;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /** alice's rows: both global news and those of her courses c-ana and c-java (not c-chem). */
    private static final HashSet<String> ALICE = new HashSet<>(Arrays.asList(
            "Welcome to the winter semester / Bob Berger", "Library closed over the holidays / Alice Adler",
            "Exercise sheet 8 online / Bob Berger", "Lab moves to PC pool 2 / Alice Adler"));
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Every test starts as alice, which is why ALICE holds the expected rows.
        TestSupport.signIn("alice");
    }

    private static NewsListFragment list() {
        // setup() drives the activity through create, start and resume, so its fragment is
        // attached before it is looked up.
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        NewsListFragment f = (NewsListFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        // The news arrive asynchronously, and rows would read an empty list without this wait.
        TestSupport.waitFor(() -> f.getNews() != null);
        return f;
    }

    /** "title / author" of each row as the list lays them out. */
    private static List<String> rows(NewsListFragment f) {
        RecyclerView list = f.mRecyclerView;
        // Robolectric does not lay views out by itself. An exact 2000 by 2000 measure and layout
        // makes the RecyclerView bind its rows, and only rows that fit in that height become
        // children.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 2000, 2000);
        List<String> rows = new ArrayList<>();
        // Children come in on-screen order, so an index into the returned list is also the child
        // index, as rowOpensNewsView relies on.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.news_title) + " / " + text(row, R.id.text1));
        }
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static NewsViewFragment view(Intent intent) {
        NewsViewActivity a = Robolectric.buildActivity(NewsViewActivity.class, intent).setup().get();
        NewsViewFragment f = (NewsViewFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        TestSupport.waitFor(() -> f.getData() != null);
        return f;
    }

    @Test
    public void listsGlobalAndCourseNews() {
        List<String> rows = rows(list());
        // The size check comes first because the set would hide repeats: five rows with one
        // repeated would still give a set equal to ALICE.
        assertEquals(4, rows.size());
        assertEquals(ALICE, new HashSet<>(rows));
    }

    @Test
    public void refreshReloadsFromServer() {
        // The first load fills the local store from the server, so the store has items to
        // overwrite.
        list();
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("studip.realm").build());
        realm.beginTransaction();
        // Every stored item gets the title "stored". A row showing it proves that the next list
        // was read from the store rather than the server.
        for (NewsItem item : realm.where(NewsItem.class).findAll()) item.setTitle("stored");
        realm.commitTransaction();
        realm.close();
        NewsListFragment f = list();
        assertTrue(rows(f).contains("stored / Bob Berger"));
        f.onRefresh();
        // Only the four server titles make this set equal ALICE, so reaching it means the refresh
        // replaced every stored title.
        TestSupport.waitFor(() -> ALICE.equals(new HashSet<>(rows(f))));
    }

    @Test
    public void rowOpensNewsView() {
        NewsListFragment f = list();
        // rows() lays the list out and gives the child index of the lab news row.
        f.mRecyclerView.getChildAt(rows(f).indexOf("Lab moves to PC pool 2 / Alice Adler")).performClick();
        // Robolectric records started intents instead of launching them, so the intent of the tap
        // can be read back here.
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("n-java-room", intent.getStringExtra("news-id"));
        // The recorded intent is used to build the detail activity, so this also checks that the
        // view reads the "news-id" extra.
        NewsViewFragment v = view(intent);
        assertEquals("Lab moves to PC pool 2", v.mTitleTextView.getText().toString());
        assertEquals("Alice Adler", v.mAuthorTextView.getText().toString());
        assertEquals("Starting 18 December.", v.mBodyTextView.getText().toString());
    }

    @Test
    public void authorTapComposesToAuthor() {
        // The detail screen is opened directly with the welcome news id, without going through the
        // list.
        NewsViewFragment v = view(new Intent(app, NewsViewActivity.class).putExtra("news-id", "n-welcome"));
        v.mInfoContainer.performClick();
        // Intent does not override equals, so both intents are compared through their URI forms,
        // which carry component and extras.
        assertEquals(MessageComposeActivity.createIntent(app, "u-bob", "Bob Berger", null, null).toUri(0),
                shadowOf(v.getActivity()).getNextStartedActivity().toUri(0));
    }
}
