package com.alvevex.ytvip.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.GiftSubmitResponse;
import com.alvevex.ytvip.bean.NoticeBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.ftapi.FinApplet;
import com.alvevex.ytvip.ui.course.activity.CourseDetailVMActivity;
import com.alvevex.ytvip.ui.english.activity.enread.EnReadActivity;
import com.alvevex.ytvip.ui.english.widget.FloorMathDayWidget;
import com.alvevex.ytvip.ui.main.JobsTestSupport;
import com.alvevex.ytvip.ui.main.adapter.RootTab;
import com.alvevex.ytvip.ui.main.activity.GotGiftNewActivity;
import com.alvevex.ytvip.ui.main.widget.FloorEnglishWidget;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewLandActivity;
import com.alvevex.ytvip.ui.exercise.fragment.ExerciseWebFragment;
import com.alvevex.ytvip.ui.main.fragment.HomeWebFragment;
import com.alvevex.ytvip.widget.dialog.WebDialogActivity;
import com.alvevex.ytvip.utils.AppParamConfigUtil;
import com.alvevex.ytvip.utils.MyUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Collections;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import standin.backend.StandInBackend;

/** Mini-programs, push, deep links, web pages with the H5 bridge, and sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class EntriesJobsTest extends JobsTestSupport {

    private static String appletLog() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FinAppClient")) out.append(item.msg).append('\n');
        return out.toString();
    }

    @Test
    public void redirectType23OpensTheAppletThroughTheClientWhichRefusesWithoutEngine() {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        MyUtils.redirectTo(main, RedirectBean.generate(23,
                "{\"appid\":\"fc-student\",\"path_args\":\"pages/index/index?from=home\"}"));
        String log = appletLog();
        assertTrue(log, log.contains("startApplet fc-student"));
        assertTrue(log, log.contains("pageURL=pages/index/index") && log.contains("launchParams=from=home"));
        assertFalse(main.isFinishing());
    }

    private static void assertAppletStarted(String appId, String page, String query) {
        String log = appletLog();
        assertTrue(log, log.contains("startApplet " + appId + " StartParams(pageURL=" + page + ", launchParams=" + query + ","));
    }

    @Test
    public void mineTabsStudentEntryOpensTheStudentApplet() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_mine);
        assertTrue(waitFor(() -> main.findViewById(R.id.mine_alvevex_xuetang) != null));
        click(main.findViewById(R.id.mine_alvevex_xuetang));
        assertAppletStarted(FinApplet.STUDENT.getAppId(), "/pages/index/index", "");
    }

    @Test
    public void giftPagesEducationChoiceOpensItsApplet() {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        GotGiftNewActivity.start(main, new com.google.gson.Gson().fromJson("{\"jumpToEducationChoice\":true,"
                + "\"educationChoice\":{\"appId\":\"fc-choice\",\"path\":\"/pages/fill/fill?src=gift\"}}", GiftSubmitResponse.class));
        GotGiftNewActivity gift = Robolectric.buildActivity(GotGiftNewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(gift.findViewById(R.id.ll_test));
        assertAppletStarted("fc-choice", "/pages/fill/fill", "src=gift");
    }

    /** The English and daily maths floors, as the floor list binds them with the server's floor. */
    @Test
    public void englishAndMathFloorsOpenTheirApplets() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        FloorEnglishWidget english = new FloorEnglishWidget(main, null);
        english.setFloor(gson.fromJson("{\"floor_style\":1,\"h5_tool_info\":{\"h5_tool\":1,\"app_id\":\"fc-english\"}}", FloorBean.class));
        ((android.view.ViewGroup) main.findViewById(android.R.id.content)).addView(english);
        FloorMathDayWidget math = new FloorMathDayWidget(main, null);
        math.setFloor(gson.fromJson("{\"uuid\":\"F1\",\"floor_style\":1,\"h5_tool_info\":{\"h5_tool\":1}}", FloorBean.class));
        assertTrue(waitFor(() -> math.findViewById(R.id.tv_go_study).hasOnClickListeners()
                && "去背词".contentEquals(((android.widget.TextView) english.findViewById(R.id.rv_words)).getText())));
        idle(100);

        click(english.findViewById(R.id.rv_words));
        assertAppletStarted("fc-english", "/newReciteWord/pages/new-recite-mode/new-recite-mode", "group_id=7&daily_id=8");
        click(math.findViewById(R.id.tv_go_study));
        assertAppletStarted("fc-math", "/pages/day/day", "id=3");
    }

    /** The English floor's plan entry opens the plan page of the route the server gives, with its query. */
    @Test
    public void englishFloorsPlanEntryOpensThePlanPage() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        FloorEnglishWidget english = new FloorEnglishWidget(main, null);
        english.setFloor(new com.google.gson.Gson().fromJson("{\"floor_style\":1,\"h5_tool_info\":{\"h5_tool\":1,\"app_id\":\"fc-english\"}}", FloorBean.class));
        ((android.view.ViewGroup) main.findViewById(android.R.id.content)).addView(english);
        android.view.View plan = ((android.view.ViewGroup) english.getChildAt(0)).getChildAt(1);
        assertTrue(waitFor(() -> "去背词".contentEquals(((android.widget.TextView) english.findViewById(R.id.rv_words)).getText())));
        idle(100);

        click(plan);
        assertAppletStarted("fc-english", "/pages/plan/plan", "book_id=5&from=home");
    }

    @Test
    public void readingScreensProgressOpensTheReadingApplet() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        EnReadActivity.start(main, "d9", "u9", "p9", "a9");
        EnReadActivity read = Robolectric.buildActivity(EnReadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(read, "Read me.")));
        click(read.findViewById(R.id.tv_jingdu));
        assertAppletStarted("fc-read", "/pages/read/read", "article=a9");
        assertTrue(read.isFinishing());
    }

    @Test
    public void wechatMiniProgramsWithoutWechatShowTheAppsMessage() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        MyUtils.redirectTo(main, RedirectBean.generate(12, "gh_123"));
        idle(500);
        assertTrue(toastShown("请先安装微信"));

        org.robolectric.shadows.ShadowToast.reset();
        MyUtils.redirectTo(main, RedirectBean.generate(69, "{\"originId\":\"gh_123\",\"path_args\":\"pages/a\"}"));
        idle(500);
        assertTrue(toastShown("请先安装微信"));

        org.robolectric.shadows.ShadowToast.reset();
        MyUtils.redirectTo(main, RedirectBean.generate(11, "h1"));
        assertTrue(waitFor(() -> toastShown("请先安装微信")));
        assertTrue(requested("/ytky/v1/app/get_sub_info_by_code/"));
    }

    @Test
    public void openedNotificationOnAColdStartLaunchesTheAppWithItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"rtp\":2,\"args\":\"c1\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);

        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        NoticeBean notice = (NoticeBean) launch.getSerializableExtra(AppConstant.JPUSH_MESSAGE);
        assertEquals(2, notice.getRtp());
        assertEquals("c1", notice.getArgs());
    }

    @Test
    public void pushMessageHandedOnByTheLauncherOpensItsTargetFromTheMainScreen() throws InterruptedException {
        signIn();
        NoticeBean notice = new com.google.gson.Gson().fromJson("{\"rtp\":2,\"args\":\"c1\"}", NoticeBean.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra(AppConstant.JPUSH_MESSAGE, notice);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle(1500);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertNotNull(toMain.getSerializableExtra(AppConstant.JPUSH_MESSAGE));

        MainManagerActivity main = startMain(toMain);
        assertTrue(waitFor(() -> started(main, "CourseDetailVMActivity")));
    }

    @Test
    public void browserPushWhileTheAppRunsStartsAsANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainManagerActivity.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));

        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"rtp\":4,\"args\":\"https://www.studymobile.example/a\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);

        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.studymobile.example/a", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void notificationOpenedWhileTheAppRunsInTheBackgroundStacksTheMainScreenUnderItsTarget() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.uid = app.getApplicationInfo().uid;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(service));

        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"rtp\":3,\"args\":\"n1,n2\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);

        Intent[] started = {shadowOf(app).getNextStartedActivity(), shadowOf(app).getNextStartedActivity()};
        Intent main = started[0].getComponent().getClassName().endsWith(".CourseListActivity") ? started[1] : started[0];
        Intent list = main == started[0] ? started[1] : started[0];
        assertEquals(MainManagerActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(list.getComponent().getClassName().endsWith(".CourseListActivity"));
        assertEquals("n2", list.getStringArrayExtra("a")[1]);

        // a chapter push (type 36) has no target intent: the main screen opens and the course is looked up
        message.notificationExtras = "{\"rtp\":36,\"args\":\"c-1\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MainManagerActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(waitFor(() -> requested("/ytky/v1/course/b_course/my_course/c-1/info")));
        assertFalse(toastShown("当前版本不支持该功能，请升级APP至最新版本~"));
    }

    @Test
    public void arrivingNotificationReachesTheMainScreenWhichReloadsItsBadges() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        int before = backend.requests().size();
        new MyJPushReceiver().onNotifyMessageArrived(main, new NotificationMessage());
        assertTrue(waitFor(() -> backend.requests().stream().skip(before)
                .anyMatch(r -> r.getPath().startsWith("/ytky/v5.9/red_point_sys"))));
    }

    @Test
    public void mainScreenOpenedSignedOutClearsThePushAliasAndHearsTheResult() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        startMain(new Intent());
        boolean sent = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent |= JPushMessageReceiver.TYPE_ALIAS_RESULT.equals(i.getStringExtra(JPushMessageReceiver.EXTRA_TYPE))
                    && i.getIntExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 0) == 1 && i.getStringExtra(JPushMessageReceiver.EXTRA_ALIAS) == null;
        }
        assertTrue(sent);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TagAliasOperatorHelper")) log.append(item.msg).append('\n');
        assertTrue(log.toString(), log.toString().contains("alias request 1 done"));
    }

    /** A custom (silent) message sent to the app's receiver while it runs: a malformed one is dropped, type 1 switches the player's log. */
    @Test
    public void customMessageWhileTheAppRunsSwitchesThePlayerLog() {
        signIn();
        startMain(new Intent());
        Application app = RuntimeEnvironment.getApplication();
        for (String body : new String[]{"not json", "{\"type\":1,\"msg\":\"{\\\"open\\\":true}\"}"}) {
            assertFalse(SPUtils.getInstance().getBoolean("torlevo_push_1"));
            app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(app.getPackageName())
                    .putExtra(JPushMessageReceiver.EXTRA_TYPE, JPushMessageReceiver.TYPE_MESSAGE)
                    .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, body));
            idle(100);
        }
        assertTrue(SPUtils.getInstance().getBoolean("torlevo_push_1"));
        SPUtils.getInstance().put("torlevo_push_1", false);
    }

    @Test
    public void deepLinkFromTheLauncherOpensTheCourseDetail() throws InterruptedException {
        signIn();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("paramJson", "{\"type\":2,\"productId\":\"c1\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle(1500);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals("{\"type\":2,\"productId\":\"c1\"}", toMain.getStringExtra("paramJson"));

        MainManagerActivity main = startMain(toMain);
        assertTrue(waitFor(() -> started(main, "CourseDetailVMActivity")));
    }

    @Test
    public void deepLinkToAWebPageOutsideTheWhitelistOpensNothing() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent()
                .putExtra("paramJson", "{\"type\":1,\"url\":\"https://elsewhere.example/page\"}"));
        waitFor(() -> false);
        assertFalse(started(main, "WebViewActivity"));
    }

    private static MainManagerActivity deepLink(String paramJson) {
        return startMain(new Intent().putExtra("paramJson", paramJson));
    }

    /** The links that name their screen outright, each on a main screen started with it. */
    @Test
    public void deepLinksOpenTheScreenOfTheirType() throws InterruptedException {
        signIn();
        String[][] links = {
                {"{\"type\":1,\"url\":\"https://h5.studymobile.example/a\"}", "WebViewActivity"},
                {"{\"type\":4,\"productId\":\"q1\"}", "QuestionDetailActivity"},
                {"{\"type\":8,\"productId\":\"cp1\"}", "CouponScopeActivity"},
                {"{\"type\":11,\"productId\":\"s1\"}", "ExerciseStageListActivity"},
                {"{\"type\":12,\"args\":\"{\\\"aggregate_id\\\":3,\\\"year\\\":\\\"2027\\\"}\"}", "ExerciseStateListMoreActivity"},
                {"{\"type\":13,\"productId\":\"m1\"}", "MathVideoActivity"},
                {"{\"type\":14,\"args\":\"{\\\"resource_id\\\":\\\"mt1\\\"}\"}", "MaterialDetailActivity"},
                {"{\"type\":15,\"args\":\"{\\\"configuration_id\\\":9,\\\"common_activity_id\\\":4}\"}", "YcylClockMainActivity"},
                {"{\"type\":16,\"args\":\"{\\\"myDeliveryId\\\":\\\"D1\\\",\\\"deliveryOutlineId\\\":\\\"O1\\\",\\\"stageId\\\":\\\"T1\\\",\\\"courseSectionId\\\":\\\"S1\\\"}\"}", "CoursePlayerKTActivity"},
        };
        for (String[] link : links) {
            MainManagerActivity main = deepLink(link[0]);
            assertTrue(link[0], waitFor(() -> started(main, link[1])));
        }
    }

    /** A course-video link whose arguments are no JSON (a bare id) opens no player and leaves the main screen up. */
    @Test
    public void courseVideoLinkWithABareIdOpensNothing() throws InterruptedException {
        signIn();
        MainManagerActivity main = deepLink("{\"type\":16,\"productId\":\"D1\"}");
        waitFor(() -> false);
        assertFalse(started(main, "CoursePlayerKTActivity"));
        assertFalse(main.isFinishing());
    }

    /** A mock-tests link that names no aggregate opens the list, which asks for its tabs with an empty id, not the word "null". */
    @Test
    public void deepLinkToMockTestsWithoutAnAggregateAsksWithAnEmptyId() throws InterruptedException {
        signIn();
        MainManagerActivity main = deepLink("{\"type\":12,\"args\":\"{\\\"year\\\":\\\"2027\\\"}\"}");
        Intent[] more = new Intent[1];
        assertTrue(waitFor(() -> {
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".ExerciseStateListMoreActivity")) more[0] = next;
            }
            return more[0] != null;
        }));
        JobSteps.build(com.alvevex.ytvip.ui.exercise.activity.ExerciseStateListMoreActivity.class, more[0]);
        assertTrue(waitFor(() -> backend.requests().stream().anyMatch(r ->
                r.getPath().equals("/ytky/v3/practice/agregate_monthly/") && "aggregate_id=".equals(r.getQuery()))));
    }

    /** The links whose target the server names: a finished live, course by product number, course section, resource. */
    @Test
    public void deepLinksAskTheServerAndOpenTheAnsweredScreen() throws InterruptedException {
        signIn();
        MainManagerActivity live = deepLink("{\"type\":5,\"productId\":\"L5\"}");
        assertTrue(waitFor(() -> started(live, "CourseRtcPlaybackActivity")));

        MainManagerActivity course = deepLink("{\"type\":9,\"productId\":\"P9\"}");
        assertTrue(waitFor(() -> started(course, "CourseDetailVMActivity")));
        assertTrue(requested("/ytky/v1/course/P9/mycourseuuid/"));

        MainManagerActivity section = deepLink("{\"type\":17,\"args\":\"{\\\"courseSectionId\\\":\\\"S7\\\"}\"}");
        assertTrue(waitFor(() -> started(section, "CoursePlayerKTActivity")));
        assertTrue(requested("/ytky/v1/course/trail/deeplink/redirect/course/info/"));

        MainManagerActivity resource = deepLink("{\"type\":18,\"args\":\"{\\\"resourceId\\\":\\\"R8\\\"}\"}");
        assertTrue(waitFor(() -> started(resource, "CourseZiliaoDetailActivity")));
        assertTrue(requested("/ytky/v1/course/trail/deeplink/redirect/resource/info/"));
    }

    @Test
    public void deepLinksToATabSelectIt() throws InterruptedException {
        signIn();
        Object[][] links = {{"{\"type\":3,\"productId\":\"2\"}", RootTab.STUDY}, {"{\"type\":6}", RootTab.SCHOOL},
                {"{\"type\":7,\"productId\":\"B1\"}", RootTab.BRUSH}};
        for (Object[] link : links) {
            ViewPager2 pages = deepLink((String) link[0]).findViewById(R.id.viewpager);
            assertTrue((String) link[0], waitFor(() -> pages.getCurrentItem() == ((RootTab) link[1]).getIndex()));
        }
    }

    @Test
    public void webPageBridgeCallsOpenACourseAndCloseThePage() throws Exception {
        signIn();
        AppParamConfigUtil.getConfigSetting();
        assertTrue(waitFor(() -> !AppParamConfigUtil.needCheckWhiteUrl()));

        String url = backend.url() + "h5/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "活动");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        idle(200);
        WebView webView = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "nativeOpenCourseDetail", "{\"data\":\"c1\"}");
        idle(100);
        assertTrue(started(web, "CourseDetailVMActivity"));

        call.invoke(bridge, "closeToNative", "{\"data\":null}");
        idle(100);
        assertTrue(web.isFinishing());
    }

    /** A call from the page's script through the DSBridge interface, as the page's JS makes it. */
    private static void bridge(WebView webView, String method, String args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, args);
        idle(100);
    }

    /** The server's settings turn the whitelist check off, so that pages from the stand-in backend get the bridge. */
    private static void pagesFromTheBackendAllowed() throws InterruptedException {
        AppParamConfigUtil.getConfigSetting();
        assertTrue(waitFor(() -> !AppParamConfigUtil.needCheckWhiteUrl()));
    }

    private static WebViewActivity webPage() throws InterruptedException {
        pagesFromTheBackendAllowed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", backend.url() + "h5/page.html").putExtra("title", "活动");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        idle(200);
        return web;
    }

    @Test
    public void webPageBridgeAnswersTheLoginStateAndOpensALiveAnAppletAndAnotherPage() throws Exception {
        signIn();
        WebViewActivity web = webPage();
        WebView webView = web.findViewById(R.id.webview);
        bridge(webView, "nativeIsLogin", "{\"data\":null,\"_dscbstub\":\"cb1\"}");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript(), shadowOf(webView).getLastEvaluatedJavascript().contains("cb1({\"code\":0,\"data\":1}.data)"));

        bridge(webView, "jumpLiveClassroom", "{\"data\":{\"liveType\":2,\"classroom\":\"L5\"}}");
        assertTrue(waitFor(() -> started(web, "CourseRtcPlaybackActivity")));
        bridge(webView, "startApplet", "{\"data\":{\"appId\":\"fc-web\",\"path\":\"/pages/a/a?x=1\"}}");
        assertAppletStarted("fc-web", "/pages/a/a", "x=1");
        bridge(webView, "openNewWebViewPage", "{\"data\":{\"url\":\"https%3A%2F%2Fh5.studymobile.example%2Fb\"}}");
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals("https://h5.studymobile.example/b", page.getStringExtra("url"));
    }

    @Test
    public void webPageAskingForTheTokenSignedOutHasTheMainScreenOpenTheLogin() throws Exception {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        MainManagerActivity main = startMain(new Intent());
        started(main, "OneKeyLoginActivity");
        WebView webView = webPage().findViewById(R.id.webview);
        bridge(webView, "nativeTokenToJs", "{\"data\":null,\"_dscbstub\":\"cb2\"}");
        assertTrue(started(main, "OneKeyLoginActivity"));
    }

    @Test
    public void webPageRedirectToAPracticeSubjectTurnsTheMainScreenToThePracticeTab() throws Exception {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        bridge(webPage().findViewById(R.id.webview), "jumpEnToolExercise", "{\"data\":\"数学\"}");
        ViewPager2 pages = main.findViewById(R.id.viewpager);
        assertTrue(waitFor(() -> pages.getCurrentItem() == RootTab.BRUSH.getIndex()));
    }

    /** The landscape page, the dialog page and the home and practice tabs' web pages load their page and take the bridge's calls. */
    @Test
    public void landscapeDialogAndHomeWebPagesLoadThePageWithTheBridge() throws Exception {
        signIn();
        pagesFromTheBackendAllowed();
        String url = backend.url() + "h5/page.html";
        Application app = RuntimeEnvironment.getApplication();
        WebViewLandActivity.start(app, url, "真题");
        WebViewLandActivity land = Robolectric.buildActivity(WebViewLandActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(200);
        assertEquals(url, shadowOf((WebView) land.findViewById(R.id.webview)).getLastLoadedUrl());
        bridge(land.findViewById(R.id.webview), "closeToNative", "{\"data\":null}");
        assertTrue(land.isFinishing());

        MainManagerActivity main = startMain(new Intent());
        WebDialogActivity.Companion.start(url, main);
        WebDialogActivity dialog = Robolectric.buildActivity(WebDialogActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(200);
        assertEquals(url, shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadedUrl());
        bridge(dialog.findViewById(R.id.webview), "closeToNative", "{\"data\":null}");
        assertTrue(dialog.isFinishing());

        HomeWebFragment home = HomeWebFragment.Companion.getInstance(url);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle(500);
        WebView homeView = home.getView().findViewById(R.id.webview);
        assertEquals(url, shadowOf(homeView).getLastLoadedUrl());
        bridge(homeView, "nativeOpenCourseDetail", "{\"data\":\"c1\"}");
        assertTrue(started(main, "CourseDetailVMActivity"));

        ExerciseWebFragment practice = ExerciseWebFragment.Companion.getInstance(url);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, practice).commitNow();
        idle(500);
        assertEquals(url, shadowOf((WebView) practice.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void webPageShareGoesThroughTheShareHelperAndShowsTheAppsMessage() throws Exception {
        signIn();
        AppParamConfigUtil.getConfigSetting();
        assertTrue(waitFor(() -> !AppParamConfigUtil.needCheckWhiteUrl()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", backend.url() + "h5/page.html").putExtra("title", "活动");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        idle(200);
        WebView webView = web.findViewById(R.id.webview);
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "shareToTargetPlatform",
                "{\"data\":{\"platform\":\"wechat\",\"shareTitle\":\"活动\",\"shareUrl\":\"https://h5.studymobile.example/a\"}}");
        idle(200);
        assertTrue(toastShown("请先安装微信"));
    }

    @Test
    public void webPageShareToAChosenPlatformGoesThroughTheShareHelperAndShowsTheSdksAnswer() throws Exception {
        signIn();
        WebView webView = webPage().findViewById(R.id.webview);
        bridge(webView, "shareToNative", "{\"data\":{\"shareTitle\":\"活动\",\"shareUrl\":\"https://h5.studymobile.example/a\"}}");
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        idle(100);
        android.view.View sina = null;
        for (android.view.View v : popup.getContentView().getTouchables()) {
            if (v instanceof android.widget.TextView && "新浪微博".contentEquals(((android.widget.TextView) v).getText())) sina = v;
        }
        click(sina);
        idle(100);
        assertTrue(toastShown("SinaWeibo is not available"));
        popup.dismiss();
    }

    @Test
    public void courseShareToWechatGoesThroughTheShareHelperAndShowsTheAppsMessage() throws InterruptedException {
        signIn();
        MainManagerActivity main = startMain(new Intent());
        CourseDetailVMActivity.start(main, "c1", false, "课程列表页");
        CourseDetailVMActivity detail = Robolectric.buildActivity(CourseDetailVMActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> shows(detail, "数学全程班")));
        click(((android.view.ViewGroup) detail.findViewById(R.id.title_bar_wrapper)).getChildAt(3));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        idle(100);
        for (android.view.View v : popup.getContentView().getTouchables()) {
            if (v instanceof android.widget.TextView && "微信好友".contentEquals(((android.widget.TextView) v).getText())) click(v);
        }
        assertTrue(toastShown("请先安装微信"));

        // the course's poster: its six share targets stand side by side, 保存 among them
        click(JobSteps.textWhere(popup.getContentView(), t -> t.isClickable() && "分享画报".contentEquals(t.getText())));
        android.widget.PopupWindow posterPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView targets = posterPopup.getContentView().findViewById(R.id.rcv_content);
        assertTrue(waitFor(() -> JobSteps.rowsShown(targets) == 6));
        JobSteps.shows(JobSteps.textWhere(targets, t -> "保存".contentEquals(t.getText())));
        posterPopup.dismiss();
    }

    @Test
    public void commodityShortLinkOpensItsProductPage() {
        signIn();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        String product = backend.url() + "h5/page.html?id=9";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.alvevex.ytvip.ui.main.activity.CommodityLinkActivity.class)
                .setData(android.net.Uri.parse("alvevex://commodity?commodityLink=" + android.net.Uri.encode(product)));
        WebViewActivity page = Robolectric.buildActivity(com.alvevex.ytvip.ui.main.activity.CommodityLinkActivity.class, intent).setup().get();
        idle(200);
        assertEquals(product, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A mini-program's camera request that the system interrupts comes back with empty arrays: it counts as denied. */
    @Test
    public void appletPermissionRequestInterruptedIsDenied() {
        MainManagerActivity main = startMain(new Intent());
        StringBuilder answers = new StringBuilder();
        com.syvonix.lib.applet.modules.permission.PermissionsKt.askForPermissions(main, null, android.Manifest.permission.CAMERA)
                .onGranted(() -> { answers.append("granted;"); return kotlin.Unit.INSTANCE; })
                .onDenied(denied -> { answers.append("denied ").append(String.join(",", denied)).append(';'); return kotlin.Unit.INSTANCE; })
                .go();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.syvonix.lib.applet.modules.permission.PermissionFragment) {
                f.onRequestPermissionsResult(0x7e01, new String[0], new int[0]);
            }
        }
        idle(10);
        assertEquals("denied " + android.Manifest.permission.CAMERA + ";", answers.toString());
    }
}
