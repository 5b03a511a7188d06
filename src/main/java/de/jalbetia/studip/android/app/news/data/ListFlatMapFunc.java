/*
 * Turns each course list emitted by the course repository into one observable of combined course
 * news. NewsListUseCase.load passes this function to flatMap, and call() hands the list to
 * deferredNewsForCourses, which postpones the per-course fetching until subscription.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import de.jalbetia.studip.android.app.courses.data.Course;

final class ListFlatMapFunc implements Func1<List<Course>, Observable<List<NewsItem>>> {
    private final NewsListUseCase listUseCase;
    private final boolean forceRefresh;

    private ListFlatMapFunc(NewsListUseCase listUseCase, boolean forceRefresh) {
        this.listUseCase = listUseCase;
        this.forceRefresh = forceRefresh;
    }

    public static Func1<List<Course>, Observable<List<NewsItem>>> create(NewsListUseCase
                                                                                 listUseCase,
                                                                         boolean forceRefresh) {
        return new ListFlatMapFunc(listUseCase, forceRefresh);
    }

    @Override
    public Observable<List<NewsItem>> call(List<Course> courses) {
        // The flag comes first and the list second here, the reverse of the argument order of
        // newsForCourses.
        return listUseCase.deferredNewsForCourses(forceRefresh, courses);
    }
}
