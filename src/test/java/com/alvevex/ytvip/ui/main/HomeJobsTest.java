package com.alvevex.ytvip.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.ui.main.activity.GuideActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;
import com.alvevex.ytvip.ui.main.activity.SplashAdvertisingActivity;

import standin.backend.StandInBackend;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Home, search, new-user gifts and school choice, from the launcher and the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class HomeJobsTest extends JobsTestSupport {

    /** The app's one-second double-tap guard keeps the last tap's time in a static that outlives each test: no tap is recent at a test's start. */
    @Test
    public void firstStartShowsTheGuidePagesAndSkipLeadsToTheMainScreen() {
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("paramJson", "{\"type\":6}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle(1500);
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        idle(100);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(shows(guide, "跳过"));
        click(JobSteps.shows(guide.findViewById(R.id.tv_jump)));

        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainManagerActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("{\"type\":6}", toMain.getStringExtra("paramJson"));
        assertTrue(SPUtils.getInstance().getBoolean(AppConstant.ISFIRST_TIP));
    }

    @Test
    public void cachedSplashAdCountsDownAndATapOpensItsTarget() throws Exception {
        signIn();
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        Files.write(image.toPath(), new byte[]{1});
        SplashAdvertisingBean ad = new com.google.gson.Gson().fromJson(
                "{\"uuid\":\"ad1\",\"name\":\"开屏\",\"redirect_tp\":2,\"redirect_args\":\"c1\"}", SplashAdvertisingBean.class);
        SPUtils.getInstance().put(AppConstant.IMG_CACHE_TIP, image.getAbsolutePath());
        SPUtils.getInstance().putJson(RuntimeEnvironment.getApplication(), image.getAbsolutePath(), ad);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle(1500);
        Intent toAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdvertisingActivity.class.getName(), toAd.getComponent().getClassName());

        SplashAdvertisingActivity adScreen = Robolectric.buildActivity(SplashAdvertisingActivity.class, toAd).setup().get();
        idle(1100);
        assertTrue(((TextView) adScreen.findViewById(R.id.tv_jump)).getText().toString().matches(".*[1-5].*"));
        idle(1000);
        click(JobSteps.shows(adScreen.findViewById(R.id.view_action)));
        Intent toMain = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(MainManagerActivity.class.getName(), toMain.getComponent().getClassName());

        MainManagerActivity main = Robolectric.buildActivity(MainManagerActivity.class, toMain).setup().get();
        assertTrue(waitFor(() -> started(main, "CourseDetailVMActivity")));
    }

    /** The TextView showing this text, searched through the whole window. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the list with a row showing this text shows a second row, as its screen lays it out. */
    static boolean twoRowsShown(View window, String text) {
        View row = JobSteps.rowOf(findText(window, text));
        return row != null && JobSteps.rowsShown((androidx.recyclerview.widget.RecyclerView) row.getParent()) >= 2;
    }

    /** Clicks the list row (the child of the nearest RecyclerView) that holds the view. */
    static void clickRow(View view) {
        click(JobSteps.inSight(JobSteps.rowOf(view)));
    }

    /** A living floor whose next answer has no recent lives turns to its series tab. */
    @Test
    public void livingFloorWithoutRecentLivesTurnsToItsSeriesTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.alvevex.ytvip.ui.main.widget.LivingNewWidget floor = new com.alvevex.ytvip.ui.main.widget.LivingNewWidget(host);
        host.setContentView(floor);
        String series = "\"living_series\":[{\"uuid\":\"s1\",\"series_name\":\"数学系列课\"}]";
        floor.setLivingInfo(com.blankj.utilcode.util.GsonUtils.fromJson("{\"fm_livings\":[{\"name\":\"函数极限\"}]," + series + "}",
                com.alvevex.ytvip.bean.HomeLiveBean.class), false);
        floor.setLivingInfo(com.blankj.utilcode.util.GsonUtils.fromJson("{\"fm_livings\":[]," + series + "}",
                com.alvevex.ytvip.bean.HomeLiveBean.class), false);
        assertEquals(floor.getBinding().rbLiveNormal.getId(), floor.getBinding().rgLiveCoursesTitle.getCheckedRadioButtonId());
    }

    @Test
    public void homeTabShowsTheRecommendPageForTheServersYear() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        assertTrue(waitFor(() -> shows(main, "2026考研英语全程班")));
        assertTrue(waitFor(() -> twoRowsShown(main.getWindow().getDecorView(), "2026考研英语全程班")));
        assertTrue(shows(main, "距2027考研"));
        JobSteps.shows(main.findViewById(R.id.iv_service));
        assertTrue(requested("/ytky/v2.8.1/nav/home_category/"));
        assertTrue(requested("/ytky/v1/nav/floors/order/"));
    }

    @Test
    public void hotKeywordOpensSearchAndTypedTextListsCoursesThatOpenTheirDetail() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        android.widget.ViewFlipper flipper = main.findViewById(R.id.view_flipper);
        assertTrue(waitFor(() -> flipper.getCurrentView() != null));
        // The search bar stands apart from the header round it.
        View bar = main.findViewById(R.id.lin_search);
        assertTrue(JobSteps.contrast(JobSteps.fillBehind(bar), JobSteps.fillBehind((View) bar.getParent())) > 1.05);
        click(JobSteps.shows(bar));
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        assertEquals("考研英语", toSearch.getStringExtra("keyWord"));

        com.alvevex.ytvip.ui.course.activity.CourseSearchActivity search =
                Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class, toSearch).setup().get();
        ((TextView) search.findViewById(R.id.et_content)).setText("英语");
        click(JobSteps.shows(search.findViewById(R.id.tv_search)));
        assertTrue(waitFor(() -> findText(search.getWindow().getDecorView(), "2026考研英语全程班") != null));
        assertTrue(waitFor(() -> twoRowsShown(search.getWindow().getDecorView(), "2026考研英语全程班")));
        View row = JobSteps.rowOf(findText(search.getWindow().getDecorView(), "2026考研英语全程班"));
        assertEquals("2999", JobSteps.shows((TextView) row.findViewById(R.id.tv_origin_price)).getText().toString());
        boolean asked = false;
        for (StandInBackend.Request r : backend.requests()) {
            if (r.getPath().equals("/ytky/v3.9/course/common_search/") && r.getQuery().contains("q=%E8%8B%B1%E8%AF%AD")) asked = true;
        }
        assertTrue(asked);

        clickRow(findText(search.getWindow().getDecorView(), "2026考研英语全程班"));
        assertTrue(started(search, "CourseDetailVMActivity"));
    }

    @Test
    public void emptySearchUsesTheDefaultKeywordOrAsksForOne() throws InterruptedException {
        signIn();
        Intent withKeyword = new Intent(RuntimeEnvironment.getApplication(),
                com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class).putExtra("keyWord", "考研英语");
        Activity search = Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class, withKeyword).setup().get();
        click(JobSteps.shows(search.findViewById(R.id.tv_search)));
        assertEquals("考研英语", ((TextView) search.findViewById(R.id.et_content)).getText().toString());
        assertTrue(waitFor(() -> requested("/ytky/v3.9/course/common_search/more/")));

        Intent without = new Intent(RuntimeEnvironment.getApplication(),
                com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class).putExtra("keyWord", "");
        Activity empty = Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class, without).setup().get();
        click(JobSteps.shows(empty.findViewById(R.id.tv_search)));
        assertTrue(toastShown("请输入关键词"));
    }

    /** A search whose answer names no search id still lists the courses found. */
    @Test
    public void searchWithoutASearchIdStillListsTheCourses() throws Exception {
        try (java.io.Closeable noId = JobSteps.errorAnswer("GET/ytky/v3.9/course/common_search/more.json")) {
            signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                    com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class).putExtra("keyWord", "考研英语");
            Activity search = Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class, intent).setup().get();
            ((TextView) search.findViewById(R.id.et_content)).setText("英语");
            click(JobSteps.shows(search.findViewById(R.id.tv_search)));
            assertTrue(waitFor(() -> findText(search.getWindow().getDecorView(), "2026考研英语全程班") != null));
        }
    }

    /**
     * With coupons among the search page's ads (redirect type 31), the search screen opened from the home's search bar
     * lists each coupon in its strip: ¥ and the price, or the discount and 折, with its title, threshold and date.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void searchFromTheHomeListsTheSearchCouponsWithTheirPrices() throws Exception {
        try (java.io.Closeable coupons = JobSteps.errorAnswer("GET/ytky/v1/base/ads/search_page2.json")) {
            signIn();
            MainManagerActivity main = startMain(new Intent());
            click(JobSteps.shows(main.findViewById(R.id.lin_search)));
            Activity search = JobSteps.build(com.alvevex.ytvip.ui.course.activity.CourseSearchActivity.class, shadowOf(main).getNextStartedActivity());
            assertTrue(waitFor(() -> twoRowsShown(search.getWindow().getDecorView(), "考研全科通用券")));
            androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.rcv_search_coupon);
            String[][] rows = {{"100", "¥", "考研全科通用券", "满999可用"}, {"8.5", "折", "英语课程折扣券", "无门槛"}};
            for (int i = 0; i < rows.length; i++) {
                View row = list.getLayoutManager().findViewByPosition(i);
                assertEquals(rows[i][0], JobSteps.shows((TextView) row.findViewById(R.id.tv_time_cur_price)).getText().toString());
                assertEquals(rows[i][1], JobSteps.shows((TextView) row.findViewById(i == 0 ? R.id.tv_rmb : R.id.tv_discount)).getText().toString());
                assertEquals(rows[i][2], JobSteps.shows((TextView) row.findViewById(R.id.tv_title)).getText().toString());
                assertEquals(rows[i][3], JobSteps.shows((TextView) row.findViewById(R.id.tv_left_tip)).getText().toString());
                assertEquals("2028.01.01-2028.01.31", JobSteps.shows((TextView) row.findViewById(R.id.tv_date)).getText().toString());
            }
            JobSteps.textsLieOnCard(list);
            JobSteps.noTextsOverlap(search.findViewById(R.id.cl_search_coupon));
            assertTrue(requested("/ytky/v1/base/ads/search_page2/"));
        }
    }

    /** A user with no target school finds the study tab's pass-exam page locked behind its way to set one, over the check-in days. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void passExamTabWithNoTargetSchoolOffersToSetIt() throws Exception {
        signIn();
        try (java.io.Closeable noTarget = JobSteps.errorAnswer("GET/learn/v1/pass_test/enter.json")) {
            MainManagerActivity main = startMain(new Intent());
            ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                    .setSelectedItemId(R.id.menu_study);
            assertTrue(waitFor(() -> ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_course_list)).getTabCount() > 2));
            ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_course_list)).getTabAt(2).select();
            assertTrue(waitFor(() -> shows(main, "累计打卡5天")));
            JobSteps.shows(main.findViewById(R.id.tv_mask_unlock));
        }
    }

    @Test
    public void schoolTabShowsTheTargetMajorAndSchoolAndOpensItsScreens() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_school);
        assertTrue(waitFor(() -> shows(main, "2024年北京大学民商法学真题")));
        assertTrue(waitFor(() -> twoRowsShown(main.getWindow().getDecorView(), "2024年北京大学民商法学真题")));
        assertTrue(shows(main, "法学/民商法学"));
        assertTrue(shows(main, "北京大学"));

        clickRow(findText(main.getWindow().getDecorView(), "2024年北京大学民商法学真题"));
        assertTrue(started(main, "PaperDetailActivity"));
        click(JobSteps.inSight(main.findViewById(R.id.tv_paper_more)));
        assertTrue(started(main, "PreviousPaperActivity"));
        click(JobSteps.inSight(main.findViewById(R.id.lin_header_subjects)));
        Activity targets = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity.class,
                JobSteps.started(main, com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity.class)).setup().get();
        assertTrue(waitFor(() -> shows(targets, "02经济学/0202应用经济学")));
        assertTrue(waitFor(() -> JobSteps.onScreen(findText(targets.getWindow().getDecorView(), "02经济学/0202应用经济学"))));
        assertTrue(JobSteps.onScreen(targets.findViewById(R.id.iv_edit)));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void newUserGiftFormSubmitsTheChosenOptionAndOpensTheGiftPage() throws InterruptedException {
        signIn();
        com.alvevex.ytvip.ui.main.activity.FxGiftActivity form = Robolectric.buildActivity(
                com.alvevex.ytvip.ui.main.activity.FxGiftActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(form, "学生领取")));
        assertTrue(shows(form, "我是家长"));
        JobSteps.noTextsOverlap(form.getWindow().getDecorView());
        click(JobSteps.shows(form.findViewById(R.id.cl_fx_student)));
        assertTrue(waitFor(() -> form.isFinishing()));
        StandInBackend.Request submit = null;
        for (StandInBackend.Request r : backend.requests()) if (r.getPath().equals("/ytky2/v1/fisher/fx/form/submit")) submit = r;
        assertNotNull(submit);
        assertTrue(submit.getBody(), submit.getBody().contains("\"optionValue\":\"student\""));
        Intent page = shadowOf(form).getNextStartedActivity();
        assertEquals("https://h5.studymobile.example/gift", page.getStringExtra("url"));
    }

    @Test
    public void referenceBooksOfTheTargetSchoolShowUnderTheirSubject() throws InterruptedException {
        signIn();
        com.alvevex.ytvip.bean.TargetMajorSchoolBean target = new com.google.gson.Gson().fromJson(
                "{\"target_major\":{\"second_level\":\"0251\",\"second_level_name\":\"金融\"},"
                        + "\"target_school\":[{\"code\":\"10001\",\"name\":\"北京大学\",\"is_full_time\":1}]}",
                com.alvevex.ytvip.bean.TargetMajorSchoolBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.alvevex.ytvip.ui.exercise.activity.ReferenceBookActivity.class)
                .putExtra("target_major_school", target).putExtra("schoolPos", 0);
        Activity books = Robolectric.buildActivity(com.alvevex.ytvip.ui.exercise.activity.ReferenceBookActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(books, "政治复习全书")));
        assertTrue(waitFor(() -> twoRowsShown(books.getWindow().getDecorView(), "政治复习全书")));
        assertTrue(shows(books, "(101)思想政治理论"));
        assertTrue(shows(books, "北京大学"));
        boolean asked = false;
        for (StandInBackend.Request r : backend.requests()) {
            if (r.getPath().equals("/ytky/v1/school/subject/book/") && r.getQuery().contains("major_code=0251")) asked = true;
        }
        assertTrue(asked);

        // another major is searched for by name in the major selector, and the one tapped goes back to the books
        click(JobSteps.shows(books.findViewById(R.id.ll_subject)));
        Activity selector = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity.class,
                JobSteps.started(books, com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity.class)).setup().get();
        TextView box = selector.findViewById(R.id.et_content);
        assertTrue(waitFor(() -> JobSteps.onScreen(box)));
        box.setText("法学");
        androidx.recyclerview.widget.RecyclerView found = selector.findViewById(R.id.rcv_search_content);
        assertTrue(waitFor(() -> JobSteps.rowsShown(found) >= 2));
        assertTrue(shows(selector, "(030105) 民商法学"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky/v1/school/major/") && r.getQuery().contains("name=%E6%B3%95%E5%AD%A6")));
        clickRow(findText(selector.getWindow().getDecorView(), "(030105) 民商法学"));
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals("民商法学", ((com.alvevex.ytvip.bean.BusinessMajorBean) shadowOf(selector).getResultIntent()
                .getSerializableExtra(com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity.KEY_MAJOR_SELECTED)).getSecond_level_name());
    }

    @Test
    public void bannerOnTheRecommendPageOpensItsTargetThroughTheRedirect() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        View[] page = new View[1];
        assertTrue(waitFor(() -> (page[0] = clickablePage(main.getWindow().getDecorView())) != null));
        click(JobSteps.shows(page[0]));
        assertTrue(waitFor(() -> started(main, "CourseDetailVMActivity")));
    }

    /** The banner's page that takes taps, inside the home banner widget. */
    private static View clickablePage(View view) {
        if (view instanceof com.alvevex.ytvip.ui.main.widget.HomeBannerWidget) {
            ViewGroup pager = view.findViewById(R.id.viewpager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).hasOnClickListeners()) return pager.getChildAt(i);
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickablePage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void targetSchoolRedirectOpensTheFormUntilItIsSubmitted() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.utils.MyUtils.redirectTo(main, com.alvevex.ytvip.bean.RedirectBean.generate(67, "m1"));
        assertTrue(waitFor(() -> started(main, "TargetFormActivity")));
        assertTrue(requested("/ytky2/v1/school/tutorship/submit/info/"));
    }

    @Test
    public void scorePlanRedirectShowsThePlanLoadedForTheTargetMajorAndYear() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.utils.MyUtils.redirectTo(main, com.alvevex.ytvip.bean.RedirectBean.generate(68, "m1"));
        Activity plan = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.ImproveScoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(plan, "340-370")));
        assertTrue(shows(plan, "330"));
        assertTrue(shows(plan, "先补数学"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky2/v1/school/tutorship/view/improve/score/plan/")
                && r.getQuery().equals("majorMappingId=m1&year=2027")));
    }

    /** Without a report the plan page lists the plan steps, whose button opens the target form for the same major. */
    @Test
    public void scorePlanWithoutAReportOpensTheTargetFormFromItsPlanStep() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.utils.MyUtils.redirectTo(main, com.alvevex.ytvip.bean.RedirectBean.generate(68, "m2"));
        Activity plan = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.ImproveScoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> plan.findViewById(R.id.tv_target_plan) != null));
        click(JobSteps.shows(plan.findViewById(R.id.tv_target_plan)));
        Intent toForm = shadowOf(plan).getNextStartedActivity();
        assertEquals(com.alvevex.ytvip.ui.main.activity.TargetFormActivity.class.getName(), toForm.getComponent().getClassName());
        assertEquals("m2", toForm.getStringExtra("target_major"));
        assertTrue(plan.isFinishing());
    }

    @Test
    public void anotherYearFromTheHeaderReloadsTheHomePageForIt() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        assertTrue(waitFor(() -> shows(main, "距2027考研")));
        click(JobSteps.shows(main.findViewById(R.id.cl_subject)));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(waitFor(() -> popup.isShowing() && findText(popup.getContentView(), "2028考研") != null));
        assertTrue(waitFor(() -> twoRowsShown(popup.getContentView(), "2028考研")));
        clickRow(findText(popup.getContentView(), "2028考研"));
        assertTrue(waitFor(() -> shows(main, "距2028考研")));
        assertTrue(waitFor(() -> shows(main, "2028考研数学全程班")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky/v2.8.1/nav/home_category/") && r.getQuery().equals("year=2028")));
    }

    /** The sample's year is chosen again for the next test. */
    @org.junit.After
    public void backToTheTargetYear() {
        com.alvevex.ytvip.utils.ExamYearUtils.setSelectYear(2027);
    }

    /** The main screen of a user who chose 2028 earlier, once its home tabs show a category and a web page (the mine page's 我的活动 is laid out beside it). */
    private static MainManagerActivity mainFor2028() throws InterruptedException {
        signIn();
        SPUtils.getInstance().put("home_selected_year", 2028);
        MainManagerActivity main = startMain(new Intent());
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertTrue(waitFor(() -> shows(main, "距2028考研") && tabs.getTabCount() == 3 && "活动".contentEquals(tabs.getTabAt(2).getText())));
        return main;
    }

    @Test
    public void categoryTabShowsItsMenuAndCoursesAndACourseOpensItsDetail() throws InterruptedException {
        MainManagerActivity main = mainFor2028();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(waitFor(() -> shows(main, "2028高数强化班")));
        assertTrue(waitFor(() -> twoRowsShown(main.getWindow().getDecorView(), "2028高数强化班")));
        assertTrue(shows(main, "数学真题"));
        assertTrue(shows(main, "高等数学"));
        clickRow(findText(main.getWindow().getDecorView(), "2028高数强化班"));
        assertTrue(started(main, "CourseDetailVMActivity"));
    }

    /** From the first start the study tab's gift tip shows over the main screen; a tap on another bottom tab still reaches the tab. */
    @Test
    public void aBottomTabTakesATapWhileTheStudyTipShows() throws InterruptedException {
        SPUtils.getInstance().put(AppConstant.HOME_STUDY_TOP, false);
        signIn();
        MainManagerActivity main = startMain(new Intent());
        assertTrue(waitFor(() -> {
            android.widget.PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing() && latest.getContentView().findViewById(R.id.iv_action) != null;
        }));
        android.widget.PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = main.findViewById(R.id.navigation);
        ViewGroup items = (ViewGroup) tabs.getChildAt(0);
        JobSteps.touch(JobSteps.shows(items.getChildAt(items.getChildCount() - 1)));
        idle(100);
        assertEquals(tabs.getMenu().getItem(items.getChildCount() - 1).getItemId(), tabs.getSelectedItemId());
        assertTrue(tip.isShowing());
        JobSteps.shows(tip.getContentView().findViewById(R.id.iv_action));
    }

    @Test
    public void webTabLoadsItsPage() throws InterruptedException {
        MainManagerActivity main = mainFor2028();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(waitFor(() -> showsPage(main.getWindow().getDecorView(), backend.url() + "h5/page.html")));
    }

    /** The app holds the camera: a page asking for it gets it on the app's own sites, and is refused on any other. */
    @Test
    public void webTabGrantsTheCameraToTheAppsOwnSitesOnly() throws InterruptedException {
        MainManagerActivity main = mainFor2028();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(waitFor(() -> showsPage(main.getWindow().getDecorView(), backend.url() + "h5/page.html")));
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.webkit.WebChromeClient chrome = shadowOf(viewOf(main.getWindow().getDecorView(), android.webkit.WebView.class)).getWebChromeClient();
        java.util.List<String> answers = new java.util.ArrayList<>();
        chrome.onPermissionRequest(cameraAsk("https://m.examhub.example", answers));
        chrome.onPermissionRequest(cameraAsk("https://ads.other.example", answers));
        assertEquals(java.util.Arrays.asList("grant", "deny"), answers);
    }

    /** A course's tag picture is kept once loaded, though memory was collected while it loaded. */
    @Test
    public void aCourseTagPictureIsKeptOnceLoaded() throws InterruptedException {
        String tag = backend.url() + "img/banner.png?for=tag";
        assertEquals(null, com.alvevex.ytvip.utils.MyUtils.loadTagDrawable(RuntimeEnvironment.getApplication(), tag));
        System.gc();
        assertTrue(waitFor(() -> requested("/img/banner.png")));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertNotNull(com.alvevex.ytvip.utils.MyUtils.loadTagDrawable(RuntimeEnvironment.getApplication(), tag));
    }

    private static android.webkit.PermissionRequest cameraAsk(String origin, java.util.List<String> answers) {
        return new android.webkit.PermissionRequest() {
            @Override public android.net.Uri getOrigin() { return android.net.Uri.parse(origin); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answers.add("grant"); }
            @Override public void deny() { answers.add("deny"); }
        };
    }

    @Test
    public void majorHomeOfTheExperimentShowsItsFloorCoursesThatOpenTheirDetail() throws InterruptedException {
        try {
            MainManagerActivity main = majorHomeOfAGuest();
            assertTrue(shows(main, "法学"));
            clickRow(findText(main.getWindow().getDecorView(), "数学秒杀班"));
            assertTrue(started(main, "CourseDetailVMActivity"));
        } finally {
            leaveTheMajorHome();
        }
    }

    /** The major home's anchor tabs scroll to their floor; its flash sale and live floors book what is tapped. */
    @Test
    public void majorHomeAnchorsScrollToTheFlashSaleAndLiveFloorsWhoseTapsBook() throws InterruptedException {
        try {
            MainManagerActivity main = majorHomeOfAGuest();
            AppCache.getInstance().setToken("token-jobs");
            clickRow(findText(main.getWindow().getDecorView(), "限时秒杀"));
            assertTrue(waitFor(() -> shows(main, "政治预约秒杀课")));
            assertTrue(waitFor(() -> twoRowsShown(main.getWindow().getDecorView(), "政治预约秒杀课")));
            // its sale price "9900.00" (cents, with decimals) under the origin 19900 shows as 99
            assertEquals("99", ((TextView) ((View) findText(main.getWindow().getDecorView(), "政治预约秒杀课").getParent())
                    .findViewById(R.id.tv_cur_price_order)).getText().toString());
            JobSteps.sleep(1050);
            click(JobSteps.inSight(main.findViewById(R.id.tv_order_flash)));
            assertTrue(waitFor(() -> requested("/ytky/v1/base/user/subscribe/")));
            assertTrue(JobSteps.lastRequestTo(backend, "/ytky/v1/base/user/subscribe/").getBody().contains("\"object_id\":\"fs8\""));
            clickRow(findText(main.getWindow().getDecorView(), "名师直播"));
            assertTrue(waitFor(() -> shows(main, "高数公开课")));
            JobSteps.sleep(1050);
            click(JobSteps.inSight(((View) findText(main.getWindow().getDecorView(), "高数公开课").getParent()).findViewById(R.id.tv_action_prepare)));
            assertTrue(waitFor(() -> requested("/ytky/v4/living/famous_master_living/booking/")));
            assertTrue(JobSteps.lastRequestTo(backend, "/ytky/v4/living/famous_master_living/booking/").getBody().contains("\"classroom\":\"r9\""));
        } finally {
            leaveTheMajorHome();
        }
    }

    /** The major home's exam-year picker sends no year with the earlier year's major when that year does not offer it (2028 has no majors). */
    @Test
    public void majorHomesYearPickerSendsNoMajorThatTheChosenYearLacks() throws InterruptedException {
        try {
            MainManagerActivity main = majorHomeOfAGuest();
            AppCache.getInstance().setToken("token-jobs");
            click(JobSteps.shows(main.findViewById(R.id.cl_subject)));
            assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "2028考研") != null));
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            clickRow(findText(popup, "2028考研"));
            click(JobSteps.shows(popup.findViewById(R.id.tv_confirm)));
            JobSteps.sleep(500);
            StandInBackend.Request submit = JobSteps.lastRequestTo(backend, "/ytky/v1/nav/years/");
            assertTrue(submit == null || !submit.getMethod().equals("POST") || !submit.getBody().contains("2028"));
        } finally {
            leaveTheMajorHome();
        }
    }

    /** A guest whom the experiment gave the major home, with the major index kept from an earlier choice. */
    private static MainManagerActivity majorHomeOfAGuest() throws InterruptedException {
        signIn();
        AppCache.getInstance().setToken("");
        SPUtils.getInstance().put(AppConstant.SPKEY_HOME_MAJOR, true);
        SPUtils.getInstance().put("spkey_redirect_type", 1);
        SPUtils.getInstance().put("spkey_index_id", 5);
        MainManagerActivity main = startMain(new Intent());
        assertTrue(waitFor(() -> shows(main, "数学秒杀班")));
        assertTrue(waitFor(() -> twoRowsShown(main.getWindow().getDecorView(), "数学秒杀班")));
        return main;
    }

    private static void leaveTheMajorHome() {
        SPUtils.getInstance().put(AppConstant.SPKEY_HOME_MAJOR, false);
        SPUtils.getInstance().put("spkey_redirect_type", 0);
        SPUtils.getInstance().put("spkey_index_id", 0);
    }

    @Test
    public void formCheckOpensTheBranchFormByExperimentWhoseAnswerLeadsToTheGiftPage() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.sensorsdata.abtest.SensorsABTest.answer("newGiftForm", 1);
        try {
            main.returnCheckFisherForm(true, false);
        } finally {
            com.sensorsdata.abtest.SensorsABTest.answer("newGiftForm", null);
        }
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(com.alvevex.ytvip.ui.main.activity.GiftBranchActivity.class.getName(), toForm.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.GiftBranchActivity.class, toForm).setup().get();
        assertTrue(waitFor(() -> shows(form, "我是家长")));
        assertTrue(waitFor(() -> twoRowsShown(form.getWindow().getDecorView(), "我是家长")));
        assertTrue(shows(form, "你的身份是"));
        clickRow(findText(form.getWindow().getDecorView(), "我是家长"));
        click(JobSteps.shows(form.findViewById(R.id.tv_confirm)));
        assertTrue(waitFor(form::isFinishing));
        StandInBackend.Request submit = null;
        for (StandInBackend.Request r : backend.requests()) if (r.getPath().equals("/ytky2/v1/fisher/form/submit")) submit = r;
        assertNotNull(submit);
        assertTrue(submit.getBody(), submit.getBody().contains("PARENT"));
        Intent toGift = shadowOf(form).getNextStartedActivity();
        Activity gift = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.GotGiftNewActivity.class, toGift).setup().get();
        assertTrue(waitFor(() -> shows(gift, "新人礼包已到账")));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void formCheckOpensTheDefaultGiftQuestionsWhoseAnswerIsSubmitted() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        main.returnCheckFisherForm(true, false);
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(com.alvevex.ytvip.ui.main.activity.AnotherGiftABTest2Activity.class.getName(), toForm.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.AnotherGiftABTest2Activity.class, toForm).setup().get();
        // each choice carries its word
        assertTrue(wordOn(JobSteps.shows(form.findViewById(R.id.iv_student)), "我是学生"));
        assertTrue(wordOn(JobSteps.shows(form.findViewById(R.id.iv_parent)), "我是家长"));
        click(JobSteps.shows(form.findViewById(R.id.iv_student)));
        assertTrue(waitFor(() -> shows(form, "2028年考研")));
        assertTrue(waitFor(() -> twoRowsShown(form.getWindow().getDecorView(), "2028年考研")));
        JobSteps.noTextsOverlap(form.getWindow().getDecorView());
        clickRow(findText(form.getWindow().getDecorView(), "2028年考研"));
        click(JobSteps.shows(form.findViewById(R.id.tv_confirm)));
        assertTrue(waitFor(form::isFinishing));
        StandInBackend.Request submit = null;
        for (StandInBackend.Request r : backend.requests()) if (r.getPath().equals("/ytky/v3/app/fisher/form/") && r.getMethod().equals("POST")) submit = r;
        assertNotNull(submit);
        assertTrue(submit.getBody(), submit.getBody().contains("\"answer\":[12]"));
        assertTrue(started(form, "AnotherGotGiftActivity"));
    }

    /** The gift page that the answered form opens lists the chosen year's new-user coupons (year_coupons) side by side, each with ¥, its price and title. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theGiftPageAfterTheFormListsTheYearsCouponsWithTheirPrices() throws Exception {
        try (java.io.Closeable coupons = JobSteps.errorAnswer("GET/ytky/v3/app/fisher/gift.json")) {
            signIn();
            MainManagerActivity main = startMain(new Intent());
            com.alvevex.ytvip.ui.main.activity.AnotherGotGiftActivity.start(main, 1, 1, 1);
            Activity gift = JobSteps.build(com.alvevex.ytvip.ui.main.activity.AnotherGotGiftActivity.class, shadowOf(main).getNextStartedActivity());
            assertTrue(waitFor(() -> twoRowsShown(gift.getWindow().getDecorView(), "新人专享券")));
            androidx.recyclerview.widget.RecyclerView list = gift.findViewById(R.id.rcv_got_gift_coupon);
            String[][] rows = {{"100", "新人专享券"}, {"50", "英语课程券"}};
            for (int i = 0; i < rows.length; i++) {
                View row = list.getLayoutManager().findViewByPosition(i);
                assertEquals("¥", JobSteps.shows((TextView) row.findViewById(R.id.tv_rmb)).getText().toString());
                assertEquals(rows[i][0], JobSteps.shows((TextView) row.findViewById(R.id.tv_time_cur_price)).getText().toString());
                assertEquals(rows[i][1], JobSteps.shows((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            }
            // the year's course above them shows whole
            View course = JobSteps.rowOf(JobSteps.shows(findText(gift.getWindow().getDecorView(), "新人数学基础课")));
            assertEquals(course.getHeight(), JobSteps.bounds(course).height());
            JobSteps.textsLieOnCard(list);
            JobSteps.noTextsOverlap(gift.getWindow().getDecorView());
            assertTrue(requested("/ytky/v3/app/fisher/gift/"));
        }
    }

    /** Whether a text showing the word lies on the view, as the user sees them. */
    private static boolean wordOn(View block, String word) {
        TextView text = findText(block.getRootView(), word);
        android.graphics.Rect on = new android.graphics.Rect();
        android.graphics.Rect at = new android.graphics.Rect();
        return text != null && JobSteps.onScreen(text) && block.getGlobalVisibleRect(on) && text.getGlobalVisibleRect(at)
                && on.contains(at.centerX(), at.centerY());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void newUserTasksShowTheirProgressAndTheRewardCourse() throws InterruptedException {
        MainManagerActivity main = mainFor2028();
        com.alvevex.ytvip.ui.main.activity.HomeNewTaskActivity.start(main);
        Activity tasks = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.HomeNewTaskActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(tasks, "看一节体验课")));
        assertTrue(waitFor(() -> twoRowsShown(tasks.getWindow().getDecorView(), "看一节体验课")));
        assertEquals("已完成", ((TextView) ((View) findText(tasks.getWindow().getDecorView(), "完善目标院校").getParent().getParent()).findViewById(R.id.tv_go_task)).getText().toString());
        assertEquals("去完成", ((TextView) ((View) findText(tasks.getWindow().getDecorView(), "看一节体验课").getParent().getParent()).findViewById(R.id.tv_go_task)).getText().toString());
        assertTrue(shows(tasks, "新人专享数学课"));
        assertTrue(shows(tasks, "活动时间:2026.12.01-2026.12.31"));
        JobSteps.noTextsOverlap(tasks.getWindow().getDecorView());
    }

    /** The home's floating gift entry, a banner that leaves 更多 free, opens the gift popup with the sample's products. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void giftEntryOpensTheGiftPopupWithItsProducts() throws InterruptedException {
        MainManagerActivity main = mainFor2028();
        android.widget.ImageView entry = main.findViewById(R.id.iv_novice_gift);
        assertTrue(waitFor(() -> JobSteps.onScreen(entry) && entry.getDrawable() != null));
        assertTrue("a banner across the page", entry.getWidth() > main.getWindow().getDecorView().getWidth() / 2);
        android.graphics.Rect at = JobSteps.bounds(entry);
        assertEquals(null, JobSteps.textWhere(main.getWindow().getDecorView(), t -> "更多".contentEquals(t.getText())
                && JobSteps.onScreen(t) && android.graphics.Rect.intersects(at, JobSteps.bounds(t))));
        View popup = openGiftPopup(entry);
        assertTrue(waitFor(() -> twoRowsShown(popup, "新人数学基础课")));
        assertEquals("立即领取", JobSteps.shows((TextView) popup.findViewById(R.id.tv_service)).getText().toString());
        JobSteps.noTextsOverlap(popup);
        assertTrue(requested("/ytky/v3/app/fisher/gift/"));
    }

    /** In the gift popup (its sample gift carries no new-user coupons), saying 我是学生 keeps the year's products listed. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void giftPopupKeepsItsProductsWhenTheUserSaysStudent() throws InterruptedException {
        View popup = openGiftPopup(mainFor2028().findViewById(R.id.iv_novice_gift));
        assertTrue(waitFor(() -> twoRowsShown(popup, "新人数学基础课")));
        click(JobSteps.shows(popup.findViewById(R.id.tv_student)));
        assertTrue(waitFor(() -> twoRowsShown(popup, "新人数学基础课")));
    }

    /** Taps the home's floating gift entry once it shows its art; the gift popup's content once it shows its title. */
    private static View openGiftPopup(android.widget.ImageView entry) throws InterruptedException {
        assertTrue(waitFor(() -> JobSteps.onScreen(entry) && entry.getDrawable() != null));
        click(JobSteps.shows(entry));
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "免费领取新人礼包") != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * With new-user coupons (year_coupons, mold 1) the gift popup lists each coupon on its card: ¥ and its price, its
     * title, date and threshold; one the user holds already shows 去使用 and its mark.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void giftEntryWithCouponsShowsTheCouponRowsWithTheirPrices() throws Exception {
        try (java.io.Closeable coupons = JobSteps.errorAnswer("GET/ytky/v3/app/fisher/gift.json")) {
            MainManagerActivity main = mainFor2028();
            View popup = openGiftPopup(main.findViewById(R.id.iv_novice_gift));
            assertTrue(waitFor(() -> twoRowsShown(popup, "新人专享券")));
            androidx.recyclerview.widget.RecyclerView list = popup.findViewById(R.id.rcv_coupon);
            String[][] rows = {{"100", "新人专享券", "满999可用"}, {"50", "英语课程券", "无门槛"}};
            for (int i = 0; i < rows.length; i++) {
                View row = list.getLayoutManager().findViewByPosition(i);
                assertEquals("¥", JobSteps.inSight((TextView) row.findViewById(R.id.tv_rmb)).getText().toString());
                assertEquals(rows[i][0], JobSteps.inSight((TextView) row.findViewById(R.id.tv_time_cur_price)).getText().toString());
                assertEquals(rows[i][1], JobSteps.inSight((TextView) row.findViewById(R.id.tv_title)).getText().toString());
                assertEquals(rows[i][2], JobSteps.inSight((TextView) row.findViewById(R.id.tv_left_tip)).getText().toString());
                assertEquals("2028.01.01-2028.01.31", JobSteps.inSight((TextView) row.findViewById(R.id.tv_date)).getText().toString());
                if (i == 0) {
                    assertEquals("去使用", JobSteps.inSight((TextView) row.findViewById(R.id.tv_go_use)).getText().toString());
                    JobSteps.inSight(row.findViewById(R.id.iv_state));
                } else {
                    assertEquals(View.GONE, row.findViewById(R.id.tv_go_use).getVisibility());
                }
            }
            JobSteps.textsLieOnCard(list);
            JobSteps.noTextsOverlap(popup);
        }
    }

    @Test
    public void newUserGroupPageShowsTheGiftAndJoiningTheGroupIsCounted() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.bean.SocialWrapperBean gift = new com.google.gson.Gson().fromJson("{\"header_title\":\"新人礼包\","
                + "\"footer_btn_title\":\"加入学习群\",\"social\":{\"social_tp\":1,\"android_key\":\"k1\"}}", com.alvevex.ytvip.bean.SocialWrapperBean.class);
        com.alvevex.ytvip.ui.main.activity.NewPeople2Activity.startAction(main, gift);
        Activity page = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.NewPeople2Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shows(page, "新人礼包"));
        click(JobSteps.shows(page.findViewById(R.id.tv_confirm)));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请先安装QQ"));
        assertTrue(waitFor(page::isFinishing));
        assertTrue(requested("/ytky/v2.6/app/fisher/group/click/"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void targetFormSubmitsTheChosenAnswerAndTheScorePredictionShowsTheTargetCitysRange() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.utils.MyUtils.redirectTo(main, com.alvevex.ytvip.bean.RedirectBean.generate(67, "m1"));
        Intent[] toForm = new Intent[1];
        assertTrue(waitFor(() -> (toForm[0] = shadowOf(main).getNextStartedActivity()) != null
                && toForm[0].getComponent().getClassName().endsWith(".TargetFormActivity")));
        Activity form = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.TargetFormActivity.class, toForm[0]).setup().get();
        assertTrue(waitFor(() -> shows(form, "300-350分")));
        assertTrue(waitFor(() -> twoRowsShown(form.getWindow().getDecorView(), "300-350分")));
        assertTrue(shows(form, "你的预估总分"));
        JobSteps.noTextsOverlap(form.getWindow().getDecorView());
        clickRow(findText(form.getWindow().getDecorView(), "300-350分"));
        click(JobSteps.shows(form.findViewById(R.id.tv_confirm)));
        assertTrue(waitFor(form::isFinishing));
        StandInBackend.Request submit = null;
        for (StandInBackend.Request r : backend.requests()) if (r.getPath().equals("/ytky2/v1/school/tutorship/step/submit/")) submit = r;
        assertTrue(submit.getBody(), submit.getBody().contains("\"value\":\"350\""));
        Intent toResult = shadowOf(form).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.ScoreResultActivity.class, toResult).setup().get();
        assertTrue(waitFor(() -> shows(result, "320-360")));
        assertTrue(shows(result, "352"));
        assertTrue(shows(result, "北京"));
    }

    @Test
    public void examInfoShowsTheUsersExamYearAndSavesTheYearChosenInItsPicker() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity.startAction(main);
        Activity info = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(info, "2027(2026年12月初试)")));
        click(JobSteps.shows(info.findViewById(R.id.mine_year)));
        assertTrue(waitFor(() -> viewOf(info.getWindow().getDecorView(), com.contrarywind.view.WheelView.class) != null));
        com.contrarywind.view.WheelView years = viewOf(info.getWindow().getDecorView(), com.contrarywind.view.WheelView.class);
        years.setCurrentItem(1);
        click(JobSteps.shows(((View) years.getParent().getParent()).findViewById(R.id.tv_confirm)));
        assertTrue(waitFor(() -> toastShown("保存成功")));
        assertTrue(JobSteps.lastRequestTo(backend, "/ytky/v3/account/info").getBody().contains("\"pubmed_year\":\"2028\""));
    }

    /** The first shown view of this type in the tree. */
    private static <T extends View> T viewOf(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = viewOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void schoolTabsManageEntryListsTheSchoolsOfTheTargetMajor() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_school);
        // the target (its major in the header) has come, which the manage entry hands on
        assertTrue(waitFor(() -> shows(main, "北京大学") && shows(main, "法学/民商法学")));
        click(JobSteps.shows(main.findViewById(R.id.tv_school_manager)));
        Intent toSort = shadowOf(main).getNextStartedActivity();
        assertEquals(com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity.class.getName(), toSort.getComponent().getClassName());
        Activity sort = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity.class, toSort).setup().get();
        assertTrue(waitFor(() -> shows(sort, "清华大学")));
        assertTrue(waitFor(() -> twoRowsShown(sort.getWindow().getDecorView(), "清华大学")));
        assertTrue(shows(sort, "北京大学"));
        JobSteps.shows(sort.findViewById(R.id.et_search));
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky/v1/school/sort/") && r.getQuery().contains("sort_type=030105")));

        // a tap anywhere on a school's row chooses it: its chip stands apart beside the target's
        View row = JobSteps.rowOf(findText(sort.getWindow().getDecorView(), "清华大学"));
        JobSteps.sleep(1050);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, action, row.getWidth() - 8, row.getHeight() / 2f, 0);
            row.dispatchTouchEvent(touch);
            touch.recycle();
        }
        idle(100);
        androidx.recyclerview.widget.RecyclerView chips = sort.findViewById(R.id.rcv_multi_choice);
        assertTrue(waitFor(() -> JobSteps.rowsShown(chips) == 2));
        TextView first = chips.getChildAt(0).findViewById(R.id.tv_content);
        TextView second = chips.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("清华大学", second.getText().toString());
        android.graphics.Rect a = new android.graphics.Rect();
        android.graphics.Rect b = new android.graphics.Rect();
        first.getGlobalVisibleRect(a);
        second.getGlobalVisibleRect(b);
        a.inset(-2, -2);
        assertTrue(a + " touches " + b, !android.graphics.Rect.intersects(a, b));
    }

    /** A target major with no schools to sort: a finger on the empty list's index bar picks nothing and the screen stays. */
    @Test
    public void theIndexBarOfAnEmptySchoolListTakesATouch() throws Exception {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_school);
        assertTrue(waitFor(() -> shows(main, "北京大学") && shows(main, "法学/民商法学")));
        click(JobSteps.shows(main.findViewById(R.id.tv_school_manager)));
        try (java.io.Closeable none = JobSteps.errorAnswer("GET/ytky/v1/school/sort.json")) {
            Activity sort = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(waitFor(() -> sort.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE));
            View bar = JobSteps.shows(sort.findViewById(R.id.indexBar));
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, 10, 0);
                assertTrue(bar.dispatchTouchEvent(touch));
                touch.recycle();
            }
            assertTrue(!sort.isFinishing());
        }
    }

    @Test
    public void scoreLinesOfTheTargetMajorShowTheirYearsLowAndHigh() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_school);
        assertTrue(waitFor(() -> shows(main, "北京大学") && main.findViewById(R.id.iv_content_1) != null));
        // the picture-grid floor shows its title above its pictures
        assertTrue(waitFor(() -> findText(main.getWindow().getDecorView(), "备考工具") != null));
        JobSteps.inSight(findText(main.getWindow().getDecorView(), "备考工具"));
        androidx.recyclerview.widget.RecyclerView pictures = viewOf(main.getWindow().getDecorView(), com.alvevex.ytvip.ui.main.widget.Floor7Widget.class).findViewById(R.id.rcv_images);
        assertTrue(waitFor(() -> pictures.getChildCount() == 2));
        JobSteps.inSight(pictures.getChildAt(0));
        click(JobSteps.inSight(main.findViewById(R.id.iv_content_1)));
        Activity lines = Robolectric.buildActivity(com.alvevex.ytvip.ui.exercise.activity.NationallineActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(lines, "2025")));
        assertTrue(shows(lines, "民商法学(030105)"));
        assertTrue(shows(lines, "50"));
        assertTrue(shows(lines, "75"));
    }

    /** The score lines of a major with a single year of data: the chart plots that year, its axis around it. */
    @Test
    public void scoreLineChartOfAMajorWithOneYearPlotsThatYear() throws InterruptedException {
        com.alvevex.ytvip.bean.BusinessMajorBean major = new com.google.gson.Gson().fromJson(
                "{\"second_level\":\"030105\",\"second_level_name\":\"民商法学\"}", com.alvevex.ytvip.bean.BusinessMajorBean.class);
        Activity lines = Robolectric.buildActivity(com.alvevex.ytvip.ui.exercise.activity.NationallineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.alvevex.ytvip.ui.exercise.activity.NationallineActivity.class)
                        .putExtra("target_major", major)).setup().get();
        assertTrue(waitFor(() -> shows(lines, "2025")));
        com.github.mikephil.charting.charts.LineChart chart = lines.findViewById(R.id.chart1);
        assertTrue(waitFor(() -> chart.getData() != null));
        assertEquals(2025f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);
        assertEquals(336f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(326f, chart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        assertEquals(2024.5f, chart.getXAxis().getAxisMinimum(), 0f);
        assertEquals(2025.5f, chart.getXAxis().getAxisMaximum(), 0f);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void freeVipScreenShowsTheMemberDaysAndTheTasks() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_school);
        View entry = main.findViewById(R.id.widget_free_vip_receive);
        assertTrue(waitFor(() -> entry.getVisibility() == View.VISIBLE));
        click(JobSteps.inSight(entry));
        Activity vip = Robolectric.buildActivity(com.alvevex.ytvip.ui.exercise.activity.FreeVipActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> requested("/ytky/v1/school/free/vip/task/list/")));
        assertTrue(waitFor(() -> shows(vip, "完善目标院校")));
        assertTrue(waitFor(() -> twoRowsShown(vip.getWindow().getDecorView(), "完善目标院校")));
        assertTrue(shows(vip, "我的会员天数：3天"));
        JobSteps.noTextsOverlap(vip.getWindow().getDecorView());
    }

    /** Whether a shown web view in the window loaded this page. */
    private static boolean showsPage(View view, String url) {
        if (view instanceof android.webkit.WebView) return view.isShown() && url.equals(shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsPage(((ViewGroup) view).getChildAt(i), url)) return true;
        }
        return false;
    }
}
