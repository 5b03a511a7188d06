/*
 * Jackson target for one evaluation. evaluation_id maps to evaluationId, the rest bind by name and
 * unknown keys are dropped; nothing checks state against its allowed values.
 */
package de.jalbetia.studip.android.app.courses.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** state: "open" or "closed". */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvaluationModel {
    @JsonProperty("evaluation_id") private String evaluationId;
    private String title;
    private String state;
    private String url;

    public String getEvaluationId() { return evaluationId; }
    public String getTitle() { return title; }
    public String getState() { return state; }
    public String getUrl() { return url; }
}
