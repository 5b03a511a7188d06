package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * Function taking a start and last bound and passing them with the given string to the
 * {@link ApiService}.
 */
final class BoundRangeQueryFunc implements Func1 {
	/**
	 * The service and both bounds are fixed at creation, so every emitted string is passed with
	 * the same range.
	 */
	private final ApiService service;

	private final int start;

	private final int last;

	private BoundRangeQueryFunc(ApiService service, int start, int last) {
		this.service = service;
		this.start = start;
		this.last = last;
	}

	/**
	 * Each call returns a new instance, so different ranges never share state.
	 */
	public static Func1 create(ApiService service, int start, int last) {
		return new BoundRangeQueryFunc(service, start, last);
	}

	@Override
	public Object call(Object o) {
		return ApiService.boxMessages(this.service, this.start, this.last,
				(String) o); // can throw an ClassCastException
	}
}
