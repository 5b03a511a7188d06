/*
 * Enum singleton factory; create() returns INSTANCE, while each get() returns a new stateless
 * CourseMapper.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import dagger.internal.Factory;

public enum CourseMapperFactory implements Factory<CourseMapper> {
    INSTANCE;

    @Override
    public CourseMapper get() {
        return new CourseMapper();
    }

    public static Factory<CourseMapper> create() {
        return INSTANCE;
    }
}
