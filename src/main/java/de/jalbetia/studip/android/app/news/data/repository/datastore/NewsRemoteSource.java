/*
 * Forwards each news request to ApiService unchanged and returns the server models as Observables
 * for NewsApi to map and store; full lists, course lists and single items all pass through here.
 */
package de.jalbetia.studip.android.app.news.data.repository.datastore;

import java.util.List;

import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import rx.Observable;

public class NewsRemoteSource {
    private final ApiService api;

    public NewsRemoteSource(ApiService api) {
        this.api = api;
    }

    public Observable<List<NewsData>> getNews() {
        return api.getNews();
    }

    public Observable<NewsData> getNewsItem(String newsId) {
        return api.getNewsItem(newsId);
    }

    public Observable<List<NewsData>> getNewsForCourse(String courseId) {
        return api.getNewsForCourse(courseId);
    }
}
