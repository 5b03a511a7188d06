/*
 * Hands each ProfileModel to ApiService.profileUser and returns its result; get() returns one
 * shared instance because nothing is stored per object.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * Function mapping a profile model.
 */
final class ProfileMapperFunc implements Func1 {
	private static final ProfileMapperFunc INSTANCE = new ProfileMapperFunc();

	private ProfileMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.profileUser((de.jalbetia.studip.android.app.data.model.ProfileModel) o);
	}
}
