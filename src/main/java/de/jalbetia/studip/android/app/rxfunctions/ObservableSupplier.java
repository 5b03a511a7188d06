/*
 * Holds one Observable and, on every call(), returns ApiService.unwrapErrors applied to it,
 * calling it again each time rather than caching one result.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.Observable;
import rx.functions.Func0;

final class ObservableSupplier implements Func0 {
	private final Observable source;

	private ObservableSupplier(Observable source) {
		this.source = source;
	}

	public static Func0 create(Observable source) {
		return new ObservableSupplier(source);
	}

	@Override
	public Object call() {
		return ApiService.unwrapErrors(this.source);
	}
}
