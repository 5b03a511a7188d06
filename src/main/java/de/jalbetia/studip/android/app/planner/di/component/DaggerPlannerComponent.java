/*
 * Builds the planner screens' object graph from an AppComponent and a PlannerModule, and uses it
 * to fill the list and timetable fragments. initialize creates every provider once, in dependency
 * order. AppComponent-backed factories feed the planner API, PlannerServiceFactory turns that API
 * into the DataSource, and the mappers, both presenters and the two fragment injectors sit on top.
 * Providers wrapped in DoubleCheck create their object on the first get() and return that same
 * object afterwards, so both presenters share one DataSource and one PlannerItemMapper per
 * component. Callers start with builder(), must set appComponent, call build(), then inject
 * fragments.
 */
package de.jalbetia.studip.android.app.planner.di.component;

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
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListFactory;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenter;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterCreator;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseMapper;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseMapperFactory;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsPresenterFactory;
import de.jalbetia.studip.android.app.planner.domain.PlannerApi;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepositoryImpl;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapperFactory;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerListPresenter;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerListPresenterFactory;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerTimetablePresenter;
import de.jalbetia.studip.android.app.planner.presentation.presenter.PlannerTimetablePresenterFactory;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerListFragment;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerListFragmentModule;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerTimetableFragment;
import de.jalbetia.studip.android.app.planner.presentation.view.PlannerTimetableFragmentModule;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapperFactory;

public final class DaggerPlannerComponent implements PlannerComponent {
    /**
     * Each field is assigned once, in initialize. Providers and injectors built later capture the
     * earlier ones when they are created, so reassigning a field afterwards would not reach them.
     */
    private Provider<Session> sessionProvider;
    private Provider<ViewContract> viewContractProvider;
    private Provider<PresenterContract> presenterContractProvider;
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<CourseMapper> courseMapperProvider;
    private Provider<PlannerRepository> plannerRepositoryProvider;
    private Provider<PlannerApi> plannerApiProvider;
    private Provider<DataSource> providePlannerServiceProvider;
    private Provider<PlannerItemMapper> plannerMapperProvider;
    private Provider<CourseListPresenter> courseListPresenterProvider;
    private Provider<NewsMapper> newsMapperProvider;
    private Provider<CourseListPresenterFactory> courseListPresenterFactoryProvider;
    private Provider<PlannerListPresenter> plannerListPresenterProvider;
    private MembersInjector<PlannerListFragment> plannerListFragmentInjector;
    private Provider<PlannerTimetablePresenter> timetablePresenterProvider;
    private MembersInjector<PlannerTimetableFragment> plannerTimetableFragmentInjector;

