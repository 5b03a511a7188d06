package de.jalbetia.studip.android.app.data.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** A list answer such as {"semesters": [...]}, whichever of these keys it uses. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiModel<T> {
    @JsonProperty("items")
    @JsonAlias({"semesters", "events", "files", "evaluations", "messages"})
    private List<T> items;

    public List<T> getItems() { return items; }
}
