/*
 * Converts user records parsed from the API into domain User objects, either one at a time as an
 * Rx map function or a whole list at once.
 */
package de.jalbetia.studip.android.app.user.data.entity;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.user.data.model.UserModel;
import de.jalbetia.studip.android.app.user.domain.User;
import rx.functions.Func1;

public class UserApiClient implements Func1<UserModel, User> {
    @Override
    public User call(UserModel model) {
        // A null record maps to null rather than throwing.
        if (model == null) return null;
        User user = new User();
        user.setUserId(model.getUserId());
        user.setUsername(model.getUsername());
        user.setForename(model.getForename());
        user.setLastname(model.getLastname());
        user.setEmail(model.getEmail());
        return user;
    }

    public List<User> mapList(List<UserModel> models) {
        List<User> users = new ArrayList<>();
        // A null list gives an empty list, while null entries inside it become null users, so the
        // output keeps the input's size and order.
        if (models != null) for (UserModel model : models) users.add(call(model));
        return users;
    }
}
