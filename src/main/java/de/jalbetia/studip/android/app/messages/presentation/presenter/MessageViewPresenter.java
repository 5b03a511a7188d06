/*
 * Backs the detail screen. showMessage hands the already loaded Message straight to the view
 * without any request. deleteMessage runs a one-shot delete through a DataSource. The delete's
 * load reads the stored message id, so showMessage must come before deleteMessage.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import de.jalbetia.studip.android.app.messages.presentation.model.Message;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageView;
import rx.Observable;
import rx.Subscriber;

public class MessageViewPresenter extends BasePresenter<MessageView, Message> {
    /**
     * Its load ignores forceRefresh and dereferences message, so it depends on an earlier
     * showMessage.
     */
    private final DataSource<Void> deletion;
    private Message message;

    MessageViewPresenter(final MessagesRepository repository, ViewContract viewContract,
                         PresenterContract presenterContract) {
        deletion = new DataSource<Void>(viewContract, presenterContract) {
            @Override
            protected Observable<Void> load(boolean forceRefresh) {
                return repository.deleteMessage(message.getId());
            }
        };
    }

    /** Sent messages can be neither answered nor deleted. */
    public void showMessage(Message message) {
        // Stored first because the deletion source reads it later. onLoadingCompleted follows
        // setData directly since no request is involved.
        this.message = message;
        setData(message);
        onLoadingCompleted();
        if (message.isOutbox() && isViewAttached()) {
            getView().hideActions();
        }
    }

    /**
     * The delete stream carries Void, so nothing is done per item. Success is handled on
     * completion, which lets the view close the screen.
     */
    public void deleteMessage() {
        deletion.getData(true).subscribe(new Subscriber<Void>() {
            @Override
            public void onNext(Void nothing) {
            }

            @Override
            public void onCompleted() {
                if (isViewAttached()) {
                    getView().onMessageDeleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                onLoadingError(e, true);
            }
        });
    }

    /**
     * Cancels a pending delete.
     */
    @Override
    protected void unsubscribe() {
        deletion.unsubscribe();
    }
}
