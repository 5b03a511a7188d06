/*
 * Loads one message box and converts its domain items into presentation Messages. The box given to
 * loadMessages is stored in a field that the DataSource's load reads, so it is set before load
 * starts. The mapping function tags every Message with whether the box is the outbox.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesListView;
import rx.Observable;
import rx.functions.Func1;

public class MessagesListPresenter extends BasePresenter<MessagesListView, List<Message>> {
    private final DataSource<List<MessageItem>> dataSource;
    /**
     * Last box requested; read by the data source on every load.
     */
    private String box;

    MessagesListPresenter(final MessagesRepository repository, ViewContract viewContract,
                          PresenterContract presenterContract) {
        dataSource = new DataSource<List<MessageItem>>(viewContract, presenterContract) {
            @Override
            protected Observable<List<MessageItem>> load(boolean forceRefresh) {
                return repository.getMessages(box, forceRefresh);
            }
        };
    }

    public void loadMessages(String box, boolean pullToRefresh) {
        this.box = box;
        // Computed once per call and captured by the mapper. Calling equals on the literal also
        // handles a null box, which counts as not outbox. For example, box "out" with two items
        // gives two Messages whose isOutbox is true, while "in" gives false.
        final boolean outbox = "out".equals(box);
        load(dataSource, pullToRefresh, new Func1<List<MessageItem>, List<Message>>() {
            @Override
            public List<Message> call(List<MessageItem> items) {
                // Builds a new list in input order; an empty box yields an empty list.
                List<Message> messages = new ArrayList<>();
                for (MessageItem item : items) {
                    messages.add(new Message(item, outbox));
                }
                return messages;
            }
        });
    }

    /**
     * Cancels any running load.
     */
    @Override
    protected void unsubscribe() {
        dataSource.unsubscribe();
    }
}
