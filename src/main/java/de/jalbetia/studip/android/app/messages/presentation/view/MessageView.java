/*
 * View contract for showing one Message with load-content-error states, plus sender, subject and
 * date text, hiding actions and reporting deletion.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import de.jalbetia.studip.android.app.messages.presentation.model.Message;

public interface MessageView extends MvpLceView<Message> {

    String getSenderName();

    String getSubject();

    String getDateText();

    void hideActions();

    void onMessageDeleted();
}
