/*
 * Timetable screen. It builds rows with a weekday header before each day's first entry and uses
 * the same adapter as the list, but without tap handling.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.jalbetia.studip.android.app.planner.di.component.PlannerComponent;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerTimetablePresenter;
import de.jalbetia.studip.android.app.session.Session;

/** Entries grouped by weekday (Monday first), in time order. */
public class PlannerTimetableFragment extends PlannerFragment<PlannerTimetableView, PlannerTimetablePresenter>
        implements PlannerTimetableView {
    PlannerTimetablePresenter presenter;
    Session session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(PlannerComponent.class).injectTimetableFragment(this);
    }

    @Override
    public PlannerTimetablePresenter createPresenter() {
        return presenter;
    }

    @Override
    void load(boolean pullToRefresh) {
        presenter.loadTimetable(pullToRefresh);
    }

    @Override
    PlannerAdapter createAdapter(List<PlannerItem> items) {
        return new PlannerAdapter(timetable(items), null);
    }

    static List<Object> timetable(List<PlannerItem> items) {
        List<PlannerItem> sorted = PlannerAdapter.sorted(items);
        SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.getDefault());
        List<Object> rows = new ArrayList<>();
        // One pass over the sorted items per weekday, Monday to Sunday, so rows keep time order
        // within each day.
        for (int day = 0; day < 7; day++) {
            boolean first = true;
            for (PlannerItem item : sorted) {
                // Entries without a start time never appear. Entries from different weeks that
                // share a weekday fall under one header.
                if (item.getStartTime() != null && weekday(item.getStartTime()) == day) {
                    if (first) {
                        // The header text is the full weekday name of that day's first entry, in
                        // the default locale.
                        rows.add(weekday.format(new Date(item.getStartTime())));
                        first = false;
                    }
                    rows.add(item);
                }
            }
        }
        return rows;
    }

    /** 0 = Monday .. 6 = Sunday. */
    static int weekday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Monday 2 gives (2+5)%7 = 0, Saturday 7
        // gives 12%7 = 5 and Sunday 1 gives 6. Calendar.getInstance uses the default time zone, so
        // the weekday follows the device's zone.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
