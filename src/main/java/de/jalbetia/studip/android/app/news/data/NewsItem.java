/*
 * Holds one news entry as the data layer passes it on: NewsDataSource fills it from the server
 * model, and NewsMapper reads it to build the presentation model.
 */
package de.jalbetia.studip.android.app.news.data;

import de.jalbetia.studip.android.app.user.domain.User;
import java.io.Serializable;

/** courseId is null for global news; date in milliseconds. */
public class NewsItem implements Serializable {
    private String newsId;
    private String title;
    private String body;
    /**
     * NewsDataSource multiplies the server's seconds by 1000 before setting this.
     */
    private long date;
    private User author;
    /**
     * NewsLocalSource groups stored items by this value.
     */
    private String courseId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
