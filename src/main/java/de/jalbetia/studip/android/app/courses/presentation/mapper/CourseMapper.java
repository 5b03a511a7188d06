/*
 * Wraps each user, converted by the given UserMapper, in a CourseUserModel tagged with one role,
 * keeping input order.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;
import de.jalbetia.studip.android.app.user.domain.User;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapper;

public class CourseMapper {
    public List<CourseUserModel> map(List<User> users, int role, UserMapper userMapper) {
        List<CourseUserModel> result = new ArrayList<>();
        // A null user list gives an empty list, never null.
        if (users != null) {
            for (User user : users) {
                result.add(new CourseUserModel(userMapper.map(user), role));
            }
        }
        return result;
    }
}
