/*
 * Signs in as alice and drives the real screens against the seeded server. courses() opens
 * CoursesActivity and waits until its fragment has data. tab() uses that data to open
 * CourseViewActivity for the first course and switches its pager to one page. Each test then reads
 * views or taps a row and inspects the intent the tap recorded, because Robolectric records
 * started activities instead of launching them.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.TestSupport;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courses list and the tabs of the seed's "Analysis I" as alice sees them. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn("alice");
    }

    private static void idle() {
        // idleFor advances the looper clock by a second, so it also runs delayed tasks, not just
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static CoursesFragment courses() {
        CoursesActivity activity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        CoursesFragment fragment = (CoursesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The course list loads asynchronously. The extra idle lets the adapter bind once the data
        // has arrived.
        TestSupport.waitFor(() -> fragment.getData() != null);
        idle();
        return fragment;
    }

    /** The page of the given tab of CourseViewActivity for Analysis I. */
    private static <F extends Fragment> F tab(int position, Class<F> type) {
        // Builds a fresh CoursesActivity on each call, and the first entry of its data is the
        // course these tests expect, Analysis I.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseViewActivity.class)
                .putExtra("course", courses().getData().get(0));
        CourseViewActivity activity = Robolectric.buildActivity(CourseViewActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        idle();
        // The pager can hold neighbouring pages as well, so the page is found by type rather than
        // by its place in the list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    private static Intent started(Fragment fragment) {
        // getNextStartedActivity removes the intent it returns and gives null if no activity was
        // started.
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void listsCoursesBySemesterNewestFirst() {
        List<String> rows = new ArrayList<>();
        // Flattens the sections into header titles, each followed by its course titles, so the
        // expected list encodes both the grouping and the newest-semester-first order.
        for (CourseSection section : ((CourseSection.Adapter) courses().list.getAdapter()).sections) {
            rows.add(section.title);
            for (CourseModel course : section.courses) rows.add(course.getTitle());
        }
        assertEquals(Arrays.asList("Winter 2026/27", "Analysis I", "Programming in Java",
                "Summer 2026", "History of Science"), rows);
    }

    @Test
    public void tapOpensCourse() {
        CoursesFragment fragment = courses();
        // Adapter position 0 is the "Winter 2026/27" header, so the first course sits at position
        // 1.
        View row = fragment.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Analysis I", text(row));
        row.performClick();
        Intent intent = started(fragment);
        assertEquals(CourseViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c-ana", ((CourseModel) intent.getSerializableExtra("course")).getCourseId());
    }

    @Test
    public void overviewShowsCourseAndTogglesNews() {
        CourseOverviewFragment page = tab(0, CourseOverviewFragment.class);
        assertEquals("Analysis I", page.courseTitle.getText().toString());
        assertEquals("Bob Berger", page.teacherName.getText().toString());
        assertEquals("Exercise sheet 8 online", page.newsTitle.getText().toString());
        assertEquals("Due on 7 January.", page.newsBody.getText().toString());
        // The news body starts hidden, and each tap of the button flips its visibility.
        assertEquals(View.GONE, page.newsBody.getVisibility());
        page.showNewsBodyButton.performClick();
        assertEquals(View.VISIBLE, page.newsBody.getVisibility());
        idle();
        page.showNewsBodyButton.performClick();
        assertEquals(View.GONE, page.newsBody.getVisibility());
        idle(); // ButterKnife's click debounce resets on the looper
    }

    @Test
    public void scheduleListsEvents() {
        CourseScheduleFragment page = tab(1, CourseScheduleFragment.class);
        // The schedule loads asynchronously, so the test waits until items is set before reading
        // the list.
        TestSupport.waitFor(() -> page.items != null);
        ListAdapter rows = ((ListView) page.getView().findViewById(R.id.contentView)).getAdapter();
        assertEquals(2, rows.getCount());
        assertTrue(rows.getItem(0).toString().endsWith(", HS 1"));
    }

    @Test
    public void documentTapOpensDownloadedFile() throws Exception {
        CourseDocumentsFragment page = tab(2, CourseDocumentsFragment.class);
        TestSupport.waitFor(() -> page.getListAdapter() != null);
        assertEquals("Exercise sheet 8", page.getListAdapter().getItem(0));
        // performItemClick with a null view, position 0 and id 0 is enough to fire the list's item
        // click listener.
        page.getListView().performItemClick(null, 0, 0);
        // The tap downloads the file before starting the viewer. peek leaves the intent queued so
        // that started() can still take it.
        TestSupport.waitFor(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        Intent intent = started(page);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // With the delimiter \A, Scanner returns the whole stream as one token, which is the
        // file's full content read through the content URI.
        assertEquals("Exercise 1: Show that the harmonic series diverges.\n",
                new Scanner(page.getContext().getContentResolver().openInputStream(intent.getData()), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void memberTapComposesMessage() {
        CourseUsersFragment page = tab(3, CourseUsersFragment.class);
        ListAdapter users = page.getListAdapter();
        assertEquals(2, users.getCount());
        // Passing a null convertView makes the adapter inflate and bind a fresh row.
        View row = users.getView(0, null, page.getListView());
        assertEquals("Bob Berger", text(row));
        row.performClick();
        Intent intent = started(page);
        assertEquals(MessageComposeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u-bob", intent.getStringExtra("receiver-id"));
    }

    @Test
    public void evaluationTapOpensItsUrl() {
        CourseUnicensusFragment page = tab(4, CourseUnicensusFragment.class);
        TestSupport.waitFor(() -> page.items != null);
        ListView list = page.getView().findViewById(R.id.contentView);
        assertEquals("Lecture evaluation (open)", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        Intent intent = started(page);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8765/eval/v-ana", intent.getDataString());
    }
}
