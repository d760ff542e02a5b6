package com.alvevex.ytvip.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alvevex.common.commonutils.SPUtils;
import com.blankj.utilcode.util.Utils;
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
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity;
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity;
import com.alvevex.ytvip.ui.main.activity.HomeMajorSecKillActivity;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.ui.order.activity.MyOrderActivity;
import com.alvevex.ytvip.ui.order.activity.NewUserRightActivity;
import com.alvevex.ytvip.ui.order.activity.OrderConfirmActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.activity.PayResultActivity;
import com.alvevex.ytvip.ui.order.activity.PieceGroupActivity;
import com.alvevex.ytvip.ui.order.activity.RefundConfirmActivity;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.order.activity.TransferResultAccountActivity;
import com.alvevex.ytvip.ui.order.activity.UpdateTransferAccountActivity;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.backend.StandInBackend;

/** The course mall, coupons, orders, payment and addresses, each job from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class MallJobsTest {

    private static StandInBackend backend;

    /** The Application reads the server's address when each test creates it. */
    @BeforeClass
    public static void serveTheSamples() throws IOException {
        // a copy of the samples, so that a test can serve another answer for a while (JobSteps.errorAnswer)
        backend = com.alvevex.ytvip.ui.JobSteps.backend();
    }

    @AfterClass
    public static void stopServing() {
        backend.stop();
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
    }

    @Before
    public void signIn() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("t1");
        // What utilcode's file provider does when Android starts the app; Robolectric leaves it out here,
        // and without it utilcode first starts on a network thread and fails.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, letting the network threads answer, until the condition holds or the wait's time is up. */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = JobSteps.deadline(); JobSteps.before(end) && !condition.getAsBoolean(); ) {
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

    /** Opens the screen that the caller starts, with the intent the caller gives it. */
    private static <T extends Activity> T startFrom(Consumer<Activity> caller, Class<T> screen) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(from);
        return Robolectric.buildActivity(screen, nextStarted(from, screen)).setup().get();
    }

    /** From the course's buy button: the checked order opens, then the order is paid the first way offered. */
    private OrderConfirmActivity confirmAndPay(String course, String name, String checkoutId, String payType) {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, course,
                new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        assertShows(confirm, name);
        confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_pay).performClick();
        String checkout = "/ytky/v2/course/checkout/" + checkoutId;
        waitFor(() -> lastRequest("POST", checkout) != null);
        assertNotNull(lastRequest("GET", "/ytky/v2/course/" + course + "/agreement/confirm/"));
        assertTrue(lastRequest("POST", checkout).getBody().contains("\"pay_type\":\"" + payType + "\""));
        return confirm;
    }

    @Test
    public void buyingWithAnUnpaidAnswerOpensTheOrderStillToPay() {
        OrderConfirmActivity confirm = confirmAndPay("c1", "数学全程班", "k1", "0");
        Intent order = nextStarted(confirm, OrderDetailActivity.class);
        assertEquals("o1", order.getStringExtra("a"));
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        assertShows(detail, "待付款");
        assertShows(detail, "订单编号:     o1");
        RecyclerView goods = detail.findViewById(com.alvevex.ytvip.R.id.rcv_goods);
        assertTrue(JobSteps.rowsShown(goods) >= 2);
        JobSteps.inSight(findText(goods, "数学全程班"));
        // Its actions stand in the bottom bar, under the title bar and apart from each other.
        int titleBottom = JobSteps.bounds(detail.findViewById(com.alvevex.ytvip.R.id.nl_title)).bottom;
        for (int action : new int[] {com.alvevex.ytvip.R.id.tv_action_cancel, com.alvevex.ytvip.R.id.tv_action_confirm}) {
            assertTrue(JobSteps.bounds(JobSteps.shows(detail, action)).top >= titleBottom);
        }
        JobSteps.noTextsOverlap(detail.getWindow().getDecorView());
        amountsCarryTheirLabels(detail, "应付金额:");
    }

    /** Each amount of the order's price panel stands in its row after its label's word, down to the amount to pay. */
    private static void amountsCarryTheirLabels(OrderDetailActivity detail, String toPay) {
        View panel = (View) detail.findViewById(com.alvevex.ytvip.R.id.tv_cur_price).getParent().getParent();
        assertTrue(findText(panel, toPay) != null);
        List<TextView> amounts = new java.util.ArrayList<>();
        JobSteps.textWhere(panel, t -> {
            if (t.isShown() && t.getText().toString().matches("-?¥ .*")) amounts.add(t);
            return false;
        });
        assertTrue(amounts.size() >= 5);
        for (TextView amount : amounts) {
            TextView label = JobSteps.textWhere((View) amount.getParent(), t -> t != amount && t.isShown() && t.getText().toString().matches("[^¥]+"));
            assertTrue(amount.getText() + " has a label", label != null);
            assertTrue(label.getText() + " stands before " + amount.getText(), label.getRight() <= amount.getLeft()
                    && label.getTop() < amount.getBottom() && amount.getTop() < label.getBottom());
        }
    }

    /** A joint order whose answer names its courses but no joint discount opens with its agreement and no joint tip. */
    @Test
    public void aJointOrderAnsweredWithoutADiscountOpens() {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, "c9",
                new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        assertShows(confirm, "政治全程班购课协议");
        assertEquals(View.GONE, confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_join_info_tips).getVisibility());
    }

    /** A listener on a joint offer's course rows hears the row the user taps. */
    @Test
    public void aTappedJointCourseRowReachesItsListener() {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, "c20",
                new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        RecyclerView joint = confirm.findViewById(com.alvevex.ytvip.R.id.joint_recycler);
        waitFor(() -> joint.getChildCount() > 0);
        // the offer's group opens to its courses
        JobSteps.tap(joint.getChildAt(0));
        waitFor(() -> findText(joint, "英语冲刺班") != null);
        String[] tapped = new String[1];
        ((com.alvevex.ytvip.ui.order.adapter.ConfirmOrderJointAdapter) joint.getAdapter()).setOnItemClickListener((view, node) -> tapped[0] = node.getName());
        JobSteps.tap(JobSteps.rowOf(findText(joint, "英语冲刺班")));
        assertEquals("英语冲刺班", tapped[0]);
    }

    @Test
    public void buyingWithAPaidAnswerOpensThePayResult() {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        OrderConfirmActivity confirm = confirmAndPay("c1", "数学全程班", "k1", "0");
        Intent result = nextStarted(confirm, PayResultActivity.class);
        assertEquals("o1", result.getStringExtra("a"));
    }

    @Test
    public void aNewUserRightChosenForTheOrderIsSentToTheCheckout() {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, "c5", new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        assertShows(confirm, "数学畅学班");
        assertShows(confirm, "微信支付");
        assertTrue(JobSteps.rowsShown(confirm.findViewById(com.alvevex.ytvip.R.id.rv_payment_info)) >= 2);
        // Each pay choice stands its icon, name and tick on one line; the course row its validity and hours;
        // the bottom bar its price beside 去支付.
        View pay = JobSteps.inSight(JobSteps.rowOf(findText(confirm.findViewById(com.alvevex.ytvip.R.id.rv_payment_info), "微信支付")));
        assertTrue(JobSteps.bounds(pay.findViewById(com.alvevex.ytvip.R.id.ic_pay)).right <= JobSteps.bounds(pay.findViewById(com.alvevex.ytvip.R.id.tv_name)).left);
        assertTrue(JobSteps.bounds(pay.findViewById(com.alvevex.ytvip.R.id.tv_name)).right <= JobSteps.bounds(JobSteps.shows(pay.findViewById(com.alvevex.ytvip.R.id.iv_check))).left);
        View course = confirm.findViewById(com.alvevex.ytvip.R.id.widget_course_info);
        assertTrue(JobSteps.bounds(course.findViewById(com.alvevex.ytvip.R.id.tv_time)).right <= JobSteps.bounds(course.findViewById(com.alvevex.ytvip.R.id.tv_course_time)).left);
        assertTrue(JobSteps.bounds(confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_price)).right
                <= JobSteps.bounds(JobSteps.shows(confirm, com.alvevex.ytvip.R.id.tv_bottom_info_pay)).left);
        JobSteps.noTextsOverlap(confirm.getWindow().getDecorView());
        confirm.findViewById(com.alvevex.ytvip.R.id.ll_new).performClick();
        Intent rights = nextStarted(confirm, NewUserRightActivity.class);
        NewUserRightActivity right = Robolectric.buildActivity(NewUserRightActivity.class, rights).setup().get();
        assertShows(right, "新用户权益");
        ((View) findText(right.getWindow().getDecorView(), "畅学卡").getParent().getParent()).performClick();
        right.findViewById(com.alvevex.ytvip.R.id.tv_confirm).performClick();
        shadowOf(confirm).receiveResult(rights, shadowOf(right).getResultCode(), shadowOf(right).getResultIntent());
        assertShows(confirm, "畅学卡");
        waitFor(() -> lastRequest("POST", "/ytky/v1/course/checkout/select-chang-xue") != null);
        String body = lastRequest("POST", "/ytky/v1/course/checkout/select-chang-xue").getBody();
        assertTrue(body, body.contains("\"checkout_id\":\"k5\"") && body.contains("\"chang_xue_sku_number\":\"cx1\""));
    }

    @Test
    public void theUnpaidOrdersTabListsTheOrderAndOpensItsDetail() {
        MyOrderActivity orders = startFrom(mine -> MyOrderActivity.startAction(mine, 1), MyOrderActivity.class);
        assertShows(orders, "数学全程班");
        assertShows(orders, "英语全程班");
        assertTrue(JobSteps.rowsShown(listOf(findText(orders.getWindow().getDecorView(), "数学全程班"))) >= 2);
        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.getPath().equals("/ytky/v2/course/myorder")
                && r.getQuery().contains("status=0")));

        ((View) findText(orders.getWindow().getDecorView(), "英语全程班").getParent()).performClick();
        Intent order = nextStarted(orders, OrderDetailActivity.class);
        assertEquals("o2", order.getStringExtra("a"));

        // The order's two courses stand as sub-orders, each row with its course and its price.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        assertShows(detail, "英语真题班");
        RecyclerView subOrders = listOf(findText(detail.findViewById(com.alvevex.ytvip.R.id.widget_sub_order), "英语真题班"));
        assertTrue(JobSteps.rowsShown(subOrders) >= 2);
        View row = JobSteps.rowOf(findText(subOrders, "英语真题班"));
        JobSteps.inSight(findText(row, "英语真题班"));
        JobSteps.shows(findText(row, "100"));
    }

    /** An unpaid order's 取消订单 asks for the reason; the popup's 确定 sends the chosen one. */
    @Test
    public void cancellingAnUnpaidOrderSendsTheChosenReason() {
        OrderDetailActivity detail = startFrom(orders -> OrderDetailActivity.startAction(orders, "o2"), OrderDetailActivity.class);
        assertShows(detail, "英语真题班");
        JobSteps.tap(detail.findViewById(com.alvevex.ytvip.R.id.tv_action_cancel));
        android.widget.PopupWindow popup = popupShowing("不想买了");
        JobSteps.shows(findText(popup.getContentView(), "不想买了")).performClick();
        TextView confirm = popup.getContentView().findViewById(com.alvevex.ytvip.R.id.tv_confirm);
        assertEquals("确定", JobSteps.shows(confirm).getText().toString());
        JobSteps.tap(confirm);
        waitFor(() -> lastRequest("PUT", "/ytky/v2/course/myorder/o2") != null);
        assertEquals("cancel_reason=r1", lastRequest("PUT", "/ytky/v2/course/myorder/o2").getBody());
    }

    /** A first instalment asks to agree to the instalment terms; declined there, its pay button does not go on. */
    @Test
    public void aFirstInstalmentWhoseTermsAreDeclinedIsNotPaid() {
        OrderDetailActivity detail = startFrom(orders -> OrderDetailActivity.startAction(orders, "o5"), OrderDetailActivity.class);
        assertShows(detail, "支付第1笔");
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        JobSteps.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.alvevex.ytvip.R.id.tv_dialog_message_cancel));
        JobSteps.tap(detail.findViewById(com.alvevex.ytvip.R.id.tv_action_confirm));
        waitFor(() -> JobSteps.toastShown("请先同意协议") || ShadowToast.showedToast("请先同意协议"));
        assertTrue(JobSteps.toastShown("请先同意协议") || ShadowToast.showedToast("请先同意协议"));
        assertEquals(null, lastRequest("GET", "/ytky/v1/course/order/get-order-pay-options"));
    }

    @Test
    public void theCompletedOrdersTabOpensThePaidOrderWithItsAmounts() {
        MyOrderActivity orders = startFrom(mine -> MyOrderActivity.startAction(mine, 3), MyOrderActivity.class);
        assertShows(orders, "政治全程班");
        ((View) findText(orders.getWindow().getDecorView(), "政治全程班").getParent()).performClick();
        OrderDetailActivity detail = JobSteps.build(OrderDetailActivity.class, nextStarted(orders, OrderDetailActivity.class));
        assertShows(detail, "已完成");
        amountsCarryTheirLabels(detail, "实付金额");
    }

    /** A listener on a joint order's course rows hears the row the user taps. */
    @Test
    public void aTappedJointOrderCourseRowReachesItsListener() {
        OrderDetailActivity detail = startFrom(orders -> OrderDetailActivity.startAction(orders, "o6"), OrderDetailActivity.class);
        RecyclerView joint = detail.findViewById(com.alvevex.ytvip.R.id.recy_joint);
        waitFor(() -> joint.getChildCount() > 0);
        // the order's group opens to its courses
        JobSteps.tap(joint.getChildAt(0));
        waitFor(() -> findText(joint, "英语冲刺班") != null);
        String[] tapped = new String[1];
        ((com.alvevex.ytvip.ui.order.adapter.OrderDetailJointAdapter) joint.getAdapter()).setOnItemClickListener((view, node) -> tapped[0] = node.getName());
        JobSteps.tap(JobSteps.rowOf(findText(joint, "英语冲刺班")));
        assertEquals("英语冲刺班", tapped[0]);
    }

    /** A paid deposit's detail shows it done, with the days left to use it; its 去使用 opens my coupons. */
    @Test
    public void aCompletedDepositOrderShowsItsStatusAndTheDaysToUseIt() {
        OrderDetailActivity detail = startFrom(orders -> OrderDetailActivity.startAction(orders, "o4"), OrderDetailActivity.class);
        assertShows(detail, "已完成");
        JobSteps.shows(findText(detail.getWindow().getDecorView(), "已完成"));
        JobSteps.shows(findText(detail.getWindow().getDecorView(), "请在付款后7日内使用优惠券，逾期将自动退费"));
        JobSteps.noTextsOverlap(detail.getWindow().getDecorView());
        TextView use = JobSteps.shows(detail.findViewById(com.alvevex.ytvip.R.id.tv_action_confirm));
        assertEquals("去使用", use.getText().toString());
        JobSteps.tap(use);
        assertNotNull(nextStarted(detail, MyCouponActivity.class));
    }

    /** The course detail's 联报优惠 lists the courses to join; the one picked is sent, and its order opens. */
    @Test
    public void theCourseDetailsJointOfferOrdersTheCoursePicked() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c7", false, "课程列表页"), CourseDetailVMActivity.class);
        View footer = detail.findViewById(com.alvevex.ytvip.R.id.widget_course_footer);
        waitFor(() -> findText(footer, "联报优惠") != null);
        JobSteps.noTextsOverlap(footer);
        JobSteps.tap(JobSteps.shows(detail, com.alvevex.ytvip.R.id.action_buy_joint));
        Activity joint = JobSteps.build(com.alvevex.ytvip.ui.course.activity.JointDiscountActivity.class,
                nextStarted(detail, com.alvevex.ytvip.ui.course.activity.JointDiscountActivity.class));
        assertShows(joint, "英语冲刺班");
        RecyclerView courses = joint.findViewById(com.alvevex.ytvip.R.id.rcv_content);
        assertTrue(JobSteps.rowsShown(courses) >= 3);
        View picked = JobSteps.rowOf(findText(courses, "英语冲刺班"));
        JobSteps.shows(findText(picked, "¥199"));
        JobSteps.noTextsOverlap(courses);
        JobSteps.tap(picked);
        JobSteps.tap(joint, com.alvevex.ytvip.R.id.tv_confirm);
        waitFor(() -> lastRequest("GET", "/ytky/v1/course/join/j7/dest_course/") != null);
        assertEquals("comb=jc2", lastRequest("GET", "/ytky/v1/course/join/j7/dest_course/").getQuery());
        assertEquals("c8", nextStarted(joint, OrderConfirmActivity.class).getStringExtra("ext_course_id"));
        String sent = lastRequest("POST", "/ytky/v2/course/c8/checkout").getBody();
        assertTrue(sent, sent.contains("\"activity_uuid\":\"jn7\"") && sent.contains("\"is_join\":true"));
    }

    /**
     * The order's joint offer: after each pick the order is checked again and its groups shown anew; the courses
     * sent with the next pick are those shown picked (here the math course, no longer offered, drops out).
     */
    @Test
    public void theJointCoursesSentAreTheOnesShownPicked() {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, "c19", new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        assertShows(confirm, "政治强化班");
        RecyclerView groups = confirm.findViewById(com.alvevex.ytvip.R.id.super_match_view).findViewById(com.alvevex.ytvip.R.id.recyclerView);
        for (String course : new String[] {"政治强化班", "数学强化班", "英语强化班"}) {
            RecyclerView.Adapter<?> shown = groups.getAdapter();
            JobSteps.tap(JobSteps.inSight(JobSteps.rowOf(findText(groups, course))));
            // the groups are shown anew from the order checked again
            waitFor(() -> groups.getAdapter() != shown);
        }
        assertEquals("comb=c19%2Cp1%2Ce1", lastRequest("GET", "/ytky/v1/course/join/jn19/dest_course/").getQuery());
    }

    @Test
    public void aCouponTakenInTheCouponCentreShowsTheCoursesItAppliesTo() {
        CouponCenterActivity centre = startFrom(mine -> CouponCenterActivity.startAction(mine), CouponCenterActivity.class);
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
        PostAddressConfirmActivity confirm = startFrom(course -> PostAddressConfirmActivity.start(course, "d1"), PostAddressConfirmActivity.class);
        assertShows(confirm, "确定并领书");
        readableOnItsFill(confirm.findViewById(com.alvevex.ytvip.R.id.rtv_action));
        assertShows(confirm, "张三 13800000000");
        assertShows(confirm, "北京市北京市海淀区中关村1号");
        // The course's subject shows with its change button, which lists the course with its choices.
        assertShows(confirm, "考研数学全程班");
        JobSteps.tap(findText(confirm.getWindow().getDecorView(), "更换科目"));
        android.widget.PopupWindow subjects = popupShowing("数学二");
        JobSteps.inSight(JobSteps.textWhere(subjects.getContentView(), t -> "考研数学全程班".contentEquals(t.getText())));
        JobSteps.textsLieOnCard(subjects.getContentView());
        subjects.dismiss();

        findText(confirm.getWindow().getDecorView(), "确定并领书").performClick();
        assertShows(confirm, "英语词汇书");
        assertShows(confirm, "我的发书书单（1）");
        assertEquals("确定", readableOnItsFill(confirm.findViewById(com.alvevex.ytvip.R.id.rtv_action)).getText().toString());
        String body = lastRequest("POST", "/ytky/v1/course/express-addr-confirm").getBody();
        assertTrue(body, body.contains("\"mycourse_uuid\":\"d1\"") && body.contains("\"uuid\":\"a1\""));
    }

    /** A course whose subject is not chosen yet (no choice is current): its change button lists the choices. */
    @Test
    public void aCourseWithNoCurrentSubjectListsItsChoices() {
        PostAddressConfirmActivity confirm = startFrom(course -> PostAddressConfirmActivity.start(course, "d5"), PostAddressConfirmActivity.class);
        assertShows(confirm, "考研数学全程班");
        JobSteps.tap(findText(confirm.getWindow().getDecorView(), "更换科目"));
        View choices = popupShowing("数学二").getContentView();
        JobSteps.inSight(JobSteps.textWhere(choices, t -> "数学一".contentEquals(t.getText())));
        assertTrue("the tip names a null subject", findText(choices, "null") == null);
    }

    /** The text shows and reads on the fill it stands on (its own or its container's). */
    private static TextView readableOnItsFill(TextView text) {
        double contrast = JobSteps.contrast(JobSteps.shows(text).getCurrentTextColor(), JobSteps.fillBehind(text));
        assertTrue(text.getText() + " contrast " + contrast, contrast >= 3);
        return text;
    }

    private static RecyclerView listOf(View inRow) {
        return (RecyclerView) JobSteps.rowOf(inRow).getParent();
    }

    @Test
    public void theAddressBookListsTheSavedAddresses() {
        Activity book = startFrom(mine -> com.alvevex.ytvip.ui.mine.activity.AddressListActivity.goAddressListActivity(mine, true, 1),
                com.alvevex.ytvip.ui.mine.activity.AddressListActivity.class);
        assertShows(book, "张三    13****0000");
        assertTrue(JobSteps.onScreen(book.findViewById(com.alvevex.ytvip.R.id.recyclerView)));
        assertTrue(JobSteps.onScreen(findText(book.getWindow().getDecorView(), "新增收货地址")));
    }

    private static boolean asked(String path, String queryPart) {
        return backend.requests().stream().anyMatch(r -> r.getPath().equals(path) && r.getQuery().contains(queryPart));
    }

    @Test
    public void theCourseListShowsTheCategorysCoursesAndFiltersBySubOption() {
        CourseListActivity list = startFrom(home -> CourseListActivity.startAction(home), CourseListActivity.class);
        assertShows(list, "数学全程班");
        assertShows(list, "考研数学");
        readableOnItsFill(findText(list.findViewById(com.alvevex.ytvip.R.id.tabs), "考研数学"));
        assertTrue(backend.requests().toString(), asked("/ytky/v2/course/", "nav=s1"));
        // the first category, open from the start, has its consult entry float over the list
        View consult = list.findViewById(com.alvevex.ytvip.R.id.iv_floating);
        waitFor(consult::isShown);
        assertTrue("consult entry shows", consult.isShown());

        ((View) findText(list.getWindow().getDecorView(), "冲刺班").getParent()).performClick();
        waitFor(() -> asked("/ytky/v2/course/", "nav=s2"));
        assertTrue(backend.requests().toString(), asked("/ytky/v2/course/", "nav=s2"));
        // No course on this option: the page's message stands over the list in the page's colour, so one message shows.
        assertShows(list, "抱歉，没找到符合条件的课程喔~");
        View noData = (View) findText(list.getWindow().getDecorView(), "抱歉，没找到符合条件的课程喔~").getParent();
        assertTrue(noData.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) noData.getBackground()).getAlpha() == 255);
        View courses = ((View) noData.getParent()).findViewById(com.alvevex.ytvip.R.id.rcv_content);
        waitFor(() -> JobSteps.bounds(noData).contains(JobSteps.bounds(courses)));
        assertTrue(JobSteps.bounds(noData) + " over " + JobSteps.bounds(courses), JobSteps.bounds(noData).contains(JobSteps.bounds(courses)));
    }

    @Test
    public void pullingUpTheCourseListAppendsTheNextPage() {
        CourseListActivity list = startFrom(home -> CourseListActivity.startAction(home), CourseListActivity.class);
        assertShows(list, "数学全程班");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // the first refresh settles before a new pull starts
        View refresh = find(list.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        pullUp(refresh);
        waitFor(() -> asked("/ytky/v2/course/", "nav=s1&ordering=-order&page=2"));
        androidx.recyclerview.widget.RecyclerView courses = (androidx.recyclerview.widget.RecyclerView) find(refresh, androidx.recyclerview.widget.RecyclerView.class);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        courses.scrollToPosition(1);
        assertShows(list, "数学冲刺营");
        assertTrue(backend.requests().toString(), asked("/ytky/v2/course/", "nav=s1&ordering=-order&page=2"));

        // The second page says there is no next one: pulling up again asks for nothing.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        int sent = backend.requests().size();
        pullUp(refresh);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(backend.requests().toString(), sent, backend.requests().size());
    }

    /** A tap on the option and the sub-option already chosen reloads nothing, so a pull-up still appends the next page. */
    @Test
    public void pullingUpAfterTappingTheChosenOptionsAppendsTheNextPage() {
        CourseListActivity list = startFrom(home -> CourseListActivity.startAction(home), CourseListActivity.class);
        assertShows(list, "数学全程班");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ((View) findText(list.findViewById(com.alvevex.ytvip.R.id.rcv_menu), "数学一").getParent()).performClick();
        ((View) findText(list.findViewById(com.alvevex.ytvip.R.id.rcv_submenu), "全程班").getParent()).performClick();
        View refresh = find(list.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        pullUp(refresh);
        RecyclerView courses = list.findViewById(com.alvevex.ytvip.R.id.rcv_content);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals(backend.requests().toString(), 2, courses.getAdapter().getItemCount());
    }

    private static void pullUp(View refresh) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] move : new int[][] {{0, 300}, {2, 250}, {2, 100}, {1, 100}}) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
        }
    }

    @Test
    public void theExperienceCoursesShowTheClassifiesAndTheirCourses() {
        android.app.Activity list = startFrom(home -> com.alvevex.ytvip.ui.main.activity.ExperienceListNewActivity.start(home, ""),
                com.alvevex.ytvip.ui.main.activity.ExperienceListNewActivity.class);
        assertShows(list, "数学");
        assertShows(list, "数学体验课");
        assertTrue(backend.requests().toString(), asked("/ytky/v1/course/aggregation/more/list/", "nav=2&public_classify=&page=1"));
    }

    @Test
    public void anExperienceLessonShowsItsIntroAndTeachers() {
        android.app.Activity lesson = startFrom(list -> com.alvevex.ytvip.ui.course.activity.ExpVideoActivity.Companion.start(list, "x1", "cs1", null),
                com.alvevex.ytvip.ui.course.activity.ExpVideoActivity.class);
        assertShows(lesson, "极限入门试听");
        assertShows(lesson, "王老师");
        assertShows(lesson, "第一节 极限的定义");
        assertTrue(backend.requests().toString(), asked("/ytky/v1/course/trial/class/info", "id=x1"));
        // a tap on the video brings the player's bars and its back, which lie apart from the texts
        ((com.alvevex.ytvip.widget.newplayer.TorlevoPlayerMediaControllerNew) lesson.findViewById(com.alvevex.ytvip.R.id.control_view)).show();
        shadowOf(Looper.getMainLooper()).idle();
        JobSteps.shows(lesson.findViewById(com.alvevex.ytvip.R.id.top_controller).findViewById(com.alvevex.ytvip.R.id.tv_back));
        JobSteps.noTextsOverlap(lesson.getWindow().getDecorView());
    }

    @Test
    public void theOpenCoursesOpenOnTheChosenClassifyAndListItsCourses() {
        android.app.Activity open = startFrom(home -> com.alvevex.ytvip.ui.course.activity.OpenCourseActivity.startAction(home,
                com.alvevex.ytvip.ui.course.activity.OpenCourseActivity.Params.createNormal("推荐").setSelectClassify("pc1")),
                com.alvevex.ytvip.ui.course.activity.OpenCourseActivity.class);
        assertShows(open, "数学");
        assertShows(open, "2026考研英语全程班");
        assertTrue(backend.requests().toString(), asked("/ytky/v2.8.1/course/", "public_classify=pc1"));
    }

    @Test
    public void theTeachersLivesShowTheRecentAndSeriesTabs() {
        android.app.Activity live = startFrom(home -> com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity.startAction(home, 2026, 0, null, "推荐"),
                com.alvevex.ytvip.ui.course.activity.TeacherLiveActivity.class);
        assertShows(live, "近期直播");
        assertShows(live, "系列直播");
        assertTrue(backend.requests().toString(), asked("/ytky/v4/living/famous_master_living/", "year=2026"));
    }

    @Test
    public void theCourseDetailShowsTheServersCourse() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "数学全程班");
        assertShows(detail, "全程答疑");
        // The banner's page shows the course's cover, fetched from the server and cropped to fill the page.
        android.widget.ImageView banner = (android.widget.ImageView) find(detail.findViewById(com.alvevex.ytvip.R.id.banner_header), android.widget.ImageView.class);
        waitFor(() -> JobSteps.onScreen(banner) && banner.getDrawable() != null && banner.getDrawable().getIntrinsicWidth() == banner.getWidth());
        assertEquals(banner.getWidth(), JobSteps.shows(banner).getDrawable().getIntrinsicWidth());
        assertNotNull(lastRequest("GET", "/img/banner.png"));
        assertTrue(JobSteps.rowsShown(listOf(findText(detail.getWindow().getDecorView(), "名师直播"))) >= 2);

        // A tied sale chosen: the server reckons the price of both, and the footer shows it with the buy button.
        assertShows(detail, "数学押题班");
        assertShows(detail, "基础到冲刺全程陪学");
        // The page above the footer: its title bar, header and tied sale.
        JobSteps.noTextsOverlap((View) detail.findViewById(com.alvevex.ytvip.R.id.cl_parent).getParent());
        TextView nullText = findText(detail.getWindow().getDecorView(), "null");
        assertTrue(nullText == null || !JobSteps.onScreen(nullText));
        RecyclerView tied = listOf(findText(detail.getWindow().getDecorView(), "数学真题班"));
        assertTrue(JobSteps.rowsShown(tied) >= 2);
        JobSteps.rowOf(findText(tied, "数学真题班")).findViewById(com.alvevex.ytvip.R.id.cb_course_match).performClick();
        String price = "/ytky/v1/course/tied_sale/calculate_price/";
        waitFor(() -> lastRequest("POST", price) != null);
        String body = lastRequest("POST", price).getBody();
        assertTrue(body, body.contains("\"bundle_id\":\"b1\"") && body.contains("\"tied_sku_numbers\":[\"s2\"]")
                && body.contains("\"primary_sku_number\":\"c1\""));
        View footer = detail.findViewById(com.alvevex.ytvip.R.id.widget_course_footer);
        waitFor(() -> findText(footer, "258") != null);
        assertTrue(JobSteps.onScreen(findText(footer, "258")));
        JobSteps.shows(findText(footer, "立即购买"));
        assertShows(detail, "课程表");
        assertShows(detail, "主讲介绍");
        ((View) findText(detail.getWindow().getDecorView(), "课程表").getParent()).performClick();
        assertShows(detail, "第一章 极限");
        ((View) findText(detail.getWindow().getDecorView(), "导学试听").getParent()).performClick();
        waitFor(() -> lastRequest("GET", "/ytky/v2/course/videos/v1") != null);
        assertNotNull(lastRequest("GET", "/ytky/v2/course/videos/v1"));
        ((View) findText(detail.getWindow().getDecorView(), "主讲介绍").getParent()).performClick();
        assertShows(detail, "王老师");
    }

    /** Back on the course detail asks first: the popup's 退出 leaves the page. */
    @Test
    public void leavingTheCourseDetailAsksFirstAndItsExitLeaves() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "数学全程班");
        detail.onBackPressed();
        android.widget.PopupWindow popup = popupShowing("我再想想");
        // pop_tp 1 offers no coupon: no countdown shows on its card
        assertTrue("a countdown shows", !popup.getContentView().findViewById(com.alvevex.ytvip.R.id.ct_timer).isShown());
        JobSteps.textsLieOnCard(popup.getContentView());
        JobSteps.noTextsOverlap(popup.getContentView());
        TextView leave = popup.getContentView().findViewById(com.alvevex.ytvip.R.id.tv_cancel);
        assertEquals("退出", JobSteps.shows(leave).getText().toString());
        JobSteps.tap(leave);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theCourseDetailsConsultIconOpensTheConsultLink() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", false, "课程列表页"), CourseDetailVMActivity.class);
        View[] icon = new View[1];
        waitFor(() -> (icon[0] = find(detail.getWindow().getDecorView(), com.alvevex.ytvip.widget.DraggableImageView.class)) != null);
        icon[0].performClick();
        String url = nextStarted(detail, com.alvevex.ytvip.ui.main.activity.WebViewActivity.class).getStringExtra("url");
        assertTrue(url, url.startsWith("https://kf.example/chat?sText=") && url.contains("\"original_data\":\"c1\""));
    }

    /** A quick drag of the consult icon moves it and opens no consult. */
    @Test
    public void draggingTheConsultIconOpensNoConsult() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", false, "课程列表页"), CourseDetailVMActivity.class);
        View[] icon = new View[1];
        waitFor(() -> (icon[0] = find(detail.getWindow().getDecorView(), com.alvevex.ytvip.widget.DraggableImageView.class)) != null);
        for (int[] step : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 150}, {android.view.MotionEvent.ACTION_UP, 150}}) {
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, step[0], 200, 200 + step[1], 0);
            icon[0].dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNotEquals("the consult opened", com.alvevex.ytvip.ui.main.activity.WebViewActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Scrolled down, a finger on 回到顶部 brings the header back, and the consult icon nearby takes none of it. */
    @Test
    public void aTapOnBackToTopBringsTheCourseHeaderBack() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "数学全程班");
        waitFor(() -> find(detail.getWindow().getDecorView(), com.alvevex.ytvip.widget.DraggableImageView.class) != null);
        com.google.android.material.appbar.AppBarLayout appbar = detail.findViewById(com.alvevex.ytvip.R.id.appbar);
        appbar.setExpanded(false, false);
        View top = detail.findViewById(com.alvevex.ytvip.R.id.iv_scroll_top);
        waitFor(() -> appbar.getTop() == -appbar.getTotalScrollRange() && JobSteps.onScreen(top));
        JobSteps.touch(JobSteps.shows(top));
        waitFor(() -> appbar.getTop() == 0);
        assertEquals(0, appbar.getTop());
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNotEquals("the consult opened", com.alvevex.ytvip.ui.main.activity.WebViewActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theCourseDetailsCouponPopupListsTheCouponsHeld() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c3", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "满300减80");
        assertTrue(JobSteps.rowsShown(listOf(findText(detail.getWindow().getDecorView(), "满100减20"))) >= 2);
        View footer = detail.findViewById(com.alvevex.ytvip.R.id.widget_course_footer);
        waitFor(() -> findText(footer, "领券购买") != null);
        JobSteps.shows(findText(footer, "领券购买"));
        JobSteps.shows(findText(footer, "99"));
        findText(detail.getWindow().getDecorView(), "查看全部").performClick();
        android.widget.PopupWindow popup = popupShowing("满100减20");
        assertTrue(popup.isShowing());
        View close = popup.getContentView().findViewById(com.alvevex.ytvip.R.id.iv_close);
        assertTrue("the close icon carries art", close instanceof android.widget.ImageView && ((android.widget.ImageView) close).getDrawable() != null);
        JobSteps.tap(close);
        assertTrue(!popup.isShowing());
    }

    @Test
    public void theCourseHeadersOneCouponIsClaimedFromItsClaimButton() throws IOException {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c6", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "满150减30");
        View decor = detail.getWindow().getDecorView();
        TextView claim = JobSteps.textWhere(decor, t -> "领取".contentEquals(t.getText()) && t.isShown());
        JobSteps.noTextsOverlap((View) JobSteps.inSight(claim).getParent());
        // the claimed coupon comes back held: its 去使用 stands on its own fill, readable on the header
        try (java.io.Closeable claimed = JobSteps.errorAnswer("GET/ytky/v2/course/c6.json")) {
            JobSteps.tap(claim);
            waitFor(() -> JobSteps.textWhere(decor, t -> "去使用".contentEquals(t.getText()) && t.isShown()) != null);
        }
        String body = lastRequest("POST", "/ytky/v2/course/coupon_receive/").getBody();
        assertTrue(body, body.contains("\"coupon_id\":\"cp4\"") && body.contains("课程详情页领券入口"));
        TextView use = readableOnItsFill(JobSteps.textWhere(decor, t -> "去使用".contentEquals(t.getText()) && t.isShown()));
        assertNotEquals("去使用 has a fill of its own", JobSteps.fillBehind((View) use.getParent()), JobSteps.fillBehind(use));
    }

    @Test
    public void theCourseDetailsGroupBannerOpensTheQqGroupWhoseButtonJoinsIt() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c6", false, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "加入英语学习群");
        JobSteps.tap((View) JobSteps.inSight(findText(detail.getWindow().getDecorView(), "加入英语学习群")).getParent());
        android.widget.PopupWindow popup = popupShowing("QQ群号码：123456");
        JobSteps.textsLieOnCard(popup.getContentView());
        // with QQ on the phone, the join button opens QQ on the group's key
        android.content.pm.PackageInfo qqApp = new android.content.pm.PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        qqApp.applicationInfo = new android.content.pm.ApplicationInfo();
        qqApp.applicationInfo.packageName = qqApp.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qqApp);
        TextView join = popup.getContentView().findViewById(com.alvevex.ytvip.R.id.tv_action);
        assertEquals("加入QQ群", JobSteps.shows(join).getText().toString());
        JobSteps.tap(join);
        Intent qq = shadowOf(detail).getNextStartedActivity();
        while (qq != null && qq.getData() == null) qq = shadowOf(detail).getNextStartedActivity();
        assertNotNull("QQ opened", qq);
        assertTrue(qq.getDataString(), qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?") && qq.getDataString().endsWith("%26k%3Dk1"));
    }

    @Test
    public void theCourseDetailOpenedAtItsAuditionsPinsItsTabsBelowTheTitleBar() {
        CourseDetailVMActivity detail = startFrom(list -> CourseDetailVMActivity.start(list, "c1", true, "课程列表页"), CourseDetailVMActivity.class);
        assertShows(detail, "第一章 极限");
        com.google.android.material.appbar.AppBarLayout appbar = detail.findViewById(com.alvevex.ytvip.R.id.appbar);
        waitFor(() -> appbar.getTotalScrollRange() > 0 && appbar.getTop() == -appbar.getTotalScrollRange());
        View tabs = JobSteps.shows(appbar.getChildAt(appbar.getChildCount() - 1));
        assertTrue(JobSteps.bounds(tabs).top >= JobSteps.bounds(detail.findViewById(com.alvevex.ytvip.R.id.title_bar_wrapper)).bottom);
        JobSteps.shows(findText(tabs, "课程表"));
    }

    /** The banner's volume observers that the screen has registered and not unregistered. */
    private static List<android.database.ContentObserver> volumeObservers(Activity screen) {
        List<android.database.ContentObserver> observers = new java.util.ArrayList<>(
                shadowOf(screen.getContentResolver()).getContentObservers(android.provider.Settings.System.CONTENT_URI));
        observers.removeIf(o -> !(o instanceof com.alvevex.ytvip.widget.VolumeObserver));
        return observers;
    }

    /**
     * A course whose banner shows its video and a picture: the looping banner binds the video page twice, each with
     * its volume observer. Back on the page the detail loads again and the pages are bound anew, each page still with
     * one observer; leaving the page leaves none registered.
     */
    @Test
    public void theCourseBannersVolumeObserversAreAllStoppedOnLeaving() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailVMActivity.start(list, "c21", false, "课程列表页");
        org.robolectric.android.controller.ActivityController<CourseDetailVMActivity> page =
                Robolectric.buildActivity(CourseDetailVMActivity.class, nextStarted(list, CourseDetailVMActivity.class)).setup();
        CourseDetailVMActivity detail = page.get();
        waitFor(() -> volumeObservers(detail).size() == 2);
        List<android.database.ContentObserver> before = volumeObservers(detail);
        assertEquals(2, before.size());

        // the user comes back from another screen: the detail is fetched again and the pages bound anew
        page.pause().stop().restart().start().resume();
        waitFor(() -> volumeObservers(detail).stream().anyMatch(o -> !before.contains(o)));
        assertTrue("the pages bound anew", volumeObservers(detail).stream().anyMatch(o -> !before.contains(o)));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(2, volumeObservers(detail).size());

        page.pause().stop().destroy();
        assertEquals(0, volumeObservers(detail).size());
    }

    /** The deposit page, opened from a web page, with the course's video in its banner: leaving it leaves no volume observer registered. */
    @Test
    public void leavingTheDepositDetailLeavesNoVolumeObserverRegistered() {
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        com.alvevex.ytvip.ui.course.activity.DepositDetailVmActivity.newIntent(web, "c21");
        org.robolectric.android.controller.ActivityController<com.alvevex.ytvip.ui.course.activity.DepositDetailVmActivity> page =
                Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.DepositDetailVmActivity.class,
                        nextStarted(web, com.alvevex.ytvip.ui.course.activity.DepositDetailVmActivity.class)).setup();
        waitFor(() -> !volumeObservers(page.get()).isEmpty());
        assertTrue("the banner's video page bound", !volumeObservers(page.get()).isEmpty());
        page.pause().stop().destroy();
        assertEquals(0, volumeObservers(page.get()).size());
    }

    private static android.widget.PopupWindow popupShowing(String text) {
        android.widget.PopupWindow[] found = new android.widget.PopupWindow[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && findText(found[0].getContentView(), text) != null);
        assertNotNull("a popup shows " + text, found[0] == null ? null : findText(found[0].getContentView(), text));
        return found[0];
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCourseSentByPostIsNotPaidForWithoutAnAddress() {
        OrderConfirmActivity confirm = startFrom(detail -> OrderConfirmActivity.start(detail, "c2", new GetCheckOrderRequestBody(), null, "课程详情"), OrderConfirmActivity.class);
        assertShows(confirm, "数学书课包");
        int toasts = ShadowToast.shownToastCount();

        confirm.findViewById(com.alvevex.ytvip.R.id.tv_bottom_info_pay).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNotNull(findText(ShadowToast.getLatestToast().getView(), "请先填写收货地址"));
        assertEquals(null, lastRequest("POST", "/ytky/v2/course/checkout/k2"));
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());

        // The address row asks for one, and opens the new-address form, whose fields show.
        JobSteps.tap((View) JobSteps.shows(confirm, com.alvevex.ytvip.R.id.tv_add_address).getParent());
        Activity add = Robolectric.buildActivity(com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity.class,
                nextStarted(confirm, com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity.class)).setup().get();
        for (int field : new int[] {com.alvevex.ytvip.R.id.ma_name, com.alvevex.ytvip.R.id.ma_contact}) {
            JobSteps.shows(add.findViewById(field).findViewById(com.alvevex.ytvip.R.id.et_name));
        }
        JobSteps.shows(add, com.alvevex.ytvip.R.id.ma_location);
        JobSteps.shows(add, com.alvevex.ytvip.R.id.et_address);
        JobSteps.shows(add, com.alvevex.ytvip.R.id.tv_add_address);

        // The region picker stands 取消 and 确定 at its two ends; 取消 closes it.
        JobSteps.tap(add, com.alvevex.ytvip.R.id.ma_location);
        View cancel = JobSteps.shows(findText(add.getWindow().getDecorView(), "取消"));
        assertTrue(JobSteps.bounds(cancel).right <= JobSteps.bounds(JobSteps.shows(findText(add.getWindow().getDecorView(), "确定"))).left);
        JobSteps.tap(cancel);
        assertTrue(!cancel.isShown());
    }

    /** The new-address form's region picker lists the provinces of the first areas answer, which has no cities yet. */
    @Test
    public void theRegionPickerListsTheProvinces() {
        Activity add = startFrom(list -> com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity.goModifyAddressActivity(list, true),
                com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity.class);
        JobSteps.tap(add, com.alvevex.ytvip.R.id.ma_location);
        com.contrarywind.view.WheelView provinces = (com.contrarywind.view.WheelView) find(add.getWindow().getDecorView(), com.contrarywind.view.WheelView.class);
        waitFor(() -> provinces.getItemsCount() == 2);
        assertEquals(2, provinces.getItemsCount());
    }

    @Test
    public void theFlashSaleFloorOpensItsCourses() {
        HomeMajorSecKillActivity secKill = startFrom(home -> MyUtils.redirectTo(home, RedirectBean.generate(64, "5")), HomeMajorSecKillActivity.class);
        assertShows(secKill, "数学秒杀班");
        assertTrue(backend.requests().toString(), asked("/ytky2/v1/index/floor_content/course", "5"));
    }

    /** A flash-sale floor whose courses can't be had stops refreshing, and its screen stays open. */
    @Test
    public void aFlashSaleFloorWhoseCoursesFailStopsRefreshing() throws java.io.IOException {
        try (java.io.Closeable failing = JobSteps.errorAnswer("GET/ytky2/v1/index/floor_content/course.json")) {
            HomeMajorSecKillActivity secKill = startFrom(home -> MyUtils.redirectTo(home, RedirectBean.generate(64, "5")), HomeMajorSecKillActivity.class);
            com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = secKill.findViewById(com.alvevex.ytvip.R.id.smart_refresh);
            waitFor(() -> asked("/ytky2/v1/index/floor_content/course", "5")
                    && refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
            assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, refresh.getState());
            assertTrue(!secKill.isFinishing());
        }
    }

    @Test
    public void aFlashSaleCourseShowsItsSaleBarAndItsBuyButtonOrdersAtTheSalePrice() {
        CourseDetailVMActivity detail = startFrom(home -> MyUtils.redirectTo(home, RedirectBean.generate(2, "cs1")), CourseDetailVMActivity.class);
        View bar = find(detail.getWindow().getDecorView(), com.alvevex.ytvip.ui.course.widget.CourseDetailHeaderSnakeWidget.class);
        waitFor(() -> findText(bar, "还剩100人") != null);
        JobSteps.shows(findText(bar, "限量100"));
        JobSteps.noTextsOverlap(bar);
        waitFor(() -> detail.findViewById(com.alvevex.ytvip.R.id.action_buy_seckill) != null);
        View buy = JobSteps.shows(detail.findViewById(com.alvevex.ytvip.R.id.action_buy_seckill));
        TextView word = JobSteps.shows(findText(buy, "立即抢购"));
        assertTrue(JobSteps.contrast(word.getCurrentTextColor(), JobSteps.fillBehind(word)) >= 3);
        JobSteps.tap(buy);
        String checkout = "/ytky/v2/course/cs1/checkout";
        waitFor(() -> lastRequest("POST", checkout) != null);
        String body = lastRequest("POST", checkout).getBody();
        assertTrue(body, body.contains("\"activity_uuid\":\"fs1\"") && body.contains("\"is_join\":true"));
        assertEquals("cs1", nextStarted(detail, OrderConfirmActivity.class).getStringExtra("ext_course_id"));
    }

    @Test
    public void aFlashSaleToComeShowsItsBookingBarAtTheBottom() {
        CourseDetailVMActivity detail = startFrom(home -> MyUtils.redirectTo(home, RedirectBean.generate(2, "cs2")), CourseDetailVMActivity.class);
        assertShows(detail, "限量100份");
        JobSteps.shows(JobSteps.textWhere(detail.findViewById(com.alvevex.ytvip.R.id.cl_parent), t -> "预约".contentEquals(t.getText()) && !inSnackBar(t)));
        // The user scrolls the header away; the booking bar comes up in the footer.
        ((com.google.android.material.appbar.AppBarLayout) detail.findViewById(com.alvevex.ytvip.R.id.appbar)).setExpanded(false, false);
        View page = detail.findViewById(com.alvevex.ytvip.R.id.cl_parent);
        TextView[] book = new TextView[1];
        waitFor(() -> (book[0] = JobSteps.textWhere(page, t -> "预约".contentEquals(t.getText()) && t.isShown() && inSnackBar(t))) != null);
        JobSteps.shows(book[0]);
        assertTrue(JobSteps.contrast(book[0].getCurrentTextColor(), JobSteps.fillBehind(book[0])) >= 3);
        assertEquals(JobSteps.bounds(page).bottom, JobSteps.bounds((View) book[0].getParent()).bottom);
        // 回到顶部, which comes up with it, stands clear of it.
        assertTrue(!android.graphics.Rect.intersects(JobSteps.bounds(book[0]), JobSteps.bounds(JobSteps.shows(detail, com.alvevex.ytvip.R.id.iv_scroll_top))));
    }

    private static boolean inSnackBar(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof com.alvevex.ytvip.ui.course.widget.CourseDetailFooterSnackWidget) return true;
        }
        return false;
    }

    @Test
    public void myGroupBuysListTheGroupAndOpenItsDetail() {
        PieceGroupActivity groups = startFrom(mine -> PieceGroupActivity.startAction(mine), PieceGroupActivity.class);
        assertShows(groups, "数学拼团班");
        findText(groups.getWindow().getDecorView(), "拼团详情").performClick();
        Intent detailIntent = nextStarted(groups, PieceGroupDetailActivity.class);
        PieceGroupDetailActivity detail = Robolectric.buildActivity(PieceGroupDetailActivity.class, detailIntent).setup().get();
        assertShows(detail, "数学拼团班");
        assertTrue(backend.requests().toString(), asked("/ytky/v2/piecegroup/pgb_item/", "pgb_item_uuid=g1"));
    }

    /** A full group offers another group still open; its time left counts the whole days into the hours. */
    @Test
    public void anotherGroupOpenForDaysShowsAllItsTimeLeft() {
        PieceGroupDetailActivity detail = startFrom(from -> PieceGroupDetailActivity.goPieceGroupDetailActivity(from, "g2", null, null), PieceGroupDetailActivity.class);
        assertShows(detail, "还差1人成团");
        TextView[] left = new TextView[1];
        waitFor(() -> (left[0] = JobSteps.textWhere(detail.getWindow().getDecorView(), t -> t.getText().toString().matches("剩余\\d+:\\d\\d:\\d\\d"))) != null);
        // the group ends in 2100: hundreds of thousands of hours
        assertTrue(left[0].getText().toString(), left[0].getText().length() > "剩余00:00:00".length());
    }

    /** When the course's "is new" lookup fails, the group's detail still shows, as a course that is not new. */
    @Test
    public void aGroupWhoseNewCourseLookupFailsStillShowsItsStatus() throws IOException {
        try (java.io.Closeable failing = JobSteps.errorAnswer("GET/ytky/v1/course/c1/is_new.json")) {
            PieceGroupDetailActivity detail = startFrom(from -> PieceGroupDetailActivity.goPieceGroupDetailActivity(from, "g2", null, null), PieceGroupDetailActivity.class);
            assertShows(detail, "还差1人成团");
        }
    }

    /** While a group's detail has not come (here the server is busy), its 分享 leaves the screen as it is. */
    @Test
    public void sharingAGroupWhoseDetailFailedKeepsTheScreen() throws IOException {
        try (java.io.Closeable failing = JobSteps.errorAnswer("GET/ytky/v2/piecegroup/pgb_item@pgb_item_uuid=g2.json")) {
            PieceGroupDetailActivity detail = startFrom(from -> PieceGroupDetailActivity.goPieceGroupDetailActivity(from, "g2", null, null), PieceGroupDetailActivity.class);
            waitFor(() -> asked("/ytky/v2/piecegroup/pgb_item/", "pgb_item_uuid=g2"));
            JobSteps.tap(detail.findViewById(com.alvevex.ytvip.R.id.tv_right));
            assertTrue(!detail.isFinishing());
        }
    }

    /** A group still forming counts its time down; fetched again a few seconds later, it shows those seconds gone. */
    @Test
    public void aRefreshedGroupKeepsCountingItsTimeLeft() {
        // group screens that earlier tests left open would hear the refresh too, and answer into later tests
        com.alvevex.common.baserx.RxBus.getInstance().unregister(AppConstant.EVENT_REFRESH_PIECE_DETAIL);
        PieceGroupDetailActivity detail = startFrom(from -> PieceGroupDetailActivity.goPieceGroupDetailActivity(from, "g4", null, null), PieceGroupDetailActivity.class);
        TextView hour = detail.findViewById(com.alvevex.ytvip.R.id.tv_hour);
        TextView minute = detail.findViewById(com.alvevex.ytvip.R.id.tv_minute);
        TextView second = detail.findViewById(com.alvevex.ytvip.R.id.tv_second);
        // the time left in tenths of a second, as the page shows it
        java.util.function.LongSupplier left = () -> Long.parseLong(hour.getText().toString()) * 36000
                + Long.parseLong(minute.getText().toString()) * 600 + Math.round(Double.parseDouble(second.getText().toString()) * 10);
        waitFor(() -> second.getText().length() > 0);
        long before = left.getAsLong();
        JobSteps.sleep(5000);
        RecyclerView members = detail.findViewById(com.alvevex.ytvip.R.id.recyclerView);
        RecyclerView.Adapter<?> shown = members.getAdapter();
        // another group's time runs out elsewhere in the app, and this page is fetched again
        com.alvevex.common.baserx.RxBus.getInstance().post(AppConstant.EVENT_REFRESH_PIECE_DETAIL, "");
        waitFor(() -> members.getAdapter() != shown);
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        long after = left.getAsLong();
        assertTrue(before + " then " + after, before - after >= 40);
    }

    /** A group's page gone to the background (its state saved) takes the detail fetched again there, and shows it back in front. */
    @Test
    public void aGroupPageInTheBackgroundTakesItsRefreshedDetail() {
        // group screens that earlier tests left open would hear the refresh too
        com.alvevex.common.baserx.RxBus.getInstance().unregister(AppConstant.EVENT_REFRESH_PIECE_DETAIL);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PieceGroupDetailActivity.goPieceGroupDetailActivity(from, "g2", null, null);
        org.robolectric.android.controller.ActivityController<PieceGroupDetailActivity> screen =
                Robolectric.buildActivity(PieceGroupDetailActivity.class, nextStarted(from, PieceGroupDetailActivity.class)).setup();
        PieceGroupDetailActivity detail = screen.get();
        assertShows(detail, "还差1人成团");
        androidx.fragment.app.Fragment first = detail.getSupportFragmentManager().findFragmentById(com.alvevex.ytvip.R.id.fl_detail_content);
        assertNotNull(first);
        // the user switches to another app
        screen.pause().saveInstanceState(new android.os.Bundle()).stop();
        // another group's time runs out elsewhere in the app, and this page is fetched again
        com.alvevex.common.baserx.RxBus.getInstance().post(AppConstant.EVENT_REFRESH_PIECE_DETAIL, "");
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(com.alvevex.ytvip.R.id.fl_detail_content) != first);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment shown = detail.getSupportFragmentManager().findFragmentById(com.alvevex.ytvip.R.id.fl_detail_content);
        assertTrue(backend.requests().toString(), shown != first && shown.isResumed());
        assertShows(detail, "还差1人成团");
    }

    /** A course's group panel with three open groups flips through them round after round without piling up pages. */
    @Test
    public void aGroupPanelFlippingItsGroupsKeepsItsPages() {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        com.alvevex.ytvip.widget.PieceGroupView panel = new com.alvevex.ytvip.widget.PieceGroupView(course);
        panel.addSubView(java.util.Arrays.asList(new com.google.gson.Gson().fromJson("["
                + "{\"pgb_item_uuid\":\"g5\",\"end_timestamp\":4102444800,\"remain_num\":1},"
                + "{\"pgb_item_uuid\":\"g6\",\"end_timestamp\":4102444800,\"remain_num\":2},"
                + "{\"pgb_item_uuid\":\"g7\",\"end_timestamp\":4102444800,\"remain_num\":1}]",
                com.alvevex.ytvip.bean.PieceGroupItemBean[].class)));
        course.setContentView(panel);
        android.widget.ViewFlipper flipper = panel.findViewById(com.alvevex.ytvip.R.id.ll_spell_content);
        int pages = flipper.getChildCount();
        for (int flip = 0; flip < 12; flip++) {
            // the flipper's timer shows the next page, and the page comes in with the flipper's in-animation, as a
            // device's ViewAnimator starts it (Robolectric's shows the page without it, and keeps this window gone)
            flipper.showNext();
            flipper.getCurrentView().startAnimation(flipper.getInAnimation());
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        assertTrue(pages + " pages, then " + flipper.getChildCount(), flipper.getChildCount() <= pages + 1);
    }

    @Test
    public void payingByBankTransferShowsTheAccountAndOpensTheVoucherUpload() {
        OrderConfirmActivity confirm = confirmAndPay("c4", "英语全程班", "k4", "8");

        Intent transferIntent = nextStarted(confirm, TransferResultAccountActivity.class);
        TransferResultAccountActivity transfer = Robolectric.buildActivity(TransferResultAccountActivity.class,
                transferIntent).setup().get();
        assertShows(transfer, "6222000011112222");
        assertShows(transfer, "招商银行");
        findText(transfer.getWindow().getDecorView(), "上传凭证").performClick();
        UpdateTransferAccountActivity upload = Robolectric.buildActivity(UpdateTransferAccountActivity.class,
                nextStarted(transfer, UpdateTransferAccountActivity.class)).setup().get();
        assertShows(upload, "完成");
    }

    @Test
    public void confirmingARefundSendsTheChosenReason() {
        android.app.Activity refund = startFrom(push -> MyUtils.redirectTo(push, RedirectBean.generate(8, "rf1")), RefundConfirmActivity.class);
        assertShows(refund, "o1");
        assertShows(refund, "150");
        refund.findViewById(com.alvevex.ytvip.R.id.tv_confirm).performClick();
        android.widget.PopupWindow popup = popupShowing("不想学了");
        ((View) findText(popup.getContentView(), "不想学了").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(com.alvevex.ytvip.R.id.tv_confirm).performClick();
        waitFor(() -> lastRequest("POST", "/ytky/v2/course/myorder/refund/rf1/confirm/") != null);
        String body = lastRequest("POST", "/ytky/v2/course/myorder/refund/rf1/confirm/").getBody();
        assertTrue(body, body.contains("\"student_confirm_status\":2") && body.contains("\"refund_reason\":\"1\""));
        waitFor(() -> JobSteps.toastShown("您的退款已确认，请耐心等待"));
        assertTrue(JobSteps.toastShown("您的退款已确认，请耐心等待"));
    }

    /** A refund with no progress steps yet still shows its order and amounts. */
    @Test
    public void aRefundWithNoStepsYetShowsItsOrder() {
        android.app.Activity refund = startFrom(push -> MyUtils.redirectTo(push, RedirectBean.generate(8, "rf2")), RefundConfirmActivity.class);
        assertShows(refund, "o21");
        assertShows(refund, "200");
    }

    /** A refund refused with a reason under five characters is held: the popup stays and asks for five. */
    @Test
    public void refusingARefundWithAReasonUnderFiveCharactersIsHeld() {
        android.app.Activity refund = startFrom(push -> MyUtils.redirectTo(push, RedirectBean.generate(8, "rf1")), RefundConfirmActivity.class);
        assertShows(refund, "o1");
        refund.findViewById(com.alvevex.ytvip.R.id.tv_refuse).performClick();
        android.widget.PopupWindow popup = popupShowing("提交");
        ((android.widget.EditText) popup.getContentView().findViewById(com.alvevex.ytvip.R.id.et_reason)).setText("不想退");
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(com.alvevex.ytvip.R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("至少提交5个字才可以哦"));
        assertTrue(popup.isShowing());
    }

    @Test
    public void agreeingToAChangeOfCourseSendsTheApplication() {
        android.app.Activity change = startFrom(push -> MyUtils.redirectTo(push, RedirectBean.generate(24, "ch1")),
                com.alvevex.ytvip.ui.order.activity.ChangeCourseActivity.class);
        assertShows(change, "新课程：英语全程班");
        assertShows(change, "需补差价：¥100");
        findText(change.getWindow().getDecorView(), "同意换课").performClick();
        waitFor(() -> lastRequest("POST", "/ytky/v1/course-exchange/user-agree") != null);
        assertTrue(lastRequest("POST", "/ytky/v1/course-exchange/user-agree").getBody().contains("\"application_id\":\"ch1\""));
        waitFor(() -> ShadowToast.showedToast("已同意换课"));
        assertTrue(ShadowToast.showedToast("已同意换课"));
    }

    @Test
    public void confirmingTheClassHoursSendsTheSectionAndOpensTheComment() {
        android.app.Activity hours = startFrom(push -> MyUtils.redirectTo(push, RedirectBean.generate(15, "sec1")),
                com.alvevex.ytvip.ui.course.activity.CourseConfirmDetailActivity.class);
        assertShows(hours, "一对一第3课");
        assertShows(hours, "确认课时");
        // the sample's detail has no real or stay duration: those rows stay empty
        assertTrue(!shows(hours, "null分钟"));
        hours.findViewById(com.alvevex.ytvip.R.id.tv_positive).performClick();
        assertNotNull(nextStarted(hours, com.alvevex.ytvip.ui.course.activity.CourseConfirmCommentActivity.class));
        String body = lastRequest("POST", "/learn/v1/oto/class_hours_confirm/").getBody();
        assertTrue(body, body.contains("section_id=sec1") && body.contains("is_objection=false"));
    }

    @Test
    public void myParcelsShowTheCoursesDeliveryAddress() {
        MyPostAddressActivity parcels = startFrom(course -> MyUtils.redirectTo(course, RedirectBean.generate(6, "m1")),
                MyPostAddressActivity.class);
        assertShows(parcels, "北京市北京市海淀区中关村1号");
        assertShows(parcels, "张三 13800000000");
        assertTrue(backend.requests().toString(), asked("/ytky/v1/course/notification_url/", "m1"));
        // 我的书单: a book's name and its status stand apart in its row
        assertShows(parcels, "考研英语真题集");
        View book = JobSteps.rowOf(findText(parcels.getWindow().getDecorView(), "考研英语真题集"));
        JobSteps.shows(findText(book, "已发货"));
        JobSteps.noTextsOverlap(book);
        JobSteps.noTextsOverlap(parcels.getWindow().getDecorView());
    }

    @Test
    public void aSentParcelOpensItsExpressInfo() {
        MyPostAddressActivity parcels = startFrom(course -> MyUtils.redirectTo(course, RedirectBean.generate(6, "m1")),
                MyPostAddressActivity.class);
        ((com.google.android.material.tabs.TabLayout) parcels.findViewById(com.alvevex.ytvip.R.id.tab)).getTabAt(1).select();
        assertShows(parcels, "物流信息一");
        assertShows(parcels, "英语词汇书");
        assertTrue(JobSteps.rowsShown(listOf(findText(parcels.getWindow().getDecorView(), "物流信息一"))) >= 2);
        assertTrue(JobSteps.rowsShown(listOf(findText(parcels.getWindow().getDecorView(), "英语词汇书"))) >= 2);
        JobSteps.noTextsOverlap(parcels.getWindow().getDecorView());
        JobSteps.rowOf(findText(parcels.getWindow().getDecorView(), "物流信息二")).performClick();
        android.app.Activity detail = Robolectric.buildActivity(com.alvevex.ytvip.ui.course.activity.MyPostAddressDetailActivity.class,
                nextStarted(parcels, com.alvevex.ytvip.ui.course.activity.MyPostAddressDetailActivity.class)).setup().get();
        assertShows(detail, "顺丰速运");
        assertShows(detail, "SF1001");
        assertShows(detail, "张三    13800000000");
        assertShows(detail, "已签收");
    }
}
