/*
 * Keeps the API credentials and the signed-in user by passing every read, write and clear straight
 * to the authorization repository. It holds no state of its own, so what the repository stores is
 * what Session reports.
 */
package de.jalbetia.studip.android.app.session;

import android.content.Context;

import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.user.domain.User;

/**
 * The chosen server, its tokens and the signed-in user, kept through the authorization
 * repository.
 */
public class Session {
    private final AuthorizationRepository authorizationRepository;

    public Session(Context context, AuthorizationRepository authorizationRepository) {
        this.authorizationRepository = authorizationRepository;
    }

    public ApiCredentials getApiCredentials() {
        return authorizationRepository.getCredentials();
    }

    public void setApiCredentials(ApiCredentials credentials) {
        authorizationRepository.setCredentials(credentials);
    }

    public boolean isSignedIn() {
        ApiCredentials credentials = getApiCredentials();
        // Signed in needs stored credentials, an access token inside them and a stored user.
        // Credentials with a token but no user still count as signed out, so setUser as well as
        // setApiCredentials must run before this returns true.
        return credentials != null && credentials.getAccessToken() != null && getUser() != null;
    }

    public User getUser() {
        return authorizationRepository.getUser();
    }

    public void setUser(User user) {
        authorizationRepository.setUser(user);
    }

    public void clear() {
        authorizationRepository.clear();
    }
}
