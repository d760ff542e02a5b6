package com.alvevex.ytvip.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.FileEntityDao;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import standin.backend.StandInBackend;

/** The app as Android starts it: the manifest's SophixStubApplication hands over to AppApplication. */
@RunWith(RobolectricTestRunner.class)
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
        BaseBean<HomeYearBean> years = Api.getService(ApiService.class).reqHomeYears().toBlocking().first();
        assertEquals(Integer.valueOf(2026), years.getData().getTarget_year());
        assertEquals("/ytky/v2.6/nav/years/", backend.requests().get(0).getPath());

        FileEntityDao files = app.getDaoSession().getFileEntityDao();
        long before = files.count();
        files.insert(new FileEntity());
        assertEquals(before + 1, files.count());
    }
}
