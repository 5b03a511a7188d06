/*
 * Builds a new NewsRemoteSource around the provided ApiService on every get call.
 */
package de.jalbetia.studip.android.app.news.data.repository.datastore;

import dagger.internal.Factory;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import javax.inject.Provider;

public final class NewsRemoteSourceFactory {
    public static Factory<NewsRemoteSource> create(Provider<ApiService> api) {
        return new Factory<NewsRemoteSource>() {
            @Override
            public NewsRemoteSource get() {
                return new NewsRemoteSource(api.get());
            }
        };
    }
}
