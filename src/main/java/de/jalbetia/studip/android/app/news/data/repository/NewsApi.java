/*
 * Answers news requests from the local Realm store when it has data and from the server otherwise.
 * A single item comes from NewsLocalSource or, on a miss or a forced refresh, from
 * NewsRemoteSource through the NewsDataSource mapper. Lists go through load, which stores remote
 * results with NewsLocalSource.save and emits what save returns.
 */
package de.jalbetia.studip.android.app.news.data.repository;

import java.util.List;

import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsLocalSource;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsRemoteSource;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class NewsApi implements NewsRepository {
    private final NewsDataSource mapper;
    private final NewsLocalSource local;
    private final NewsRemoteSource remote;

    public NewsApi(NewsDataSource mapper, NewsLocalSource local, NewsRemoteSource remote) {
        this.mapper = mapper;
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Observable<NewsItem> getNewsItem(final String newsId, final boolean forceRefresh) {
        // defer puts off the local lookup until subscription, so each subscriber sees the store as
        // it is at that moment.
        return Observable.defer(new Func0<Observable<NewsItem>>() {
            @Override
            public Observable<NewsItem> call() {
                NewsItem stored = forceRefresh ? null : local.getNewsItem(newsId);
                return stored != null
                        ? Observable.just(stored) : remote.getNewsItem(newsId).map(mapper);
            }
        });
    }

    @Override
    public Observable<List<NewsItem>> getNews(boolean forceRefresh) {
        // A null course id stands for global news, both in the local lookup and in the choice of
        // remote call.
        return load(null, forceRefresh);
    }

    @Override
    public Observable<List<NewsItem>> getNewsForCourse(String courseId, boolean forceRefresh) {
        return load(courseId, forceRefresh);
    }

    private Observable<List<NewsItem>> load(final String courseId, final boolean forceRefresh) {
        return Observable.defer(new Func0<Observable<List<NewsItem>>>() {
            @Override
            public Observable<List<NewsItem>> call() {
                List<NewsItem> stored = forceRefresh ? null : local.getNews(courseId);
                // An empty stored list counts as a miss, so a course with no stored news goes to
                // the server on every load.
                if (stored != null && !stored.isEmpty()) return Observable.just(stored);
                Observable<List<NewsData>> news = courseId == null
                        ? remote.getNews() : remote.getNewsForCourse(courseId);
                return news.map(new Func1<List<NewsData>, List<NewsItem>>() {
                    @Override
                    public List<NewsItem> call(List<NewsData> data) {
                        // Replaces the stored items for this course id and emits only the newly
                        // mapped items, not the news of other courses.
                        return local.save(courseId, data);
                    }
                });
            }
        });
    }
}
