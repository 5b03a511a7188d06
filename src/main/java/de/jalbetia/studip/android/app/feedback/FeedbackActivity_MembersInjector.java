/*
 * Injects a FeedbackActivity from a BaseSession provider and a Session provider. The static create
 * factory builds the injector, and injectMembers hands the BaseSession part to
 * BaseActivityInjector, then sets the activity's session field from the second provider.
 */
package de.jalbetia.studip.android.app.feedback;

import dagger.MembersInjector;

import de.jalbetia.studip.android.app.session.Session;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
      presenterProvider;

  /**
   * The Session is drawn once per injectMembers call with a new get() each time, so whether it is
   * reused depends on the provider's scope.
   */
  private final javax.inject.Provider<Session> sessionProvider;

  public FeedbackActivity_MembersInjector(
      javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
          presenterProvider,
      javax.inject.Provider<Session> sessionProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
          presenterProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The null check comes before BaseActivityInjector is called, so a null activity never reaches
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base activity's injector first; after that, session is set
    // directly on this activity.
    de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector.injectPresenter(instance, presenterProvider);
    instance.session = sessionProvider.get();
  }
}
