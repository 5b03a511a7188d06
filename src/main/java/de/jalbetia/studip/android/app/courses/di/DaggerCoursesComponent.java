/*
 * Builds the course screens' object graph from an AppComponent and an optional course id. The
 * constructor wires mappers, data sources and presenter factories once, keeps one MembersInjector
 * per fragment type, and each inject method delegates to the matching one. Mappers wrapped in
 * DoubleCheck are memoized, so one CourseListPresenter instance serves both the course list mapper
 * and the schedule presenter within a component. Data sources are not memoized: each request for
 * one yields a new DataSource whose loads go to the app's course repository, and the event and
 * evaluation sources use the courseId fixed at build time.
 */
package de.jalbetia.studip.android.app.courses.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.CourseEvent;
import de.jalbetia.studip.android.app.courses.data.Evaluation;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListFactory;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenter;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterCreator;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseListPresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.mapper.CourseMapperFactory;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CourseSchedulePresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CourseUnicensusPresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.presenter.CoursesPresenterFactory;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseScheduleFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseScheduleFragment_MembersInjector;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseUnicensusFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CourseUnicensusFragment_MembersInjector;
import de.jalbetia.studip.android.app.courses.presentation.view.CoursesFragment;
import de.jalbetia.studip.android.app.courses.presentation.view.CoursesFragment_MembersInjector;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsPresenterFactory;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapperFactory;

import rx.Observable;

public final class DaggerCoursesComponent implements CoursesComponent {
    private final AppComponent app;
    /**
     * Null when the builder got no course id; event and evaluation loads pass it to the repository
     * as it is.
     */
    private final String courseId;
    private final MembersInjector<CoursesFragment> coursesInjector;
    private final MembersInjector<CourseScheduleFragment> scheduleInjector;
    private final MembersInjector<CourseUnicensusFragment> unicensusInjector;

    private DaggerCoursesComponent(Builder builder) {
        app = builder.appComponent;
        courseId = builder.courseId;
        // Memoized so the very same instance is handed to CourseListFactory below and to the
        // schedule presenter factory.
        Provider<CourseListPresenter> eventMapper = DoubleCheck.provider(CourseListPresenterCreator.create());
        // Course mapper built on its first get() and reused afterwards; its member mapper and news
        // mapper are memoized too, while the user mapper factory is passed without a wrapper.
        Provider<CourseListPresenterFactory> courseMapper = DoubleCheck.provider(CourseListFactory.create(
                UserMapperFactory.create(), DoubleCheck.provider(CourseMapperFactory.create()), eventMapper,
                DoubleCheck.provider(NewsPresenterFactory.create(UserMapperFactory.create()))));
        // Each Source turns a force flag into one repository call; app.courseRepository() is
        // looked up at load time, not when the Source is built.
        Source<List<Course>> courses = new Source<List<Course>>() {
            Observable<List<Course>> load(boolean force) {
                return app.courseRepository().getCourses(force);
            }
        };
        Source<List<CourseEvent>> events = new Source<List<CourseEvent>>() {
            Observable<List<CourseEvent>> load(boolean force) {
                return app.courseRepository().getCourseEvents(courseId, force);
            }
        };
        Source<List<Evaluation>> evaluations = new Source<List<Evaluation>>() {
            Observable<List<Evaluation>> load(boolean force) {
                return app.courseRepository().getEvaluations(courseId, force);
            }
        };
        // Looks the session up on the app component on every get(), so a fragment receives the
        // session the app holds at injection time.
        Provider<Session> session = new Factory<Session>() {
            public Session get() {
                return app.session();
            }
        };
        // The course list fragment needs a presenter and the session; the schedule and evaluation
        // fragments need only a presenter.
        coursesInjector = CoursesFragment_MembersInjector.create(CoursesPresenterFactory.create(courses, courseMapper), session);
        scheduleInjector = CourseScheduleFragment_MembersInjector.create(CourseSchedulePresenterFactory.create(events, eventMapper));
        unicensusInjector = CourseUnicensusFragment_MembersInjector.create(CourseUnicensusPresenterFactory.create(evaluations));
    }

    /**
     * Inner, non-static class so that get() can reach the app component's view and presenter
     * contracts and the subclasses can reach app and courseId.
     */
    private abstract class Source<T> implements Factory<DataSource<T>> {
        abstract Observable<T> load(boolean force);

        /**
         * Builds a new DataSource on every call whose load(force) forwards to the enclosing
         * Source, so the force flag reaches the repository unchanged.
         */
        public DataSource<T> get() {
            return new DataSource<T>(app.viewContract(), app.presenterContract()) {
                protected Observable<T> load(boolean force) {
                    return Source.this.load(force);
                }
            };
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CoursesFragment fragment) {
        coursesInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CourseScheduleFragment fragment) {
        scheduleInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CourseUnicensusFragment fragment) {
        unicensusInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private String courseId;

        private Builder() {
        }

        /** courseId only for the tabs of one course. */
        public CoursesComponent build() {
            // Only the app component is required; a missing courseId passes here and surfaces
            // later as a null argument to the event and evaluation loads.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoursesComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }
    }
}
