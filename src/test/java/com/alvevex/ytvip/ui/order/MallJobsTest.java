package com.alvevex.ytvip.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailVMActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity;
import com.alvevex.ytvip.ui.main.activity.HomeMajorSecKillActivity;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.ui.order.activity.MyOrderActivity;
import com.alvevex.ytvip.ui.order.activity.OrderConfirmActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.activity.PayResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The course mall, coupons, orders, payment and addresses, each job from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class MallJobsTest {

    private static StandInBackend backend;

    /** The Application reads the server's address when each test creates it. */
    @BeforeClass
    public static void serveTheSamples() throws IOException {
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    @AfterClass
    public static void stopServing() {
        backend.stop();
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
    }

    @Before
    public void signIn() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("t1");
        // TEMP until main's manifest registers utilcode's initialiser (issue 14).
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds or two seconds pass. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }


    private static void assertShows(Activity activity, String text) {
        waitFor(() -> shows(activity, text));
        assertTrue(activity.getClass().getSimpleName() + " shows " + text + "; requests " + backend.requests(),
                shows(activity, text));
    }

    private static StandInBackend.Request lastRequest(String method, String path) {
        List<StandInBackend.Request> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            StandInBackend.Request r = requests.get(i);
            if (r.getMethod().equals(method) && r.getPath().equals(path)) return r;
        }
        return null;
    }

    private static Intent nextStarted(Activity activity, Class<?> target) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("started " + target.getSimpleName(), found[0]);
        return found[0];
    }

    /** From the course's buy button: the checked order opens, then Alipay is asked to pay it. */
    private OrderConfirmActivity confirmAndPay() {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        OrderConfirmActivity.start(detail, "c1", new GetCheckOrderRequestBody(), null, "课程详情");
        Intent confirmIntent = nextStarted(detail, OrderConfirmActivity.class);

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, confirmIntent).setup().get();
        assertShows(confirm, "数学全程班");
        confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_pay).performClick();
        waitFor(() -> lastRequest("POST", "/ytky/v2/course/checkout/k1") != null);
        assertNotNull(lastRequest("GET", "/ytky/v2/course/c1/agreement/confirm/"));
        assertTrue(lastRequest("POST", "/ytky/v2/course/checkout/k1").getBody().contains("\"pay_type\":\"0\""));
        return confirm;
    }

    @Test
    public void buyingWithAnUnpaidAnswerOpensTheOrderStillToPay() {
        OrderConfirmActivity confirm = confirmAndPay();
        Intent order = nextStarted(confirm, OrderDetailActivity.class);
        assertEquals("o1", order.getStringExtra("a"));
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        assertShows(detail, "待付款");
        assertShows(detail, "订单编号:     o1");
    }

    @Test
    public void buyingWithAPaidAnswerOpensThePayResult() {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        OrderConfirmActivity confirm = confirmAndPay();
        Intent result = nextStarted(confirm, PayResultActivity.class);
        assertEquals("o1", result.getStringExtra("a"));
    }

    @Test
    public void theUnpaidOrdersTabListsTheOrderAndOpensItsDetail() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        MyOrderActivity.startAction(mine, 1);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                nextStarted(mine, MyOrderActivity.class)).setup().get();
        assertShows(orders, "数学全程班");
        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky/v2/course/myorder")
                && r.getQuery().contains("status=0")));

        ((View) findText(orders.getWindow().getDecorView(), "数学全程班").getParent()).performClick();
        assertEquals("o1", nextStarted(orders, OrderDetailActivity.class).getStringExtra("a"));
    }

    @Test
    public void aCouponTakenInTheCouponCentreShowsTheCoursesItAppliesTo() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        CouponCenterActivity.startAction(mine);
        CouponCenterActivity centre = Robolectric.buildActivity(CouponCenterActivity.class,
                nextStarted(mine, CouponCenterActivity.class)).setup().get();
        assertShows(centre, "满100减20");

        findText(centre.getWindow().getDecorView(), "立即领取").performClick();
        assertShows(centre, "去使用");
        String body = lastRequest("POST", "/ytky/v2/course/coupon_receive/").getBody();
        assertTrue(body, body.contains("\"coupon_id\":\"cp1\"") && body.contains("个人中心领券中心"));

        findText(centre.getWindow().getDecorView(), "去使用").performClick();
        CouponScopeActivity scope = Robolectric.buildActivity(CouponScopeActivity.class,
                nextStarted(centre, CouponScopeActivity.class)).setup().get();
        assertShows(scope, "数学全程班");
        assertNotNull(lastRequest("GET", "/ytky/v1/course/coupon/cp1/scope/product/"));

        centre.findViewById(com.alvevex.ytvip.R.id.tv_enter_my_coupon).performClick();
        MyCouponActivity mine2 = Robolectric.buildActivity(MyCouponActivity.class,
                nextStarted(centre, MyCouponActivity.class)).setup().get();
        assertShows(mine2, "满100减20");
    }

    @Test
    public void confirmingTheDefaultAddressSendsItAndListsTheBooksToPost() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        PostAddressConfirmActivity.start(course, "d1");
        PostAddressConfirmActivity confirm = Robolectric.buildActivity(PostAddressConfirmActivity.class,
                nextStarted(course, PostAddressConfirmActivity.class)).setup().get();
        assertShows(confirm, "确定并领书");

        findText(confirm.getWindow().getDecorView(), "确定并领书").performClick();
        assertShows(confirm, "英语词汇书");
        assertShows(confirm, "我的发书书单（1）");
        String body = lastRequest("POST", "/ytky/v1/course/express-addr-confirm").getBody();
        assertTrue(body, body.contains("\"mycourse_uuid\":\"d1\"") && body.contains("\"uuid\":\"a1\""));
    }

    private static boolean asked(String path, String queryPart) {
        return backend.requests().stream().anyMatch(r -> r.getPath().equals(path) && r.getQuery().contains(queryPart));
    }

    @Test
    public void theCourseListShowsTheCategorysCoursesAndFiltersBySubOption() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CourseListActivity.startAction(home);
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class,
                nextStarted(home, CourseListActivity.class)).setup().get();
        assertShows(list, "数学全程班");
        assertShows(list, "考研数学");
        assertTrue(backend.requests().toString(), asked("/ytky/v2/course/", "nav=s1"));

        ((View) findText(list.getWindow().getDecorView(), "冲刺班").getParent()).performClick();
        waitFor(() -> asked("/ytky/v2/course/", "nav=s2"));
        assertTrue(backend.requests().toString(), asked("/ytky/v2/course/", "nav=s2"));
    }

    @Test
    public void theCourseDetailShowsTheServersCourse() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailVMActivity.start(list, "c1", false, "课程列表页");
        CourseDetailVMActivity detail = Robolectric.buildActivity(CourseDetailVMActivity.class,
                nextStarted(list, CourseDetailVMActivity.class)).setup().get();
        assertShows(detail, "数学全程班");
    }

    @Test
    public void aCourseSentByPostIsNotPaidForWithoutAnAddress() {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        OrderConfirmActivity.start(detail, "c2", new GetCheckOrderRequestBody(), null, "课程详情");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class,
                nextStarted(detail, OrderConfirmActivity.class)).setup().get();
        assertShows(confirm, "数学书课包");
        int toasts = ShadowToast.shownToastCount();

        confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_pay).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(null, lastRequest("POST", "/ytky/v2/course/checkout/k2"));
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void theFlashSaleFloorOpensItsCourses() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MyUtils.redirectTo(home, RedirectBean.generate(64, "5"));
        HomeMajorSecKillActivity secKill = Robolectric.buildActivity(HomeMajorSecKillActivity.class,
                nextStarted(home, HomeMajorSecKillActivity.class)).setup().get();
        assertShows(secKill, "数学秒杀班");
        assertTrue(backend.requests().toString(), asked("/ytky2/v1/index/floor_content/course", "5"));
    }
}
