/*
 * Hosts a MessageViewFragment, which reads the Message from the intent extras under "message-id".
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import android.support.v4.app.Fragment;

public class MessageDetailActivity extends MessagesHostActivity {
    @Override
    protected Fragment createFragment() {
        return new MessageViewFragment();
    }
}
