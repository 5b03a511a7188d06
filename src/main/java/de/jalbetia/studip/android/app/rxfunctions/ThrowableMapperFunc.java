/*
 * Feeds each error, cast to Throwable, to ApiService.toCause and returns the result; a
 * non-Throwable input fails with ClassCastException.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * Function taking a throwable and mapping it.
 */
final class ThrowableMapperFunc implements Func1 {
	private static final ThrowableMapperFunc INSTANCE = new ThrowableMapperFunc();

	private ThrowableMapperFunc() {
	}

	public static Func1 get() {
		return INSTANCE;
	}


	@Override
	public Object call(Object o) {
		return ApiService.toCause((Throwable)
				o);
	}
}
