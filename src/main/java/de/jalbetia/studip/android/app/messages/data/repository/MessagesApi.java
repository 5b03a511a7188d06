package de.jalbetia.studip.android.app.messages.data.repository;

import java.util.List;

import de.jalbetia.studip.android.app.messages.data.model.MessageModel;
import de.jalbetia.studip.android.app.messages.data.repository.datastore.MessagesRemoteSource;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import rx.Observable;
import rx.functions.Func1;

// Always asks the server.
public class MessagesApi implements MessagesRepository {
    private final MessagesRemoteSource remote;
    private final MessagesApiClient client;

    public MessagesApi(MessagesRemoteSource remote, MessagesApiClient client) {
        this.remote = remote;
        this.client = client;
    }

    @Override
    public Observable<List<MessageItem>> getMessages(String box, boolean forceRefresh) {
        return remote.getMessages(box, 0, 50).map(
                new Func1<List<MessageModel>, List<MessageItem>>() {
                    @Override
                    public List<MessageItem> call(List<MessageModel> models) {
                        return client.mapList(models);
                    }
                });
    }

    @Override
    public Observable<MessageItem> sendMessage(String receiverId, String subject, String body) {
        return remote.sendMessage(receiverId, subject, body).map(client);
    }

    @Override
    public Observable<Void> deleteMessage(String messageId) {
        return remote.deleteMessage(messageId);
    }
}
