/*
 * RxJava mapping function for contact lists: it hands the whole UserModel list to
 * UserApiClient.mapList and returns that result, so contacts convert exactly as users do
 * elsewhere.
 */
package de.jalbetia.studip.android.app.contacts.data.repository;

import java.util.List;

import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import de.jalbetia.studip.android.app.user.data.model.UserModel;
import de.jalbetia.studip.android.app.user.domain.User;
import rx.functions.Func1;

public class ContactsApiClient implements Func1<List<UserModel>, List<User>> {
    private final UserApiClient users;

    public ContactsApiClient(UserApiClient users) {
        this.users = users;
    }

    @Override
    public List<User> call(List<UserModel> contacts) {
        return users.mapList(contacts);
    }
}
