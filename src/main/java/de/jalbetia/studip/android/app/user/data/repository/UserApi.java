/*
 * Implements the user repository by asking the remote source for raw user records and mapping each
 * emitted record to a domain User with the client.
 */
package de.jalbetia.studip.android.app.user.data.repository;

import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.user.data.repository.datastore.UserRemoteSource;
import de.jalbetia.studip.android.app.user.domain.User;
import de.jalbetia.studip.android.app.user.domain.UserRepository;
import rx.Observable;

public class UserApi implements UserRepository {
    private final UserApiClient client;
    private final UserRemoteSource remote;

    public UserApi(UserApiClient client, UserRemoteSource remote) {
        this.client = client;
        this.remote = remote;
    }

    @Override
    public Observable<User> getCurrentUser() {
        // Errors from the remote call pass through map unchanged. A null record would come out as
        // a null User, because the client maps null to null.
        return remote.getCurrentUser().map(client);
    }

    @Override
    public Observable<User> getUser(String userId) {
        return remote.getUser(userId).map(client);
    }
}
