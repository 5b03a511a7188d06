/*
 * Fills the presenter field of a MessagesListFragment from a Dagger Provider. create wraps the
 * provider once, and each injectMembers call asks it for a presenter for one fragment instance.
 */
package de.jalbetia.studip.android.app.messages.presentation.view;

import dagger.MembersInjector;

import de.jalbetia.studip.android.app.messages.presentation.presenter.MessagesListPresenter;

import javax.inject.Provider;

public final class MessagesListFragment_MembersInjector
    implements MembersInjector<MessagesListFragment> {
  private final Provider<MessagesListPresenter> presenterProvider;

  public MessagesListFragment_MembersInjector(Provider<MessagesListPresenter> presenterProvider) {
    // Checked only when assertions are enabled; with them off a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesListFragment> create(Provider<MessagesListPresenter> presenterProvider) {
    return new MessagesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
