/*
 * Hosts a MessageComposeFragment. createIntent packs the receiver and the prefilled text under the
 * argument keys the fragment reads, since the host passes the intent's extras to the fragment as
 * its arguments.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class MessageComposeActivity extends MessagesHostActivity {

    /** Any argument may be null. */
    public static Intent createIntent(Context c, String receiverId, String receiverName,
                                      String subject, String body) {
        // A null receiver id makes the fragment offer the contact list. The list screen's menu
        // passes all nulls, and the reply action passes the original sender.
        return new Intent(c, MessageComposeActivity.class)
                .putExtra("receiver-id", receiverId)
                .putExtra("receiver-name", receiverName)
                .putExtra("subject", subject)
                .putExtra("body", body);
    }

    @Override
    protected Fragment createFragment() {
        return new MessageComposeFragment();
    }
}
