/*
 * Injection entry points: each overload fills the dependencies of one of the two news fragment
 * types.
 */
package de.jalbetia.studip.android.app.news.di;

import de.jalbetia.studip.android.app.news.presentation.view.NewsListFragment;
import de.jalbetia.studip.android.app.news.presentation.view.NewsViewFragment;

public interface NewsComponent {
    void inject(NewsListFragment view);

    void inject(NewsViewFragment view);
}
