package de.jalbetia.studip.android.app.news.di;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.data.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.data.contract.ViewContract;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.courses.data.CourseRepository;
import de.jalbetia.studip.android.app.news.data.NewsListUseCase;
import de.jalbetia.studip.android.app.news.data.NewsListUseCaseFactory;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.news.presentation.model.NewsPresenter;
import de.jalbetia.studip.android.app.news.presentation.model.NewsPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsListPresenter;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsListPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenter;
import de.jalbetia.studip.android.app.news.presentation.presenter.NewsViewPresenterFactory;
import de.jalbetia.studip.android.app.news.presentation.view.NewsListFragment;
import de.jalbetia.studip.android.app.news.presentation.view.NewsListFragment_MembersInjector;
import de.jalbetia.studip.android.app.news.presentation.view.NewsViewFragment;
import de.jalbetia.studip.android.app.news.presentation.view.NewsViewFragment_MembersInjector;
import de.jalbetia.studip.android.app.user.presentation.model.UserPresenterFactory;

/**
 * Wires the news fragments to their presenters. All shared dependencies come from the AppComponent
 * set on the Builder.
 */
public final class DaggerNewsComponent implements NewsComponent {
    private javax.a.a_2<NewsRepository> newsRepositoryProvider;
    private javax.a.a_2<ViewContract> viewContractProvider;
    private javax.a.a_2<PresenterContract> presenterContractProvider;
    private javax.a.a_2<DataSource> newsItemUseCaseProvider;
    private javax.a.a_2<NewsPresenter> newsPresenterProvider;
    private javax.a.a_2<NewsViewPresenter> newsViewPresenterProvider;
    private a.b_2<NewsViewFragment> newsViewFragmentMembersInjector;
    private javax.a.a_2<CourseRepository> courseRepositoryProvider;
    private javax.a.a_2<NewsListUseCase> newsListUseCaseProvider;
    private javax.a.a_2<DataSource> newsProvider;
    private javax.a.a_2<NewsListPresenter> newsListPresenterProvider;
    private a.b_2<NewsListFragment> newsListFragmentMembersInjector;

    /**
     * Called only from Builder.build(), which ensures that appComponent and newsModule are set.
     */
    private DaggerNewsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The AppComponent is captured once from the builder; every get() asks it again for the
        // repository.
        this.newsRepositoryProvider = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            // a() delegates to get(); the providers below repeat this pattern.
            @Override
            public Object a() {
                return get();
            }

            public NewsRepository get() {
                return a.a.d_2.a(
                        appComponent.newsRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.viewContractProvider = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object a() {
                return get();
            }

            public ViewContract get() {
                return a.a.d_2.a(
                        appComponent.viewContract(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.presenterContractProvider = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object a() {
                return get();
            }

            public PresenterContract get() {
                return a.a.d_2.a(
                        appComponent.presenterContract(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Uses builder.newsModule, so the item use case gets the news id that this module was made
        // with.
        this.newsItemUseCaseProvider = a.a.a_2.a(NewsItemProvider.create(
                builder.newsModule,
                this.newsRepositoryProvider,
                this.viewContractProvider,
                this.presenterContractProvider));

        this.newsPresenterProvider = a.a.a_2.a(
                NewsPresenterFactory.create(UserPresenterFactory.create()));

        // The view and list presenters both take the same newsPresenterProvider.
        this.newsViewPresenterProvider = a.a.a_2.a(
                NewsViewPresenterFactory.create(a.a.c_2.a(),
                        newsItemUseCaseProvider,
                        this.newsPresenterProvider));

        this.newsViewFragmentMembersInjector = NewsViewFragment_MembersInjector.create(
                this.newsViewPresenterProvider);

        this.courseRepositoryProvider = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object a() {
                return get();
            }

            public CourseRepository get() {
                return a.a.d_2.a(
                        appComponent.courseRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs courseRepositoryProvider, which is therefore assigned just above.
        this.newsListUseCaseProvider = NewsListUseCaseFactory.create(a.a.c_2.a(),
                this.newsRepositoryProvider,
                this.viewContractProvider,
                this.presenterContractProvider,
                this.courseRepositoryProvider);

        // Exposes the list use case through the module as a DataSource for the list presenter.
        this.newsProvider = a.a.a_2.a(NewsListProvider.create(
                builder.newsModule, this.newsListUseCaseProvider));

        this.newsListPresenterProvider = a.a.a_2.a(NewsListPresenterFactory.create(a.a.c_2.a(),
                this.newsProvider,
                this.newsPresenterProvider));

        // This is the last step, because it reads newsListPresenterProvider, which is assigned
        // just before.
        this.newsListFragmentMembersInjector = NewsListFragment_MembersInjector.create(
                this.newsListPresenterProvider);
    }

    /**
     * The overload is chosen by the fragment's static type.
     */
    @Override
    public void inject(NewsListFragment fragment) {
        newsListFragmentMembersInjector.a(fragment);
    }

    @Override
    public void inject(NewsViewFragment fragment) {
        newsViewFragmentMembersInjector.a(fragment);
    }


    public static final class Builder {
        private NewsModule newsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * newsModule may be omitted and then defaults to the no-argument module; appComponent is
         * required.
         */
        public NewsComponent build() {
            if (newsModule == null) {
                this.newsModule = new NewsModule();
            }
            if (appComponent == null) {
                // Without this check, the providers in initialize would read a null component on
                // first use.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsComponent(this);
        }

        /**
         * Setters may be called in any order; a later call replaces the earlier value.
         */
        public Builder newsModule(NewsModule newsModule) {
            this.newsModule = a.a.d_2.a(newsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
            return this;
        }
    }
}
