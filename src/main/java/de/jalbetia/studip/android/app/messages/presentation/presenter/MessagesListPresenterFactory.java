/*
 * Builds a fresh MessagesListPresenter per get() from the AppComponent's messages repository and
 * contracts, so two list fragments never share one presenter or its box field.
 */
package de.jalbetia.studip.android.app.messages.presentation.presenter;

import dagger.internal.Factory;

import de.jalbetia.studip.android.app.base.component.AppComponent;

public final class MessagesListPresenterFactory {
    public static Factory<MessagesListPresenter> create(final AppComponent app) {
        return new Factory<MessagesListPresenter>() {
            @Override
            public MessagesListPresenter get() {
                return new MessagesListPresenter(app.messagesRepository(), app.viewContract(), app.presenterContract());
            }
        };
    }
}
