/*
 * Jackson target for one course object in the server's JSON. course_id and semester_id are renamed
 * to camel case, the other keys must match the field names, and unknown keys are ignored.
 * CoursesApi.mapList turns it into a Course.
 */
package de.jalbetia.studip.android.app.courses.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jalbetia.studip.android.app.news.data.model.NewsData;
import de.jalbetia.studip.android.app.planner.data.model.PlannerModel;
import de.jalbetia.studip.android.app.user.data.model.UserModel;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseModel {
    @JsonProperty("course_id") private String courseId;
    private String title;
    private String subtitle;
    private String description;
    private String type;
    private String location;
    /**
     * Holds only the id: mapList looks it up among the separately fetched semesters, so a course
     * whose semester is absent there gets a null Semester.
     */
    @JsonProperty("semester_id") private String semesterId;
    private List<UserModel> teachers;
    private List<UserModel> tutors;
    private List<UserModel> students;
    /**
     * Events arrive as PlannerModel objects and become CourseEvents through CoursesApi's events
     * mapper.
     */
    private List<PlannerModel> events;
    private List<NewsData> news;

    public String getCourseId() { return courseId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getDescription() { return description; }
    public String getType() { return type; }
    public String getLocation() { return location; }
    public String getSemesterId() { return semesterId; }
    public List<UserModel> getTeachers() { return teachers; }
    public List<UserModel> getTutors() { return tutors; }
    public List<UserModel> getStudents() { return students; }
    public List<PlannerModel> getEvents() { return events; }
    public List<NewsData> getNews() { return news; }
}
