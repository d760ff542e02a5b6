package com.alvevex.ytvip.ui.course;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.hasText;
import static com.alvevex.ytvip.ui.JobSteps.lastRequestTo;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.started;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.rowsShown;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity;
import com.alvevex.ytvip.ui.course.activity.MyLivingActivity;
import com.alvevex.ytvip.ui.course.activity.MyLivingPlanActivity;
import com.alvevex.ytvip.ui.course.activity.TeacherLiveSearchNewActivity;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem;
import com.alvevex.ytvip.ui.course.fragment.LiveCalendarFragment;
import com.alvevex.ytvip.ui.course.fragment.LiveListFragment;
import com.alvevex.ytvip.ui.course.fragment.SearchLivingFragment;
import com.alvevex.ytvip.ui.course.vm.SearchType;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.secutiry.SecureSPUtils;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.StandInBackend;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Live classes and their recordings, as a signed-in user opens them. */
public class LiveJobsTest extends JobTest {

    private static void signedIn() {
        user("T");
        AppCache.getInstance().setUserSummaryInfo(GsonUtils.fromJson("{\"id\":42,\"uuid\":\"u-T\",\"nickname\":\"学员\"}", LoginBean.SummaryBean.class));
    }

    /** A toast with this text: plain, or in a toast view's text (the app's own, utilcode's). */
    private static boolean shown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && hasText(toast.getView(), text)) return true;
        }
        return ShadowToast.showedToast(text);
    }

    /** A live room on 4G: the app asks first, then on "continue" fetches the live-scene account (app ids, then the encrypted live config), logs into the room's channel and reports the live's watch time. */
    @Test
    public void aLiveClassJoinsItsChannelThroughTheLiveSceneLogin() {
        signedIn();
        MainManagerActivity main = mainScreen();
        int asked = requestsTo(backend, "/ytky/v2/living/7");
        // the first join finds no app ids yet: it asks for them and the user is told to try again
        CourseRtcActivity.startAction(main, "7");
        waitUntil("the 4G prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the app ids", () -> !SecureSPUtils.getInstance().getAppIds().isEmpty());
        assertTrue(shown("配置加载中，请稍后重试"));

        CourseRtcActivity.startAction(main, "7");
        waitUntil("the 4G prompt again", () -> requestsTo(backend, "/ytky/v2/living/7") == asked + 2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the cloud-class room launched", () -> shown(PLVLCCloudClassActivity.NOT_AVAILABLE));
        assertEquals(1, requestsTo(backend, "/ytky/v1/base/torlevo/living/config/"));
        PLVLiveChannelConfig room = PLVLiveChannelConfigFiller.generateNewChannelConfig();
        assertEquals("3301", room.getChannelId());
        assertEquals("u-100", room.getUserId());
        assertEquals("app-200", room.getAppId());
        assertEquals("secret-300", room.getAppSecret());
        assertEquals("42", room.getViewerId());
        waitUntil("the live's watch time reported for its classroom", () -> lastRequestTo(backend, "/ytky/v2.2/course/mycourse/record") != null
                && "{\"mold\":2,\"time\":0,\"max_time\":0,\"classroom\":\"7\"}".equals(lastRequestTo(backend, "/ytky/v2.2/course/mycourse/record").getBody()));
    }

    /** A signed-in account without its summary id is not let into a live room: the user is asked to sign in again. */
    @Test
    public void aLiveIsNotJoinedWithoutTheAccountsId() {
        user("T");
        MainManagerActivity main = mainScreen();
        CourseRtcActivity.startAction(main, "7");
        waitUntil("the 4G prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the sign-in request", () -> shown("账号异常,请重新登录"));
        assertFalse(shown(PLVLCCloudClassActivity.NOT_AVAILABLE));
    }

    /** A live that has ended opens its recording from the same entry: the recording screen plays the record and, pulled, lists the class's chat. */
    @Test
    public void anEndedLiveOpensItsRecordingWithTheClassChat() {
        signedIn();
        MainManagerActivity main = mainScreen();
        CourseRtcActivity.startAction(main, "9");
        waitUntil("the recording started", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = started(main, CourseRtcPlaybackActivity.class);
        assertEquals("函数极限直播", open.getStringExtra("title"));
        CourseRtcPlaybackActivity screen = build(CourseRtcPlaybackActivity.class, open);
        waitUntil("the record asked for by the screen", () -> requestsTo(backend, "/ytky/v2/living/9/records") == 2);
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        RecyclerView chat = screen.findViewById(R.id.rcv_content);
        waitUntil("the chat listed", () -> rowsShown(chat) == 2);
        assertEquals("张老师", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("极限先看定义", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
        assertEquals("老师", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_identity)).getText().toString());
    }

    /** The live calendar, moved to a month with lives: its days with lives are marked, and tapping one lists that day's lives. */
    @Test
    public void liveCalendarListsTheTappedDaysLives() {
        signedIn();
        MainManagerActivity main = mainScreen();
        int asked = requestsTo(backend, "/live/v1/mylive/monthly_lives");
        LiveCalendarActivity.goLiveCalendarActivity(main);
        LiveCalendarActivity screen = build(LiveCalendarActivity.class, started(main, LiveCalendarActivity.class));
        RecyclerView lives = screen.findViewById(R.id.recyclerView);
        // this month's answer shown (no lives today) before the user moves on: the screen takes any month's answer
        // as the month on show, so a late one would replace January's lives
        waitUntil("this month's lives", () -> requestsTo(backend, "/live/v1/mylive/monthly_lives") == asked + 1 && lives.getVisibility() == View.GONE);
        CalendarView calendar = screen.findViewById(R.id.calendar);
        calendar.scrollToCalendar(2026, 1, 1);
        assertEquals("2026年1月", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        waitUntil("January's days with lives marked", () -> cell(calendar, 8).hasScheme());
        assertEquals("year=2026&month=1", lastRequestTo(backend, "/live/v1/mylive/monthly_lives").getQuery());
        tapDay(calendar, 8);
        waitUntil("the day's lives", () -> lives.getVisibility() == View.VISIBLE && lives.getChildCount() == 1);
        assertEquals("英语阅读直播", ((TextView) lives.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("主讲：  李老师", ((TextView) lives.getChildAt(0).findViewById(R.id.tv_teacher)).getText().toString());
    }

    /** A course's lives: "my live plan" lists the course's subjects, and a subject's plan its teachers and class hours. */
    @Test
    public void myLivePlanListsTheSubjectsTeachersAndHours() {
        signedIn();
        MainManagerActivity main = mainScreen();
        MyLivingActivity.goMyLivingActivity(main, "c-1", false, false);
        MyLivingActivity lives = build(MyLivingActivity.class, started(main, MyLivingActivity.class));
        assertTrue(lives.findViewById(R.id.tv_looking_my_living_plan).performClick());
        MyLivingPlanActivity plan = build(MyLivingPlanActivity.class, started(lives, MyLivingPlanActivity.class));
        waitUntil("the subject's plan", () -> requestsTo(backend, "/ytky/v2/living/course/lesson_plan_list/") == 1
                && ((TextView) plan.findViewById(R.id.tv_total_hours)).length() > 0);
        assertEquals("course_uuid=c-1&subject=s-1", lastRequestTo(backend, "/ytky/v2/living/course/lesson_plan_list/").getQuery());
        assertEquals("数学", ((TabLayout) plan.findViewById(R.id.comm_tablayout)).getTabAt(0).getText().toString());
        assertTrue(hasText(plan.findViewById(R.id.tlv_teacherListView), "王老师"));
        assertEquals("12", ((TextView) plan.findViewById(R.id.tv_total_hours)).getText().toString());
    }

    /** A booked live of a 2025 course cancelled from My lives' list: the live's uuid goes in the path, the course's in course_uuid, and the live leaves the list. */
    @Test
    public void aBookedLiveOfA2025CourseIsCancelledFromMyLives() {
        signedIn();
        MainManagerActivity main = mainScreen();
        // as the course screen's 我的直播 opens it for a 2025 course (its delivery id, isCourse25)
        MyLivingActivity.goMyLivingActivity(main, "d-25", false, true);
        MyLivingActivity lives = build(MyLivingActivity.class, started(main, MyLivingActivity.class));
        JobSteps.tap(((ViewGroup) ((ViewGroup) lives.findViewById(R.id.comm_tablayout)).getChildAt(0)).getChildAt(1));
        ViewPager pages = lives.findViewById(R.id.viewpager);
        View page = JobSteps.fragment(lives, LiveListFragment.class).getView();
        // the pager slides to the list as the frames draw it, and the list shows the booked live
        waitUntil("the booked live listed", () -> {
            pages.computeScroll();
            TextView cancel = JobSteps.textWhere(page, t -> "取消预约".contentEquals(t.getText()));
            return cancel != null && JobSteps.onScreen(cancel);
        });
        JobSteps.tap(JobSteps.textWhere(page, t -> "取消预约".contentEquals(t.getText())));
        waitUntil("the confirmation", () -> {
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View confirm = popup == null ? null : popup.getContentView().findViewById(R.id.tv_forward);
            return confirm != null && popup.isShowing() && JobSteps.onScreen(confirm);
        });
        JobSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_forward));
        waitUntil("the cancel request", () -> backend.requests().stream().anyMatch(r -> r.getPath().startsWith("/learn/v1/living/cancel_subscribe/")));
        StandInBackend.Request cancel = backend.requests().stream().filter(r -> r.getPath().startsWith("/learn/v1/living/cancel_subscribe/")).reduce((a, b) -> b).get();
        assertEquals("PUT /learn/v1/living/cancel_subscribe/l-25/?course_uuid=d-25", cancel.getMethod() + " " + cancel.getPath() + "?" + cancel.getQuery());
        waitUntil("the cancelled live gone from the list", () -> page.findViewById(R.id.tv_no_result).isShown());
        assertEquals(0, rowsShown(page.findViewById(R.id.rv_content)));
    }

    /** My lives' calendar moved to another month and pulled down: that month is asked for again and stays titled. */
    @Test
    public void myLivesCalendarPulledOnAnotherMonthReloadsThatMonth() {
        signedIn();
        MainManagerActivity main = mainScreen();
        MyLivingActivity.goMyLivingActivity(main, "c-1", false, false);
        MyLivingActivity lives = build(MyLivingActivity.class, started(main, MyLivingActivity.class));
        String path = "/ytky/v3/living/course/all_livings";
        waitUntil("this month's lives asked for", () -> JobSteps.fragment(lives, LiveCalendarFragment.class) != null
                && lastRequestTo(backend, path) != null);
        View page = JobSteps.fragment(lives, LiveCalendarFragment.class).getView();
        CalendarView calendar = page.findViewById(R.id.calendar);
        // the same month a year back, never the month of today
        int year = calendar.getCurYear() - 1;
        int month = calendar.getCurMonth();
        String shown = "course_uuid=c-1&year=" + year + "&month=" + month;
        calendar.scrollToCalendar(year, month, 1);
        waitUntil("the month moved to asked for", () -> shown.equals(lastRequestTo(backend, path).getQuery()));
        int asked = requestsTo(backend, path);
        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoRefresh();
        waitUntil("the pull's request", () -> requestsTo(backend, path) > asked);
        assertEquals(shown, lastRequestTo(backend, path).getQuery());
        assertEquals(year + "年" + month + "月", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
    }

    /** The live search's reminder popup, after two lives are booked from it one after the other, holds the live just booked. */
    @Test
    public void liveSearchReminderHoldsTheLiveJustBooked() {
        signedIn();
        TeacherLiveSearchNewActivity search = build(TeacherLiveSearchNewActivity.class);
        TeacherLiveItem first = new TeacherLiveItem();
        first.setClassroom("room-5");
        TeacherLiveItem second = new TeacherLiveItem();
        second.setClassroom("room-6");
        search.booking(first, true);
        waitUntil("the first reminder", () -> ReflectionHelpers.getField(search, "noticePopup") != null);
        search.booking(second, true);
        waitUntil("the second booking answered", () -> !reminded(ReflectionHelpers.getField(search, "noticePopup")).contains(first));
        assertEquals(Collections.singletonList(second), reminded(ReflectionHelpers.getField(search, "noticePopup")));
    }

    /** The search's live tab lists the lives found by the first search. */
    @Test
    public void liveSearchListsTheLivesFoundByTheFirstSearch() {
        signedIn();
        View page = searchedFor2026(SearchType.Companion.getLIVING()).getView();
        // the answer shown: its lives, or the no-result panel in place of the list
        waitUntil("the answer shown", () -> hasText(page, "函数极限直播") || page.findViewById(R.id.smart_refresh).getVisibility() == View.GONE);
        assertTrue(hasText(page.findViewById(R.id.rv_list), "函数极限直播"));
    }

    /** Two series booked one after the other from the series search: the reminder popup holds the lives of both. */
    @Test
    public void seriesSearchReminderHoldsTheLivesOfEachSeriesBooked() {
        signedIn();
        SearchLivingFragment results = searchedFor2026(SearchType.Companion.getSER_LIVING());
        RecyclerView rows = results.getView().findViewById(R.id.rv_list);
        waitUntil("both series listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        String search = "/ytky/v3.9/course/common_search/";
        int searched = requestsTo(backend, search);
        Object listed = rows.getAdapter();
        JobSteps.tap(subscribeOf(rows, 0));
        // each booking's answer brings the reminder, then lists the series again
        waitUntil("the first series booked", () -> requestsTo(backend, search) == searched + 1 && rows.getAdapter() != listed);
        JobSteps.tap(subscribeOf(rows, 1));
        waitUntil("the second series booked", () -> requestsTo(backend, search) == searched + 2);
        List<TeacherLiveBean> lives = reminded(ReflectionHelpers.getField(results, "liveNoticePop"));
        assertEquals(Arrays.asList("room-5", "room-6"), lives.stream().map(TeacherLiveBean::getClassroom).collect(Collectors.toList()));
    }

    /** The subscribe button of the series at this place in the list, scrolled into sight. */
    private static View subscribeOf(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        waitUntil("the series in sight", () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_live_subscribe);
    }

    private static List<TeacherLiveBean> reminded(LiveNoticePop popup) {
        return popup.getLiveBeanList();
    }

    /** The search screen's live results for 数学 (its live or series tab), in the exam year 2026. */
    private static SearchLivingFragment searchedFor2026(int type) {
        ReflectionHelpers.setStaticField(ExamYearUtils.class, "selectedYear", 2026);
        AppCompatActivity host = build(AppCompatActivity.class);
        SearchLivingFragment results = SearchLivingFragment.Companion.getInstance("数学", type, 0, 0, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        return results;
    }

    /** The exam year as the app had it before the test, put back after it. */
    private int year;

    @Before
    public void keepYear() {
        year = ReflectionHelpers.getStaticField(ExamYearUtils.class, "selectedYear");
    }

    @After
    public void yearBack() {
        ReflectionHelpers.setStaticField(ExamYearUtils.class, "selectedYear", year);
    }

    /** The cell of this day of the month on show. */
    private static com.haibin.calendarview.Calendar cell(CalendarView calendar, int day) {
        for (com.haibin.calendarview.Calendar cell : calendar.getCurrentMonthCalendars()) {
            if (cell.isCurrentMonth() && cell.getDay() == day) return cell;
        }
        throw new AssertionError("no day " + day);
    }

    /** A tap on the day's cell in the month page on show. */
    private static void tapDay(CalendarView calendar, int day) {
        List<com.haibin.calendarview.Calendar> cells = calendar.getCurrentMonthCalendars();
        int index = 0;
        while (!cells.get(index).isCurrentMonth() || cells.get(index).getDay() != day) index++;
        ViewPager page = calendar.getMonthViewPager();
        // the month on screen, drawn as a display draws it before the user taps
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        float cellWidth = page.getWidth() / 7f;
        float cellHeight = page.getHeight() / (cells.size() / 7f);
        float x = (index % 7 + 0.5f) * cellWidth;
        float y = (index / 7 + 0.5f) * cellHeight;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
