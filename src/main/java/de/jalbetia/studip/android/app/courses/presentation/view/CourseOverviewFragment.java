/*
 * Fills a read-only summary of the course held in the fragment's arguments: title, type,
 * description, the first teacher with a teacher count, the newest news entry and the next upcoming
 * event. Each block is set to GONE when it has no data. show returns the flag it was given, so one
 * call both sets visibility and guards the code that fills the block. toggleLatestNewsView flips
 * the news body and updates its button label to match.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEventModel;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.widget.BaseFragment;

public class CourseOverviewFragment extends BaseFragment {
    // Set by CourseOverviewFragment_ViewBinding.
    TextView courseTitle, courseDescription, teacherName, teacherCount, newsTitle, newsAuthor, newsBody,
            showNewsBodyButton, nextEvent, courseType;
    ImageView teacherImage;
    View userInfo, eventView, newsView, descriptionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_overview, container, false);
        ButterKnife.bind(this, view);
        CourseModel course = CourseViewActivity.course(this);
        courseTitle.setText(course.getTitle());
        courseType.setText(course.getType());
        // TextUtils.isEmpty treats null and "" alike, so a missing type also hides the view.
        show(courseType, !TextUtils.isEmpty(course.getType()));
        courseDescription.setText(course.getDescription());
        show(descriptionView, !TextUtils.isEmpty(course.getDescription()));

        List<CourseUserModel> teachers = course.getTeachers();
        if (show(userInfo, !teachers.isEmpty())) {
            teacherName.setText(teachers.get(0).getUser().getFullName());
            // The plural resource gets the count both as quantity and as format argument, so 3
            // teachers pick the form for 3 and show the number 3.
            teacherCount.setText(getResources().getQuantityString(R.plurals.course_teachers,
                    teachers.size(), teachers.size()));
        }

        News latest = null;
        for (News news : course.getNews()) {
            // Newest means largest date; with equal dates the strict comparison keeps the entry
            // that comes first in the list.
            if (latest == null || news.getDate() > latest.getDate()) latest = news;
        }
        if (show(newsView, latest != null)) {
            newsTitle.setText(latest.getTitle());
            newsAuthor.setText(latest.getAuthor().getFullName());
            newsBody.setText(latest.getBody());
        }

        CourseEventModel next = null;
        long now = System.currentTimeMillis();
        for (CourseEventModel event : course.getEvents()) {
            // Takes the smallest start time not before now, so an event already underway is
            // skipped; with now at 1000 and starts at 900, 1500 and 1200, the result is 1200.
            if (event.getStartTime() >= now && (next == null || event.getStartTime() < next.getStartTime())) {
                next = event;
            }
        }
        if (show(eventView, next != null)) {
            nextEvent.setText(next.describe(getContext()));
        }
        return view;
    }

    private static boolean show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return visible;
    }

    void toggleLatestNewsView() {
        // Any state other than VISIBLE counts as hidden, so the first call on a gone body shows it
        // and the label switches to the hide text.
        boolean shown = show(newsBody, newsBody.getVisibility() != View.VISIBLE);
        showNewsBodyButton.setText(shown ? R.string.course_news_hide : R.string.course_news_show);
    }
}
