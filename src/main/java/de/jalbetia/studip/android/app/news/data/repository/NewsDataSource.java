/*
 * Converts server NewsData into NewsItem, either one at a time as an Rx Func1 or as a whole list
 * through mapList. The static mapList needs only a UserApiClient, not an instance of this class.
 */
package de.jalbetia.studip.android.app.news.data.repository;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.repository.CoursesApi;
import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;
import rx.functions.Func1;

public class NewsDataSource implements Func1<NewsData, NewsItem> {
    private final UserApiClient users;

    // courses is unused: CoursesApi uses the static mapList.
    public NewsDataSource(UserApiClient users, CoursesApi courses) {
        this.users = users;
    }

    @Override
    public NewsItem call(NewsData data) {
        return map(data, users);
    }

    public List<NewsItem> mapList(List<NewsData> list) {
        return mapList(list, users);
    }

    public static List<NewsItem> mapList(List<NewsData> list, UserApiClient users) {
        List<NewsItem> items = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (list != null) for (NewsData data : list) items.add(map(data, users));
        return items;
    }

    private static NewsItem map(NewsData data, UserApiClient users) {
        NewsItem item = new NewsItem();
        item.setNewsId(data.getNewsId());
        item.setTitle(data.getTopic());
        item.setBody(data.getBody());
        // Seconds to milliseconds, e.g. 1500000000 becomes 1500000000000.
        item.setDate(data.getDate() * 1000L);
        // The author's server model is turned into a User by users.call.
        item.setAuthor(users.call(data.getAuthor()));
        item.setCourseId(data.getCourseId());
        return item;
    }
}
