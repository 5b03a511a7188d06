/*
 * Casts each input to CourseResponse and returns ApiService.coursesOf of it; holding no
 * per-instance state, it is served as a single shared instance.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * Function taking a courses response.
 */
final class CourseFunc implements Func1 {
	private static final CourseFunc INSTANCE = new CourseFunc();

	private CourseFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.coursesOf((de.jalbetia.studip.android.app.courses.data.model.CourseResponse) o);
	}
}
