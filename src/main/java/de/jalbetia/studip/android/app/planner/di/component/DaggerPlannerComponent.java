package de.jalbetia.studip.android.app.planner.di.component;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.core.Session;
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

/**
 * Builds the planner object graph from an AppComponent and a PlannerModule and injects the planner
 * list and timetable fragments. Every provider is created once, in the constructor.
 */
public final class DaggerPlannerComponent implements PlannerComponent {
    private javax.a.a_2<Session> appPreferencesProvider;
    private javax.a.a_2<ViewContract> sessionProvider;
    private javax.a.a_2<PresenterContract> preferencesProvider;
    private javax.a.a_2<CourseRepository> courseRepositoryProvider;
    private javax.a.a_2<CourseMapper> courseMapperProvider;
    private javax.a.a_2<PlannerRepository> plannerRepositoryProvider;
    private javax.a.a_2<PlannerApi> plannerApiProvider;
    private javax.a.a_2<DataSource> providePlannerServiceProvider;
    private javax.a.a_2<PlannerItemMapper> plannerMapperProvider;
    private javax.a.a_2<CourseListPresenter> coursesPresenterProvider;
    private javax.a.a_2<NewsMapper> newsPresenterProvider;
    private javax.a.a_2<CourseListPresenterFactory> courseMapperProvider2;
    private javax.a.a_2<PlannerListPresenter> plannerListPresenterProvider;
    private a.b_2<PlannerListFragment> plannerListFragmentInjector;
    private javax.a.a_2<PlannerTimetablePresenter> timetablePresenterProvider;
    private a.b_2<PlannerTimetableFragment> plannerTimetableFragmentInjector;

    /**
     * Only build() calls this, always passing itself, so the assertion never fires there. It is
     * checked only when assertions are enabled at runtime.
     */
    private DaggerPlannerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider field is read at the moment it is passed on, so it must be
     * assigned before any line that uses it. Moving a line up would hand a null provider to its
     * consumers.
     */
    private void initialize(final Builder builder) {
        // This provider and the AppComponent-backed ones below copy builder.appComponent when
        // created, so later builder changes do not reach them. They ask the AppComponent again on
        // every a() call.
        this.appPreferencesProvider = new a.a.b_2<Session>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Session a() {
                return a.a.d_2.a(appComponent.session(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.sessionProvider = new a.a.b_2<ViewContract>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ViewContract a() {
                return a.a.d_2.a(appComponent.viewContract(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.preferencesProvider = new a.a.b_2<PresenterContract>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PresenterContract a() {
                return a.a.d_2.a(appComponent.presenterContract(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.courseRepositoryProvider = new a.a.b_2<CourseRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CourseRepository a() {
                return a.a.d_2.a(appComponent.courseRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Has no inputs, so it can sit between the repository providers.
        this.courseMapperProvider = a.a.a_2.a(CourseMapperFactory.create());
        this.plannerRepositoryProvider = new a.a.b_2<PlannerRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PlannerRepository a() {
                return a.a.d_2.a(appComponent.plannerRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Needs the PlannerRepository, ViewContract, PresenterContract and CourseRepository
        // providers assigned above.
        this.plannerApiProvider = PlannerRepositoryImpl.create(a.a.c_2.a(), plannerRepositoryProvider, sessionProvider, preferencesProvider, courseRepositoryProvider);
        // builder.plannerModule is never null here because build() fills in a default
        // PlannerModule.
        this.providePlannerServiceProvider = a.a.a_2.a(PlannerServiceFactory.create(builder.plannerModule, plannerApiProvider));
        this.coursesPresenterProvider = a.a.a_2.a(CourseListPresenterCreator.create());
        this.newsPresenterProvider = a.a.a_2.a(NewsPresenterFactory.create(UserMapperFactory.create()));
        // Depends on the course mapper, course list presenter and news providers, which must all
        // be assigned first.
        this.courseMapperProvider2 = a.a.a_2.a(CourseListFactory.create(UserMapperFactory.create(), courseMapperProvider, coursesPresenterProvider, newsPresenterProvider));
        this.plannerMapperProvider = a.a.a_2.a(PlannerItemMapperFactory.create(courseMapperProvider2));
        // The list and timetable presenters share the same data source and planner mapper
        // providers.
        this.plannerListPresenterProvider = a.a.a_2.a(PlannerListPresenterFactory.create(a.a.c_2.a(), providePlannerServiceProvider, plannerMapperProvider));
        this.plannerListFragmentInjector = PlannerListFragmentModule.create(plannerListPresenterProvider);
        this.timetablePresenterProvider = a.a.a_2.a(PlannerTimetablePresenterFactory.create(a.a.c_2.a(), providePlannerServiceProvider, plannerMapperProvider));
        // Unlike the list injector, the timetable injector also takes the Session provider.
        this.plannerTimetableFragmentInjector = PlannerTimetableFragmentModule.create(appPreferencesProvider, timetablePresenterProvider);
    }

    @Override
    public void injectListFragment(PlannerListFragment plannerListFragment) {
        // The injector is built once in initialize and reused for every fragment passed in.
        plannerListFragmentInjector.a(plannerListFragment);
    }

    @Override
    public void injectTimetableFragment(PlannerTimetableFragment plannerTimetableFragment) {
        plannerTimetableFragmentInjector.a(plannerTimetableFragment);
    }

    public static final class Builder {
        private PlannerModule plannerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * appComponent is mandatory: leaving it unset raises IllegalStateException. plannerModule
         * is optional and defaults to a new PlannerModule.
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

        public Builder plannerModule(PlannerModule plannerModule) {
            this.plannerModule = a.a.d_2.a(plannerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
            return this;
        }
    }
}
