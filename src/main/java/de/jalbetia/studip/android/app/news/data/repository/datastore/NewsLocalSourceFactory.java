/*
 * Builds a new NewsLocalSource on every get from the Realm configuration and mapper the providers
 * give at that moment.
 */
package de.jalbetia.studip.android.app.news.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.news.data.repository.NewsDataSource;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class NewsLocalSourceFactory {
    public static Factory<NewsLocalSource> create(Provider<RealmConfiguration> config,
            Provider<NewsDataSource> mapper) {
        return new Factory<NewsLocalSource>() {
            @Override
            public NewsLocalSource get() {
                return new NewsLocalSource(config.get(), mapper.get());
            }
        };
    }
}
