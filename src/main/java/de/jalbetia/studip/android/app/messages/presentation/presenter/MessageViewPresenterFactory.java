/*
 * Creates a new MessageViewPresenter on every get(), reading the messages repository and both
 * contracts from the AppComponent passed to create.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import dagger.internal.Factory;

import de.jalbetia.studip.android.app.base.component.AppComponent;

public final class MessageViewPresenterFactory {
    public static Factory<MessageViewPresenter> create(final AppComponent app) {
        return new Factory<MessageViewPresenter>() {
            @Override
            public MessageViewPresenter get() {
                return new MessageViewPresenter(app.messagesRepository(), app.viewContract(), app.presenterContract());
            }
        };
    }
}
