/*
 * A Mosby loading/content/error view whose content is a list of CourseEvaluation entries.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

public interface CourseUnicensusView
    extends com.hannesdorfmann.mosby.mvp.lce.MvpLceView<java.util.List<
        de.jalbetia.studip.android.app.courses.presentation.model.CourseEvaluation>> {
}
