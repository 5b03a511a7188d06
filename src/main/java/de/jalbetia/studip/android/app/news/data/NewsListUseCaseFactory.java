package de.jalbetia.studip.android.app.news.data;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;

/**
 * Creates NewsListUseCase instances for the news component; a() and get() return the same thing.
 */
public final class NewsListUseCaseFactory implements Factory<NewsListUseCase> {
    private final MembersInjector<NewsListUseCase> repositoryProvider;

    /**
     * By type, this field supplies the NewsRepository, cacheProvider the ViewContract and
     * sessionProvider the PresenterContract.
     */
    private final Provider<NewsRepository> apiClientProvider;

    private final Provider<ViewContract> cacheProvider;

    private final Provider<PresenterContract> sessionProvider;

    private final Provider<CourseRepository> courseRepositoryProvider;

    public NewsListUseCaseFactory(MembersInjector<NewsListUseCase> repositoryProvider,
            Provider<NewsRepository> apiClientProvider,
            Provider<ViewContract> cacheProvider,
            Provider<PresenterContract> sessionProvider,
            Provider<CourseRepository> courseRepositoryProvider) {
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
        return MembersInjectors.injectMembers(
                repositoryProvider,
                new NewsListUseCase(
                        apiClientProvider.get(),
                        cacheProvider.get(),
                        sessionProvider.get(),
                        courseRepositoryProvider.get()));
    }

    public static Factory<NewsListUseCase> create(MembersInjector<NewsListUseCase>
                                                          repositoryProvider, Provider<NewsRepository> apiClientProvider,
                                                  Provider<ViewContract> cacheProvider,
                                                  Provider<PresenterContract> sessionProvider,
                                                  Provider<CourseRepository> courseRepositoryProvider) {
        return new NewsListUseCaseFactory(repositoryProvider, apiClientProvider, cacheProvider,
                sessionProvider, courseRepositoryProvider);
    }
}
