/*
 * View contract for composing a message: the load-content-error states of MvpLceView for a
 * Message, plus a callback after sending and a list of User contacts to show.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.user.domain.User;

import java.util.List;

public interface MessageComposeView extends MvpLceView<Message> {
    void onMessageSent();

    void setContacts(List<User> contacts);
}
