/*
 * Passes each ApiModel input to ApiService.itemsOf and emits the result; the private constructor
 * limits it to the one shared INSTANCE.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class ModelMapperFunc implements Func1 {
	private static final ModelMapperFunc INSTANCE = new ModelMapperFunc();

	private ModelMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.itemsOf((de.jalbetia.studip.android.app.data.model.ApiModel) o);
	}
}
