package com.alvevex.ytvip.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.ui.account.model.LoginAModel;
import com.alvevex.ytvip.ui.main.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.backend.StandInBackend;

/** A server code other than success reaches the app's callers as a ServerException, through ApiProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class ApiProviderCodesTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static StandInBackend backend;
    private String answer;

    @BeforeClass
    public static void startBackend() throws IOException {
        answer("POST/auth/v1/login/mobile_pwd", "{\"status\":61002,\"message\":\"账号或密码错误\",\"data\":null}");
        answer("GET/ytky/v3/app/my_home", "{\"status\":50021,\"message\":\"登录已过期，请重新登录\",\"data\":null}");
        backend = StandInBackend.start(folder.getRoot());
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    @Before
    public void freshServices() {
        Api.cleanService();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        backend.stop();
    }

    private static void answer(String path, String json) throws IOException {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** What a screen's subscriber gets: the data, or the code and message it shows. */
    private final RxSubscriber<Object> screen = new RxSubscriber<Object>(null) {
        @Override
        protected void _onNext(Object o) {
            answer = "data";
        }

        @Override
        protected void _onError(int code, String message) {
            answer = code + " " + message;
        }
    };

    private void waitForAnswer() throws InterruptedException {
        for (int i = 0; i < 100 && answer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAsksForNoUser() throws InterruptedException {
        MobilePwdBody body = new MobilePwdBody();
        body.mobile = "13800000007";
        body.password = "wrong";
        int sent = backend.requests().size();
        new LoginAModel().phonePwdlogin(body).subscribe(screen);
        waitForAnswer();

        assertEquals("61002 账号或密码错误", answer);
        assertEquals(sent + 1, backend.requests().size());
        assertEquals("/auth/v1/login/mobile_pwd/", backend.requests().get(sent).getPath());
    }

    @Test
    public void anEndedSessionAsksTheUserToSignInAgain() throws InterruptedException {
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T7");
        SplashActivity top = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Api.getService(ApiService.class).getMineInfo().compose(RxSchedulers.io_main()).subscribe(screen);
        Intent dialog = null;
        for (int i = 0; i < 100 && (dialog == null || !"com.alvevex.ytvip.dialogac".equals(dialog.getAction())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = shadowOf(top).getNextStartedActivity();
        }
        AppCache.getInstance().setToken("");

        assertNotNull(dialog);
        assertEquals("com.alvevex.ytvip.dialogac", dialog.getAction());
        assertEquals("登录已过期，请重新登录", dialog.getStringExtra("msg"));
        assertNull(answer);
    }
}
