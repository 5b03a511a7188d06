/*
 * Maps one course to an observable of that course's news by calling back into
 * NewsListUseCase.newsForCourse with a refresh flag fixed at creation;
 * NewsListUseCase.newsForCourses applies it to each course inside flatMap.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import de.jalbetia.studip.android.app.courses.data.Course;

final class CourseFlatMapFunc implements Func1<Course, Observable<List<NewsItem>>> {
    private final NewsListUseCase listUseCase;
    /**
     * Captured once, so every course in a flatMap pass is fetched with the same refresh setting.
     */
    private final boolean forceRefresh;

    private CourseFlatMapFunc(NewsListUseCase listUseCase, boolean forceRefresh) {
        this.listUseCase = listUseCase;
        this.forceRefresh = forceRefresh;
    }

    public static Func1<Course, Observable<List<NewsItem>>> create(NewsListUseCase listUseCase,
                                                                   boolean forceRefresh) {
        return new CourseFlatMapFunc(listUseCase, forceRefresh);
    }

    @Override
    public Observable<List<NewsItem>> call(Course course) {
        return listUseCase.newsForCourse(forceRefresh, course);
    }
}
