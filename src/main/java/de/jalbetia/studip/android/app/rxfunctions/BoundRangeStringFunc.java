/*
 * Binds a service and two int bounds once, then hands each emitted string with them to
 * ApiService.clampedMessages and returns its result.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class BoundRangeStringFunc implements Func1 {
	private final ApiService service;

	private final int start;

	private final int last;

	private BoundRangeStringFunc(ApiService service, int start, int last) {
		this.service = service;
		this.start = start;
		this.last = last;
	}

	public static Func1 create(ApiService service, int start, int last) {
		return new BoundRangeStringFunc(service, start, last);
	}

	@Override
	public Object call(Object o) {
		// Input that is not a String throws ClassCastException here.
		return ApiService.clampedMessages(this.service, this.start, this.last, (String) o);
	}
}
