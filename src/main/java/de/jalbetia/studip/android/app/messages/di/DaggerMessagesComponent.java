/*
 * Wires the message screens for injection. It is built once from an AppComponent through its
 * Builder, and its constructor prepares one MembersInjector per fragment type. Each injector is
 * backed by a presenter factory that reads the repositories and contracts from that AppComponent.
 * Each inject overload then fills in the given fragment's members through the matching injector.
 */
package de.jalbetia.studip.android.app.messages.di;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageComposePresenterFactory;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageViewPresenterFactory;
import de.jalbetia.studip.android.app.messages.presentation.presenter.MessagesListPresenterFactory;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageComposeFragment_MembersInjector;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageViewFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessageViewFragment_MembersInjector;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesListFragment;
import de.jalbetia.studip.android.app.messages.presentation.view.MessagesListFragment_MembersInjector;

/** Each fragment gets a new presenter (the inbox and outbox tabs one each). */
public final class DaggerMessagesComponent implements MessagesComponent {
    /**
     * These three injectors are created in the constructor and only read afterwards, so one
     * component can inject any number of fragments.
     */
    private final MembersInjector<MessagesListFragment> listInjector;
    private final MembersInjector<MessageViewFragment> viewInjector;
    private final MembersInjector<MessageComposeFragment> composeInjector;

    /**
     * Private, so the only way in is builder().appComponent(...).build(). The factories keep the
     * AppComponent and read the repositories from it each time a presenter is created, not here.
     */
    private DaggerMessagesComponent(AppComponent app) {
        listInjector = MessagesListFragment_MembersInjector.create(MessagesListPresenterFactory.create(app));
        viewInjector = MessageViewFragment_MembersInjector.create(MessageViewPresenterFactory.create(app));
        composeInjector = MessageComposeFragment_MembersInjector.create(MessageComposePresenterFactory.create(app));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessagesListFragment fragment) {
        listInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MessageViewFragment fragment) {
        viewInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MessageComposeFragment fragment) {
        composeInjector.injectMembers(fragment);
    }

    /**
     * Call appComponent before build. build enforces this with an IllegalStateException naming the
     * AppComponent type, and appComponent rejects null through Preconditions.checkNotNull. Calling
     * build twice gives two separate components over the same AppComponent.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public MessagesComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessagesComponent(appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
