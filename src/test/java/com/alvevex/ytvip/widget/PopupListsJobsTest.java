package com.alvevex.ytvip.widget;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.fragment;
import static com.alvevex.ytvip.ui.JobSteps.hasText;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.rowsShown;
import static com.alvevex.ytvip.ui.JobSteps.shows;
import static com.alvevex.ytvip.ui.JobSteps.tap;
import static com.alvevex.ytvip.ui.JobSteps.textsLieOnCard;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.baserx.RxManager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ftapi.AppletHandler;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.fragment.OutlineFragment;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylAddressConfirmActivity;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.widget.dialog.EngPrizePopup;
import com.syvonix.lib.applet.sdk.api.IAppletHandler;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The shared popups' option lists, opened as their screens open them, on the phone-sized screen. */
public class PopupListsJobsTest extends JobTest {

    /** A course home's chapter guide lists the outline's chapters, a row each. */
    @Test
    public void theCourseHomesChapterGuideListsEveryChapter() {
        CourseHomeNoStageActivity home = courseHome();
        waitUntil("the outline's chapters", () -> fragment(home, OutlineFragment.class) != null
                && fragment(home, OutlineFragment.class).listChapter.size() == 2);
        tap(home, R.id.ll_chapter_guide);
        waitUntil("two chapters shown", () -> popupList(home, R.id.rcv_content) != null && rowsShown(popupList(home, R.id.rcv_content)) >= 2);
        assertEquals("2、导数与微分", ((TextView) shows(popupList(home, R.id.rcv_content).getChildAt(1).findViewById(R.id.tv_item))).getText().toString());
        textsLieOnCard(popupList(home, R.id.rcv_content).getRootView());
    }

    /**
     * Leaving a course of type 2 whose course-detail coupon ad carries coupons, the course home's coupon popup lists
     * each coupon with its price, title, threshold and date; one the user holds shows 去使用 and its mark.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void leavingACourseHomeWithCouponsListsTheCouponsWithTheirPrices() throws java.io.IOException {
        try (java.io.Closeable course = com.alvevex.ytvip.ui.JobSteps.errorAnswer("GET/ytky/v1/course/b_course/my_course/c-8/info.json");
             java.io.Closeable coupons = com.alvevex.ytvip.ui.JobSteps.errorAnswer("GET/ytky/v1/base/ads/coupon_for_course_detail.json")) {
            CourseHomeNoStageActivity home = courseHome();
            waitUntil("the coupon ad answered", () -> org.robolectric.util.ReflectionHelpers.getField(home, "adsBean") != null);
            home.onBackPressed();
            waitUntil("two coupons shown", () -> popupList(home, R.id.pop_rcv_coupon) != null && rowsShown(popupList(home, R.id.pop_rcv_coupon)) >= 2);
            RecyclerView list = popupList(home, R.id.pop_rcv_coupon);
            String[][] rows = {{"200", "数学进阶课抵扣券", "满1999可用"}, {"50", "数学强化课券", "无门槛"}};
            for (int i = 0; i < rows.length; i++) {
                View row = list.getLayoutManager().findViewByPosition(i);
                assertEquals("¥", ((TextView) shows(row.findViewById(R.id.tv_rmb))).getText().toString());
                assertEquals(rows[i][0], ((TextView) shows(row.findViewById(R.id.tv_time_cur_price))).getText().toString());
                assertEquals(rows[i][1], ((TextView) shows(row.findViewById(R.id.tv_title))).getText().toString());
                assertEquals(rows[i][2], ((TextView) shows(row.findViewById(R.id.tv_left_tip))).getText().toString());
                assertEquals("2028.02.01-2028.02.28", ((TextView) shows(row.findViewById(R.id.tv_date))).getText().toString());
                assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_go_use).getVisibility());
            }
            shows(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_state));
            textsLieOnCard(list);
            com.alvevex.ytvip.ui.JobSteps.noTextsOverlap(list.getRootView());
        }
    }

    /** A prize's address page offers the address book to switch to: every saved address is a row of its own. */
    @Test
    public void thePrizeAddressPagesSwitchListsEverySavedAddress() {
        user("T");
        Activity host = build(Activity.class, null);
        YcylAddressConfirmActivity.start(host, "{\"reward_id\":5,\"reward_type\":4,\"physical_name\":\"保温杯\"}", "我的奖励", 6, 0, 0);
        YcylAddressConfirmActivity page = build(YcylAddressConfirmActivity.class, shadowOf(host).getNextStartedActivity());
        View root = page.findViewById(android.R.id.content);
        waitUntil("the default address", () -> hasText(root, "张三 13800000000"));
        tap(page, R.id.fl_exchange_address);
        waitUntil("two addresses shown", () -> popupList(page, R.id.rv_address) != null && rowsShown(popupList(page, R.id.rv_address)) >= 2);
        assertTrue(hasText(shows(popupList(page, R.id.rv_address).getChildAt(1).findViewById(R.id.tv_name)), "李四  13900000000"));
        textsLieOnCard(popupList(page, R.id.rv_address).getRootView());
        tap(popupList(page, R.id.rv_address).getRootView().findViewById(R.id.rtv_confirm));
    }

    /** An English book's prizes still to claim, listed in its prize popup, which its close icon closes. */
    @Test
    public void theEnglishBooksPrizePopupClosesFromItsCloseIcon() {
        user("T");
        Activity books = build(Activity.class, null);
        EngPrizePopup prizes = new EngPrizePopup(books, "i1", false, new RxManager(), null);
        prizes.showPopupWindow();
        waitUntil("the prize listed", () -> hasText(prizes.getContentView(), "英语阅读课"));
        tap(prizes.getContentView().findViewById(R.id.iv_close));
        assertTrue(!prizes.isShowing());
    }

    /** A mini program's share, cancelled on the share popup, is answered to the mini program. */
    @Test
    public void aMiniProgramsShareCancelledOnThePopupIsAnswered() {
        // the popup opens over the top screen, as utilcode's provider tracks it on a device
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        build(Activity.class, null);
        int[] failures = {0};
        new AppletHandler().shareAppMessage("{}", null, new IAppletHandler.IAppletCallback() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onFailure() {
                failures[0]++;
            }

            @Override
            public void onCancel() {
            }
        });
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil("the share popup shown", () -> share.findViewById(R.id.tv_cancel).getHeight() > 0);
        tap(share.findViewById(R.id.tv_cancel));
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(1, failures[0]);
    }

    /** The course home of the signed-in user's course c-8, as my courses opens it. */
    private static CourseHomeNoStageActivity courseHome() {
        user("T");
        mainScreen();
        CourseRouterUtil.toChapterDetail("c-8");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitUntil("the course home started", () -> app.peekNextStartedActivity() != null);
        return build(CourseHomeNoStageActivity.class, app.getNextStartedActivity());
    }

    /** The list in a popup shown over the screen, once it is shown (the screen's main screen may show popups of its own). */
    private static RecyclerView popupList(Activity screen, int id) {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            View list = window.findViewById(id);
            if (window != screen.getWindow().getDecorView() && list instanceof RecyclerView && list.isShown()) return (RecyclerView) list;
        }
        return null;
    }
}
