package com.alvevex.ytvip.ui.course;

import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertFalse;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The player library's set-up as a new user's first lesson runs it. The library keeps its account in the process,
 * so this class (surefire gives each class its own JVM) never sets one, as a fresh install has none.
 */
@Config(shadows = {ShadowPolyvVodVendor.ShadowUrl.class, ShadowPolyvVodVendor.ShadowNative.class})
public class PlayerSetUpJobsTest extends JobTest {

    /** With no player account yet, a lesson tapped in the outline sets the library up from the served config, which it refuses (the app's key is a placeholder): the player shows the app's own error, with no crash. */
    @Test
    public void aNewUsersFirstLessonSetsThePlayerUpAndShowsTheAppsPlayError() {
        System.setProperty(ShadowPolyvVodVendor.PROPERTY_HOST, backend.url());
        JobSteps.user("T");
        CourseMainActivity course = PlayerJobsTest.course();
        PlayerJobsTest.scrollTo(course.findViewById(R.id.rcv_content), "第二节 连续");
        PlayerJobsTest.tapRow(course.getWindow().getDecorView(), "第二节 连续");
        CoursePlayerKTActivity screen = JobSteps.open(course, CoursePlayerKTActivity.class);
        PlayerJobsTest.goOnOver4G();
        waitUntil("the player's config asked", () -> requestsTo(backend, "/ytky/v1/base/torlevo/video/config/") > 0);
        waitUntil("the app's play error", () -> JobSteps.hasText(screen.getWindow().getDecorView(), "视频播放失败，请重试（错误码：20010）"));
        assertFalse(screen.isFinishing());
    }
}
