package de.jalbetia.studip.android.app.news.di;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.data.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.data.contract.ViewContract;
import de.jalbetia.studip.android.app.news.data.NewsRepository;

/**
 * Supplies a NewsItemUseCase for the module's news id. Each get() builds a new one from fresh
 * provider values.
 */
public final class NewsItemProvider implements a.a.b_2 {
    private final NewsModule module;

    private final javax.a.a_2<NewsRepository> repositoryProvider;

    /**
     * Despite its name, this supplies the ViewContract, and cacheProvider supplies the
     * PresenterContract.
     */
    private final javax.a.a_2<ViewContract> apiClientProvider;

    private final javax.a.a_2<PresenterContract> cacheProvider;

    @Override
    public Object a() {
        return get();
    }

    public NewsItemProvider(NewsModule module,
            javax.a.a_2<NewsRepository> repositoryProvider,
            javax.a.a_2<ViewContract> apiClientProvider,
            javax.a.a_2<PresenterContract> cacheProvider) {
        // These asserts only run when Java assertions are enabled; otherwise nulls fail on the
        // first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public DataSource get() {
        // Argument order must stay repository, view contract, presenter contract to match
        // provideNewsItemUseCase.
        return a.a.d_2.a(
                module.provideNewsItemUseCase(
                        repositoryProvider.a(), apiClientProvider.a(), cacheProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<DataSource> create(NewsModule module,
            javax.a.a_2<NewsRepository> repositoryProvider,
            javax.a.a_2<ViewContract> apiClientProvider,
            javax.a.a_2<PresenterContract> cacheProvider) {
        return new NewsItemProvider(module, repositoryProvider, apiClientProvider, cacheProvider);
    }
}
