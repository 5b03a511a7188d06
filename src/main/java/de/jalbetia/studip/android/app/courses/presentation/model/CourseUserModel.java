/*
 * Serializable pairing of a mapped user with the role that user holds in a course.
 */
package de.jalbetia.studip.android.app.courses.presentation.model;

import java.io.Serializable;

import de.jalbetia.studip.android.app.user.presentation.model.UserModel;

/** role indexes R.array.course_roles. */
public class CourseUserModel implements Serializable {
    /**
     * Role values 0 to 2 are used as positions in the roles array named in the class comment, so
     * their order must match that array.
     */
    public static final int TEACHER = 0, TUTOR = 1, STUDENT = 2;
    private final UserModel user;
    private final int role;

    public CourseUserModel(UserModel user, int role) {
        this.user = user;
        this.role = role;
    }

    public UserModel getUser() { return user; }
    public int getRole() { return role; }
}
