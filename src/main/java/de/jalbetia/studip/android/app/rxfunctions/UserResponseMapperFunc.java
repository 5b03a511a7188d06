/*
 * Casts each input to UserResponse and returns ApiService.userOf of it; the private constructor
 * keeps callers on the single instance from get().
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class UserResponseMapperFunc implements Func1 {
	private static final UserResponseMapperFunc INSTANCE = new UserResponseMapperFunc();

	private UserResponseMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.userOf((de.jalbetia.studip.android.app.user.data.model.UserResponse) o);
	}
}
