/*
 * A Dagger MembersInjector that sets the presenter field of a NewsViewFragment from a Provider.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import dagger.MembersInjector;

import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenter;

import javax.inject.Provider;

public final class NewsViewFragment_MembersInjector implements MembersInjector<NewsViewFragment> {
  private final Provider<NewsViewPresenter> presenterProvider;

  public NewsViewFragment_MembersInjector(Provider<NewsViewPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsViewFragment> create(Provider<NewsViewPresenter> presenterProvider) {
    return new NewsViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
