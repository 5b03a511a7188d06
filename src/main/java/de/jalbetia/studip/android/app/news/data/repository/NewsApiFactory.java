/*
 * Builds a NewsApi from three providers; each get call reads every provider again and returns a
 * new NewsApi, keeping no instance.
 */
package de.jalbetia.studip.android.app.news.data.repository;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsLocalSource;
import de.jalbetia.studip.android.app.news.data.repository.datastore.NewsRemoteSource;
import javax.inject.Provider;

public final class NewsApiFactory {
    public static Factory<NewsApi> create(Provider<NewsDataSource> mapper,
            Provider<NewsLocalSource> local, Provider<NewsRemoteSource> remote) {
        return new Factory<NewsApi>() {
            @Override
            public NewsApi get() {
                return new NewsApi(mapper.get(), local.get(), remote.get());
            }
        };
    }
}
