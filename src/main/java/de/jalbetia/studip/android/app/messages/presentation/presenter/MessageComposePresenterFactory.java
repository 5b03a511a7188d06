/*
 * Each get() builds a fresh MessageComposePresenter, pulling the messages and contacts
 * repositories and both contracts from the AppComponent at that moment, so no presenter is shared
 * between fragments.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import dagger.internal.Factory;

import de.jalbetia.studip.android.app.base.component.AppComponent;

public final class MessageComposePresenterFactory {
    public static Factory<MessageComposePresenter> create(final AppComponent app) {
        return new Factory<MessageComposePresenter>() {
            @Override
            public MessageComposePresenter get() {
                return new MessageComposePresenter(app.messagesRepository(), app.contactsRepository(),
                        app.viewContract(), app.presenterContract());
            }
        };
    }
}
