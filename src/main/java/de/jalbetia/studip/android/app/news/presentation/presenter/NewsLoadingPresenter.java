/*
 * Implements Func1 so each presenter can pass itself as the mapping step: loadNews hands the data
 * source, the refresh flag and this to the inherited load, and unsubscribe stops the data source.
 */
package de.jalbetia.studip.android.app.news.presentation.presenter;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import de.jalbetia.studip.android.app.base.BasePresenter;
import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import rx.functions.Func1;

/** Loads T from the data source and shows it mapped to M; shared by the news presenters. */
abstract class NewsLoadingPresenter<V extends MvpLceView<M>, M, T> extends BasePresenter<V, M>
        implements Func1<T, M> {
    private final DataSource<T> dataSource;
    /**
     * Package-visible so subclasses can use it inside call.
     */
    final NewsMapper mapper;

    NewsLoadingPresenter(DataSource<T> dataSource, NewsMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    public void loadNews(boolean pullToRefresh) {
        load(dataSource, pullToRefresh, this);
    }

    @Override
    protected void unsubscribe() {
        dataSource.unsubscribe();
    }
}
