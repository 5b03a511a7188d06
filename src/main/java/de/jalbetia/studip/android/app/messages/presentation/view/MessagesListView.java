/*
 * View contract for a list of Messages with load-content-error states, plus a callback when one
 * message is clicked.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import de.jalbetia.studip.android.app.messages.presentation.model.Message;

import java.util.List;

public interface MessagesListView extends MvpLceView<List<Message>> {

    void onMessageClicked(Message message);

}