    /**
     * Only Builder.build() calls this, after it has checked appComponent and defaulted
     * plannerModule. The assert runs only when assertions are enabled.
     */
    private DaggerPlannerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps must keep their order because each factory receives the providers it depends on as
     * values when it is created. A provider used before its field is assigned would be passed as
     * null. For example, the PlannerItemMapper provider needs the CourseListPresenterFactory
     * provider, which in turn needs the CourseMapper, CourseListPresenter and NewsMapper
     * providers, so all of these are assigned first.
     */
    private void initialize(final Builder builder) {
        // This provider and the AppComponent-backed ones below copy builder.appComponent when
        // created, so later builder changes do not reach them. They ask the AppComponent again on
        // every get() call.
        this.sessionProvider = new Factory<Session>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Session get() {
                return Preconditions.checkNotNull(appComponent.session(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.viewContractProvider = new Factory<ViewContract>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ViewContract get() {
                return Preconditions.checkNotNull(appComponent.viewContract(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterContractProvider = new Factory<PresenterContract>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PresenterContract get() {
                return Preconditions.checkNotNull(appComponent.presenterContract(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.courseRepositoryProvider = new Factory<CourseRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CourseRepository get() {
                return Preconditions.checkNotNull(appComponent.courseRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck makes this provider create one CourseMapper on its first get() and return it
        // on every later call.
        this.courseMapperProvider = DoubleCheck.provider(CourseMapperFactory.create());
        this.plannerRepositoryProvider = new Factory<PlannerRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PlannerRepository get() {
                return Preconditions.checkNotNull(appComponent.plannerRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Combines the planner repository, view contract, presenter contract and course repository
        // providers into the PlannerApi provider, with a no-op members injector.
        this.plannerApiProvider = PlannerRepositoryImpl.create(MembersInjectors.noOp(), plannerRepositoryProvider, viewContractProvider, presenterContractProvider, courseRepositoryProvider);
        // build() has already replaced a missing plannerModule with a default, so the factory
        // receives a non-null module. The DoubleCheck wrapper means plannerApiProvider is asked
        // only once through this path, and every later get() returns that first DataSource.
        this.providePlannerServiceProvider = DoubleCheck.provider(PlannerServiceFactory.create(builder.plannerModule, plannerApiProvider));
        this.courseListPresenterProvider = DoubleCheck.provider(CourseListPresenterCreator.create());
        this.newsMapperProvider = DoubleCheck.provider(NewsPresenterFactory.create(UserMapperFactory.create()));
        // Combines user, course and news mapping with the course list presenter into the
        // CourseListPresenterFactory that PlannerItemMapper uses to map each entry's course.
        this.courseListPresenterFactoryProvider = DoubleCheck.provider(CourseListFactory.create(UserMapperFactory.create(), courseMapperProvider, courseListPresenterProvider, newsMapperProvider));
        // One PlannerItemMapper per component, shared by the list and timetable presenters below.
        this.plannerMapperProvider = DoubleCheck.provider(PlannerItemMapperFactory.create(courseListPresenterFactoryProvider));
        // Memoized, so every get() on this provider returns the same PlannerListPresenter.
        // MembersInjectors.noOp() means the factory adds no member injection after construction.
        this.plannerListPresenterProvider = DoubleCheck.provider(PlannerListPresenterFactory.create(MembersInjectors.noOp(), providePlannerServiceProvider, plannerMapperProvider));
        this.plannerListFragmentInjector = PlannerListFragmentModule.create(plannerListPresenterProvider);
        // Built like the list presenter from the same DataSource and mapper providers, so both
        // presenters work on one DataSource object.
        this.timetablePresenterProvider = DoubleCheck.provider(PlannerTimetablePresenterFactory.create(MembersInjectors.noOp(), providePlannerServiceProvider, plannerMapperProvider));
        // Unlike the list injector, this one also takes sessionProvider, which is not memoized.
        this.plannerTimetableFragmentInjector = PlannerTimetableFragmentModule.create(sessionProvider, timetablePresenterProvider);
    }

    /**
     * Hands the fragment to the injector that initialize built from the memoized
     * PlannerListPresenter provider.
     */
    @Override
    public void injectListFragment(PlannerListFragment plannerListFragment) {
        plannerListFragmentInjector.injectMembers(plannerListFragment);
    }

    @Override
    public void injectTimetableFragment(PlannerTimetableFragment plannerTimetableFragment) {
        plannerTimetableFragmentInjector.injectMembers(plannerTimetableFragment);
    }

    public static final class Builder {
        private PlannerModule plannerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(app).build() creates a fresh PlannerModule and returns a
         * component, while builder().build() throws IllegalStateException naming AppComponent's
         * canonical class name. The default module is stored on the builder, so a second build()
         * reuses it.
         */
        public PlannerComponent build() {
            if (plannerModule == null) {
                this.plannerModule = new PlannerModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlannerComponent(this);
        }

        /**
         * checkNotNull rejects null at once, so a null module never reaches build(). A later call
         * replaces the earlier module, and the builder is returned for chaining.
         */
        public Builder plannerModule(PlannerModule plannerModule) {
            this.plannerModule = Preconditions.checkNotNull(plannerModule);
            return this;
        }

        /**
         * Rejects null the same way as plannerModule. Without this call, build() fails.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
