/*
 * Drives the compose screen through two DataSource wrappers: one fetches the contact list for the
 * receiver picker, the other sends the message. The send source's load reads the receiverId,
 * subject and body fields at call time, so sendMessage stores them first and then starts the
 * source. Results reach the view only while it is attached. unsubscribe cancels both sources
 * together.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import java.util.List;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import de.jalbetia.studip.android.app.messages.domain.MessageItem;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeView;
import de.jalbetia.studip.android.app.user.domain.User;
import rx.Observable;
import rx.Subscriber;

public class MessageComposePresenter extends BasePresenter<MessageComposeView, Message> {
    /**
     * Contacts for the receiver spinner; its load ignores forceRefresh.
     */
    private final DataSource<List<User>> contacts;
    /**
     * Sending source; its load ignores forceRefresh and uses the three fields below, which hold
     * the last arguments given to sendMessage.
     */
    private final DataSource<MessageItem> sending;
    private String receiverId;
    private String subject;
    private String body;

    /**
     * Package-private, so MessageComposePresenterFactory in this package is what creates it.
     */
    MessageComposePresenter(final MessagesRepository messagesRepository,
                            final ContactsRepository contactsRepository,
                            ViewContract viewContract, PresenterContract presenterContract) {
        contacts = new DataSource<List<User>>(viewContract, presenterContract) {
            @Override
            protected Observable<List<User>> load(boolean forceRefresh) {
                return contactsRepository.getContacts();
            }
        };
        sending = new DataSource<MessageItem>(viewContract, presenterContract) {
            @Override
            protected Observable<MessageItem> load(boolean forceRefresh) {
                return messagesRepository.sendMessage(receiverId, subject, body);
            }
        };
    }

    /**
     * The fragment calls this only when it has no fixed receiver. Each emitted list is appended to
     * the spinner by the view, and the stream's end or error goes to the shared loading handlers.
     */
    public void loadContacts() {
        showLoading(false);
        contacts.getData(false).subscribe(new Subscriber<List<User>>() {
            @Override
            public void onNext(List<User> users) {
                // The request may finish after the fragment's view is gone, so the view is touched
                // only while attached.
                if (isViewAttached()) {
                    getView().setContacts(users);
                }
            }

            @Override
            public void onCompleted() {
                onLoadingCompleted();
            }

            @Override
            public void onError(Throwable e) {
                onLoadingError(e, false);
            }
        });
    }

    /**
     * The fields must be set before getData because the send source's load reads them; a later
     * call overwrites them for the next send.
     */
    public void sendMessage(String receiverId, String subject, String body) {
        this.receiverId = receiverId;
        this.subject = subject;
        this.body = body;
        sending.getData(true).subscribe(new Subscriber<MessageItem>() {
            // Success is reported on the emitted item. If the stream completed without emitting
            // one, onMessageSent would not run.
            @Override
            public void onNext(MessageItem sent) {
                if (isViewAttached()) {
                    getView().onMessageSent();
                }
            }

            @Override
            public void onCompleted() {
            }

            // The form stays; the error is light.
            @Override
            public void onError(Throwable e) {
                onLoadingError(e, true);
            }
        });
    }

    /**
     * Cancels both the contacts and the send subscriptions.
     */
    @Override
    protected void unsubscribe() {
        contacts.unsubscribe();
        sending.unsubscribe();
    }
}
