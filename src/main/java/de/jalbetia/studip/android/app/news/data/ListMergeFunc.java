/*
 * Adapts NewsListUseCase.concatLists to an Rx two-argument function, used as both the zip combiner
 * and the reduce accumulator; one stateless shared instance serves every call.
 */
package de.jalbetia.studip.android.app.news.data;

import java.util.List;

import rx.functions.Func2;

final class ListMergeFunc implements Func2<List<NewsItem>, List<NewsItem>,
        List<NewsItem>> {
    private final static ListMergeFunc INSTANCE = new ListMergeFunc();

    private ListMergeFunc() {
    }

    public static Func2<List<NewsItem>, List<NewsItem>,
            List<NewsItem>> instance() {
        return INSTANCE;
    }

    @Override
    public List<NewsItem> call(List<NewsItem> fromDb, List<NewsItem> fromCourses) {
        return NewsListUseCase.concatLists(fromDb, fromCourses);
    }
}
