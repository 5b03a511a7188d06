package de.jalbetia.studip.android.app.news.data;

import de.jalbetia.studip.android.app.base.data.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.data.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.data.CourseRepository;

/**
 * Creates NewsListUseCase instances for the news component; a() and get() return the same thing.
 */
public final class NewsListUseCaseFactory implements a.a.b_2 {
    private final a.b_2<NewsListUseCase> repositoryProvider;

    /**
     * By type, this field supplies the NewsRepository, cacheProvider the ViewContract and
     * sessionProvider the PresenterContract.
     */
    private final javax.a.a_2<NewsRepository> apiClientProvider;

    private final javax.a.a_2<ViewContract> cacheProvider;

    private final javax.a.a_2<PresenterContract> sessionProvider;

    private final javax.a.a_2<CourseRepository> courseRepositoryProvider;

    @Override
    public Object a() {
        return get();
    }

    public NewsListUseCaseFactory(a.b_2<NewsListUseCase> repositoryProvider,
            javax.a.a_2<NewsRepository> apiClientProvider,
            javax.a.a_2<ViewContract> cacheProvider,
            javax.a.a_2<PresenterContract> sessionProvider,
            javax.a.a_2<CourseRepository> courseRepositoryProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null provider is
        // stored and fails on the first get().
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert courseRepositoryProvider != null;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public NewsListUseCase get() {
        // Every call queries all four providers and constructs a new NewsListUseCase. The argument
        // order follows its constructor, with the course repository last.
        return a.a.c_2.a(
                repositoryProvider,
                new NewsListUseCase(
                        apiClientProvider.a(),
                        cacheProvider.a(),
                        sessionProvider.a(),
                        courseRepositoryProvider.a()));
    }

    public static a.a.b_2<NewsListUseCase> create(a.b_2<NewsListUseCase>
                                                          repositoryProvider, javax.a.a_2<NewsRepository> apiClientProvider,
                                                  javax.a.a_2<ViewContract> cacheProvider,
                                                  javax.a.a_2<PresenterContract> sessionProvider,
                                                  javax.a.a_2<CourseRepository> courseRepositoryProvider) {
        return new NewsListUseCaseFactory(repositoryProvider, apiClientProvider, cacheProvider,
                sessionProvider, courseRepositoryProvider);
    }
}
