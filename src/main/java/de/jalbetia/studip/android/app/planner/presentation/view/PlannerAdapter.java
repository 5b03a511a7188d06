/*
 * Adapter for both planner screens over one mixed row list. String rows bind to a header layout
 * and PlannerItem rows to an entry layout. An entry's detail text shows only while that item is in
 * the shown set. The list fragment wires taps to the listener; the timetable passes none.
 */
package de.jalbetia.studip.android.app.planner.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEventModel;
import de.jalbetia.studip.android.app.planner.presentation.model.PlannerItem;

/** Rows of the planner screens: a String is a weekday header, a PlannerItem an entry. */
class PlannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface Listener {
        void onItemClick(PlannerItem item);
    }

    /**
     * Held by reference; each fragment builds a fresh list for every adapter it creates.
     */
    final List<Object> rows;
    /**
     * Items whose details are expanded. Lookups use PlannerItem's equals and hashCode, and the set
     * starts empty for every new adapter.
     */
    final Set<PlannerItem> shown = new HashSet<>();
    private final Listener listener;

    PlannerAdapter(List<Object> rows, Listener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    /** By start time; entries without one last. */
    static List<PlannerItem> sorted(List<PlannerItem> items) {
        List<PlannerItem> result = new ArrayList<>(items);
        // Collections.sort is stable, so entries with equal start times keep their input order.
        Collections.sort(result, new Comparator<PlannerItem>() {
            @Override
            public int compare(PlannerItem a, PlannerItem b) {
                return Long.compare(start(a), start(b));
            }
        });
        return result;
    }

    private static long start(PlannerItem item) {
        // Long.MAX_VALUE places entries without a time after all others.
        return item.getStartTime() == null ? Long.MAX_VALUE : item.getStartTime();
    }

    void show(PlannerItem item, boolean visible) {
        if (visible) shown.add(item); else shown.remove(item);
        // indexOf compares with equals, so the row redrawn is the first row equal to the item.
        notifyItemChanged(rows.indexOf(item));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a header row and 0 an entry row; onCreateViewHolder picks the layout by the same
        // numbers.
        return rows.get(position) instanceof String ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_planner_header : R.layout.item_planner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Object row = rows.get(position);
        // The header layout's root view must itself be a TextView for the cast below.
        if (row instanceof String) {
            ((TextView) view).setText((String) row);
            return;
        }
        final PlannerItem item = (PlannerItem) row;
        // Without a start time, the line shows only the room. Without an end time, the start is
        // used for both ends.
        String time = item.getStartTime() == null ? item.getRoom() : new CourseEventModel(item.getStartTime(),
                item.getEndTime() == null ? item.getStartTime() : item.getEndTime(), item.getRoom())
                .describe(view.getContext());
        ((TextView) view.findViewById(R.id.planner_course)).setText(item.getCourseName());
        ((TextView) view.findViewById(R.id.planner_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.planner_time)).setText(time);
        TextView details = view.findViewById(R.id.planner_details);
        details.setText(join("\n", item.getDescription(), item.getLocation()));
        // Set on every bind because holders are reused; otherwise a recycled expanded row would
        // keep its details open.
        details.setVisibility(shown.contains(item) ? View.VISIBLE : View.GONE);
        // With no listener, no click handler is set, so timetable rows ignore taps.
        if (listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    private static String join(String separator, String a, String b) {
        // Empty and null both count as missing. ("a", "b") gives "a\nb", (null, "b") gives "b",
        // ("a", "") gives "a", and ("", null) gives null.
        if (a == null || a.isEmpty()) return b;
        return b == null || b.isEmpty() ? a : a + separator + b;
    }
}
