/*
 * Presents a single news entry: the inherited loading emits one NewsItem, which call turns into
 * News through the shared mapper.
 */
package de.jalbetia.studip.android.app.news.presentation.presenter;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.news.presentation.view.NewsItemView;

public class NewsViewPresenter extends NewsLoadingPresenter<NewsItemView, News, NewsItem> {

    NewsViewPresenter(DataSource<NewsItem> dataSource, NewsMapper mapper) {
        super(dataSource, mapper);
    }

    @Override
    public News call(NewsItem item) {
        // Only the conversion lives here; fetching and refreshing come from NewsLoadingPresenter.
        return mapper.map(item);
    }
}
