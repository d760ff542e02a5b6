package com.alvevex.ytvip.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.service.interceptor.ApiHeaderInterceptor;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.backend.StandInBackend;

/** The app's request headers and body encryption, on real requests to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RequestInterceptorsTest {

    private StandInBackend backend;
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        File folder = Files.createTempDirectory("backend").toFile();
        backend = StandInBackend.start(folder);
        savedBaseUrl = AppConstant.Base_Url;
        AppConstant.Base_Url = backend.url(); // what AppApplication does with the ytvip.baseUrl setting
    }

    @After
    public void tearDown() {
        AppConstant.Base_Url = savedBaseUrl;
        backend.stop();
    }

    private void send(ApiHeaderInterceptor headers, Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(headers)
                .addInterceptor(new RequestEncryptInterceptor())
                .build();
        client.newCall(request).execute().close();
    }

    @Test
    public void postToTheBaseHostCarriesTheAppHeadersAndAnEncodedBody() throws Exception {
        String json = "{\"mobile\":\"13800000000\"}";
        send(new ApiHeaderInterceptor(true, false), new Request.Builder()
                .url(backend.url() + "auth/v1/login")
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build());

        StandInBackend.Request sent = backend.requests().get(0);
        assertEquals("Android", sent.getHeader("platform"));
        assertTrue(sent.getHeader("ytversion").startsWith("v"));
        assertEquals("vip", sent.getHeader("x-yt-application"));
        assertEquals("default", sent.getHeader("auth-sys"));
        assertNull(sent.getHeader("token"));
        assertEquals("b64", sent.getHeader("x-yt-gtw-encrypt"));
        assertEquals(json, sent.getBody());
    }

    @Test
    public void getAndOtherHostsAreSentPlainWithoutTheAuthHeaders() throws Exception {
        send(new ApiHeaderInterceptor(null, false), new Request.Builder()
                .url(backend.url() + "ytky/v2.6/nav/years").build());
        String otherHost = backend.url().replace("127.0.0.1", "localhost");
        send(new ApiHeaderInterceptor(false, false), new Request.Builder()
                .url(otherHost + "upload")
                .post(RequestBody.create("{}", MediaType.get("application/json")))
                .build());

        StandInBackend.Request get = backend.requests().get(0);
        assertNull(get.getHeader("x-yt-application"));
        assertNull(get.getHeader("x-yt-gtw-encrypt"));
        StandInBackend.Request post = backend.requests().get(1);
        assertNull(post.getHeader("x-yt-gtw-encrypt"));
        assertEquals("{}", post.getBody());
    }
}
