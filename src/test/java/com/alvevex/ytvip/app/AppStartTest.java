package com.alvevex.ytvip.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.FileEntityDao;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;
import com.alvevex.ytvip.ui.main.adapter.RootTab;
import com.alvevex.ytvip.ui.main.fragment.StudyLoginFragment;
import com.alvevex.ytvip.ui.main.fragment.StudyTaskAndCourseFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

/** The app as Android starts it: the manifest's SophixStubApplication hands over to AppApplication. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class AppStartTest {

    private static StandInBackend backend;
    /** The first of the backend's requests that this test sent. */
    private int firstRequest;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    @Before
    public void markRequests() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        Api.cleanService();
        signOut();
        firstRequest = backend.requests().size();
    }

    /**
     * The app's singletons (AppCache, SPUtils) outlive a test: each test starts, and leaves the
     * next application's start, signed out with the terms not accepted.
     */
    @After
    public void signOut() {
        AppCache.getInstance().setToken("");
        AppCache.getInstance().setUserSummaryInfo(null);
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        backend.stop();
    }

    @Test
    public void startsThroughTheStubWithNetworkDatabaseAndViewModel() {
        Application stub = RuntimeEnvironment.getApplication();
        assertTrue(stub instanceof SophixStubApplication);
        AppApplication app = (AppApplication) stub.getApplicationContext();
        assertSame(app, app.getApplicationContext());
        assertNotNull(app.getAppViewModel());

        assertEquals(backend.url(), AppConstant.Base_Url);
        int sent = backend.requests().size();
        BaseBean<HomeYearBean> years = Api.getService(ApiService.class).reqHomeYears().toBlocking().first();
        assertEquals(Integer.valueOf(2027), years.getData().getTarget_year());
        assertEquals("/ytky/v2.6/nav/years/", backend.requests().get(sent).getPath());

        FileEntityDao files = app.getDaoSession().getFileEntityDao();
        long before = files.count();
        files.insert(new FileEntity());
        assertEquals(before + 1, files.count());
    }

    @Test
    public void launcherOpensTheMainScreenAndTheHomeTabShowsTheServersYear() throws InterruptedException {
        MainManagerActivity main = launchMainScreen();
        assertSame(RuntimeEnvironment.getApplication().getApplicationContext(), main.getApplication());
        TextView subject = null;
        for (long end = JobSteps.deadline(); JobSteps.before(end) && (subject == null || !subject.getText().toString().contains("2027")); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            subject = main.findViewById(R.id.tv_subject);
        }
        assertEquals("距2027考研", subject.getText().toString());

        // The five tab titles show on the bar in a colour that differs from its background.
        View bar = main.findViewById(R.id.navigation);
        android.graphics.drawable.Drawable background = bar.getBackground();
        int barColour = background instanceof com.google.android.material.shape.MaterialShapeDrawable
                ? ((com.google.android.material.shape.MaterialShapeDrawable) background).getFillColor().getDefaultColor()
                : ((android.graphics.drawable.ColorDrawable) background).getColor();
        for (String title : new String[]{"首页", "上课", "择校", "练习", "我的"}) {
            TextView label = JobSteps.textWhere(bar, view -> view.isShown() && title.contentEquals(view.getText()));
            JobSteps.shows(label);
            assertTrue(title, label.getCurrentTextColor() != barColour);
        }
    }

    @Test
    public void signedInUserGoesFromTheLauncherThroughTheFiveTabs() throws InterruptedException {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        // Signed in as the sign-in screens store it: the token, then the login_info answer.
        AppCache.getInstance().setToken("T7");
        AppCache.getInstance().setUserSummaryInfo(
                Api.getService(ApiService.class).getLoginInfo("T7").toBlocking().first().getData());
        assertEquals("u7", AppCache.getInstance().getUuid());
        assertEquals("13800000007", AppCache.getInstance().getMobile());

        MainManagerActivity main = launchMainScreen();
        assertSame(RuntimeEnvironment.getApplication().getApplicationContext(), main.getApplication());
        waitForText(main, "距2027考研");
        assertEquals("version=1.0&channel=", sent("/ytky/v2/base/version").getQuery());
        assertEquals("T7", sent("/ytky/v2.6/nav/years/").getHeader("token"));

        select(main, R.id.menu_study);
        assertTrue(page(main, RootTab.STUDY) instanceof StudyTaskAndCourseFragment);
        waitForRequest("/learn/v3/delivery/top-module/");
        sent("/learn/v1/plan/pending_deliveries/");

        select(main, R.id.menu_school);
        waitForText(main, "法学/民商法学");
        sent("/ytky/v3/school/floors/");
        sent("/ytky/v3/school/target-school/");

        select(main, R.id.menu_brush);
        waitForText(main, "300天");
        sent("/ytky/v3/nav/business_course/");
        waitForRequest("/ytky/v3/practice/get-exp-info-of-course-pkg");

        select(main, R.id.menu_mine);
        waitForText(main, "2张快到期");
        sent("/ytky/v3/app/my_home");
        assertEquals(RootTab.MINE.getIndex(), ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aSignInTurnsTheStudyTabIntoTheSignedInPage() throws InterruptedException {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        MainManagerActivity main = launchMainScreen();
        waitForText(main, "距2027考研");
        for (long end = JobSteps.deadline(); JobSteps.before(end) && page(main, RootTab.STUDY) == null; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page(main, RootTab.STUDY) instanceof StudyLoginFragment);

        // What the sign-in screens do once the server accepts the user.
        AppCache.getInstance().setToken("T7");
        AppCache.getInstance().setUserSummaryInfo(
                Api.getService(ApiService.class).getLoginInfo("T7").toBlocking().first().getData());
        new RxManager().post(AppConstant.EVENT_LOGIN_SUCCESS, null);
        select(main, R.id.menu_study);
        waitForRequest("/learn/v3/delivery/top-module/");
        assertTrue(page(main, RootTab.STUDY) instanceof StudyTaskAndCourseFragment);
    }

    private static MainManagerActivity launchMainScreen() {
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainManagerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainManagerActivity.class, next).setup().get();
    }

    /** Taps the bottom navigation's item, as the user does. */
    private static void select(MainManagerActivity main, int menuId) {
        JobSteps.shows(main.<View>findViewById(menuId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(MainManagerActivity main, RootTab tab) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + ((ViewPager2) main.findViewById(R.id.viewpager)).getAdapter().getItemId(tab.getIndex()));
    }

    private static void waitForText(MainManagerActivity main, String text) throws InterruptedException {
        for (long end = JobSteps.deadline(); JobSteps.before(end) && !shows(main.getWindow().getDecorView(), text); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shows " + text, shows(main.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void waitForRequest(String path) throws InterruptedException {
        for (long end = JobSteps.deadline(); JobSteps.before(end) && find(path) == null; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sent(path);
    }

    private StandInBackend.Request sent(String path) {
        StandInBackend.Request request = find(path);
        assertNotNull("sent " + path, request);
        return request;
    }

    private StandInBackend.Request find(String path) {
        List<StandInBackend.Request> requests = backend.requests();
        for (StandInBackend.Request request : requests.subList(firstRequest, requests.size())) {
            if (request.getPath().equals(path)) {
                return request;
            }
        }
        return null;
    }
}
