/*
 * Lists the three message fragments that can be injected. DaggerMessagesComponent implements it,
 * and each fragment calls the matching inject from its onCreate.
 */
package de.jalbetia.studip.android.app.messages.di;

import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageViewFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesListFragment;

public interface MessagesComponent {
    void inject(MessagesListFragment view);

    void inject(MessageViewFragment view);

    void inject(MessageComposeFragment view);
}
