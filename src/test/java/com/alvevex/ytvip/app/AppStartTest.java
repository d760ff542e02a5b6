package com.alvevex.ytvip.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.FileEntityDao;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

/** The app as Android starts it: the manifest's SophixStubApplication hands over to AppApplication. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class AppStartTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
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
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainManagerActivity.class.getName(), next.getComponent().getClassName());

        MainManagerActivity main = Robolectric.buildActivity(MainManagerActivity.class, next).setup().get();
        assertSame(RuntimeEnvironment.getApplication().getApplicationContext(), main.getApplication());
        TextView subject = null;
        for (int i = 0; i < 100 && (subject == null || !subject.getText().toString().contains("2027")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            subject = main.findViewById(R.id.tv_subject);
        }
        assertEquals("距2027考研", subject.getText().toString());
    }
}
