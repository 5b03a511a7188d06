/*
 * Injects a CourseViewActivity by handing its BaseSession provider to
 * BaseActivityInjector.injectPresenter instead of assigning a field itself. The static create
 * method is its factory.
 */
package de.jalbetia.studip.android.app.courses.presentation.view;

public final class CourseViewActivity_MembersInjector implements dagger.MembersInjector<CourseViewActivity> {
  private final javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
      presenterProvider;

  public CourseViewActivity_MembersInjector(
      javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
          presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseViewActivity> create(
      javax.inject.Provider<de.jalbetia.studip.android.app.base.session.BaseSession>
          presenterProvider) {
    return new CourseViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed whole, not resolved with get(), so BaseActivityInjector decides when
    // and how often a BaseSession is drawn.
    de.jalbetia.studip.android.app.base.presentation.view.activity.BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
