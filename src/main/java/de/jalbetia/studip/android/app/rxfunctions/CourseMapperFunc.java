/*
 * Maps each CourseModel through ApiService.withCourseId; the single INSTANCE is handed out by
 * get() because the class holds no per-instance state.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class CourseMapperFunc implements Func1 {
	private static final CourseMapperFunc INSTANCE = new CourseMapperFunc();

	private CourseMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.withCourseId((de.jalbetia.studip.android.app.courses.data.model.CourseModel) o);
	}
}
