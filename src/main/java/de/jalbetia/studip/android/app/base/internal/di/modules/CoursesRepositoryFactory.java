/*
 * get() pulls a CoursesDataSource from its provider on each call and passes it through
 * AppModule.provideCoursesRepository. The repository handed out is therefore exactly the object
 * that provider returned, and a null result raises NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.courses.data.repository.CoursesDataSource;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import javax.inject.Provider;

/**
 * Dagger factory that binds CourseRepository to the CoursesDataSource from its provider.
 */
public final class CoursesRepositoryFactory implements Factory<CourseRepository> {
  private final AppModule module;

  private final Provider<CoursesDataSource> coursesDataSourceProvider;

  /**
   * Both arguments are checked only by asserts, which are skipped unless the JVM runs with
   * assertions enabled.
   */
  public CoursesRepositoryFactory(AppModule module, Provider<CoursesDataSource> coursesDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert coursesDataSourceProvider != null;
    this.coursesDataSourceProvider = coursesDataSourceProvider;
  }

  @Override
  public CourseRepository get() {
    return Preconditions.checkNotNull(
        module.provideCoursesRepository(coursesDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface.
   */
  public static Factory<CourseRepository> create(
      AppModule module, Provider<CoursesDataSource> coursesDataSourceProvider) {
    return new CoursesRepositoryFactory(module, coursesDataSourceProvider);
  }
}
