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

  private final Provider<CoursesDataSource> coursesApiProvider;

  public CoursesRepositoryFactory(AppModule module, Provider<CoursesDataSource> coursesApiProvider) {
    // Null checks here need assertions enabled; without them, get() is where a null fails.
    assert module != null;
    this.module = module;
    assert coursesApiProvider != null;
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public CourseRepository get() {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideCoursesRepository(coursesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseRepository> create(
      AppModule module, Provider<CoursesDataSource> coursesApiProvider) {
    return new CoursesRepositoryFactory(module, coursesApiProvider);
  }
}
