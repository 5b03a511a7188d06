/*
 * Holds the user fields read from an API JSON response. Keys absent from the JSON leave their
 * field null, and unknown keys are skipped instead of failing the parse.
 */
package de.jalbetia.studip.android.app.user.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserModel {
    /**
     * The JSON key here is user_id, while the other fields match by their own property names.
     */
    @JsonProperty("user_id") private String userId;
    private String username;
    private String forename;
    private String lastname;
    private String email;

    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public String getForename() { return forename; }
    public String getLastname() { return lastname; }
    public String getEmail() { return email; }
}
