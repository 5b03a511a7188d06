/*
 * Presents the news list: the inherited loading turns a list of NewsItem into a list of News
 * through call, and a tap on an item is forwarded to the attached view.
 */
package de.jalbetia.studip.android.app.news.presentation.presenter;

import java.util.List;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.news.presentation.view.NewsListView;

public class NewsListPresenter extends NewsLoadingPresenter<NewsListView, List<News>, List<NewsItem>> {

    NewsListPresenter(DataSource<List<NewsItem>> dataSource, NewsMapper mapper) {
        super(dataSource, mapper);
    }

    @Override
    public List<News> call(List<NewsItem> items) {
        return mapper.mapList(items);
    }

    public void onNewsClicked(News news) {
        // Taps that arrive after the view has detached are dropped.
        if (isViewAttached()) {
            getView().onNewsClick(news);
        }
    }
}
