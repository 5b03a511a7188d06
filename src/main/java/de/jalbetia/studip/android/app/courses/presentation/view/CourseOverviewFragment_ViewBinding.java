/*
 * Wires a CourseOverviewFragment to the views of an inflated layout by looking up each view by
 * resource id and storing it in the fragment's fields. The constructor does all the lookups and
 * attaches a click handler to the news toggle view, which calls the fragment's
 * toggleLatestNewsView. The unbind method undoes this: it nulls every bound field, detaches the
 * listener and drops the target. Calls must go in order: construct once, then unbind once.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jalbetia.studip.android.app.R;

public class CourseOverviewFragment_ViewBinding<T extends CourseOverviewFragment> implements Unbinder {
    protected T target;
    /**
     * Keeps the news toggle view so unbind can remove its click listener after the fragment's own
     * field has been nulled.
     */
    private View toggleView;

    @UiThread
    public CourseOverviewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the quoted field if the id is
        // missing from the source layout or the view has the wrong type.
        target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
        target.courseDescription = Utils.findRequiredViewAsType(source, R.id.course_description, "field 'courseDescription'", TextView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.text1, "field 'teacherName'", TextView.class);
        target.teacherCount = Utils.findRequiredViewAsType(source, R.id.text2, "field 'teacherCount'", TextView.class);
        target.teacherImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'teacherImage'", ImageView.class);
        target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
        target.newsAuthor = Utils.findRequiredViewAsType(source, R.id.news_author, "field 'newsAuthor'", TextView.class);
        target.newsBody = Utils.findRequiredViewAsType(source, R.id.news_text, "field 'newsBody'", TextView.class);
        View view;
        // The view is first found as a plain View because it serves both as a field and as a click
        // source; it is then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.show_news_body, "field 'showNewsBodyButton' and method 'toggleLatestNewsView'");
        target.showNewsBodyButton = Utils.castView(view, R.id.show_news_body, "field 'showNewsBodyButton'", TextView.class);
        toggleView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not toggle the
        // news view twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toggleLatestNewsView();
            }
        });
        target.nextEvent = Utils.findRequiredViewAsType(source, R.id.course_next_appointment, "field 'nextEvent'", TextView.class);
        target.courseType = Utils.findRequiredViewAsType(source, R.id.course_type, "field 'courseType'", TextView.class);
        target.userInfo = Utils.findRequiredView(source, R.id.user_info_container, "field 'userInfo'");
        target.eventView = Utils.findRequiredView(source, R.id.appointment_view, "field 'eventView'");
        target.newsView = Utils.findRequiredView(source, R.id.news_view, "field 'newsView'");
        target.descriptionView = Utils.findRequiredView(source, R.id.description_view, "field 'descriptionView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the end of the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.courseTitle = null;
        target.courseDescription = null;
        target.teacherName = null;
        target.teacherCount = null;
        target.teacherImage = null;
        target.newsTitle = null;
        target.newsAuthor = null;
        target.newsBody = null;
        target.showNewsBodyButton = null;
        target.nextEvent = null;
        target.courseType = null;
        target.userInfo = null;
        target.eventView = null;
        target.newsView = null;
        target.descriptionView = null;

        // Detaching the listener stops the view from holding the anonymous listener, which holds
        // the fragment.
        toggleView.setOnClickListener(null);
        toggleView = null;

        this.target = null;
    }
}
