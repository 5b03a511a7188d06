/*
 * Hosts a news screen inside the navigation drawer and owns the dependency component its fragments
 * ask for. createFragment and createModule are the two hooks NewsViewActivity overrides to show
 * one item; component setup, navigation and error handling are shared.
 */
package de.jalbetia.studip.android.app.news.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import de.jalbetia.studip.android.app.NavigationDrawerActivity;
import de.jalbetia.studip.android.app.R;
import de.jalbetia.studip.android.app.base.component.Supplier;
import de.jalbetia.studip.android.app.base.presentation.view.BaseLceFragment;
import de.jalbetia.studip.android.app.news.di.DaggerNewsComponent;
import de.jalbetia.studip.android.app.news.di.NewsComponent;
import de.jalbetia.studip.android.app.news.di.NewsModule;
import de.jalbetia.studip.android.app.news.presentation.model.News;

/** Hosts the news list; NewsViewActivity reuses it for one item. */
public class NewsActivity extends NavigationDrawerActivity implements Supplier<NewsComponent>,
        NewsListFragment.NewsSelectedListener, BaseLceFragment.LceFragmentListener {
    private NewsComponent component;

    @Override
    protected int getNavigationItemId() {
        return R.id.navigation_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, createFragment())
                    .commit();
        }
    }

    Fragment createFragment() {
        return new NewsListFragment();
    }

    NewsModule createModule() {
        return new NewsModule();
    }

    @Override
    public NewsComponent get() {
        // Built on the first request and then kept, so all fragments of one activity instance
        // share a single component.
        if (component == null) {
            component = DaggerNewsComponent.builder()
                    .appComponent(getAppComponent())
                    .newsModule(createModule())
                    .build();
        }
        return component;
    }

    @Override
    public void onNewsSelected(News news) {
        // Only the id travels in the intent; NewsViewActivity reads it back to build its module.
        startActivity(new Intent(this, NewsViewActivity.class)
                .putExtra(NewsViewActivity.NEWS_ID, news.getNewsId()));
    }

    @Override
    public void onUnknownError() {
        Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        // The activity closes right after showing the toast.
        finish();
    }
}
