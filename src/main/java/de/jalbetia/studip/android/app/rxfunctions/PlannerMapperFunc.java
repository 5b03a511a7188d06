/*
 * Casts each input to PlannerModel and returns ApiService.notEnded of it; shared as one INSTANCE
 * since the class keeps no per-instance state.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class PlannerMapperFunc implements Func1 {
	private static final PlannerMapperFunc INSTANCE = new PlannerMapperFunc();

	private PlannerMapperFunc() {

	}

	public static Func1 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object o) {
		return ApiService.notEnded((de.jalbetia.studip.android.app.planner.data.model.PlannerModel) o);
	}
}
