/*
 * Keeps the service given to create() and calls ApiService.userCourses with it and each emitted
 * CourseData, returning that call's result downstream.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class RepositoryCourseFunc implements Func1 {
	private final ApiService service;

	private RepositoryCourseFunc(ApiService service) {
		this.service = service;
	}

	public static Func1 create(ApiService service) {
		return new RepositoryCourseFunc(service);
	}

	@Override
	public Object call(Object o) {
		return ApiService.userCourses(this.service,
				(de.jalbetia.studip.android.app.courses.data.model.CourseData) o);
	}
}
