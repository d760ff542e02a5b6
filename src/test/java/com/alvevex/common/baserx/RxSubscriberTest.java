package com.alvevex.common.baserx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alvevex.common.R;
import com.alvevex.common.base.arch.data.BaseResponse;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.http.Api;
import com.alvevex.common.http.TestApiProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import rx.Observable;
import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RxSubscriberTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private final List<String> shown = new ArrayList<>();

    interface OrderService {
        @GET("v1/order")
        Observable<BaseResponse<Object>> order();

        @GET("v1/profile")
        Observable<BaseResponse<Object>> profile();

        @GET("v1/coupons")
        Observable<BaseResponse<Object>> coupons();
    }

    @Before
    public void setUp() throws Exception {
        TestApiProvider.answer(folder.getRoot(), "v1/order", "{\"status\":40001,\"message\":\"订单不存在\"}");
        TestApiProvider.answer(folder.getRoot(), "v1/profile", "{\"status\":50015,\"message\":\"请重新登录\"}");
        backend = StandInBackend.start(folder.getRoot());
        Api.cleanService();
    }

    @After
    public void tearDown() {
        backend.stop();
        Api.cleanService();
    }

    private RxSubscriber<Object> screen() {
        return new RxSubscriber<Object>(new RxSubscriber.LoadingCallBack() {
            @Override
            public void showLoading() {
                shown.add("loading");
            }

            @Override
            public void hideLoading() {
                shown.add("hidden");
            }
        }) {
            @Override
            protected void _onNext(Object o) {
                shown.add("data");
            }

            @Override
            protected void _onError(int code, String message) {
                shown.add(code + " " + message);
            }
        };
    }

    private OrderService serviceAt(String baseUrl) {
        Api.cleanService();
        Api.init(new TestApiProvider(baseUrl));
        return Api.getService(OrderService.class);
    }

    @Test
    public void serverErrorCodeAndConnectFailureReachTheErrorCallbackAndHideLoading() throws Exception {
        OrderService service = serviceAt(backend.url());
        service.order().subscribe(screen());
        service.profile().subscribe(screen());
        serviceAt(TestApiProvider.deadUrl()).order().subscribe(screen());

        assertEquals(List.of("loading", "hidden", "40001 订单不存在",
                "loading", "hidden",
                "loading", "hidden", "-999 网络连接错误，请稍后重试"), shown);
    }

    @Test
    public void httpErrorStatusReachesTheErrorCallbackAndHidesLoading() throws Exception {
        // the backend has no answer for v1/coupons, so it replies 404
        serviceAt(backend.url()).coupons().subscribe(screen());

        assertEquals(List.of("loading", "hidden", "-999 哎呀，服务器开小差啦"), shown);
    }

    @Test
    public void offlineFailureShowsNoNetworkAndPostsTheNetworkErrorEvent() throws Exception {
        List<Object> events = new ArrayList<>();
        RxBus.getInstance().register("event_network_error").subscribe(events::add);
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        serviceAt(TestApiProvider.deadUrl()).order().subscribe(screen());

        String noNet = BaseApplication.getAppContext().getString(R.string.no_net);
        assertEquals(List.of("loading", "hidden", "-999 " + noNet), shown);
        assertEquals(List.of(""), events);
        RxBus.getInstance().unregister("event_network_error");
    }
}
