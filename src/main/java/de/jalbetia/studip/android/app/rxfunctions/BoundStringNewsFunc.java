package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func1;

/**
 * The query string is captured once at create(), so every NewsResponse is forwarded with that same
 * query.
 */
final class BoundStringNewsFunc implements Func1 {
	private final ApiService repository;

	private final String query;

	private BoundStringNewsFunc(ApiService mode, String query) {
		this.repository = mode;
		this.query = query;
	}

	public static Func1 create(ApiService service, String query) {
		return new BoundStringNewsFunc(service, query);
	}

	@Override
	public Object call(Object o) {
		return ApiService.access$5900(this.repository, this.query,
				(de.jalbetia.studip.android.app.news.data.model.NewsResponse) o);
	}
}
