/*
 * Evaluation presenter that loads one course's evaluations and turns each into a CourseEvaluation
 * with its title, state and url.
 */
package de.jalbetia.studip.android.app.courses.presentation.presenter;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.courses.data.Evaluation;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseEvaluation;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseUnicensusView;

public class CourseUnicensusPresenter
        extends CourseDataPresenter<CourseUnicensusView, List<Evaluation>, List<CourseEvaluation>> {

    CourseUnicensusPresenter(DataSource<List<Evaluation>> dataSource) {
        super(dataSource);
    }

    /**
     * Keeps input order and presizes the result to the input length; evaluations must be non-null,
     * since its size is read before the loop.
     */
    @Override
    public List<CourseEvaluation> call(List<Evaluation> evaluations) {
        List<CourseEvaluation> result = new ArrayList<>(evaluations.size());
        for (Evaluation e : evaluations) {
            result.add(new CourseEvaluation(e.getTitle(), e.getState(), e.getUrl()));
        }
        return result;
    }
}
