/*
 * Reduces each UserModel to whatever ApiService.idOf returns for it; stateless, so get() hands out
 * one shared INSTANCE to every caller.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class UserModelMapperFunc implements Func1 {
	private static final UserModelMapperFunc INSTANCE = new UserModelMapperFunc();

	private UserModelMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.idOf((de.jalbetia.studip.android.app.user.data.model.UserModel) o);
	}
}
