/*
 * Serializable domain model of a course evaluation, emitted by CoursesDataSource.getEvaluations
 * after the remote models pass through CoursesApi's evaluations mapper.
 */
package de.jalbetia.studip.android.app.courses.data;

import java.io.Serializable;

/** state: "open" or "closed". */
public class Evaluation implements Serializable {
    private String evaluationId;
    private String title;
    /**
     * Kept as a raw string, so compare it with equals; no enum or check limits the value.
     */
    private String state;
    private String url;

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
