/*
 * Domain contract used by the presenters. The list presenter passes the forceRefresh it gets from
 * its DataSource, and deleteMessage emits Void, so callers react on completion.
 */
package de.jalbetia.studip.android.app.messages.domain;

import java.util.List;
import rx.Observable;

/** box is "in" or "out". */
public interface MessagesRepository {
    Observable<List<MessageItem>> getMessages(String box, boolean forceRefresh);

    Observable<MessageItem> sendMessage(String receiverId, String subject, String body);

    Observable<Void> deleteMessage(String messageId);
}
