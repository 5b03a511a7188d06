/*
 * Message repository that caches each box's last loaded list in memory, keyed by box name.
 * getMessages serves the cached list unless a refresh is forced or nothing is stored. Otherwise it
 * fetches 50 messages from offset 0, converts them and stores the result. Sending or deleting
 * clears every box, so the next read of any box goes to the server.
 */
package de.jalbetia.studip.android.app.messages.data.repository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.jalbetia.studip.android.app.messages.data.model.MessageModel;
import de.jalbetia.studip.android.app.messages.data.repository.datastore.MessagesRemoteSource;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

// Keeps each box's last answer in memory until a message is sent or deleted.
public class MessagesApi implements MessagesRepository {
    private final MessagesRemoteSource remote;
    private final MessagesApiClient client;
    /**
     * ConcurrentHashMap rejects null keys and values, so neither box nor the converted list may be
     * null.
     */
    private final Map<String, List<MessageItem>> boxes = new ConcurrentHashMap<>();
    private final Action0 clear = new Action0() {
        @Override
        public void call() {
            boxes.clear();
        }
    };

    public MessagesApi(MessagesRemoteSource remote, MessagesApiClient client) {
        this.remote = remote;
        this.client = client;
    }

    @Override
    public Observable<List<MessageItem>> getMessages(final String box, boolean forceRefresh) {
        List<MessageItem> stored = boxes.get(box);
        if (!forceRefresh && stored != null) return Observable.just(stored);
        // Only this first page of 50 is ever loaded and cached.
        return remote.getMessages(box, 0, 50).map(
                new Func1<List<MessageModel>, List<MessageItem>>() {
                    @Override
                    public List<MessageItem> call(List<MessageModel> models) {
                        List<MessageItem> items = client.mapList(models);
                        boxes.put(box, items);
                        return items;
                    }
                });
    }

    @Override
    public Observable<MessageItem> sendMessage(String receiverId, String subject, String body) {
        // doOnTerminate runs on completion and on error alike, so a failed send still empties the
        // cache.
        return remote.sendMessage(receiverId, subject, body).map(client).doOnTerminate(clear);
    }

    @Override
    public Observable<Void> deleteMessage(String messageId) {
        return remote.deleteMessage(messageId).doOnTerminate(clear);
    }
}
