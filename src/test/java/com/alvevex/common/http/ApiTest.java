package com.alvevex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.alvevex.common.base.arch.data.BaseResponse;
import com.alvevex.common.baseapp.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;
import rx.Observable;
import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;

    interface UserService {
        @GET("v1/user")
        Observable<BaseResponse<User>> user();
    }

    static class User {
        String name;
    }

    @Before
    public void setUp() throws Exception {
        TestApiProvider.answer(folder.getRoot(), "v1/user", "{\"status\":20000,\"message\":\"ok\",\"data\":{\"name\":\"Ann\"}}");
        backend = StandInBackend.start(folder.getRoot());
        Api.cleanService();
    }

    @After
    public void tearDown() {
        backend.stop();
        Api.cleanService();
    }

    @Test
    public void serviceCallReachesTheBaseUrlWithTheProviderHeaders() {
        Api.init(new TestApiProvider(backend.url()));

        BaseResponse<User> response = Api.getService(UserService.class).user().toBlocking().single();

        assertEquals("Ann", response.getResponseData().name);
        StandInBackend.Request request = backend.requests().get(0);
        assertEquals("/v1/user", request.getPath());
        assertEquals("t-1", request.getHeader("token"));
    }

    @Test
    public void serviceIsKeptPerClassUntilCleanedThenBuiltWithTheCurrentProvider() throws Exception {
        Api.init(new TestApiProvider("http://127.0.0.1:9/"));
        UserService first = Api.getService(UserService.class);

        Api.init(new TestApiProvider(backend.url()));
        assertSame(first, Api.getService(UserService.class));
        Api.cleanService();
        UserService second = Api.getService(UserService.class);

        assertNotSame(first, second);
        assertEquals("Ann", second.user().toBlocking().single().getResponseData().name);
    }
}
