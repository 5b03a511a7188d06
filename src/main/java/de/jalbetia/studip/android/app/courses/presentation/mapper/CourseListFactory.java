/*
 * Factory for CourseListPresenterFactory that holds four providers and resolves all of them on
 * every get(). Each call therefore builds a new presenter factory, while the mapper instances it
 * receives are shared only when their providers memoize.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapper;

public final class CourseListFactory implements Factory<CourseListPresenterFactory> {
    private final Provider<UserMapper> userMapper;
    private final Provider<CourseMapper> memberMapper;
    private final Provider<CourseListPresenter> eventMapper;
    private final Provider<NewsMapper> newsMapper;

    private CourseListFactory(Provider<UserMapper> userMapper, Provider<CourseMapper> memberMapper,
                              Provider<CourseListPresenter> eventMapper, Provider<NewsMapper> newsMapper) {
        this.userMapper = userMapper;
        this.memberMapper = memberMapper;
        this.eventMapper = eventMapper;
        this.newsMapper = newsMapper;
    }

    @Override
    public CourseListPresenterFactory get() {
        return new CourseListPresenterFactory(userMapper.get(), memberMapper.get(), eventMapper.get(),
                newsMapper.get());
    }

    /**
     * Static entry point used by the component; the constructor is private, so instances come only
     * from here.
     */
    public static Factory<CourseListPresenterFactory> create(Provider<UserMapper> userMapper,
            Provider<CourseMapper> memberMapper, Provider<CourseListPresenter> eventMapper,
            Provider<NewsMapper> newsMapper) {
        return new CourseListFactory(userMapper, memberMapper, eventMapper, newsMapper);
    }
}
