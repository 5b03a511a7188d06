/*
 * Dagger-style factory whose create returns an instance of this class; each get builds a new
 * NewsMapper from whatever UserMapper the provider gives at that moment.
 */
package de.jalbetia.studip.android.app.news.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapper;

/** Builds the NewsMapper. */
public final class NewsPresenterFactory implements Factory<NewsMapper> {
    private final Provider<UserMapper> userMapperProvider;

    /**
     * Private, so create is the only way to obtain one.
     */
    private NewsPresenterFactory(Provider<UserMapper> userMapperProvider) {
        this.userMapperProvider = userMapperProvider;
    }

    @Override
    public NewsMapper get() {
        return new NewsMapper(userMapperProvider.get());
    }

    public static Factory<NewsMapper> create(Provider<UserMapper> userMapperProvider) {
        return new NewsPresenterFactory(userMapperProvider);
    }
}
