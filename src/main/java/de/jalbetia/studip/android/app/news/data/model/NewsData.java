/*
 * Jackson target for one news entry from the server, which NewsDataSource converts into a
 * NewsItem; unknown JSON keys are ignored.
 */
package de.jalbetia.studip.android.app.news.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jalbetia.studip.android.app.user.data.model.UserModel;

/** date in unix seconds, courseId null for global news. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsData {
    /**
     * The JSON keys news_id and course_id map to these two fields; the other fields take keys
     * equal to their names.
     */
    @JsonProperty("news_id") private String newsId;
    private String topic;
    private String body;
    private long date;
    private UserModel author;
    @JsonProperty("course_id") private String courseId;

    public String getNewsId() { return newsId; }
    public String getTopic() { return topic; }
    public String getBody() { return body; }
    public long getDate() { return date; }
    public UserModel getAuthor() { return author; }
    public String getCourseId() { return courseId; }

    public void setCourseId(String courseId) { this.courseId = courseId; }
}
