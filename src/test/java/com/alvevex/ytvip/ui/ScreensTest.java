package com.alvevex.ytvip.ui;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.fragment;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.fragment.CourseOutlineFragment;
import com.alvevex.ytvip.ui.course.fragment.CoursePieceGroupFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

/** Screens that open from what their callers hand them and show what they load. */
public class ScreensTest extends JobTest {

    /** The older course detail, from a course id and asked to show the audition: it turns to its outline tab. */
    @Test
    public void theOlderCourseDetailOpensOnItsOutline() {
        user(null);
        Intent intent = new Intent(AppApplication.getAppContext(), CourseDetailActivity.class)
                .putExtra("a", "cd1").putExtra("locate_to_audition", true);
        CourseDetailActivity detail = build(CourseDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil("the course's name", () -> "英语精讲班".contentEquals(title.getText()));

        ViewPager pager = detail.findViewById(R.id.viewpager);
        waitUntil("the outline tab", () -> pager.getCurrentItem() == 1);
        assertNotNull(fragment(detail, CourseOutlineFragment.class));
        CommonTabLayout tabs = detail.findViewById(R.id.comm_tablayout);
        assertEquals("课程大纲", tabs.getTitleView(1).getText().toString());
        // the try-listen badge that a course with auditions gives the outline tab
        assertNotNull(((ViewGroup) tabs.getChildAt(0)).getChildAt(1).findViewById(R.id.custom_id_min));
        // the course's buy button shows in the bottom bar, and no two texts of the page lie on each other
        assertEquals("立即购买", JobSteps.<TextView>shows(detail, R.id.tv_buy).getText().toString());
        JobSteps.noTextsOverlap(detail.getWindow().getDecorView());
    }

    /** The older course detail of a group-buy course, left in the background: the group ends, and the detail fetched again there drops its panel. */
    @Test
    public void theOlderCourseDetailInTheBackgroundDropsAnEndedGroup() throws java.io.IOException {
        user(null);
        Intent intent = new Intent(AppApplication.getAppContext(), CourseDetailActivity.class).putExtra("a", "cd1");
        org.robolectric.android.controller.ActivityController<CourseDetailActivity> screen;
        try (java.io.Closeable group = JobSteps.errorAnswer("GET/ytky/v2/course/cd1.json")) {
            screen = org.robolectric.Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
            CourseDetailActivity opened = screen.get();
            waitUntil("the group panel", () -> fragment(opened, CoursePieceGroupFragment.class) != null);
        }
        CourseDetailActivity detail = screen.get();
        try {
            // the user switches to another app; the group's own page, on its last second, has the course fetched again
            screen.pause().saveInstanceState(new android.os.Bundle()).stop();
            com.alvevex.common.baserx.RxBus.getInstance().post(com.alvevex.ytvip.app.AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
            waitUntil("the group panel gone", () -> fragment(detail, CoursePieceGroupFragment.class) == null);
            screen.start().resume();
            assertEquals("立即购买", JobSteps.<TextView>shows(detail, R.id.tv_buy).getText().toString());
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
