/*
 * Mosby load-content-error contract for a list of news, plus a callback for a chosen item.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import de.jalbetia.studip.android.app.news.presentation.model.News;

import java.util.List;

public interface NewsListView extends com.hannesdorfmann.mosby.mvp.lce.MvpLceView<List<News>> {
    void onNewsClick(News news);
}
