/*
 * Holds a service and a query string, and for each emitted NewsResponse passes all three to
 * ApiService.newsOf, returning its result.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

final class BoundStringNewsFunc implements Func1 {
	private final ApiService service;

	private final String query;

	private BoundStringNewsFunc(ApiService service, String query) {
		this.service = service;
		this.query = query;
	}

	public static Func1 create(ApiService service, String query) {
		return new BoundStringNewsFunc(service, query);
	}

	@Override
	public Object call(Object o) {
		// This cast fails with ClassCastException on any other input type.
		return ApiService.newsOf(this.service, this.query,
				(de.jalbetia.studip.android.app.news.data.model.NewsResponse) o);
	}
}
