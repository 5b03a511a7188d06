/*
 * Shows course members in two-line rows, with the full name above a role label, and opens message
 * composing to a member when that row is tapped.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeActivity;
import de.jalbetia.studip.android.app.user.presentation.model.UserModel;

class CourseUsersAdapter extends ArrayAdapter<CourseUserModel> {
    private final String[] roles;

    CourseUsersAdapter(Context context, List<CourseUserModel> users) {
        // Resource id 0 is not used, because getView below inflates its own rows.
        super(context, 0, users);
        // Loaded once; a member's role number indexes this array, so role 0 shows the first entry.
        roles = context.getResources().getStringArray(R.array.course_roles);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        CourseUserModel user = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(user.getUser().getFullName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(roles[user.getRole()]);
        // Set again on every call so that a reused row drops the previous member's listener.
        row.setOnClickListener(CourseUsersAdapterClickListener.create(this, user));
        return row;
    }

    void onClick(CourseUserModel member, View view) {
        UserModel user = member.getUser();
        Context context = view.getContext();
        // Passes the member's user id and full name; the last two arguments stay null.
        context.startActivity(MessageComposeActivity.createIntent(context, user.getUserId(), user.getFullName(), null, null));
    }
}
