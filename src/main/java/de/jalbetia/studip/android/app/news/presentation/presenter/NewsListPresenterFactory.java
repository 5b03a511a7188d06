/*
 * Builds a new NewsListPresenter on each get, then runs the members injector on it before
 * returning it. The raw DataSource provider is handed to a constructor that wants a list-typed
 * DataSource, which is why the unchecked warning is suppressed.
 */
package de.jalbetia.studip.android.app.news.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;

public final class NewsListPresenterFactory {
    public static Factory<NewsListPresenter> create(MembersInjector<NewsListPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider, Provider<NewsMapper> mapperProvider) {
        return new Factory<NewsListPresenter>() {
            @SuppressWarnings("unchecked")
            @Override
            public NewsListPresenter get() {
                return MembersInjectors.injectMembers(membersInjector,
                        new NewsListPresenter(dataSourceProvider.get(), mapperProvider.get()));
            }
        };
    }
}
