/*
 * Rx Func1 that copies id, title, state and url from each EvaluationModel into a new Evaluation,
 * keeping the list order.
 */
package de.jalbetia.studip.android.app.base.data.entity.mapper;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.Evaluation;
import de.jalbetia.studip.android.app.courses.data.model.EvaluationModel;
import rx.functions.Func1;

// Maps evaluations.
public class BaseDataSource implements Func1<List<EvaluationModel>, List<Evaluation>> {
    @Override
    public List<Evaluation> call(List<EvaluationModel> models) {
        // A new list on every call; an empty input gives an empty list, and a null input throws in
        // the loop.
        List<Evaluation> evaluations = new ArrayList<>();
        for (EvaluationModel model : models) {
            Evaluation evaluation = new Evaluation();
            evaluation.setEvaluationId(model.getEvaluationId());
            evaluation.setTitle(model.getTitle());
            evaluation.setState(model.getState());
            evaluation.setUrl(model.getUrl());
            evaluations.add(evaluation);
        }
        return evaluations;
    }
}
