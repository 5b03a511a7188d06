package de.jalbetia.studip.android.app.news.di;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.data.NewsListUseCase;

/**
 * Supplies the list use case as a DataSource. Each get() asks useCaseProvider again and passes the
 * result through the module.
 */
public final class NewsListProvider implements a.a.b_2 {
    private final NewsModule module;

    private final javax.a.a_2<NewsListUseCase> useCaseProvider;

    @Override
    public Object a() {
        return get();
    }

    public NewsListProvider(NewsModule module,
            javax.a.a_2<NewsListUseCase> useCaseProvider) {
        // These asserts only run when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    public DataSource get() {
        return a.a.d_2.a(
                module.provideNewsListUseCase(useCaseProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<DataSource> create(NewsModule module,
            javax.a.a_2<NewsListUseCase> useCaseProvider) {
        return new NewsListProvider(module, useCaseProvider);
    }
}
