/*
 * Contract for loading one news item, the global news list, or one course's news, each with a
 * force-refresh flag.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.List;

import rx.Observable;

public interface NewsRepository {

    Observable<NewsItem> getNewsItem(String newsId, boolean forceRefresh);

    Observable<List<NewsItem>> getNews(boolean forceRefresh);

    Observable<List<NewsItem>> getNewsForCourse(String courseId, boolean forceRefresh);
}
