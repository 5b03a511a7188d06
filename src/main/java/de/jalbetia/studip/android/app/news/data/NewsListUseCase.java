/*
 * Builds the combined news list: global news first, then the news of every course the course
 * repository returns. load drives a chain through this package's helper functions: the course list
 * goes through ListFlatMapFunc to deferredNewsForCourses, whose deferred call runs newsForCourses,
 * which fetches each course via CourseFlatMapFunc and newsForCourse. The same forceRefresh flag
 * reaches every repository call.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;

public class NewsListUseCase extends DataSource<List<NewsItem>> {
    private final NewsRepository repository;
    private final CourseRepository courseRepository;

    public NewsListUseCase(NewsRepository repository,
                           ViewContract viewContract,
                           PresenterContract presenterContract,
                           CourseRepository courseRepository) {
        super(viewContract, presenterContract);
        this.repository = repository;
        this.courseRepository = courseRepository;

    }

    @Override
    protected Observable<List<NewsItem>> load(boolean forceRefresh) {
        // Course news can only be requested after the course list arrives, because the list
        // decides which per-course requests are made.
        Observable<List<NewsItem>> courseNews = courseRepository
                .getCourses(forceRefresh)
                .flatMap(ListFlatMapFunc.create(this, forceRefresh));
        // Zip pairs the one global list with the one list of all course news.
        return Observable.zip(repository.getNews(forceRefresh),
                courseNews,
                ListMergeFunc.instance());
    }

    Observable<List<NewsItem>> newsForCourses(List<Course> courses, boolean forceRefresh) {
        // flatMap merges per-course results as they arrive, so lists come in completion order, not
        // course order; reduce joins them into one list (empty without courses).
        return Observable
                .from(courses)
                .flatMap(CourseFlatMapFunc.create(this, forceRefresh))
                .reduce(Collections.<NewsItem>emptyList(), ListMergeFunc.instance());
    }

    Observable<List<NewsItem>> deferredNewsForCourses(boolean forceRefresh,
                                                      List<Course> courses) {
        // defer postpones building the per-course chain until subscription and rebuilds it for
        // each subscriber.
        return Observable
                .defer(DeferNewsFunc.create(this, courses, forceRefresh));
    }

    Observable<List<NewsItem>> newsForCourse(boolean forceRefresh, Course course) {
        return repository.getNewsForCourse(course.getCourseId(), forceRefresh);
    }

    /**
     * Always allocates a new list, so the immutable empty seed used by reduce is never modified.
     * Both arguments must be non-null, because size() is called on each. Example: 2 global items
     * and 3 course items give a list presized to 5, with the global items first.
     */
    static List<NewsItem> concatLists(List<NewsItem> fromDb,
                                      List<NewsItem> fromCourses) {
        List<NewsItem> mergedResult = new ArrayList<>(fromDb.size() + fromCourses.size());
        mergedResult.addAll(fromDb);
        mergedResult.addAll(fromCourses);
        return mergedResult;
    }
}
