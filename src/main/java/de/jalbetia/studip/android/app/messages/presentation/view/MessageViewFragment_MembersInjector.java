/*
 * Fills the presenter field of a MessageViewFragment from a Dagger Provider. create wraps the
 * provider once, and each injectMembers call then asks it for a presenter for one fragment.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import dagger.MembersInjector;

import de.jalbetia.studip.android.app.messages.presentation.presenter.MessageViewPresenter;

import javax.inject.Provider;

public final class MessageViewFragment_MembersInjector
    implements MembersInjector<MessageViewFragment> {
  private final Provider<MessageViewPresenter> presenterProvider;

  public MessageViewFragment_MembersInjector(Provider<MessageViewPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so with them off a null provider is stored
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageViewFragment> create(Provider<MessageViewPresenter> presenterProvider) {
    return new MessageViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a new or a shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
