/*
 * Sets the context field of a BaseFragment from a Context provider each time injectMembers runs.
 */
package de.jalbetia.studip.android.app.widget;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Context> contextProvider;

  public BaseFragment_MembersInjector(Provider<Context> contextProvider) {
    // Java checks this assert only when assertions are enabled, so otherwise a null provider
    // passes here and surfaces only at injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Context> contextProvider) {
    return new BaseFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and each fragment receives whatever Context it
    // returns at that moment.
    instance.context = contextProvider.get();
  }
}
