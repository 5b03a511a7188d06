/*
 * Holds a course list and a refresh flag so that Observable.defer can build the per-course news
 * stream later. call() runs NewsListUseCase.newsForCourses only when something subscribes, and
 * runs it again for each new subscriber.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

import de.jalbetia.studip.android.app.courses.data.Course;

final class DeferNewsFunc implements Func0<Observable<List<NewsItem>>> {

    private final NewsListUseCase listUseCase;
    /**
     * The list is stored by reference, so changes made to it before subscription are seen when
     * call() turns it into an observable.
     */
    private final List<Course> courses;
    private final boolean forceRefresh;

    private DeferNewsFunc(NewsListUseCase listUseCase, List<Course> courses, boolean forceRefresh) {
        this.listUseCase = listUseCase;
        this.courses = courses;
        this.forceRefresh = forceRefresh;
    }

    public static Func0<Observable<List<NewsItem>>> create(NewsListUseCase listUseCase,
                                                           List<Course> courses,
                                                           boolean forceRefresh) {
        return new DeferNewsFunc(listUseCase, courses, forceRefresh);
    }

    @Override
    public Observable<List<NewsItem>> call() {
        return listUseCase.newsForCourses(courses, forceRefresh);
    }
}
