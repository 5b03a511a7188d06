/*
 * Declares the Mosby load-content-error view contract for a single News item.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import de.jalbetia.studip.android.app.news.presentation.model.News;

public interface NewsItemView extends com.hannesdorfmann.mosby.mvp.lce.MvpLceView<News> {
}
