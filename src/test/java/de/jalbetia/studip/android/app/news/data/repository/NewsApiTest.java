/*
 * Loads general and course news for alice, then overwrites every stored title in the Realm
 * database directly. A load without refresh must return the overwritten titles. A refresh of
 * general news must bring back the server title, while the stored course news keep the overwritten
 * ones.
 */
package de.jalbetia.studip.android.app.news.data.repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import de.jalbetia.studip.android.app.AndroidApplication;
import de.jalbetia.studip.android.app.TestSupport;
import de.jalbetia.studip.android.app.base.component.AppComponent;
import de.jalbetia.studip.android.app.news.data.NewsItem;
import de.jalbetia.studip.android.app.news.data.NewsRepository;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import rx.Observable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsApiTest {
    private static String first(Observable<List<NewsItem>> news) {
        // single() fails if the observable emits anything other than exactly one list, and get(0)
        // needs a non-empty list.
        return news.toBlocking().single().get(0).getTitle();
    }

    @Test
    public void loadsAnswerFromStoreAndRefreshReplacesOnlyItsOwnNews() {
        TestSupport.startServer();
        TestSupport.signIn("alice");
        AppComponent graph = AndroidApplication.component(RuntimeEnvironment.getApplication());
        NewsRepository news = graph.newsRepository();
        String courseId = graph.courseRepository().getCourses(false).toBlocking().single()
                .get(0).getCourseId();
        String title = first(news.getNews(false));
        // Loads the course news so they are stored before the titles are overwritten.
        first(news.getNewsForCourse(courseId, false));
        // The name is AppModule's.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("studip.realm")
                .build());
        realm.beginTransaction();
        // Overwrites every stored NewsItem, general and course news alike, inside one transaction.
        for (NewsItem item : realm.where(NewsItem.class).findAll()) item.setTitle("stored");
        realm.commitTransaction();
        realm.close();

        assertEquals("stored", first(news.getNews(false)));
        // After the refresh, the store holds the server's news, so the next load without refresh
        // returns the server title too.
        assertEquals(title, first(news.getNews(true)));
        assertEquals(title, first(news.getNews(false)));
        // The general refresh leaves this course's stored news unchanged.
        assertEquals("stored", first(news.getNewsForCourse(courseId, false)));
    }
}
