/*
 * Fills the presenter field of a MessageComposeFragment from a Dagger Provider. create wraps the
 * provider once, and each injectMembers call then asks that provider for a presenter for one
 * fragment instance.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import dagger.MembersInjector;

import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageComposePresenter;

import javax.inject.Provider;

public final class MessageComposeFragment_MembersInjector
    implements MembersInjector<MessageComposeFragment> {
  private final Provider<MessageComposePresenter> presenterProvider;

  public MessageComposeFragment_MembersInjector(Provider<MessageComposePresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled, so with them off a null provider
    // is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageComposeFragment> create(Provider<MessageComposePresenter> presenterProvider) {
    return new MessageComposeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageComposeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this gives a fresh presenter or a shared one depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
