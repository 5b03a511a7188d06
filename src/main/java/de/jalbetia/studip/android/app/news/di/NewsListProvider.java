/*
 * Dagger factory that exposes the NewsListUseCase as a raw DataSource. get() fetches a use case
 * from useCaseProvider and returns it through NewsModule.provideNewsListUseCase, which passes it
 * back unchanged.
 */
package de.jalbetia.studip.android.app.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.data.NewsListUseCase;

public final class NewsListProvider implements Factory<DataSource> {
    private final NewsModule module;

    private final Provider<NewsListUseCase> useCaseProvider;

    public NewsListProvider(NewsModule module,
            Provider<NewsListUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public DataSource get() {
        // Each call asks useCaseProvider again, and NewsListUseCaseFactory builds a new use case
        // every time; a null from the module raises a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideNewsListUseCase(useCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(NewsModule module,
            Provider<NewsListUseCase> useCaseProvider) {
        return new NewsListProvider(module, useCaseProvider);
    }
}
