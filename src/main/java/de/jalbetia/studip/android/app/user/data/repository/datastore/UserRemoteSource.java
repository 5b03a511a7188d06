/*
 * Forwards user requests straight to the API service and returns its Observables of raw user
 * records, with no caching or conversion.
 */
package de.jalbetia.studip.android.app.user.data.repository.datastore;

import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.user.data.model.UserModel;
import rx.Observable;

public class UserRemoteSource {
    private final ApiService api;

    public UserRemoteSource(ApiService api) {
        this.api = api;
    }

    public Observable<UserModel> getCurrentUser() {
        return api.getCurrentUser();
    }

    public Observable<UserModel> getUser(String userId) {
        return api.getUser(userId);
    }
}
