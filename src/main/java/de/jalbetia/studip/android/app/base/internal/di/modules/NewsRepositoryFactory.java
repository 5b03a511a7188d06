/*
 * Supplies NewsRepository by handing the NewsApi from its provider to
 * AppModule.provideNewsRepository, which returns it unchanged as the repository type. A null
 * result makes get() throw NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.news.data.repository.NewsApi;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<NewsApi> newsApiProvider;

  public NewsRepositoryFactory(AppModule module, Provider<NewsApi> newsApiProvider) {
    // These asserts guard the arguments only when assertions are enabled at run time; without
    // them, a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert newsApiProvider != null;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public NewsRepository get() {
    return Preconditions.checkNotNull(
        module.provideNewsRepository(newsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsRepository> create(AppModule module, Provider<NewsApi> newsApiProvider) {
    return new NewsRepositoryFactory(module, newsApiProvider);
  }
}
