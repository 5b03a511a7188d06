/*
 * Maps a domain Course into a flat CourseModel for display. Member lists go to CourseMapper with a
 * role constant, events go to CourseListPresenter and news goes to NewsMapper. All four
 * collaborators are fixed at construction and used on every map call.
 */
package de.jalbetia.studip.android.app.courses.presentation.mapper;

import java.util.ArrayList;
import java.util.List;

import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseModel;
import de.jalbetia.studip.android.app.courses.presentation.model.CourseUserModel;
import de.jalbetia.studip.android.app.news.presentation.mapper.NewsMapper;
import de.jalbetia.studip.android.app.news.presentation.model.News;
import de.jalbetia.studip.android.app.user.presentation.mapper.UserMapper;

/** Maps a Course. */
public class CourseListPresenterFactory {
    private final UserMapper userMapper;
    private final CourseMapper memberMapper;
    private final CourseListPresenter eventMapper;
    private final NewsMapper newsMapper;

    CourseListPresenterFactory(UserMapper userMapper, CourseMapper memberMapper,
                               CourseListPresenter eventMapper, NewsMapper newsMapper) {
        this.userMapper = userMapper;
        this.memberMapper = memberMapper;
        this.eventMapper = eventMapper;
        this.newsMapper = newsMapper;
    }

    public CourseModel map(Course course) {
        CourseModel m = new CourseModel();
        m.setCourseId(course.getCourseId());
        m.setTitle(course.getTitle());
        m.setDescription(course.getDescription());
        m.setType(course.getType());
        // Without a semester the title stays null and semesterBegin stays 0, so under
        // CoursesPresenter's newest-first sort such a course goes after any course with a positive
        // begin.
        if (course.getSemester() != null) {
            m.setSemesterTitle(course.getSemester().getTitle());
            m.setSemesterBegin(course.getSemester().getBegin());
        }
        // Each role list goes through the same mapper with its own role index, and a null list
        // from the course becomes an empty list there.
        m.setTeachers(memberMapper.map(course.getTeachers(), CourseUserModel.TEACHER, userMapper));
        m.setTutors(memberMapper.map(course.getTutors(), CourseUserModel.TUTOR, userMapper));
        m.setStudents(memberMapper.map(course.getStudents(), CourseUserModel.STUDENT, userMapper));
        m.setEvents(eventMapper.mapList(course.getEvents()));
        // Null news becomes an empty list here, because the check runs before newsMapper is
        // called.
        m.setNews(course.getNews() == null ? new ArrayList<News>() : newsMapper.mapList(course.getNews()));
        return m;
    }

    public List<CourseModel> mapList(List<Course> courses) {
        // courses must be non-null, since its size is read first; the result keeps input order and
        // is presized to the input length.
        List<CourseModel> result = new ArrayList<>(courses.size());
        for (Course course : courses) {
            result.add(map(course));
        }
        return result;
    }
}
