/*
 * Dagger members injector for BaseActivity. It keeps the BaseSession provider given at creation
 * and, on each injectMembers, hands it to BaseActivityInjector, which pulls one BaseSession per
 * call.
 */
package de.jalbetia.studip.android.app.base.presentation.view.activity;

import dagger.MembersInjector;
import de.jalbetia.studip.android.app.base.session.BaseSession;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseSession> presenterProvider;

  public BaseActivity_MembersInjector(Provider<BaseSession> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BaseSession> presenterProvider) {
    return new BaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
