package de.jalbetia.studip.android.app.data.model;

import de.jalbetia.studip.android.app.user.data.model.UserResponse;

/** The answer of GET user: the signed-in user's own profile. */
public class ProfileModel extends UserResponse {
}
