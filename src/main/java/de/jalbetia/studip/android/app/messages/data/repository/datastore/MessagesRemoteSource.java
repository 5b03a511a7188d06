/*
 * Forwards the three message operations unchanged to ApiService and returns its Observables:
 * listing a box page by offset and limit, sending, and deleting.
 */
package de.jalbetia.studip.android.app.messages.data.repository.datastore;

import java.util.List;

import de.jalbetia.studip.android.app.messages.data.model.MessageModel;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import rx.Observable;

public class MessagesRemoteSource {
    private final ApiService api;

    public MessagesRemoteSource(ApiService api) {
        this.api = api;
    }

    /**
     * Offset and limit are passed through as given; no paging state is kept here.
     */
    public Observable<List<MessageModel>> getMessages(String box, int offset, int limit) {
        return api.getMessages(box, offset, limit);
    }

    public Observable<MessageModel> sendMessage(String receiverId, String subject, String body) {
        return api.sendMessage(receiverId, subject, body);
    }

    public Observable<Void> deleteMessage(String messageId) {
        return api.deleteMessage(messageId);
    }
}
