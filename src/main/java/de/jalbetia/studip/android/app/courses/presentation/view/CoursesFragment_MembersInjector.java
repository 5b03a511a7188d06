/*
 * Injects a CoursesFragment with two dependencies. The static create factory builds the injector
 * from a CoursesPresenter provider and a Session provider, and each injectMembers call draws one
 * value from each and writes them to the fragment's presenter and session fields.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

public final class CoursesFragment_MembersInjector implements dagger.MembersInjector<CoursesFragment> {
  private final javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CoursesPresenter>
      presenterProvider;

  private final javax.inject.Provider<de.jalbetia.studip.android.app.session.Session> sessionProvider;

  public CoursesFragment_MembersInjector(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CoursesPresenter>
          presenterProvider,
      javax.inject.Provider<de.jalbetia.studip.android.app.session.Session> sessionProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is kept and the
    // failure moves to injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.MembersInjector<CoursesFragment> create(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CoursesPresenter>
          presenterProvider,
      javax.inject.Provider<de.jalbetia.studip.android.app.session.Session> sessionProvider) {
    return new CoursesFragment_MembersInjector(presenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // A null fragment is rejected before either provider is touched, so no provider is called for
    // failed input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values from the providers are not checked, so a provider that returns null leaves the field
    // null. The presenter is set before the session.
    instance.presenter = presenterProvider.get();
    instance.session = sessionProvider.get();
  }
}
