/*
 * Robolectric tests for the planner screen, signed in as alice against the test server: the list
 * of upcoming entries, expanding a row's details, the weekday timetable, and refreshing. setUp
 * builds a PlannerActivity. The tests read rows straight from the current fragment's adapter and
 * idle the main looper so that posted work and layout have run before a row's view is looked up.
 * In the timetable, the adapter's rows mix String weekday headers with PlannerItem entries.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.TestSupport;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlannerActivityTest {
    private PlannerActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn("alice");
        activity = Robolectric.buildActivity(PlannerActivity.class).setup().get();
    }

    private PlannerFragment<?, ?> fragment() {
        // The fragment is looked up on each call because the menu switch replaces the one in
        // planner_container.
        return (PlannerFragment<?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.planner_container);
    }

    /** The loaded rows of the shown fragment. */
    private List<Object> rows() {
        TestSupport.waitFor(() -> fragment() != null && fragment().adapter != null);
        // Runs main-looper tasks due within the next second, such as posted adapter updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns the adapter's own list reference; refreshAsksTheServer compares these references
        // to detect a reload.
        return fragment().adapter.rows;
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the
        // idle first.
        return fragment().list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int weekday(PlannerItem item) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getStartTime());
        // Calendar numbers Sunday 1 through Saturday 7. Adding 5 modulo 7 maps Monday (2) to 0 and
        // Sunday (1) to 6, so a Monday-first week counts upward.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    @Test
    public void listShowsUpcomingEntriesInTimeOrder() {
        List<Object> rows = rows();
        assertFalse(rows.isEmpty());
        for (int i = 1; i < rows.size(); i++) {
            // Start times must never decrease from one row to the next.
            assertTrue(((PlannerItem) rows.get(i - 1)).getStartTime() <= ((PlannerItem) rows.get(i)).getStartTime());
        }
        PlannerItem first = (PlannerItem) rows.get(0);
        View row = row(0);
        assertEquals(first.getCourse().getTitle(), text(row, R.id.planner_course));
        assertEquals(first.getTitle(), text(row, R.id.planner_title));
        assertTrue(text(row, R.id.planner_time).endsWith(first.getRoom()));
    }

    @Test
    public void tapShowsThenHidesDetails() {
        PlannerItem first = (PlannerItem) rows().get(0);
        // row(0) is fetched again after each click because the adapter may rebind the row's view.
        row(0).performClick();
        View details = row(0).findViewById(R.id.planner_details);
        assertEquals(View.VISIBLE, details.getVisibility());
        // Without this check, a null location would appear as the text "null" and the next
        // assertion could still pass.
        assertNotNull(first.getLocation());
        assertEquals(first.getDescription() + "\n" + first.getLocation(), ((TextView) details).getText().toString());
        row(0).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.planner_details).getVisibility());
    }

    @Test
    public void timetableGroupsByWeekdayInTimeOrder() {
        int entries = rows().size();
        shadowOf(activity).clickMenuItem(R.id.planner_switch);
        // Runs the fragment transaction started by the menu click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment() instanceof PlannerTimetableFragment);
        String header = null;
        // day starts at -1, below every weekday 0 to 6, so the first entry after a header passes
        // the "greater" check.
        int day = -1;
        long last = 0;
        for (Object row : rows()) {
            if (row instanceof String) {
                header = (String) row;
                continue;
            }
            PlannerItem item = (PlannerItem) row;
            if (header != null) {
                // The first entry after a header must begin a later weekday than the previous
                // group, and the header must be that day's full name in the default locale.
                assertTrue(weekday(item) > day);
                assertEquals(new SimpleDateFormat("EEEE").format(new Date(item.getStartTime())), header);
                header = null;
            } else {
                // An entry with no header before it must stay on the same day and not start
                // earlier.
                assertTrue(weekday(item) == day && item.getStartTime() >= last);
            }
            day = weekday(item);
            last = item.getStartTime();
            entries--;
        }
        // entries counts down from the list size, so 0 means the timetable shows exactly as many
        // entries as the list, with none lost or doubled.
        assertEquals(0, entries);
    }

    @Test
    public void refreshAsksTheServer() {
        List<Object> loaded = rows();
        fragment().onRefresh();
        // A reload installs a new list object, so a reference inequality marks that the refresh
        // has finished.
        TestSupport.waitFor(() -> fragment().adapter.rows != loaded);
        assertEquals(loaded.size(), fragment().adapter.rows.size());
        TestSupport.resetServer(); // the token is gone: only a load from the cache could still succeed
        fragment().onRefresh();
        // A toast is the only sign of the failed refresh that this test waits for.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
    }
}
