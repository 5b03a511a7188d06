/*
 * Wraps the user object found under the user key of a JSON response, and other keys are ignored.
 */
package de.jalbetia.studip.android.app.user.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserResponse {
    private UserModel user;

    public UserModel getUser() { return user; }
}
