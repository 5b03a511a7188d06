/*
 * Routes a View click to the owning CourseUsersAdapter and passes along the CourseUserModel bound
 * at creation, so each listener carries a single user.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.view.View;

import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;

final class CourseUsersAdapterClickListener implements View.OnClickListener {
    private final CourseUsersAdapter adapter;
    private final CourseUserModel user;

    private CourseUsersAdapterClickListener(final CourseUsersAdapter adapter,
                                            final CourseUserModel user) {
        this.adapter = adapter;
        this.user = user;
    }

    /**
     * This is the only way to build an instance. Neither argument is checked, so a null adapter
     * fails at the first click.
     */
    public static View.OnClickListener create(final CourseUsersAdapter adapter, final CourseUserModel user) {
        return new CourseUsersAdapterClickListener(adapter, user);
    }

    @Override
    public void onClick(View view) {
        adapter.onClick(user, view);
    }
}
