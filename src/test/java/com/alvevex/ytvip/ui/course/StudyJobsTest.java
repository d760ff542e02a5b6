package com.alvevex.ytvip.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.course.activity.CheckInCalendarActivity;
import com.alvevex.ytvip.ui.course.activity.CourseHomeHasStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.CourseMode;
import com.alvevex.ytvip.ui.course.activity.CourseStepDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.HandoutsActivity;
import com.alvevex.ytvip.ui.course.activity.HandoutsCourseActivity;
import com.alvevex.ytvip.ui.course.activity.HideCourseActivity;
import com.alvevex.ytvip.ui.course.activity.LiveCalendarActivity;
import com.alvevex.ytvip.ui.course.activity.MyLivingActivity;
import com.alvevex.ytvip.ui.course.fragment.LiveListFragment;
import com.alvevex.ytvip.ui.course.activity.OneToOneActivity;
import com.alvevex.ytvip.bean.course2024.DeliveryInfo;
import com.alvevex.ytvip.ui.course.activity.OverTimeCourseActivity;
import com.alvevex.ytvip.ui.course.activity.PoliticsBrushActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailActivity;
import com.alvevex.ytvip.ui.course.activity.SeriesLiveDetailNewActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper;
import com.alvevex.ytvip.bean.database.UploadVideo25Bean;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;
import com.alvevex.ytvip.ui.exercise.activity.EntranceAssessmentActivity;
import com.alvevex.ytvip.ui.exercise.activity.EntryTestDetailActivity;
import com.alvevex.ytvip.ui.exercise.activity.ComprehensiveResultActivity;
import com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.EntryTestRouter;
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionType;
import com.alvevex.ytvip.ui.exercise.activity.CoursePkgActivity;
import com.alvevex.ytvip.ui.mine.activity.DownloadDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.utils.download.DownloadInfoSaveHelper;
import com.alvevex.ytvip.utils.download.TorlevoDownloadInfo;
import com.alvevex.ytvip.utils.download.TorlevoDownloadSQLiteHelper;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.LoginBean;
import com.blankj.utilcode.util.GsonUtils;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

