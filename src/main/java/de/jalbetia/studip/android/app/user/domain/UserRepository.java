package de.jalbetia.studip.android.app.user.domain;

import rx.Observable;

/**
 * Users of the server; always asked remotely.
 */
public interface UserRepository {
    Observable<User> getCurrentUser();

    Observable<User> getUser(String userId);
}
