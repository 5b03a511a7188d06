/*
 * Dagger factory that obtains the news-item DataSource from NewsModule. get() pulls the repository
 * and both contracts from their providers and passes them to provideNewsItemUseCase, which builds
 * a NewsItemUseCase for the module's newsId. No state is kept between calls, so each get() yields
 * a new use case; DaggerNewsComponent wraps this factory in DoubleCheck to keep a single one.
 */
package de.jalbetia.studip.android.app.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.news.data.NewsRepository;

public final class NewsItemProvider implements Factory<DataSource> {
    private final NewsModule module;

    private final Provider<NewsRepository> repositoryProvider;

    private final Provider<ViewContract> viewContractProvider;

    private final Provider<PresenterContract> presenterContractProvider;

    public NewsItemProvider(NewsModule module,
            Provider<NewsRepository> repositoryProvider,
            Provider<ViewContract> viewContractProvider,
            Provider<PresenterContract> presenterContractProvider) {
        // These are assertion-based checks only. With assertions disabled, nulls are stored and
        // surface as a NullPointerException when get() runs.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewContractProvider != null;
        this.viewContractProvider = viewContractProvider;
        assert presenterContractProvider != null;
        this.presenterContractProvider = presenterContractProvider;
    }

    public DataSource get() {
        // A null return from the module method becomes a NullPointerException with the message
        // below instead of being handed on.
        return Preconditions.checkNotNull(
                module.provideNewsItemUseCase(
                        repositoryProvider.get(), viewContractProvider.get(), presenterContractProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(NewsModule module,
            Provider<NewsRepository> repositoryProvider,
            Provider<ViewContract> viewContractProvider,
            Provider<PresenterContract> presenterContractProvider) {
        return new NewsItemProvider(module, repositoryProvider, viewContractProvider, presenterContractProvider);
    }
}
