/*
 * Wires the news object graph and injects it into the list and detail fragments. The Builder
 * collects an AppComponent, which supplies the repositories and contracts, and a NewsModule, which
 * supplies the two DataSource use cases. initialize then chains providers so that each one is
 * built from providers assigned before it. DoubleCheck makes the item use case, the mapper, both
 * presenters and the list DataSource single instances per component, while the AppComponent-backed
 * providers query the AppComponent again on every get().
 */
package de.jalbetia.studip.android.app.news.di;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.MembersInjector;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.news.data.NewsListUseCase;
import de.jalbetia.studip.android.app.news.data.NewsListUseCaseFactory;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsListPresenter;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsListPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenter;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.view.NewsListFragment;
import de.jalbetia.studip.android.app.news.presentation.view.NewsListFragment_MembersInjector;
import de.jalbetia.studip.android.app.news.presentation.view.NewsViewFragment;
import de.jalbetia.studip.android.app.news.presentation.view.NewsViewFragment_MembersInjector;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapperFactory;

public final class DaggerNewsComponent implements NewsComponent {
    private Provider<NewsRepository> newsRepositoryProvider;
    private Provider<ViewContract> viewContractProvider;
    private Provider<PresenterContract> presenterContractProvider;
    /**
     * Raw DataSource, because NewsModule's provide methods return the raw type; it yields the
     * NewsItemUseCase.
     */
    private Provider<DataSource> newsItemUseCaseProvider;
    private Provider<NewsMapper> newsMapperProvider;
    private Provider<NewsViewPresenter> newsViewPresenterProvider;
    private MembersInjector<NewsViewFragment> newsViewFragmentMembersInjector;
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<NewsListUseCase> newsListUseCaseProvider;
    /**
     * Also a raw DataSource; it yields the NewsListUseCase that is passed through NewsModule.
     */
    private Provider<DataSource> newsProvider;
    private Provider<NewsListPresenter> newsListPresenterProvider;
    private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

    private DaggerNewsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each AppComponent-backed factory copies builder.appComponent into a field once and calls
        // the matching AppComponent method on every get(). Preconditions.checkNotNull turns a null
        // result into a NullPointerException carrying the message shown.
        this.newsRepositoryProvider = new Factory<NewsRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            public NewsRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.newsRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.viewContractProvider = new Factory<ViewContract>() {
            private final AppComponent appComponent = builder.appComponent;

            public ViewContract get() {
                return Preconditions.checkNotNull(
                        appComponent.viewContract(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.presenterContractProvider = new Factory<PresenterContract>() {
            private final AppComponent appComponent = builder.appComponent;

            public PresenterContract get() {
                return Preconditions.checkNotNull(
                        appComponent.presenterContract(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck memoizes the first get(), so one NewsItemUseCase, bound to the newsId held
        // by builder.newsModule, serves the whole component.
        this.newsItemUseCaseProvider = DoubleCheck.provider(NewsItemProvider.create(
                builder.newsModule,
                this.newsRepositoryProvider,
                this.viewContractProvider,
                this.presenterContractProvider));

        // Memoized, so the mapper and its UserMapperFactory-built dependency are created once per
        // component.
        this.newsMapperProvider = DoubleCheck.provider(
                NewsPresenterFactory.create(UserMapperFactory.create()));

        // The view and list presenters both take the same newsMapperProvider.
        this.newsViewPresenterProvider = DoubleCheck.provider(
                NewsViewPresenterFactory.create(MembersInjectors.noOp(),
                        newsItemUseCaseProvider,
                        this.newsMapperProvider));

        // The presenter comes from a memoized provider, so every NewsViewFragment injected by this
        // component receives the same presenter instance.
        this.newsViewFragmentMembersInjector = NewsViewFragment_MembersInjector.create(
                this.newsViewPresenterProvider);

        this.courseRepositoryProvider = new Factory<CourseRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            public CourseRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.courseRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Left unscoped, so each get() builds a new NewsListUseCase. Single-instance behaviour
        // comes from the DoubleCheck around newsProvider, which calls this provider only once.
        this.newsListUseCaseProvider = NewsListUseCaseFactory.create(MembersInjectors.noOp(),
                this.newsRepositoryProvider,
                this.viewContractProvider,
                this.presenterContractProvider,
                this.courseRepositoryProvider);

        this.newsProvider = DoubleCheck.provider(NewsListProvider.create(
                builder.newsModule, this.newsListUseCaseProvider));

        // Memoized like the view presenter, so all list fragments injected here share one
        // presenter and one list DataSource.
        this.newsListPresenterProvider = DoubleCheck.provider(NewsListPresenterFactory.create(MembersInjectors.noOp(),
                this.newsProvider,
                this.newsMapperProvider));

        this.newsListFragmentMembersInjector = NewsListFragment_MembersInjector.create(
                this.newsListPresenterProvider);
    }

    @Override
    public void inject(NewsListFragment fragment) {
        // Fills the fragment's injected members from newsListPresenterProvider.
        newsListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewsViewFragment fragment) {
        newsViewFragmentMembersInjector.injectMembers(fragment);
    }


    public static final class Builder {
        private NewsModule newsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public NewsComponent build() {
            // A missing module falls back to one built with the no-argument constructor, so the
            // item use case then gets that constructor's default newsId.
            if (newsModule == null) {
                this.newsModule = new NewsModule();
            }
            // AppComponent has no default; build fails with an IllegalStateException naming its
            // class.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsComponent(this);
        }

        public Builder newsModule(NewsModule newsModule) {
            // Null is rejected at once with a NullPointerException, so passing null cannot select
            // the default module.
            this.newsModule = Preconditions.checkNotNull(newsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
