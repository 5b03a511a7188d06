/*
 * Works like the list factory but for NewsViewPresenter: each get builds a presenter from the
 * current providers and applies the members injector before returning it, and the raw DataSource
 * provider needs the unchecked suppression.
 */
package de.jalbetia.studip.android.app.news.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.DataSource;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;

public final class NewsViewPresenterFactory {
    public static Factory<NewsViewPresenter> create(MembersInjector<NewsViewPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider, Provider<NewsMapper> mapperProvider) {
        return new Factory<NewsViewPresenter>() {
            @SuppressWarnings("unchecked")
            @Override
            public NewsViewPresenter get() {
                return MembersInjectors.injectMembers(membersInjector,
                        new NewsViewPresenter(dataSourceProvider.get(), mapperProvider.get()));
            }
        };
    }
}
