/*
 * Injects a CourseScheduleFragment. The static create factory wraps a CourseSchedulePresenter
 * provider, and each injectMembers call pulls one presenter from it and assigns it to the
 * fragment's presenter field.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

public final class CourseScheduleFragment_MembersInjector
    implements dagger.MembersInjector<CourseScheduleFragment> {
  private final javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseSchedulePresenter> presenterProvider;

  public CourseScheduleFragment_MembersInjector(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseSchedulePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseScheduleFragment> create(
      javax.inject.Provider<de.jalbetia.studip.android.app.courses.presentation.presenter.CourseSchedulePresenter> presenterProvider) {
    return new CourseScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so whether two fragments share a presenter depends on
    // the provider's scoping, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
