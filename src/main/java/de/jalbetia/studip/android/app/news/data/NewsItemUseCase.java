/*
 * Data source for a single news item. The id and repository are fixed at construction, and each
 * load call asks the repository for that item, passing the refresh flag through unchanged.
 */
package de.jalbetia.studip.android.app.news.data;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import rx.Observable;

public class NewsItemUseCase extends DataSource<NewsItem> {
    private final String newsId;
    private final NewsRepository repository;

    public NewsItemUseCase(String newsId,
                           NewsRepository repository,
                           ViewContract viewContract,
                           PresenterContract presenterContract) {
        // The view and presenter contracts go only to the DataSource base class.
        super(viewContract, presenterContract);
        this.newsId = newsId;
        this.repository = repository;
    }

    @Override
    public Observable<NewsItem> load(boolean forceRefresh) {
        return repository.getNewsItem(newsId, forceRefresh);
    }
}
