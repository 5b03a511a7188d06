/*
 * Combines two emitted values, both cast to NewsData, through ApiService.newestFirst, keeping
 * their order: the first argument stays first, the second stays second.
 */
package de.jalbetia.studip.android.app.rxfunctions;

import rx.functions.Func2;

final class NewsPairCombinerFunc implements Func2 {
	private static final NewsPairCombinerFunc INSTANCE = new NewsPairCombinerFunc();

	private NewsPairCombinerFunc() {

	}

	public static Func2 get() {
		return INSTANCE;
	}

	@Override
	public Object call(Object first, Object second) {
		return ApiService.newestFirst((de.jalbetia.studip.android.app.news.data.model.NewsData) first,
				(de.jalbetia.studip.android.app.news.data.model.NewsData) second);
	}
}
