/*
 * Thin remote source for contacts that returns ApiService.getContacts() as it is, adding no
 * mapping, caching or scheduling.
 */
package de.jalbetia.studip.android.app.contacts.data.repository.datastore;

import java.util.List;

import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.user.data.model.UserModel;
import rx.Observable;

public class ContactsRemoteSource {
    private final ApiService api;

    public ContactsRemoteSource(ApiService api) {
        this.api = api;
    }

    public Observable<List<UserModel>> getContacts() {
        return api.getContacts();
    }
}
