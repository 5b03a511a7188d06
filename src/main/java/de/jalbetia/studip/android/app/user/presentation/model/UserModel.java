/*
 * Immutable user data for the view layer: an id, a display name and an email, all fixed at
 * construction. It implements Serializable.
 */
package de.jalbetia.studip.android.app.user.presentation.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    private final String userId;
    /**
     * When built by UserMapper, this holds the name already joined by User.getFullName.
     */
    private final String fullName;
    private final String email;

    public UserModel(String userId, String fullName, String email) {
        this.userId = userId;
        this.fullName = fullName;
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }
}