/** My study, the course players, live classes and downloads, as a signed-in user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class StudyJobsTest {

    private static StandInBackend backend;

    /** The sample answers, served where the app's base URL points for the whole class. */
    @ClassRule
    public static final ExternalResource SAMPLES = new ExternalResource() {
        @Override
        protected void before() throws IOException {
            backend = StandInBackend.start(new File("src/test/resources/backend"));
            System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
        }

        @Override
        protected void after() {
            System.clearProperty(AppApplication.PROPERTY_BASE_URL);
            backend.stop();
        }
    };

    /** The screens a test opened, closed after it as the user leaves them. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void signedOutWithFreshServices() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        Api.cleanService();
        leave();
    }

    /** The app's singletons outlive a test: close its screens and sign out, as AppStartTest leaves them. */
    @After
    public void leave() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished itself
            }
        }
        opened.clear();
        // the STUDY tab reopens on the inner tab the user left it on
        com.blankj.utilcode.util.SPUtils.getInstance(AppCache.getInstance().getUuid()).remove(AppConstant.SPKEY_STUDY_TAB_INDEX);
        AppCache.getInstance().setToken("");
        AppCache.getInstance().setUserSummaryInfo(null);
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false);
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The launcher's splash, then the main screen it opens. */
    private static MainManagerActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = open(SplashActivity.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainManagerActivity main = open(MainManagerActivity.class, next);
        settle();
        return main;
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        return JobSteps.textWhere(root, view -> text.equals(view.getText().toString()));
    }

    /** The first view under root whose text starts with prefix (a name can end in a mark), or null. */
    static TextView findTextStarting(View root, String prefix) {
        return JobSteps.textWhere(root, view -> view.getText().toString().startsWith(prefix));
    }

    private static boolean requested(String path) {
        for (StandInBackend.Request r : backend.requests()) {
            if (r.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Signed in, the STUDY tab shows the tabs the server's top module names, the day's tasks, then my courses (two cards on a 360x760 phone). */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void studyTabShowsTasksAndMyCoursesThenACourseCardOpensItsCourse() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.menu_study);
        settle();

        TabLayout tabs = main.findViewById(R.id.tab_course_list);
        assertEquals(3, tabs.getTabCount());
        assertEquals("课程", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertEquals("学习任务", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertEquals("过考模式", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(requested("/learn/v3/delivery/top-module/"));
        assertTrue(requested("/learn/v3/plan/all-day-tasks/"));
        // the month's study report pops up with its title and summary; its view button opens the report
        View report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(report, "11月学习报告"));
        JobSteps.shows(findText(report, "本月学习32小时，完成48个任务"));
        JobSteps.tap(report.findViewById(R.id.iv_action));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/h5/page.html"));

        tabs.getTabAt(0).select();
        settle();
        // the course page's entries each show their name; 收藏 opens the favourites
        View entries = main.findViewById(R.id.rv_menu);
        for (String entry : new String[] {"收藏", "错题本", "学习数据", "答疑"}) {
            JobSteps.shows(findText(entries, entry));
        }
        JobSteps.tap(JobSteps.rowOf(findText(entries, "收藏")));
        Intent favourites = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionProActivity.class.getName(), favourites.getComponent().getClassName());
        View collected = open(CollectionProActivity.class, favourites).getWindow().getDecorView();
        settle();
        JobSteps.shows(findText(collected, "考研数学全程班"));
        assertFalse(collected.findViewById(R.id.ll_null).isShown());
        RecyclerView courses = main.findViewById(R.id.rv_course_list);
        TextView card = findText(courses, "数学强化班");
        assertNotNull(card);
        assertNotNull(findText(courses, "英语强化班"));
        assertTrue(JobSteps.rowsShown(courses) >= 2);
        assertTrue(requested("/ytky/v2/course/mycourse"));

        JobSteps.shows((View) card.getParent()).performClick();
        settle();
        assertTrue(requested("/ytky/v1/course/b_course/my_course/c-1/info/"));
        assertTrue(requested("/ytky/v1/course/flow/"));
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseMainActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("d-1", course.getStringExtra("ext_my_delivery_id"));
    }

    /** 错题本 as the STUDY tab opens it (no course): each subject's tab shows its whole name; 错误次数 lists the counts and sends the one chosen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void wrongAnswersShowEachSubjectsWholeNameAndFilterByTheChosenCount() {
        Activity study = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(study, Arrays.asList(CollectionType.WRONG), null);
        CollectionProActivity wrong = open(CollectionProActivity.class, shadowOf(study).getNextStartedActivity());
        View pages = wrong.findViewById(R.id.viewpager);
        JobSteps.waitUntil("the subjects' tabs", () -> pages.findViewById(R.id.tab_layout) != null
                && ((TabLayout) pages.findViewById(R.id.tab_layout)).getTabCount() == 2);
        settle();
        assertEquals("my_delivery_id=", lastRequest("/learn/v1/collection/wrong-question-subject/").getQuery());
        labelsLieInsideTheirTabs(pages.findViewById(R.id.tab_layout));

        JobSteps.tap(pages.findViewById(R.id.filter_times));
        View counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.tap(JobSteps.rowOf(findText(counts, "错2次")));
        JobSteps.tap(counts.findViewById(R.id.tv_positive));
        JobSteps.waitUntil("the list asked for twice-wrong questions", () -> lastRequest("/learn/v1/collection/wrong-question/") != null
                && lastRequest("/learn/v1/collection/wrong-question/").getQuery().contains("wrong_times=2"));
    }

    /** 收藏 as the STUDY tab opens it: 词句收藏's 单词 and 句子 tabs share the strip's width and each shows its whole word. */
    @Test
    public void wordAndSentenceFavouritesTabsShareTheWidthAndShowWholeWords() {
        Activity study = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(study, Arrays.asList(CollectionType.SECTIONS, CollectionType.QUESTION, CollectionType.ENGLISH), null);
        CollectionProActivity favourites = open(CollectionProActivity.class, shadowOf(study).getNextStartedActivity());
        settle();
        TabLayout types = favourites.findViewById(R.id.tab_layout);
        JobSteps.shows(findText(types.getTabAt(2).view, "词句收藏"));
        JobSteps.tap(types.getTabAt(2).view);
        View pages = favourites.findViewById(R.id.viewpager);
        JobSteps.waitUntil("the 单词 and 句子 tabs", () -> pages.findViewById(R.id.tab_layout) != null
                && ((TabLayout) pages.findViewById(R.id.tab_layout)).getTabCount() == 2);
        settle();
        TabLayout tabs = pages.findViewById(R.id.tab_layout);
        labelsLieInsideTheirTabs(tabs);
        assertEquals(((View) tabs.getParent()).getWidth(), tabs.getWidth());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(tabs.getWidth() / 2f, tabs.getTabAt(i).view.getWidth(), 1f);
        }
    }

    /** The pass-exam tab first tips the user to the exclusive plan (我知道了 reloads the tab), then shows the target school, check-in days and the subject's day tasks; a check-in posts the day's note and asks for its share card. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void passExamTabShowsTheTargetAndCheckInDaysAndChecksIn() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        ((TabLayout) main.findViewById(R.id.tab_course_list)).getTabAt(2).select();
        settle();
        assertTrue(requested("/learn/v1/pass_test/enter/"));
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(tip, "专属学习计划制定"));
        JobSteps.textsLieOnCard(tip);
        int loads = JobSteps.requestsTo(backend, "/learn/v1/pass_test/enter/");
        JobSteps.tap(findText(tip, "我知道了"));
        settle();
        assertTrue(JobSteps.requestsTo(backend, "/learn/v1/pass_test/enter/") > loads);
        assertEquals("北京大学-数学", ((TextView) main.findViewById(R.id.tv_major_school)).getText().toString());
        assertEquals("连签3天", ((TextView) main.findViewById(R.id.tv_sign_in_total_continuous)).getText().toString());
        assertEquals("累计打卡12天", ((TextView) main.findViewById(R.id.tv_sign_in_total)).getText().toString());
        TextView checkIn = main.findViewById(R.id.tv_sign_in);
        assertEquals("未打卡", checkIn.getText().toString());
        assertTrue(lastRequest("/learn/v1/pass_test/day-tasks/").getQuery().endsWith("&subject_id=s-1"));
        assertNotNull(findText(main.findViewById(R.id.viewpager_modules), "第一节 极限"));
        assertFalse(main.findViewById(R.id.layout_empty).isShown());
        JobSteps.noTextsOverlap(main.findViewById(R.id.viewpager_modules).getRootView());
        // the user scrolls the cards and the target away to read the tasks, then back to check in
        AppBarLayout cards = main.findViewById(R.id.appbar);
        cards.setExpanded(false, false);
        JobSteps.waitUntil("the second task", () -> {
            View second = JobSteps.rowOf(findTextStarting(main.findViewById(R.id.viewpager_modules), "第二节 连续"));
            return second != null && JobSteps.onScreen(second);
        });
        JobSteps.noTextsOverlap(main.findViewById(R.id.viewpager_modules).getRootView());
        cards.setExpanded(true, false);
        settle();

        JobSteps.tap(checkIn);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.textsLieOnCard(popup);
        JobSteps.shows((TextView) popup.findViewById(R.id.et_content)).setText("复习了极限");
        JobSteps.tap(popup.findViewById(R.id.tv_submit));
        settle();
        StandInBackend.Request sent = lastRequest("/learn/v1/pass_test/day-checkin/submit/");
        assertNotNull(sent);
        assertTrue(sent.getBody(), sent.getBody().contains("set_data=%E5%A4%8D%E4%B9%A0%E4%BA%86%E6%9E%81%E9%99%90"));
        assertTrue(requested("/learn/v1/pass_test/day-checkin/share/"));
    }

    /** 过考模式's 知识图谱: the subject's course shows its knowledge tree; a point opens its detail with its name, mastery, difficulty, frequency and action. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void knowledgeGraphPointShowsItsDetail() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        ((TabLayout) main.findViewById(R.id.tab_course_list)).getTabAt(2).select();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ((TabLayout) main.findViewById(R.id.tab_modules)).getTabAt(1).select();
        View modules = main.findViewById(R.id.viewpager_modules);
        JobSteps.waitUntil("the knowledge tree", () -> {
            TextView point = findText(modules, "数列的极限");
            return point != null && JobSteps.onScreen(point);
        });
        assertEquals("subject_id=s-1&core_course_code=cc-1", lastRequest("/learn/v1/pass_test/knowledge-diagnosis/kg-tree-graph/").getQuery());
        JobSteps.tap(JobSteps.rowOf(findText(modules, "数列的极限")));
        JobSteps.waitUntil("the point's detail", () -> lastRequest("/learn/v1/pass_test/knowledge-diagnosis/detail/") != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_frequency) != null);
        assertEquals("knowledge_id=k-2", lastRequest("/learn/v1/pass_test/knowledge-diagnosis/detail/").getQuery());
        View detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        settle();
        assertEquals("数列的极限", JobSteps.shows((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("良好\n掌握情况", JobSteps.shows((TextView) detail.findViewById(R.id.tv_mastery)).getText().toString());
        JobSteps.shows(findText(detail, "中等\n难易度"));
        JobSteps.shows(findText(detail, "高频\n考频"));
        JobSteps.shows(findText(detail, "数列收敛的定义与性质"));
        JobSteps.shows(findText(detail, "去攻克"));
        JobSteps.noTextsOverlap(detail);
    }

    /** The course screen a card opens: the course's name and progress, its outline group, the chapter's sections; a section opens the player. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void courseMainShowsTheOutlineAndASectionOpensThePlayer() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseMainActivity.Companion.start(main, "d-1");
        CourseMainActivity screen = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=d-1&delivery_outline_id=o-1", lastRequest("/learn/v1/delivery/my_outline/structure/").getQuery());
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "数学强化班"));
        JobSteps.shows(findText(page, "学习进度 30%"));
        assertNotNull(findText(page, "高等数学"));
        TextView section = findText(page, "第一节 极限");
        assertNotNull(section);
        labelsLieInsideTheirTabs(screen.findViewById(R.id.tab_outline_group));
        // the outline's stage tabs: the chosen stage in the theme colour, the other in grey
        View stages = screen.findViewById(R.id.tab_outline);
        assertEquals(screen.getColor(R.color.color_theme), JobSteps.textWhere(stages, v -> v.isShown() && "基础".contentEquals(v.getText())).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.color_subtitle), JobSteps.textWhere(stages, v -> v.isShown() && "强化".contentEquals(v.getText())).getCurrentTextColor());
        // the group's direction stands over the outline until the user closes it
        TextView direction = JobSteps.shows(findText(page, "定向：清华大学-应用数学"));
        JobSteps.tap(((View) direction.getParent()).findViewById(R.id.tv_close_pop));
        settle();
        assertFalse(direction.isShown());
        // Under the course's header the outline shows its first section; the user scrolls to the next one.
        View nextRow = JobSteps.rowOf(findText(page, "第二节 连续"));
        RecyclerView outline = (RecyclerView) nextRow.getParent();
        ((LinearLayoutManager) outline.getLayoutManager()).scrollToPositionWithOffset(outline.getChildAdapterPosition(nextRow), 0);
        settle();
        TextView next = findText(page, "第二节 连续");
        assertTrue(next != null && JobSteps.onScreen(next));
        JobSteps.noTextsOverlap(page);
        JobSteps.tap(((View) section.getParent()).findViewById(R.id.ll_content));
        settle();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoursePlayerKTActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("course_section=cs-1&my_delivery_id=d-1&delivery_outline_id=o-1&stage_id=st-1&scene=outline",
                player.getStringExtra("extPlayerParameters"));
    }

    /** Each tab's shown label lies whole inside the tab (the strip pulls its tabs to the left). */
    private static void labelsLieInsideTheirTabs(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            TextView label = JobSteps.textWhere(tab.getCustomView(), view -> view.isShown() && view.length() > 0);
            android.text.Layout text = label.getLayout();
            int[] labelAt = new int[2];
            int[] tabAt = new int[2];
            label.getLocationOnScreen(labelAt);
            tab.view.getLocationOnScreen(tabAt);
            float left = labelAt[0] + label.getCompoundPaddingLeft() + text.getLineLeft(0);
            float right = left + text.getLineWidth(0);
            assertTrue(label.getText() + " from " + left + " to " + right + " in a tab from " + tabAt[0] + " to " + (tabAt[0] + tab.view.getWidth()),
                    text.getEllipsisCount(0) == 0 && left >= tabAt[0] && right <= tabAt[0] + tab.view.getWidth());
        }
    }

    /** The player for section cs-1 as the outline opens it, for a signed-in user. */
    private static CoursePlayerKTActivity openSection() {
        AppCache.getInstance().setToken("T");
        AppCache.getInstance().setUserSummaryInfo(GsonUtils.fromJson("{\"uuid\":\"u-1\"}", LoginBean.SummaryBean.class));
        MainManagerActivity main = launch();
        Intent section = new Intent(main, CoursePlayerKTActivity.class)
                .putExtra("extPlayerParameters", "course_section=cs-1&my_delivery_id=d-1&delivery_outline_id=o-1&stage_id=st-1&scene=outline");
        CoursePlayerKTActivity screen = open(CoursePlayerKTActivity.class, section);
        settle();
        return screen;
    }

    /** A section opened from the outline on 4G: once the user goes on, its video info loads and titles the player; leaving uploads the watched time. */
    @Test
    public void aSectionsPlayerLoadsItsVideoInfoAndLeavingUploadsTheWatchedTime() {
        CoursePlayerKTActivity screen = openSection();
        assertNull(lastRequest("/learn/v1/delivery/general/video/info/"));
        JobSteps.shows(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm)).performClick();
        settle();
        assertTrue(lastRequest("/learn/v1/delivery/general/video/info/").getQuery().endsWith("%26course_section%3Dcs-1"));
        assertEquals("第一节 极限", ((TextView) screen.findViewById(R.id.tv_por_title)).getText().toString());

        leave();
        settle();
        StandInBackend.Request upload = lastRequest("/learn/v1/delivery/video/record/");
        assertNotNull(upload);
        assertTrue(upload.getBody(), upload.getBody().contains("\"id\":\"cs-1\"") && upload.getBody().contains("\"video_id\":\"v-9\""));
    }

    /** Watched time kept by the player's periodic record and not yet sent goes up when a player opens next, and leaves the pending list. */
    @Test
    public void watchedTimeLeftUnsentIsUploadedWhenAPlayerOpensNext() {
        AppCache.getInstance().setToken("T");
        StudyProgress25Helper.getInstance().record(new UploadVideo25Bean("cs-7", "v-7", "42000.0", "42000.0", "", "", 0));
        openSection();
        StandInBackend.Request sent = lastRequest("/learn/v1/delivery/video/record/");
        assertNotNull(sent);
        assertTrue(sent.getBody(), sent.getBody().contains("\"id\":\"cs-7\"") && sent.getBody().contains("\"time\":\"42000.0\""));
        assertTrue(StudyProgress25Helper.getInstance().getUploadedList().isEmpty());
    }

    /** The entry test shows the subject's paper; the chosen option is handed in, and the last subject leads to the comprehensive result. */
    @Test
    public void entryTestShowsThePaperAndHandingItInOpensTheResult() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        EntryTestRouter.INSTANCE.entryTest(main, "d-1", null);
        EntryTestDetailActivity screen = open(EntryTestDetailActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=d-1&subject_id=s-1&mode=1", lastRequest("/learn/v2/assessment/my_delivery/quiz/paper/").getQuery());
        View questions = screen.findViewById(R.id.rcv_question);
        String title = ((TextView) questions.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.startsWith("单选题") && title.endsWith("1、极限lim(1/n)等于"));
        JobSteps.shows((View) findText(questions, "0").getParent()).performClick();
        JobSteps.waitUntil("the chosen option marked", () -> ((View) findText(questions, "0").getParent()).isSelected());
        TextView submit = screen.findViewById(R.id.tv_submit);
        assertEquals("提交试卷", submit.getText().toString());
        JobSteps.shows(submit).performClick();
        settle();
        StandInBackend.Request handedIn = lastRequest("/learn/v2/assessment/my_delivery/quiz/paper/");
        assertEquals("POST", handedIn.getMethod());
        assertEquals("{\"exam_question\":\"eq-1\",\"option\":[\"c-0\"]}", handedIn.getBody().replaceAll(".*\"questions\":\\[(.*)\\]}", "$1"));
        assertTrue(screen.isFinishing());
        assertEquals(ComprehensiveResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The comprehensive result shows the subject's analysis and plan; its start button goes on to making the study plan. */
    @Test
    public void comprehensiveResultShowsTheAnalysisAndGoesOnToThePlan() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        EntryTestRouter.INSTANCE.comprehensiveResult(main, "d-1");
        ComprehensiveResultActivity screen = open(ComprehensiveResultActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=d-1", lastRequest("/learn/v2/plan/my_assessment/").getQuery());
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "基础扎实，计算需加强"));
        assertNotNull(findText(page, "先复习极限"));
        // the assessment comes without the share of users beaten, and its score still shows
        assertNotNull(findText(page, "4.5"));
        TextView start = findText(page, "制定学习任务");
        assertTrue("制定学习任务 readable on its fill", JobSteps.contrast(start.getCurrentTextColor(), JobSteps.fillBehind(start)) >= 3);
        JobSteps.tap(start);
        Intent plan = shadowOf(screen).getNextStartedActivity();
        assertEquals(FormulateStudyTaskActivity.class.getName(), plan.getComponent().getClassName());
    }

    /** The banding report, opened from its web page's bridge: the study figures stand in two columns, no text on another. */
    @Test
    public void bandingResultShowsTheStudyFiguresApart() throws org.json.JSONException {
        AppCache.getInstance().setToken("T");
        Activity web = open(Activity.class, new Intent());
        new com.alvevex.ytvip.widget.JsInterfaceApi(web).jumpNativeBandingComprehensiveReport(
                new org.json.JSONObject("{\"deliveryId\":\"d-1\",\"subjectId\":\"s-1\"}"), null);
        Activity screen = open(com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultActivity.class, shadowOf(web).getNextStartedActivity());
        View page = screen.getWindow().getDecorView();
        JobSteps.waitUntil("the study figures", () -> findText(page, "150") != null);
        assertEquals("my_delivery_id=d-1&subject_id=s-1", lastRequest("/learn/v1/class_division/my_assessment").getQuery());
        JobSteps.inSight(findText(page, "累计学习天数"));
        JobSteps.shows(findText(page, "做题总数"));
        JobSteps.noTextsOverlap(page);
    }

    /** Making the study plan: the subject's daily durations show on their card, the units show with the server's choice, and confirming posts the chosen units. */
    @Test
    public void studyPlanShowsTheUnitsAndPostsTheChosenOnes() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        EntryTestRouter.INSTANCE.formulateStudyTask(main, "d-1", null);
        FormulateStudyTaskActivity screen = open(FormulateStudyTaskActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=d-1&delivery_outline_id=o-1&action=task_create", lastRequest("/learn/v2/plan/task/outline_units/").getQuery());
        assertNotNull(findText(screen.findViewById(R.id.rcl_task), "第一章 函数与极限"));
        // the subject's daily durations come up first in their sheet, each day's hours on its card
        View sheet = JobSteps.fragment(screen, com.alvevex.ytvip.widget.dialog.LearningDurationDialog.class).requireView();
        assertTrue(lastRequest("/learn/v2/plan/daily_duration/").getQuery().startsWith("my_delivery_id=d-1&subject_code="));
        JobSteps.textsLieOnCard(sheet);
        JobSteps.shows(findText(sheet, "4 h"));
        assertEquals(6, ((android.widget.SeekBar) sheet.findViewById(R.id.pb4)).getMax()); // 周四 on the same 0-6 h scale as the other days
        JobSteps.shows((TextView) sheet.findViewById(R.id.tv_action));
        TextView confirm = screen.findViewById(R.id.tv_action);
        assertEquals("确定", confirm.getText().toString());
        JobSteps.shows(confirm).performClick();
        settle();
        String plan = lastRequest("/learn/v2/plan/set_plan/").getBody();
        assertTrue(plan, plan.contains("\"delivery_outline_id\":\"o-1\"") && plan.contains("[\"1\"]"));
    }

    /** The pass-exam tab's check-in calendar opens on today: the week's marks and today's check-in are asked for, and its note shows. */
    @Test
    public void checkInCalendarShowsTodaysNote() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CheckInCalendarActivity.Companion.start(main);
        CheckInCalendarActivity screen = open(CheckInCalendarActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertTrue(requested("/learn/v1/pass_test/day-checkin/date-range/"));
        assertTrue(lastRequest("/learn/v1/pass_test/day-checkin/week-stat/").getQuery().startsWith("start_date="));
        assertTrue(lastRequest("/learn/v1/pass_test/day-checkin/").getQuery().startsWith("date="));
        assertNotNull(findText(screen.findViewById(R.id.rv_list), "复习了极限"));
    }

    /** The pass-exam check-in ranking: its title bar stands above the user's own entry and the list; its share shows the month's poster with the user's days and rank on its card. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void checkInRankShowsTheTitleBarAboveTheListAndSharesTheMonthsPoster() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        com.alvevex.ytvip.ui.course.activity.CheckInRankActivity.start(main);
        Activity ranks = open(com.alvevex.ytvip.ui.course.activity.CheckInRankActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertTrue(requested("/learn/v1/pass_test/day-checkin/month-rankings/"));
        View title = JobSteps.shows(findText(ranks.getWindow().getDecorView(), "月度排行榜"));
        View own = JobSteps.shows(findTextStarting(ranks.findViewById(R.id.fl_mid), "小明"));
        View first = JobSteps.shows(findText(ranks.findViewById(R.id.rv_rank_list), "小红"));
        int[] at = new int[2];
        JobSteps.shows(ranks.findViewById(R.id.iv_back)).getLocationOnScreen(at);
        int barTop = at[1];
        title.getLocationOnScreen(at);
        int titleBottom = at[1] + title.getHeight();
        own.getLocationOnScreen(at);
        int ownTop = at[1];
        first.getLocationOnScreen(at);
        assertTrue(barTop < 120 && titleBottom <= ownTop && ownTop < at[1]);
        JobSteps.noTextsOverlap(ranks.getWindow().getDecorView());
        JobSteps.tap(ranks.findViewById(R.id.iv_share));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(popup, "Dec. 2026"));
        JobSteps.shows(findText(popup, "小明"));
        JobSteps.textsLieOnCard(popup);
        JobSteps.noTextsOverlap(popup);
    }

    /** A live series from a floor: its name, topic and the topic's coming live show; booking the live posts it. */
    @Test
    public void liveSeriesListsItsTopicsLivesAndBooksOne() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        SeriesLiveDetailActivity.start(main, "sr-1", "热门");
        Activity screen = open(SeriesLiveDetailNewActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "考研数学名师系列"));
        assertNotNull(findText(page, "高数专题"));
        assertEquals("series_uuid=sr-1&topic_id=1&page=1&size=100", lastRequest("/ytky/v1/living/famous_master_living/series/detail/by/topic/").getQuery());
        View lives = screen.findViewById(R.id.rcv_series_living);
        assertNotNull(findText(lives, "开播时间：12月20日 19:00"));
        JobSteps.shows(findText(lives, "预约直播")).performClick();
        settle();
        String booked = lastRequest("/ytky/v4/living/famous_master_living/booking/").getBody();
        assertTrue(booked, booked.contains("\"classroom\":\"room-5\"") && booked.contains("\"series_id\":\"sr-1\""));
    }

    /** A book course's card goes to its package: the package is looked up by the delivery, and its screen shows the package's name. */
    @Test
    public void aBookCourseOpensItsPackage() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseRouterUtil.toChapterDetail("c-2");
        settle();
        assertEquals("my_delivery_id=d-2", lastRequest("/ytky/v5/practice/book/course/get/package/info/").getQuery());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoursePkgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pkg-1", next.getStringExtra("ext_package_id"));
        CoursePkgActivity screen = open(CoursePkgActivity.class, next);
        settle();
        assertEquals("package_id=pkg-1", lastRequest("/ytky/v5/practice/book/course/package/introduce").getQuery());
        assertEquals("数学真题册精讲", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        JobSteps.shows(screen.findViewById(R.id.lin_header_title_bar).findViewById(R.id.tv_back));
        // the package names no group, so no group banner stands under its name
        assertFalse(screen.findViewById(R.id.fm_social_wrapper).isShown());
        JobSteps.noTextsOverlap(screen.getWindow().getDecorView());
    }

    /** A course of the older kind (a 22-character delivery id) goes to its course home, which shows the course's name and progress. */
    @Test
    public void anOlderCourseOpensItsCourseHome() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseRouterUtil.toChapterDetail("c-3");
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseHomeNoStageActivity.class.getName(), next.getComponent().getClassName());
        CourseHomeNoStageActivity screen = open(CourseHomeNoStageActivity.class, next);
        settle();
        assertTrue(requested("/ytky/v2.9/course/mycourse/c-3"));
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "政治基础班"));
        assertNotNull(findText(page, "学习进度 40%"));
        // one whose outline is still empty opens its home too
        CourseRouterUtil.toChapterDetail("c-9");
        settle();
        CourseHomeNoStageActivity empty = open(CourseHomeNoStageActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settle();
        assertNotNull(findText(empty.getWindow().getDecorView(), "政治预备班"));
    }

    /** An older politics question class goes to its brush screen, which shows the course's name and progress. */
    @Test
    public void anOlderPoliticsClassOpensItsBrushScreen() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseRouterUtil.toChapterDetail("c-4");
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoliticsBrushActivity.class.getName(), next.getComponent().getClassName());
        PoliticsBrushActivity screen = open(PoliticsBrushActivity.class, next);
        settle();
        assertTrue(requested("/ytky/v2.9/course/mycourse/c-4"));
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "政治刷题班"));
        assertNotNull(findText(page, "学习进度：  50%"));
    }

    /** An older politics class's brush screen in download mode: select-all picks its downloadable lesson and counts it with its size. */
    @Test
    public void aPoliticsBrushClassSelectsItsDownloadableLessonToDownload() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseRouterUtil.toChapterDetail("c-4");
        settle();
        PoliticsBrushActivity screen = open(PoliticsBrushActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settle();
        assertTrue(requested("/ytky/v2/course/mycourse/c-4/s-4/no_stage"));
        JobSteps.tap(screen, R.id.tv_right);
        settle();
        JobSteps.tap(screen, R.id.iv_check_all);
        settle();
        String chosen = ((TextView) screen.findViewById(R.id.tv_left_room)).getText().toString();
        assertTrue(chosen, chosen.startsWith("已选择1个文件、共2.0KB"));
    }

    /** A politics class's brush screen whose course outline flags no entry as the question class opens without an error. */
    @Test
    public void aPoliticsBrushScreenWhoseOutlineHasNoQuestionClassShowsNoError() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        com.alvevex.ytvip.bean.ParamsInfoBean params = new com.alvevex.ytvip.bean.ParamsInfoBean();
        params.setCourseId("c-3");
        PoliticsBrushActivity.goPoliticsBrushActivity(main, params);
        open(PoliticsBrushActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertTrue(requested("/ytky/v2.9/course/mycourse/c-3"));
        assertFalse(JobSteps.toastShown("操作异常，请稍后重试"));
    }

    /** A subject's live plan answered twice (asked again while its first answer was on the way): one page per teacher, with the hours. */
    @Test
    public void myLivePlanAnsweredTwiceKeepsOnePagePerTeacher() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        MyLivingActivity.goMyLivingActivity(main, "c-1", false, false);
        MyLivingActivity lives = JobSteps.build(MyLivingActivity.class, JobSteps.started(main, MyLivingActivity.class));
        assertTrue(lives.findViewById(R.id.tv_looking_my_living_plan).performClick());
        com.alvevex.ytvip.ui.course.activity.MyLivingPlanActivity plan = JobSteps.build(com.alvevex.ytvip.ui.course.activity.MyLivingPlanActivity.class,
                JobSteps.started(lives, com.alvevex.ytvip.ui.course.activity.MyLivingPlanActivity.class));
        String path = "/ytky/v2/living/course/lesson_plan_list/";
        JobSteps.waitUntil("the subject's plan", () -> JobSteps.requestsTo(backend, path) > 0
                && ((TextView) plan.findViewById(R.id.tv_total_hours)).length() > 0);
        TextView hours = plan.findViewById(R.id.tv_total_hours);
        int asked = JobSteps.requestsTo(backend, path);
        ViewPager pages = JobSteps.fragment(plan, com.alvevex.ytvip.ui.course.fragment.MyLivingPlanFragment.class).getView().findViewById(R.id.viewpager);
        Object first = pages.getAdapter();
        // as the pager does when the user comes back to the subject before its first answer
        plan.mPresenter.lessonPlanList("c-1", "s-1");
        JobSteps.waitUntil("the second answer shown", () -> JobSteps.requestsTo(backend, path) == asked + 1 && pages.getAdapter() != first);
        settle();
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("12", hours.getText().toString());
    }

    /** A staged course as my courses opens it (outline type 1): its home shows the name, exam countdown and progress. */
    @Test
    public void aStagedCourseHomeShowsItsNameCountdownAndProgress() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseHomeHasStageActivity.start(main, "c-5", "s-5", "英语阶段班", 4102444800L, "英语");
        CourseHomeHasStageActivity screen = open(CourseHomeHasStageActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertTrue(requested("/ytky/v2/course/mycourse/c-5/s-5/has_stage"));
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "英语阶段班"));
        assertNotNull(findText(page, "考研倒计时：  30"));
        assertNotNull(findText(page, "20%"));
    }

    /** A stage of a staged course (its "continue" entry): the first chapter opens on its first lesson, whose title shows. */
    @Test
    public void aStagesLessonListOpensOnItsFirstLesson() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseStepDetailActivity.start(main, "c-5", "s-5", "st-5", "英语阶段班", 4102444800L, "英语", false);
        CourseStepDetailActivity screen = open(CourseStepDetailActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertTrue(requested("/ytky/v2/course/mycourse/c-5/s-5/st-5"));
        RecyclerView lessons = screen.findViewById(R.id.recyclerView);
        // the list laid out at a phone's height, all its rows in view
        lessons.measure(View.MeasureSpec.makeMeasureSpec(lessons.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lessons.layout(lessons.getLeft(), lessons.getTop(), lessons.getRight(), lessons.getTop() + 2000);
        assertNotNull(findText(lessons, "长难句 拆分"));
    }

    /** The STUDY tab's calendar entry opens the live calendar on this month: the month's lives are asked for and the month shows. */
    @Test
    public void studyTabsCalendarOpensThisMonthsLives() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        // the entry stands beside the tabs on the course tab, the one tab where the code shows it
        JobSteps.tap(((TabLayout) main.findViewById(R.id.tab_course_list)).getTabAt(0).view);
        settle();
        JobSteps.tap(main, R.id.tv_task_calendar);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveCalendarActivity.class.getName(), next.getComponent().getClassName());
        LiveCalendarActivity screen = open(LiveCalendarActivity.class, next);
        settle();
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        assertEquals("year=" + year + "&month=" + month, lastRequest("/live/v1/mylive/monthly_lives").getQuery());
        assertNotNull(findText(screen.getWindow().getDecorView(), year + "年" + month + "月"));
    }

    /** The STUDY tab's course page: its more menu opens a course list (expired or hidden) as the user picks it. */
    private static <T extends Activity> T openFromStudyMenu(int item, Class<T> screen) {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        ((TabLayout) main.findViewById(R.id.tab_course_list)).getTabAt(0).select();
        settle();
        JobSteps.tap(main, R.id.iv_more);
        JobSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = open(screen, next);
        settle();
        return opened;
    }

    /** The expired courses of the menu's first item are listed by name. */
    @Test
    public void studyMenuListsTheExpiredCourses() {
        OverTimeCourseActivity screen = openFromStudyMenu(R.id.tv_lose_effeicacy, OverTimeCourseActivity.class);
        assertTrue(requested("/ytky/v2/course/mycourse/invalid"));
        TextView name = screen.findViewById(R.id.tv_course_name);
        assertTrue(name.getText().toString().endsWith("数学往期班"));
    }

    /** The hidden courses of the menu's second item are listed by name. */
    @Test
    public void studyMenuListsTheHiddenCourses() {
        HideCourseActivity screen = openFromStudyMenu(R.id.tv_hide_course, HideCourseActivity.class);
        assertEquals("is_display=0", lastRequest("/ytky/v2/course/mycourse").getQuery());
        TextView name = screen.findViewById(R.id.tv_course_name);
        assertTrue(name.getText().toString().endsWith("英语隐藏班"));
    }

    /** A course's one-to-one item as its outline opens it: the hours and the confirmed lessons of its type show. */
    @Test
    public void oneToOneShowsTheHoursAndLessons() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        DeliveryInfo.Oto item = new DeliveryInfo.Oto(3, "专业课一对一");
        OneToOneActivity.Companion.start(main, "d-1", item, java.util.Collections.singletonList(item));
        OneToOneActivity screen = open(OneToOneActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=d-1&outline_tp=3", lastRequest("/learn/v1/oto/class_hours/total/").getQuery());
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "12课时"));
        assertNotNull(findText(page, "直播主题：专业课答疑"));
    }

    /** A recording as a home floor opens it: fetched first, then its screen, which sets up the player on the record. */
    private static CourseRtcPlaybackActivity openRecording(String roomId) {
        AppCache.getInstance().setToken("T");
        // what the served Polyv SDK's native module reads out of the app's player config on a device
        PolyvSDKClient.getInstance().setUserId("u1");
        PolyvSDKClient.getInstance().setReadtoken("r1");
        PolyvSDKClient.getInstance().setWritetoken("w1");
        PolyvSDKClient.getInstance().initDatabaseService(RuntimeEnvironment.getApplication());
        MainManagerActivity main = launch();
        CourseRtcPlaybackActivity.startAction(main, roomId, "直播回放");
        settle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseRtcPlaybackActivity.class.getName(), open.getComponent().getClassName());
        CourseRtcPlaybackActivity screen = open(CourseRtcPlaybackActivity.class, open);
        settle();
        return screen;
    }

    private static StandInBackend.Request lastRequest(String path) {
        StandInBackend.Request found = null;
        for (StandInBackend.Request r : backend.requests()) {
            if (r.getPath().equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The player prepares the recording and plays it, pauses and plays on its button, seeks, and at its end the watched time is uploaded. */
    @Test
    public void recordingPlaysPausesSeeksAndItsEndUploadsTheWatchedTime() {
        CourseRtcPlaybackActivity screen = openRecording("room-1");
        assertTrue(requested("/video/lesson.mp4"));
        TorlevoPlyerView player = screen.findViewById(R.id.ali_player);
        assertEquals(60_000, player.getDuration());
        assertTrue(player.isPlaying());

        View playButton = screen.findViewById(R.id.alivc_player_state);
        JobSteps.shows(playButton).performClick();
        int paused = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertFalse(player.isPlaying());
        assertEquals(paused, player.getCurrentPosition(), 200);

        // the bar hid while paused: the user taps the video to bring it back
        ((com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController) screen.findViewById(R.id.control_view)).show();
        JobSteps.shows(playButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals(paused + 5_000, player.getCurrentPosition(), 200);

        player.seekTo(30_000);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(31_000, player.getCurrentPosition(), 200);

        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        settle();
        assertFalse(player.isPlaying());
        StandInBackend.Request upload = lastRequest("/ytky/v2.2/course/mycourse/record");
        assertNotNull(upload);
        assertEquals("{\"mold\":5,\"source_id\":\"v-1\",\"time\":60000,\"max_time\":60000,\"classroom\":\"room-1\"}", upload.getBody());
    }

    /** A recording whose video the server doesn't have ends in the player's error view, and nothing is uploaded. */
    @Test
    public void recordingThatCantBeOpenedShowsThePlayersError() {
        CourseRtcPlaybackActivity screen = openRecording("room-2");
        assertTrue(requested("/video/gone.mp4"));
        TorlevoPlyerView player = screen.findViewById(R.id.ali_player);
        assertFalse(player.isPlaying());
        View error = screen.findViewById(R.id.torlevo_player_play_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNotNull(findText(error, "视频播放失败，请重试（错误码：20001）"));
        StandInBackend.Request upload = lastRequest("/ytky/v2.2/course/mycourse/record");
        assertTrue(upload == null || !upload.getBody().contains("room-2"));
    }

    /** The recording's full-screen button turns the screen to landscape, and tapped again turns it back to portrait. */
    @Test
    public void recordingsFullScreenButtonTurnsTheScreenAndBack() {
        CourseRtcPlaybackActivity screen = openRecording("room-1");
        com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController controls = screen.findViewById(R.id.control_view);
        controls.show();
        JobSteps.tap(screen.findViewById(R.id.alivc_screen_mode));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());

        controls.show();
        JobSteps.tap(screen.findViewById(R.id.alivc_screen_mode));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }

    /**
     * A course's live list: its tabs' words are readable on their strip, and the list tab of MyLivingActivity shows the lives
     * the server has not finished, under a strip of status chips all one height, with 取消预约 readable on its outline.
     */
    @Test
    public void myLivesListTheCoursesComingLives() {
        AppCache.getInstance().setToken("T");
        MyLivingActivity.goMyLivingActivity(RuntimeEnvironment.getApplication(), "c-1", false, false);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyLivingActivity screen = open(MyLivingActivity.class, open);
        settle();
        com.flyco.tablayout.CommonTabLayout tabs = screen.findViewById(R.id.comm_tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView word = JobSteps.shows(tabs.getTitleView(i));
            assertTrue(word.getText() + " is unreadable", JobSteps.contrast(word.getCurrentTextColor(), JobSteps.fillBehind(word)) >= 3);
        }
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        settle();
        StandInBackend.Request lives = lastRequest("/ytky/v3/living/not_finished_living/");
        assertNotNull(lives);
        assertEquals("course_uuid=c-1&status=1", lives.getQuery());
        assertNotNull(findText(screen.findViewById(R.id.rv_content), "线性代数直播课"));
        assertNotNull(findText(screen.findViewById(R.id.rv_content), "主讲：  王老师"));
        assertNotNull(findText(screen.findViewById(R.id.rv_content), "19:00-21:00"));
        View page = JobSteps.fragment(screen, LiveListFragment.class).getView();
        RecyclerView statuses = page.findViewById(R.id.rv_top);
        assertEquals(4, statuses.getChildCount());
        int chosen = JobSteps.shows(statuses.getChildAt(0)).getHeight();
        for (int i = 1; i < statuses.getChildCount(); i++) {
            assertEquals("status chip " + i + " is as high as the chosen one", chosen, JobSteps.shows(statuses.getChildAt(i)).getHeight());
        }
        assertEquals("the status strip is one chip high", chosen, statuses.getHeight());
        assertNotEquals("the chosen chip stands out from its strip", JobSteps.fillBehind(findText(statuses, "未开始")), JobSteps.fillBehind(statuses));
        TextView cancel = JobSteps.shows(findText(page, "取消预约"));
        assertTrue("取消预约 stands on a picture, not on an outline", cancel.getBackground() instanceof GradientDrawable);
        assertTrue("取消预约 is unreadable on its fill", JobSteps.contrast(cancel.getCurrentTextColor(), JobSteps.fillBehind(cancel)) >= 3);
    }

    /** A section whose download finished (the progress row full, the file saved) shows under its course in my downloads. */
    @Test
    public void aFinishedDownloadShowsUnderItsCourseInMyDownloads() {
        AppCache.getInstance().setToken("T");
        AppCache.getInstance().setUserSummaryInfo(GsonUtils.fromJson("{\"uuid\":\"u-1\"}", LoginBean.SummaryBean.class));
        // the task tag a download gets for its user, as DownloadContext prefixes it
        FileEntity section = new FileEntity("#$u-1$#_v-9_1", "第一节 极限", "v-9", "", AppConstant.FileType.VIDEO);
        section.setCourseId("c-1");
        section.setCouseName("数学强化班");
        section.setBitrate(1);
        DownloadInfoSaveHelper.getInstance().insertOnly(section);
        TorlevoDownloadSQLiteHelper progress = TorlevoDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        TorlevoDownloadInfo row = new TorlevoDownloadInfo("v-9", "00:10:00", 2048, 1, "第一节 极限", 0);
        progress.insert(row);
        progress.update(row, 2048, 2048);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyDownloadActivity.class).putExtra("position", 1);
        MyDownloadActivity screen = open(MyDownloadActivity.class, open);
        settle();
        View list = screen.findViewById(R.id.viewpager);
        TextView course = findText(list, "数学强化班");
        assertNotNull(course);
        assertNotNull(findText(list, "1个文件  2.0KB"));

        JobSteps.shows((View) course.getParent().getParent()).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadDetailActivity.class.getName(), detail.getComponent().getClassName());
        DownloadDetailActivity sections = open(DownloadDetailActivity.class, detail);
        settle();
        assertNotNull(findText(sections.getWindow().getDecorView(), "第一节 极限"));
    }

    /** The entry assessment opens on the server's question: the tip, the question and its options; an answer is sent back. */
    @Test
    public void entranceAssessmentShowsTheQuestionAndSendsTheAnswer() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        EntryTestRouter.INSTANCE.entranceAssessment(main, "d-1", false);
        Intent open = shadowOf(main).getNextStartedActivity();
        EntranceAssessmentActivity screen = open(EntranceAssessmentActivity.class, open);
        settle();
        StandInBackend.Request asked = lastRequest("/learn/v3/assessment/my_delivery/questionnaire/");
        assertNotNull(asked);
        assertEquals("my_delivery_id=d-1&restart=0", asked.getQuery());
        View chat = screen.findViewById(R.id.rv_chat);
        assertNotNull(findText(chat, "先了解一下你的基础"));
        assertNotNull(findText(chat, "你的数学基础如何？"));
        View answers = screen.findViewById(R.id.rv_answer);
        TextView option = findText(answers, "一般");
        assertNotNull(option);
        JobSteps.shows((View) option.getParent()).performClick();
        JobSteps.shows(screen.findViewById(R.id.tv_submit)).performClick();
        settle();
        StandInBackend.Request answer = lastRequest("/learn/v3/assessment/my_delivery/questionnaire/");
        assertEquals("POST", answer.getMethod());
        assertEquals("{\"my_delivery_id\":\"d-1\",\"intid\":\"11\",\"answer\":[\"一般\"]}", answer.getBody());
    }

    /** An answer the server fails to take (the samples have no answer for it) shows the app's own words, not the HTTP reason. */
    @Test
    public void entranceAssessmentAnswerNotTakenShowsTheAppsMessage() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        EntryTestRouter.INSTANCE.entranceAssessment(main, "d-1", false);
        EntranceAssessmentActivity screen = open(EntranceAssessmentActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        JobSteps.shows((View) findText(screen.findViewById(R.id.rv_answer), "一般").getParent()).performClick();
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        JobSteps.shows(screen.findViewById(R.id.tv_submit)).performClick();
        JobSteps.waitUntil("the failed answer's toast", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // ToastUtils draws its own view: its one text is the message
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals("哎呀，服务器开小差啦", toast.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : JobSteps.textWhere(toast.getView(), view -> true).getText().toString());
    }

    /** Course d-2 (its menu: handouts, lead, writing real exam, writing template) as its card opens it; the menu item at position opens its screen. */
    private static Activity openFromCourseMenu(int position) {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseMainActivity.Companion.start(main, "d-2");
        CourseMainActivity course = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        ViewGroup menu = course.findViewById(R.id.menu_outline).findViewById(R.id.rcv_content);
        JobSteps.tap(menu.getChildAt(position));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Activity screen = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            settle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The course menu's handouts: each lesson's handouts (its download list names them), then the study material sets; the older course home's handouts screen lists its groups. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void handoutsListTheLessonsHandoutsAndTheStudyMaterials() {
        Activity screen = openFromCourseMenu(0);
        assertEquals(HandoutsCourseActivity.class, screen.getClass());
        assertEquals("my_delivery_id=d-2&delivery_outline_id=o-1&resource_type=material", lastRequest("/learn/v1/delivery/my_outline_resource/").getQuery());
        View page = screen.getWindow().getDecorView();
        assertNotNull(findText(page, "第一节 极限"));
        assertNotNull(findText(page, "含1个讲义"));
        JobSteps.tap(JobSteps.inSight(page.findViewById(R.id.rtv_action)));
        settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(popup, "极限讲义.pdf"));
        assertNotNull(findText(popup, "2.0KB"));
        JobSteps.textsLieOnCard(popup);

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertEquals("my_delivery_id=d-2", lastRequest("/learn/v1/delivery/material/").getQuery());
        assertNotNull(findText(page, "强化资料"));
        assertNotNull(findText(page, "真题汇编.pdf"));

        HandoutsActivity.startAction(screen, HandoutsActivity.SCENE.NORMAL, "c-5");
        HandoutsActivity handouts = open(HandoutsActivity.class, shadowOf(screen).getNextStartedActivity());
        settle();
        assertEquals("my_delivery_id=c-5", lastRequest("/learn/v1/delivery/resources_group_by_set/").getQuery());
        ViewGroup groups = handouts.findViewById(R.id.rcv_content);
        assertNotNull(findText(groups, "阶段讲义"));
        JobSteps.shows(groups.getChildAt(0)).performClick();
        settle();
        assertNotNull(findText(handouts.findViewById(R.id.rcv_content), "阅读讲义.pdf"));
    }

    /** The course menu's lead, real-exam and writing-template entries: each screen lists what the server sends for the course. */
    @Test
    public void courseMenuLeadRealExamAndWritingTemplatesListTheirItems() {
        Activity lead = openFromCourseMenu(1);
        assertEquals("my_delivery_id=d-2&subject_id=s-1&page=1&size=10", lastRequest("/learn/v1/daixue/subject_plans/").getQuery());
        assertNotNull(findText(lead.findViewById(R.id.rcv_content), "数学30天带学"));
        leave();

        Activity realExam = openFromCourseMenu(2);
        assertTrue(lastRequest("/learn/v1/write/model_essay/list/").getQuery().startsWith("my_delivery_id=d-2&category_type=2"));
        View essays = realExam.findViewById(R.id.rcv_real_exam_writing);
        assertNotNull(findText(essays, "2024年英语一大作文"));
        assertFalse(findText(realExam.getWindow().getDecorView(), "暂无此类型真题，先去看看别的吧~").isShown());
        leave();

        Activity templates = openFromCourseMenu(3);
        assertTrue(requested("/learn/v1/write/write_template/category/"));
        assertNotNull(findText(templates.findViewById(R.id.rv_list), "图画作文"));
    }

    /** The course menu's 重选课程 shows the chances left above the subject's core courses; the course picked and 确定 send it. */
    @Test
    public void reChoosingTheCoreCourseSendsThePickedOne() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseMainActivity.Companion.start(main, "d-4");
        CourseMainActivity course = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        JobSteps.tap(course, R.id.view_more);
        JobSteps.tap(findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "重选课程"));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(popup, "剩余2次重选机会"));
        JobSteps.noTextsOverlap(popup);
        JobSteps.tap(JobSteps.rowOf(findText(popup, "线性代数")));
        JobSteps.tap(findText(popup, "确定"));
        JobSteps.waitUntil("the choice sent", () -> backend.requests().stream().anyMatch(r -> "POST".equals(r.getMethod())
                && r.getPath().equals("/learn/v1/delivery/my_delivery/core_course/") && r.getBody().contains("core_course_codes=c-2")));
    }

    /** The STUDY tab's day tasks: the day's finished and total lessons, the week's marks asked for this week, and the subject's tasks on screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void studyTasksShowTheDaysFiguresAndTasks() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        java.util.Calendar sunday = java.util.Calendar.getInstance();
        sunday.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY);
        String weekStart = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(sunday.getTime());
        assertTrue(lastRequest("/learn/v2/plan/all-week-stat/").getQuery().startsWith("start_date=" + weekStart + "&end_date="));
        assertTrue(((TextView) main.findViewById(R.id.tv_task_time)).getText().toString().contains("1/2"));
        assertNotNull(findText(main.findViewById(R.id.tab_subject_list), "高等数学"));
        // the name can end in a mark (the lesson was watched in an earlier test of this class)
        JobSteps.waitUntil("the subject's tasks", () -> {
            TextView task = main.findViewById(R.id.vp_task).findViewById(R.id.tv_name);
            return task != null && task.getText().toString().startsWith("第一节 极限") && JobSteps.onScreen(task);
        });
        JobSteps.waitUntil("the second task", () -> {
            View second = JobSteps.rowOf(findTextStarting(main.findViewById(R.id.vp_task), "第二节 导数"));
            return second != null && JobSteps.onScreen(second);
        });
        // the course switch lists both courses, the current one marked; taking the other shows its tasks
        JobSteps.tap(main, R.id.tv_exchange_course);
        View courses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView current = JobSteps.shows(findText(courses, "数学强化班")), other = JobSteps.shows(findText(courses, "英语强化班"));
        assertTrue("the current course is marked", current.getCurrentTextColor() != other.getCurrentTextColor());
        JobSteps.tap(JobSteps.rowOf(other));
        JobSteps.tap(findText(courses, "确认切换"));
        JobSteps.waitUntil("the other course's task", () -> {
            TextView task = main.findViewById(R.id.vp_task).findViewById(R.id.tv_name);
            return task != null && task.getText().toString().startsWith("第一节 长难句") && JobSteps.onScreen(task);
        });
    }

    /** After a day that shows its tasks, another day whose tasks can't be had shows none of the first day's tasks. */
    @Test
    public void aDayWhoseTasksFailDoesNotKeepThePreviousDaysTasks() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_study);
        settle();
        JobSteps.waitUntil("the day's tasks", () -> findTextStarting(main.findViewById(R.id.vp_task), "第一节 极限") != null);
        // the sample server fails this day's tasks
        ((com.haibin.calendarview.CalendarView) main.findViewById(R.id.calendar)).scrollToCalendar(2025, 6, 2);
        JobSteps.waitUntil("the failed day asked for", () -> "date=2025-06-02".equals(lastRequest("/learn/v3/plan/all-day-tasks/").getQuery()));
        settle();
        assertNull(findTextStarting(main.findViewById(R.id.vp_task), "第一节 极限"));
    }

    /** Course d-3 as its callers open it in each mode (the plan screen in TASK, a notice in LEAD): the page shows what its mode loads. */
    @Test
    public void courseModesShowTheirTasksLearnDataAndLeadPlan() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseMainActivity.Companion.start(main, "d-3", CourseMode.TASK);
        CourseMainActivity task = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals(1, ((ViewPager2) task.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(lastRequest("/learn/v2/plan/day_tasks/").getQuery().startsWith("my_delivery_id=d-3&delivery_outline_id=o-3&date="));
        assertNotNull(findText(task.findViewById(R.id.tab_outline_group), "线性代数"));
        labelsLieInsideTheirTabs(task.findViewById(R.id.tab_outline_group));
        assertNotNull(findText(task.findViewById(R.id.viewpager_task), "第一节 行列式"));
        // the experience course's header offers its two modes; the task page's header stands in a row above the calendar
        JobSteps.shows(findText(task.findViewById(R.id.header_top), "带学模式"));
        JobSteps.shows(findText(task.findViewById(R.id.header_top), "大纲模式"));
        View taskPage = task.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        JobSteps.shows(findText(taskPage, "大纲模式"));
        JobSteps.shows(taskPage.findViewById(R.id.tv_day_progress));
        JobSteps.noTextsOverlap(taskPage);
        // the course calls the user back with the days away
        View recall = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(recall, "你已经7天没有学习了"));
        // the task page's 修改任务 opens the custom task screen, whose distribution mode shows the one the user picks
        JobSteps.tap(taskPage.findViewById(R.id.tv_modify_task));
        JobSteps.textsLieOnCard((View) findText(task.getWindow().getDecorView(), "修改任务").getParent());
        JobSteps.tap(findText(task.getWindow().getDecorView(), "修改任务"));
        Activity custom = open(com.alvevex.ytvip.ui.course.activity.CustomTaskActivity.class, shadowOf(task).getNextStartedActivity());
        settle();
        TextView mode = custom.findViewById(R.id.mode).findViewById(R.id.tv_action);
        JobSteps.tap(mode);
        JobSteps.tap(JobSteps.rowOf(findText(custom.getWindow().getDecorView(), "覆盖周期内任务")));
        assertEquals("覆盖周期内任务", mode.getText().toString());
        // under the title bar on top each row shows its name; with a date picked, 确定 sends the change
        View page = custom.getWindow().getDecorView();
        for (String shown : new String[] {"自定义任务", "生效日期", "分配方式", "每周课表", "选择单元", "请选择单元", "取消"}) {
            JobSteps.shows(findText(page, shown));
        }
        assertTrue(custom.findViewById(R.id.toolbar).getBottom() <= custom.findViewById(R.id.effective).getTop());
        JobSteps.noTextsOverlap(page);
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        JobSteps.tap(findText(page, "请选择生效日期"));
        JobSteps.waitUntil("the date popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        // the month and day wheels show beside the year's; the user drags the day wheel to its first day
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(dates.findViewById(R.id.month));
        View day = JobSteps.shows(dates.findViewById(R.id.day));
        for (int[] touch : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 0, 10}, {android.view.MotionEvent.ACTION_MOVE, 500, 10 + 40 * day.getHeight()}, {android.view.MotionEvent.ACTION_UP, 1000, 10 + 40 * day.getHeight()}}) {
            day.dispatchTouchEvent(android.view.MotionEvent.obtain(0, touch[1], touch[0], day.getWidth() / 2f, touch[2], 0));
        }
        JobSteps.tap(dates.findViewById(R.id.tv_confirm));
        JobSteps.tap(custom.findViewById(R.id.tv_confirm));
        JobSteps.waitUntil("the change sent", () -> lastRequest("/learn/v2/plan/custom_task/submit/") != null);
        assertTrue(lastRequest("/learn/v2/plan/custom_task/submit/").getBody().contains("\"distribute_mode\":\"cover\""));
        String firstDay = new java.text.SimpleDateFormat("yyyy-MM-01", java.util.Locale.US).format(new java.util.Date());
        assertTrue(lastRequest("/learn/v2/plan/custom_task/submit/").getBody().contains("\"valid_date\":\"" + firstDay + "\""));
        leave();
        AppCache.getInstance().setToken("T");

        CourseMainActivity.Companion.start(main, "d-3", CourseMode.TASK_DATA);
        CourseMainActivity data = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals(2, ((ViewPager2) data.findViewById(R.id.viewpager)).getCurrentItem());
        View stats = data.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcv_content);
        assertNotNull(findText(stats, "数学"));
        assertNotNull(findText(stats, "42"));
        View dataPage = data.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        // the user scrolls the course's header away to reach the chart under it
        ((com.google.android.material.appbar.AppBarLayout) data.findViewById(R.id.appbar_layout)).setExpanded(false, false);
        settle();
        JobSteps.shows(dataPage.findViewById(R.id.rb_week));
        // the words learned, with their share of the word book
        JobSteps.shows(findText(dataPage, "已学单词"));
        JobSteps.shows(findText(dataPage, "120"));
        JobSteps.shows(findText(dataPage, "24%"));
        JobSteps.noTextsOverlap(dataPage);
        leave();
        AppCache.getInstance().setToken("T");

        CourseMainActivity.Companion.start(main, "d-3", CourseMode.LEAD);
        CourseMainActivity lead = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        assertEquals(3, ((ViewPager2) lead.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("my_delivery_id=d-3&plan_id=p-3", lastRequest("/learn/v1/daixue/my_plan/info/").getQuery());
        assertEquals("连续打卡 3 天  累计 5 天", ((TextView) lead.findViewById(R.id.tv_punch_desc)).getText().toString());
        // beside the days the punch mark shows today not punched yet; 回到今天 loads today's tasks again
        android.widget.ImageView punch = (android.widget.ImageView) ((ViewGroup) lead.findViewById(R.id.tv_punch_desc).getParent()).getChildAt(0);
        assertEquals(R.drawable.ic_mission_header_incomplete, shadowOf(JobSteps.shows(punch).getDrawable()).getCreatedFromResId());
        int asked = JobSteps.requestsTo(backend, "/learn/v1/daixue/my_plan/day_tasks/");
        JobSteps.tap(findText(lead.getSupportFragmentManager().findFragmentByTag("f3").requireView(), "回到今天"));
        JobSteps.waitUntil("today's tasks asked again", () -> JobSteps.requestsTo(backend, "/learn/v1/daixue/my_plan/day_tasks/") > asked);
    }

    /** The learn data page of course d-3: the mentoring plan's tiles each show their own figure under their label. */
    @Test
    public void learnDataShowsEachMentoringFigureInItsOwnTile() {
        AppCache.getInstance().setToken("T");
        MainManagerActivity main = launch();
        CourseMainActivity.Companion.start(main, "d-3", CourseMode.TASK_DATA);
        CourseMainActivity data = open(CourseMainActivity.class, shadowOf(main).getNextStartedActivity());
        settle();
        View plan = data.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcv_daixue_content);
        String[][] tiles = {{"参与天数", "30"}, {"打卡总天数", "25"}, {"连续打卡", "7"}, {"补卡天数", "2"}};
        for (String[] tile : tiles) {
            View shown = (View) findText(plan, tile[0]).getParent();
            assertEquals(tile[0], tile[1], ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
        }
    }

    /** 重点词组 lists the collected phrases; a second phrase's sound tapped while the first still loads plays alone, the first stopped. */
    @Test
    public void aSecondPhraseSoundTappedWhileTheFirstLoadsPlaysAlone() {
        AppCache.getInstance().setToken("T");
        List<org.robolectric.shadows.ShadowMediaPlayer> players = new ArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String name : new String[] {"vital-role", "long-run"}) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                    org.robolectric.shadows.util.DataSource.toDataSource("https://audio.example/" + name + ".mp3"),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 500));
        }
        Activity writing = open(Activity.class, new Intent());
        com.alvevex.ytvip.ui.course.activity.RealExamWordPointActivity.start(writing, true, "d-1");
        Activity screen = open(com.alvevex.ytvip.ui.course.activity.RealExamWordPointActivity.class,
                shadowOf(writing).getNextStartedActivity());
        settle();
        View list = screen.findViewById(R.id.rv_content);
        View first = JobSteps.rowOf(findText(list, "play a vital role"));
        View second = JobSteps.rowOf(findText(list, "in the long run"));

        JobSteps.tap(first.findViewById(R.id.iv_play));
        JobSteps.tap(second.findViewById(R.id.iv_play));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(2, players.size());
        assertEquals("the first phrase's sound is stopped", org.robolectric.shadows.ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }
}
