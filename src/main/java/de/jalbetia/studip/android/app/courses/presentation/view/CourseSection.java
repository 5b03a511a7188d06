/*
 * Groups courses under a title and flattens a list of such groups into RecyclerView rows: each
 * section gives one header row followed by one row per course. Adapter finds both the view type
 * and the data for a position with one walk over the sections. A tapped course row reaches the
 * section's listener with that course.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;

public class CourseSection {
    public interface OnSectionClickListener {
        void onSectionClick(CourseModel course);
    }

    final String title;
    final List<CourseModel> courses = new ArrayList<>();
    private final OnSectionClickListener listener;

    CourseSection(String title, OnSectionClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    void onClick(CourseModel course, View view) {
        listener.onSectionClick(course);
    }

    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<CourseSection> sections;

        Adapter(List<CourseSection> sections) {
            this.sections = sections;
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (CourseSection s : sections) {
                // Each section adds one header plus its courses; sections of 2 and 3 courses give
                // 3 + 4 = 7 rows.
                count += 1 + s.courses.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // A null view makes bind only classify the position without touching any view.
            return bind(null, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 gets the header layout and type 1 the two-line list item; the holder is an
            // empty anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 0
                    ? R.layout.item_course_section : android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bind(holder.itemView, position);
        }

        /** Binds view unless null; returns 0 for a header, 1 for a course. */
        private int bind(View view, int position) {
            // For sections of 2 and 3 courses, position 4 passes the first header and its 2
            // courses, leaving 1. In the second section, dropping that header gives 0, so the
            // second section's first course is bound.
            for (CourseSection s : sections) {
                if (position == 0) {
                    if (view != null) ((TextView) view).setText(s.title);
                    return 0;
                }
                if (--position < s.courses.size()) {
                    if (view != null) {
                        CourseModel course = s.courses.get(position);
                        ((TextView) view.findViewById(android.R.id.text1)).setText(course.getTitle());
                        ((TextView) view.findViewById(android.R.id.text2)).setText(course.getType());
                        // A fresh listener on every bind replaces the one a recycled row kept from
                        // its previous course.
                        view.setOnClickListener(CourseSectionClickListener.create(s, course));
                    }
                    return 1;
                }
                position -= s.courses.size();
            }
            throw new IndexOutOfBoundsException();
        }
    }
}
