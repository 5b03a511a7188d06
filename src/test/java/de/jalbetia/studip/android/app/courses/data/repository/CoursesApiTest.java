/*
 * Feeds CoursesApi.mapList one course parsed from JSON and two semesters, then checks the mapped
 * Course. The course's semester_id picks the matching semester, and the second-based times in the
 * JSON come back in milliseconds.
 */
package de.jalbetia.studip.android.app.courses.data.repository;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import de.jalbetia.studip.android.app.base.data.entity.mapper.BaseDataSource;
import de.jalbetia.studip.android.app.courses.data.Course;
import de.jalbetia.studip.android.app.courses.data.model.CourseModel;
import de.jalbetia.studip.android.app.courses.data.model.SemesterModel;
import de.jalbetia.studip.android.app.data.api.response.RxResponseSource;
import de.jalbetia.studip.android.app.user.data.entity.UserApiClient;

import static org.junit.Assert.assertEquals;

public class CoursesApiTest {
    @Test
    public void courseGetsItsSemesterAuthorsAndMillis() throws Exception {
        ObjectMapper json = new ObjectMapper();
        CourseModel course = json.readValue("{\"course_id\":\"c\",\"semester_id\":\"s2\","
                + "\"events\":[{\"event_id\":\"e\",\"start\":1000,\"end\":1001}],"
                + "\"news\":[{\"news_id\":\"n\",\"date\":2,\"author\":{\"user_id\":\"u\"}}]}",
                CourseModel.class);
        SemesterModel s1 = json.readValue("{\"semester_id\":\"s1\",\"begin\":1,\"end\":2}",
                SemesterModel.class);
        SemesterModel s2 = json.readValue("{\"semester_id\":\"s2\",\"title\":\"WS\",\"begin\":3,"
                + "\"end\":4}", SemesterModel.class);

        // s1 comes first in the list, so the "WS" title shows that the semester is matched by id
        // ("s2"), not by position.
        Course mapped = new CoursesApi(new UserApiClient(), new RxResponseSource(),
                new CourseDataSource(), new BaseDataSource())
                .mapList(Collections.singletonList(course), Arrays.asList(s1, s2)).get(0);

        assertEquals("WS", mapped.getSemester().getTitle());
        // Semester begin 3 s becomes 3000 ms, event start 1000 s becomes 1000000 ms, and news date
        // 2 s becomes 2000 ms: each is multiplied by 1000.
        assertEquals(3000L, mapped.getSemester().getBegin());
        assertEquals(1000000L, mapped.getEvents().get(0).getStartTime());
        assertEquals(2000L, mapped.getNews().get(0).getDate());
        assertEquals("u", mapped.getNews().get(0).getAuthor().getUserId());
    }
}
