/*
 * Immutable display model for one evaluation, holding its title, state and url as strings;
 * CourseUnicensusPresenter fills it from an Evaluation.
 */
package de.jalbetia.studip.android.app.courses.presentation.model;

public class CourseEvaluation {
    private final String title;
    private final String state;
    private final String url;

    public CourseEvaluation(String title, String state, String url) {
        this.title = title;
        this.state = state;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getState() { return state; }
    public String getUrl() { return url; }
}
