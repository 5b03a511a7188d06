/*
 * Keeps news in Realm and answers lookups by news id or by course id. Each method opens its own
 * Realm instance from the shared configuration and closes it before returning. save rewrites the
 * whole NewsItem table in one transaction, keeping other courses' items and swapping in the new
 * ones for the given course.
 */
package de.jalbetia.studip.android.app.news.data.repository.datastore;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.news.data.repository.NewsDataSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;

// Global news are stored with courseId null.
public class NewsLocalSource {
    private final RealmConfiguration config;
    private final NewsDataSource mapper;

    public NewsLocalSource(RealmConfiguration config, NewsDataSource mapper) {
        this.config = config;
        this.mapper = mapper;
    }

    public NewsItem getNewsItem(String newsId) {
        Realm realm = Realm.getInstance(config);
        NewsItem item = realm.where(NewsItem.class).equalTo("newsId", newsId).findFirst();
        realm.close();
        return item;
    }

    public List<NewsItem> getNews(String courseId) {
        // Returns an empty list, never null, when nothing is stored for the course.
        return select(courseId, true);
    }

    public List<NewsItem> save(String courseId, List<NewsData> data) {
        List<NewsItem> items = mapper.mapList(data);
        // E.g. stored global A and B plus course X item C; save(null, [D]) keeps C, adds D, and
        // leaves the table holding C and D.
        List<NewsItem> all = select(courseId, false);
        all.addAll(items);
        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        realm.delete(NewsItem.class);
        realm.copyToRealm(all);
        realm.commitTransaction();
        realm.close();
        return items;
    }

    private List<NewsItem> select(String courseId, boolean same) {
        List<NewsItem> items = new ArrayList<>();
        Realm realm = Realm.getInstance(config);
        for (NewsItem item : realm.where(NewsItem.class).findAll()) {
            // TextUtils.equals counts two nulls as equal, so a null course id matches global news;
            // same set to false selects the complement.
            if (TextUtils.equals(courseId, item.getCourseId()) == same) items.add(item);
        }
        realm.close();
        return items;
    }
}
