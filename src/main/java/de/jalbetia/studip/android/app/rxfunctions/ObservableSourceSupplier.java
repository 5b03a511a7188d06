/*
 * Deferred factory: each call() hands the stored Observable to ApiService.subscribeOnIo and
 * returns the result, so the wrapping is redone per call.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.Observable;
import rx.functions.Func0;

final class ObservableSourceSupplier implements Func0 {
	private final Observable source;

	private ObservableSourceSupplier(Observable source) {
		this.source = source;
	}

	public static Func0 create(Observable source) {
		return new ObservableSourceSupplier(source);
	}

	@Override
	public Object call() {
		return ApiService.subscribeOnIo(this.source);
	}
}
