/*
 * Turns data-layer NewsItem objects into presentation News values, passing the author through
 * UserMapper and copying the other fields as they are, with the date still in milliseconds.
 */
package de.jalbetia.studip.android.app.news.presentation.mapper;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapper;

public class NewsMapper {
    private final UserMapper userMapper;

    public NewsMapper(UserMapper userMapper) {
        this.userMapper = userMapper;
    }

    public News map(NewsItem item) {
        return new News(item.getNewsId(), item.getTitle(), item.getBody(), item.getDate(),
                userMapper.map(item.getAuthor()), item.getCourseId());
    }

    public List<News> mapList(List<NewsItem> items) {
        // Sized to the input and kept in its order; a null list throws here rather than yielding
        // an empty result.
        List<News> news = new ArrayList<>(items.size());
        for (NewsItem item : items) {
            news.add(map(item));
        }
        return news;
    }
}
