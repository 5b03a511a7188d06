/*
 * Each row shows an evaluation's title and state through a string resource. Tapping a row opens
 * the evaluation's URL with ACTION_VIEW in whichever app handles it.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.courses.di.CoursesComponent;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEvaluation;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CourseUnicensusPresenter;

/** The course's evaluations. */
public class CourseUnicensusFragment
        extends CourseListFragment<CourseEvaluation, CourseUnicensusView, CourseUnicensusPresenter>
        implements CourseUnicensusView, AdapterView.OnItemClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CoursesComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placed after super, so that contentView is already set.
        contentView.setOnItemClickListener(this);
    }

    @Override
    String row(CourseEvaluation e) {
        return getString(R.string.course_evaluation_row, e.getTitle(), e.getState());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows were built from items in the same order, so the clicked position picks the matching
        // evaluation.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getUrl())));
    }
}
