/*
 * Dagger factory that builds a NewsListUseCase from five providers. Each get() pulls a fresh value
 * from every provider, calls the constructor, and then passes the new object through the members
 * injector before returning it. Nothing is cached here, so each get() yields a new use case.
 * DaggerNewsComponent memoizes only the DataSource that NewsListProvider derives from this
 * factory.
 */
package de.jalbetia.studip.android.app.news.data;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;

/**
 * Creates NewsListUseCase instances for the news component.
 */
public final class NewsListUseCaseFactory implements Factory<NewsListUseCase> {
    private final MembersInjector<NewsListUseCase> membersInjector;

    private final Provider<NewsRepository> repositoryProvider;

    private final Provider<ViewContract> viewContractProvider;

    private final Provider<PresenterContract> presenterContractProvider;

    private final Provider<CourseRepository> courseRepositoryProvider;

    public NewsListUseCaseFactory(MembersInjector<NewsListUseCase> membersInjector,
            Provider<NewsRepository> repositoryProvider,
            Provider<ViewContract> viewContractProvider,
            Provider<PresenterContract> presenterContractProvider,
            Provider<CourseRepository> courseRepositoryProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and raises NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewContractProvider != null;
        this.viewContractProvider = viewContractProvider;
        assert presenterContractProvider != null;
        this.presenterContractProvider = presenterContractProvider;
        assert courseRepositoryProvider != null;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public NewsListUseCase get() {
        // The component passes MembersInjectors.noOp(), so in that wiring the new instance is
        // returned untouched.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NewsListUseCase(
                        repositoryProvider.get(),
                        viewContractProvider.get(),
                        presenterContractProvider.get(),
                        courseRepositoryProvider.get()));
    }

    /**
     * Static entry point used by the component; it is equivalent to calling the constructor
     * directly.
     */
    public static Factory<NewsListUseCase> create(MembersInjector<NewsListUseCase>
                                                          membersInjector, Provider<NewsRepository> repositoryProvider,
                                                  Provider<ViewContract> viewContractProvider,
                                                  Provider<PresenterContract> presenterContractProvider,
                                                  Provider<CourseRepository> courseRepositoryProvider) {
        return new NewsListUseCaseFactory(membersInjector, repositoryProvider, viewContractProvider,
                presenterContractProvider, courseRepositoryProvider);
    }
}
