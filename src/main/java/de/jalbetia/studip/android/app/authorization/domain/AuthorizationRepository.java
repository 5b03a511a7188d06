package de.jalbetia.studip.android.app.authorization.domain;

import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.user.domain.User;

/** Keeps the server's credentials and the user across starts. */
public interface AuthorizationRepository {
    ApiCredentials getCredentials();

    void setCredentials(ApiCredentials credentials);

    User getUser();

    void setUser(User user);

    void clear();
}
