/*
 * Serializable holder for the current server credentials and user, filled by AuthorizationApi and
 * written whole by AuthLocalSource.
 */
package de.jalbetia.studip.android.app.authorization.data.repository;

import java.io.Serializable;

import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.user.domain.User;

public class AuthStore implements Serializable {
    ApiCredentials credentials;
    User user;
}
