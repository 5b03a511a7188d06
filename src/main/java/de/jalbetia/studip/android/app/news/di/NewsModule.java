/*
 * Supplies the two news DataSources. The list use case passes through unchanged, widened to
 * DataSource, while the item use case is built here with the newsId held by this module instance.
 */
package de.jalbetia.studip.android.app.news.di;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.news.data.NewsItemUseCase;
import de.jalbetia.studip.android.app.news.data.NewsListUseCase;
import de.jalbetia.studip.android.app.news.data.NewsRepository;

public class NewsModule {
    private String newsId = "";

    public NewsModule() {
    }

    /**
     * The id given here decides which news item every item use case from this module loads.
     */
    public NewsModule(String newsId) {
        this.newsId = newsId;
    }

    DataSource provideNewsListUseCase(NewsListUseCase useCase) {
        return useCase;
    }

    DataSource provideNewsItemUseCase(
            NewsRepository repository,
            ViewContract viewContract,
            PresenterContract presenterContract
    ) {
        return new NewsItemUseCase(newsId, repository, viewContract, presenterContract);
    }
}
