package de.jalbetia.studip.android.app.data.model;

import de.jalbetia.studip.android.app.user.data.model.UserModel;

/** A user looked up by id, kept once loaded (one per id and graph). */
public class ClientModel {
    private final String userId;
    private UserModel user;

    public ClientModel(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
    public UserModel getUser() { return user; }
    public void setUser(UserModel user) { this.user = user; }
}
