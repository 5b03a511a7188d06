/*
 * Shows one news entry by swapping in NewsViewFragment and a module built with the news id from
 * the launching intent.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.support.v4.app.Fragment;

import de.jalbetia.studip.android.app.news.di.NewsModule;

public class NewsViewActivity extends NewsActivity {
    static final String NEWS_ID = "news-id";

    @Override
    Fragment createFragment() {
        return new NewsViewFragment();
    }

    @Override
    NewsModule createModule() {
        // Null if the intent lacks the extra.
        return new NewsModule(getIntent().getStringExtra(NEWS_ID));
    }
}
