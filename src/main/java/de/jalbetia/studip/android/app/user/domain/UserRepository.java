/*
 * Declares how the current user or a user by id is obtained, as Observables of domain users.
 */
package de.jalbetia.studip.android.app.user.domain;

import rx.Observable;

/** Always asked remotely. */
public interface UserRepository {
    Observable<User> getCurrentUser();

    Observable<User> getUser(String userId);
}
