/*
 * Turns a domain User into the view model, collapsing the name fields into one full-name string. A
 * null user throws NullPointerException.
 */
package de.jalbetia.studip.android.app.user.presentation.mapper;

import de.jalbetia.studip.android.app.user.domain.User;
import de.jalbetia.studip.android.app.user.presentation.model.UserModel;

public class UserMapper {
    public UserModel map(User user) {
        return new UserModel(user.getUserId(), user.getFullName(), user.getEmail());
    }
}
