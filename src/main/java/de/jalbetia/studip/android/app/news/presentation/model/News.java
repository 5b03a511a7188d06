/*
 * Immutable presentation model of one news entry, built by NewsMapper and shown by NewsListAdapter
 * and NewsViewFragment. Because it is Serializable, the author's UserModel must be serializable
 * too, or serializing a News fails.
 */
package de.jalbetia.studip.android.app.news.presentation.model;

import java.io.Serializable;

import de.jalbetia.studip.android.app.user.presentation.model.UserModel;

/** courseId is null for global news. */
public class News implements Serializable {
    private final String newsId;
    private final String title;
    private final String body;
    /**
     * Milliseconds, as NewsListAdapter.formatDate expects.
     */
    private final long date;
    private final UserModel author;
    private final String courseId;

    public News(String newsId, String title, String body, long date, UserModel author,
                String courseId) {
        this.newsId = newsId;
        this.title = title;
        this.body = body;
        this.date = date;
        this.author = author;
        this.courseId = courseId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getDate() {
        return date;
    }

    public UserModel getAuthor() {
        return author;
    }

    public String getCourseId() {
        return courseId;
    }
}
