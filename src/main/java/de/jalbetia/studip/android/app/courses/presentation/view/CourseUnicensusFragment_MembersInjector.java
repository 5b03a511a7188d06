/*
 * Injects a CourseUnicensusFragment. The static create factory wraps a CourseUnicensusPresenter
 * provider, and each injectMembers call takes one presenter from it and stores it in the
 * fragment's presenter field.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

public final class CourseUnicensusFragment_MembersInjector
    implements dagger.MembersInjector<CourseUnicensusFragment> {
  private final javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseUnicensusPresenter>
      presenterProvider;

  public CourseUnicensusFragment_MembersInjector(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseUnicensusPresenter>
          presenterProvider) {
    // The assert throws only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseUnicensusFragment>
  create(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseUnicensusPresenter>
          presenterProvider) {
    return new CourseUnicensusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseUnicensusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
