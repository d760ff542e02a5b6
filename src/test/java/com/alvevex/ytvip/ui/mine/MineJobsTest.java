package com.alvevex.ytvip.ui.mine;

import static com.alvevex.ytvip.ui.JobSteps.hasText;
import static com.alvevex.ytvip.ui.JobSteps.inSight;
import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.fragment;
import static com.alvevex.ytvip.ui.JobSteps.lastRequestTo;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.noTextsOverlap;
import static com.alvevex.ytvip.ui.JobSteps.onScreen;
import static com.alvevex.ytvip.ui.JobSteps.open;
import static com.alvevex.ytvip.ui.JobSteps.rowsShown;
import static com.alvevex.ytvip.ui.JobSteps.shows;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.started;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.mine.activity.AboutActivity;
import com.alvevex.ytvip.ui.mine.activity.AdviceActivity;
import com.alvevex.ytvip.ui.mine.activity.AnswerNotificationActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionType;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.CodeSailActivity;
import com.alvevex.ytvip.ui.mine.activity.CommentDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.InteractiveNotificationActivity;
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity;
import com.alvevex.ytvip.ui.mine.activity.MyCommentSearchActivity;
import com.alvevex.ytvip.ui.mine.activity.MessageFeedBackDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.SystemNotificationActivity;
import com.alvevex.ytvip.ui.mine.activity.InputInfoActivity;
import com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity;
import com.alvevex.ytvip.ui.mine.activity.ManagerMyMajorNewActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorEditActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.OSSWrapper;
import com.alvevex.ytvip.ui.main.activity.ClipImageActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.alvevex.ytvip.ui.mine.activity.LogOffActivity;
import com.alvevex.ytvip.ui.mine.activity.MyInviterActivity;
import com.alvevex.ytvip.ui.mine.activity.MyOneToOneRecordActivity;
import com.alvevex.ytvip.ui.mine.activity.PersonalInfoActivity;
import com.alvevex.ytvip.ui.mine.activity.SafetySettingActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingMsgActivity;
import com.alvevex.ytvip.ui.mine.fragment.MineFragment1;
import com.alvevex.ytvip.ui.course.vm.CourseSectionCollectionViewModel;
import com.alvevex.common.baserx.RxManager;
import android.os.Looper;
import kotlin.Unit;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.Closeable;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.io.IOException;

import org.junit.Before;

import standin.backend.StandInBackend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;



/** The "mine" area, from the main screen's MINE tab as a signed-in user opens it. */
public class MineJobsTest extends JobTest {

    @Before
    public void signedIn() {
        user("tok-mine");
    }

    static MineFragment1 mineTab(MainManagerActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_mine);
        waitUntil("the MINE tab", () -> fragment(main, MineFragment1.class) != null
                && fragment(main, MineFragment1.class).getView() != null);
        return fragment(main, MineFragment1.class);
    }

    @Test
    public void mineTabShowsTheServersHeaderCountsAndOpensItsEntries() {
        MainManagerActivity main = mainScreen();
        View mine = mineTab(main).getView();
        TextView name = mine.findViewById(R.id.tv_user_name);
        waitUntil("the nickname", () -> "学员小王".equals(name.getText().toString()));
        waitUntil("the counts", () -> requestsTo(backend, "/ytky/v1/app/my_home/info") > 0
                && ((MineItemView) mine.findViewById(R.id.mine_coupon)).mTvSubTxt.getVisibility() == View.VISIBLE);
        assertEquals("2张快到期", ((MineItemView) mine.findViewById(R.id.mine_coupon)).mTvSubTxt.getText().toString());
        assertEquals(View.INVISIBLE, ((MineItemView) mine.findViewById(R.id.mine_order)).mTvSubTxt.getVisibility());
        waitUntil("the activity count", () -> "3".equals(((TextView) mine.findViewById(R.id.tv_activity_count)).getText().toString()));
        waitUntil("the tip", () -> "坚持就是胜利".equals(((TextView) mine.findViewById(R.id.tv_tip)).getText().toString()));
        TextView target = mine.findViewById(R.id.tv_target_tip);
        waitUntil("the target card", () -> "目标：北京大学 法学".equals(target.getText().toString()) && onScreen(target));
        shows(target);
        assertEquals("tok-mine", lastRequestTo(backend, "/ytky/v3/app/my_home").getHeader("token"));
        assertTrue(requestsTo(backend, "/ytky/v1/app/personal_center") > 0);
        // The menu rows stand one after another: the first is on screen, one further down is reached by scrolling.
        View order = mine.findViewById(R.id.mine_order);
        View service = mine.findViewById(R.id.mine_online_service);
        waitUntil("the order row on screen", () -> onScreen(order) && hasText(order, "我的订单"));
        service.requestRectangleOnScreen(new Rect(0, 0, service.getWidth(), service.getHeight()), true);
        waitUntil("the service row scrolled to", () -> onScreen(service) && hasText(service, "在线客服"));
        int[] orderAt = new int[2];
        int[] serviceAt = new int[2];
        order.getLocationInWindow(orderAt);
        service.getLocationInWindow(serviceAt);
        assertTrue("the order row ends above the service row", orderAt[1] + order.getHeight() <= serviceAt[1]);

        inSight(mine.findViewById(R.id.mine_code)).performClick();
        assertNotNull(started(main, CodeSailActivity.class));
    }

    /** A new user's first visit to the MINE tab shows its guide: a tap anywhere (the screen's centre) turns its page, the last page's tap closes it for good. */
    @Test
    public void theFirstVisitsGuideTurnsAtATapAnywhereAndIsThenSeen() {
        com.blankj.utilcode.util.SPUtils.getInstance().put("MineFragment_GUIDE", false);
        MainManagerActivity main = mainScreen();
        mineTab(main);
        waitUntil("the guide", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fm_content) != null);
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup pages = guide.getContentView().findViewById(R.id.fm_content);
        assertEquals(R.mipmap.guide_mine_1, shadowOf(((ImageView) shows(pages.getChildAt(0))).getDrawable()).getCreatedFromResId());

        JobSteps.touch(main.getWindow().getDecorView());
        assertTrue(guide.isShowing());
        assertEquals(R.mipmap.guide_mine_2, shadowOf(((ImageView) shows(pages.getChildAt(0))).getDrawable()).getCreatedFromResId());
        JobSteps.touch(main.getWindow().getDecorView());
        assertFalse(guide.isShowing());
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("MineFragment_GUIDE"));
    }

    /** 在线客服 of the sample's add-WeChat kind asks first; its 确定 goes on to WeChat, which this phone lacks. */
    @Test
    public void onlineServiceAsksToAddWechatAndItsConfirmGoesOnToWechat() {
        MainManagerActivity main = mainScreen();
        JobSteps.tap(inSight(mineTab(main).getView().findViewById(R.id.mine_online_service)));
        waitUntil("the add-WeChat popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_title) != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("添加微信，领取更多专属课程~", shows((TextView) content.findViewById(R.id.tv_pop_title)).getText().toString());
        assertEquals("取消", shows((TextView) content.findViewById(R.id.tv_cancel)).getText().toString());
        JobSteps.textsLieOnCard(content);
        noTextsOverlap(content);
        JobSteps.tap(content.findViewById(R.id.tv_confirm));
        waitUntil("the WeChat message", () -> ShadowToast.getLatestToast() != null && hasText(ShadowToast.getLatestToast().getView(), "请先安装微信"));
        assertFalse(popup.isShowing());
        assertEquals("code=h1", lastRequestTo(backend, "/ytky/v1/app/get_sub_info_by_code/").getQuery());
    }

    @Test
    public void profileShowsTheUserAndANameEditedIsSentAndShown() {
        MainManagerActivity main = mainScreen();
        View mine = mineTab(main).getView();
        assertTrue(shows(mine.findViewById(R.id.con_head)).performClick());
        PersonalInfoActivity profile = open(main, PersonalInfoActivity.class);
        TextView nickname = profile.findViewById(R.id.tv_nickname);
        waitUntil("the user's name", () -> "学员小王".equals(nickname.getText().toString()));

        JobSteps.tap(profile, R.id.ll_nickname);
        Intent edit = started(profile, InputInfoActivity.class);
        InputInfoActivity input = build(InputInfoActivity.class, edit);
        EditText field = shows(input, R.id.et_content);
        TextView save = shows(((NormalTitleBar) input.findViewById(R.id.toolbar)).mTvRight);
        assertEquals("学员小王", field.getText().toString());
        field.setText("");
        assertFalse(save.isEnabled());
        field.setText("新名字");
        assertTrue(save.isEnabled());
        assertTrue(save.performClick());
        assertTrue(input.isFinishing());
        shadowOf(profile).receiveResult(edit, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        waitUntil("the new name", () -> "新名字".equals(nickname.getText().toString()));
        assertTrue(lastRequestTo(backend, "/ytky/v2/account/auth/user/info").getBody().contains("\"nickname\":\"新名字\""));
        assertEquals("PUT", lastRequestTo(backend, "/ytky/v2/account/auth/user/info").getMethod());
    }

    @Test
    public void anAvatarPickedAndClippedIsUploadedAndSetAsTheFace() throws IOException {
        System.setProperty(OSSWrapper.PROPERTY_STORAGE_URL, backend.url() + "oss?key=");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        MainManagerActivity main = mainScreen();
        assertTrue(shows(mineTab(main).getView().findViewById(R.id.con_head)).performClick());
        PersonalInfoActivity profile = open(main, PersonalInfoActivity.class);
        JobSteps.tap(profile, R.id.ll_avatar);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the clip screen answers with the clipped file's path, as it does once the user confirms
        Intent clip = started(profile, ClipImageActivity.class);
        assertEquals(picture.getPath(), clip.getStringExtra("path"));
        shadowOf(profile).receiveResult(clip, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));

        // the profile shows the user as the server's reply to the new face has it
        waitUntil("the server's reply", () -> "新名字".equals(((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString()));
        assertEquals(1, sent("PUT", "/oss").count());
        String body = lastRequestTo(backend, "/ytky/v2/account/auth/user/info").getBody();
        assertTrue(body, body.contains("\"face\":\"" + backend.url() + "oss?key"));
        System.clearProperty(OSSWrapper.PROPERTY_STORAGE_URL);
    }

    @Test
    public void settingsKeepTheSwitchesAndOpenAboutAndAccountSafety() {
        MainManagerActivity main = mainScreen();
        View mine = mineTab(main).getView();
        // settings and messages stand side by side, each with its own art
        ImageView setting = shows(mine.findViewById(R.id.iv_setting));
        ImageView message = shows(mine.findViewById(R.id.iv_message));
        assertTrue(setting.getDrawable() != null && message.getDrawable() != null
                && setting.getDrawable().getConstantState() != message.getDrawable().getConstantState());
        assertTrue(setting.performClick());
        SettingActivity settings = open(main, SettingActivity.class);
        CompoundButton play = settings.findViewById(R.id.sw_4g_play);
        boolean was = AppConstant.is4GPlay;
        play.performClick();
        assertEquals(!was, AppConstant.is4GPlay);
        assertEquals(!was, SPUtils.getInstance().getBoolean("is4GPlay"));
        play.performClick();
        waitUntil("the rows' names", () -> onScreen(settings.findViewById(R.id.tv_logout)) && hasText(settings.findViewById(R.id.ll_about), "关于我们"));

        assertTrue(shows(settings.findViewById(R.id.ll_about)).performClick());
        assertNotNull(open(settings, AboutActivity.class));
        assertTrue(shows(settings.findViewById(R.id.ll_msg_setting)).performClick());
        assertNotNull(started(settings, SettingMsgActivity.class));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_safety).getVisibility());
        assertTrue(shows(settings.findViewById(R.id.ll_safety)).performClick());
        SafetySettingActivity safety = open(settings, SafetySettingActivity.class);
        assertTrue(hasText(safety.findViewById(R.id.mine_phone), "手机号"));
        assertTrue(shows(safety.findViewById(R.id.tv_log_off)).performClick());
        assertNotNull(started(safety, LogOffActivity.class));
    }

    @Test
    public void theVersionEntryOffersANewerVersionAndStartsItsDownload() throws IOException {
        MainManagerActivity main = mainScreen();
        View mine = mineTab(main).getView();
        try (Closeable newer = JobSteps.errorAnswer("GET/ytky/v2/base/version.json")) {
            assertTrue(inSight(mine.findViewById(R.id.mine_version)).performClick());
            waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version) != null);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V9.9.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        JobSteps.textsLieOnCard((View) dialog.findViewById(R.id.tv_version).getParent());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("修复已知问题"));
        assertTrue(shows(dialog.findViewById(R.id.tv_update_1)).performClick());
        assertFalse(dialog.isShowing());
        waitUntil("the download", () -> requestsTo(backend, "/app/ytvip.apk") > 0);
    }

    @Test
    public void aTargetMajorPickedIsSentAndShownAsTheServerStoredIt() {
        MainManagerActivity main = mainScreen();
        MyUtils.redirectTo(main, RedirectBean.generate(61, ""));
        SchoolMajorEditActivity edit = open(main, SchoolMajorEditActivity.class);
        TextView major = ((MineItemView) edit.findViewById(R.id.mine_major)).mTvSubTxt;
        assertEquals("", major.getText().toString());
        assertTrue(shows(edit.findViewById(R.id.mine_major)).performClick());
        Intent pick = started(edit, MajorSelectorActivity.class);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("key_major_selected",
                GsonUtils.fromJson("{\"first_level\":\"01\",\"first_level_name\":\"哲学\",\"second_level\":\"0101\",\"second_level_name\":\"哲学\"}", BusinessMajorBean.class)));
        waitUntil("the stored major", () -> "01哲学/0101哲学".equals(major.getText().toString()));
        waitUntil("the major on screen", () -> onScreen(major) && hasText(edit.findViewById(R.id.mine_major), "目标专业"));
        String body = lastRequestTo(backend, "/ytky/v3/account/info").getBody();
        assertTrue(body, body.contains("\"target_major\":{") && body.contains("\"second_level\":\"0101\"") && body.contains("\"target_school\":[]"));
        assertEquals("删除", ((NormalTitleBar) edit.findViewById(R.id.title_bar)).mTvRight.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theTargetManagerShowsTheTargetsAndClearsOneThenReloads() {
        MainManagerActivity main = mainScreen();
        // as the practice tab's year and major entries open it
        ManagerMyMajorNewActivity.startAction(main);
        ManagerMyMajorNewActivity targets = open(main, ManagerMyMajorNewActivity.class);
        View first = targets.findViewById(R.id.manager_major_school_1);
        waitUntil("the first target", () -> "02经济学/0202应用经济学".equals(((TextView) first.findViewById(R.id.tv_major_content)).getText().toString()));
        assertEquals("北京大学", ((TextView) first.findViewById(R.id.tv_school_content)).getText().toString());
        shows(targets.findViewById(R.id.manager_major_school_2).findViewById(R.id.tv_add_target));
        noTextsOverlap(targets.getWindow().getDecorView());

        long loads = sent("GET", "/ytky/v3/account/info").count();
        assertTrue(shows(first.findViewById(R.id.tv_clear)).performClick());
        waitUntil("the cleared target", () -> sent("PUT", "/ytky/v3/account/info").count() > 0);
        String body = sent("PUT", "/ytky/v3/account/info").reduce((a, b) -> b).get().getBody();
        assertTrue(body, body.contains("\"target_major\":{}") && body.contains("\"target_school\":[]"));
        waitUntil("the targets again", () -> sent("GET", "/ytky/v3/account/info").count() > loads);
    }

    static java.util.stream.Stream<StandInBackend.Request> sent(String method, String path) {
        return backend.requests().stream().filter(r -> r.getMethod().equals(method) && r.getPath().equals(path));
    }

    @Test
    public void aCodeIsLookedUpAndRedeemed() {
        MainManagerActivity main = mainScreen();
        assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_code)).performClick());
        CodeSailActivity codes = open(main, CodeSailActivity.class);
        TextView search = shows(codes, R.id.tv_search);
        assertEquals("兑换课程", shows(((NormalTitleBar) codes.findViewById(R.id.toolbar)).mTvTitle).getText().toString());
        assertFalse(search.isEnabled());
        ((EditText) shows(codes, R.id.et_search)).setText("ABC123");
        assertTrue(search.isEnabled());
        assertTrue(shows(search).performClick());
        TextView title = codes.findViewById(R.id.tv_course_title);
        waitUntil("the code's course", () -> "英语一精讲".equals(title.getText().toString()));
        assertEquals("已售12人", ((TextView) codes.findViewById(R.id.tv_sales)).getText().toString());
        assertEquals(View.VISIBLE, codes.findViewById(R.id.tv_action).getVisibility());

        assertTrue(shows(codes, R.id.tv_action).performClick());
        waitUntil("the redeemed code", () -> "POST".equals(lastRequestTo(backend, "/ytky/v2/course/codes/ABC123").getMethod())
                && codes.getString(R.string.open_success).equals(((NormalTitleBar) codes.findViewById(R.id.toolbar)).mTvTitle.getText().toString()));
        assertTrue(lastRequestTo(backend, "/ytky/v2/course/codes/ABC123").getBody().contains("\"is_initiative\""));
        // 去学习 shows the course-generating wait, which then looks up the order's course
        JobSteps.tap(codes, R.id.tv_study);
        waitUntil("the order's course looked up", () -> requestsTo(backend, "/ytky/v3.6/course/order_no/N1/my_course/") == 1);
    }

    @Test
    public void anInviterIsCheckedByCodeAndBound() {
        MainManagerActivity main = mainScreen();
        assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_my_inviter)).performClick());
        MyInviterActivity inviter = open(main, MyInviterActivity.class);
        waitUntil("the page", () -> inviter.mViewModel.getMyInviterInfoBean() != null);
        TextView confirm = inviter.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled());
        ((EditText) inviter.findViewById(R.id.et_inviter_code)).setText("K9");
        assertTrue(confirm.isEnabled());
        assertTrue(shows(confirm).performClick());
        waitUntil("the inviter to confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认 老李(139****1111)作为你的邀请人吗？",
                ((TextView) dialog.findViewById(R.id.tv_dialog_message_message)).getText().toString());
        assertEquals("invite_code=K9", lastRequestTo(backend, "/ytky/v1/referral/user-invite/").getQuery());
        inviter.mViewModel.setMyInviterInfoBean(null);
        assertTrue(shows(dialog.findViewById(R.id.tv_dialog_message_confirm)).performClick());
        // The page is loaded again and its answer taken in before the screen closes: a load still on its way
        // when the screen is destroyed ends in its error path, which draws on the destroyed screen.
        waitUntil("the binding and the page again", () -> inviter.mViewModel.getMyInviterInfoBean() != null);
        assertTrue(lastRequestTo(backend, "/ytky/v1/referral/bind-user/").getBody().contains("\"union_uuid\":\"n9\""));
    }

    /** The message centre from the MINE tab: one tab a group, a row opens its group's notification screen. */
    static MessageCenterActivity messageCentre(MainManagerActivity main) {
        SPUtils.getInstance().put(AppConstant.MINE_MESSAGE_TIME, System.currentTimeMillis());
        assertTrue(shows(mineTab(main).getView().findViewById(R.id.iv_message)).performClick());
        MessageCenterActivity centre = open(main, MessageCenterActivity.class);
        TabLayout tabs = centre.findViewById(R.id.tab_layout);
        waitUntil("the groups", () -> tabs.getTabCount() == 3);
        assertEquals("互动消息(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("直播通知", tabs.getTabAt(1).getText().toString());
        return centre;
    }

    /** The first row of the message centre's page for the tab, once that tab is chosen. */
    static View groupRow(MessageCenterActivity centre, int tab) {
        ((TabLayout) centre.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ViewPager2 pages = centre.findViewById(R.id.view_pager);
        waitUntil("the page of tab " + tab, () -> pages.getCurrentItem() == tab && centre.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && centre.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return firstRow(centre.getSupportFragmentManager().findFragmentByTag("f" + tab).getView(), R.id.rcv_content);
    }

    static View firstRow(FragmentActivity screen, int list) {
        return firstRow(screen.getWindow().getDecorView(), list);
    }

    static View firstRow(View screen, int list) {
        waitUntil("a row", () -> {
            RecyclerView rows = screen.findViewById(list);
            return rows != null && rows.getChildCount() > 0;
        });
        return ((RecyclerView) screen.findViewById(list)).getChildAt(0);
    }

    @Test
    public void interactionMessagesOpenFromTheMessageCentreAndTheirDetail() {
        MainManagerActivity main = mainScreen();
        MessageCenterActivity centre = messageCentre(main);
        View row = firstRow(centre, R.id.rcv_content);
        assertEquals("有人赞了你的评论", ((TextView) shows(row.findViewById(R.id.tv_title))).getText().toString());
        noTextsOverlap(centre.getWindow().getDecorView());
        assertEquals("index=3&page=1&size=10", lastRequestTo(backend, "/ytky/v5.9/base/notices/detail").getQuery());
        assertTrue(shows(row).performClick());

        InteractiveNotificationActivity interactions = open(centre, InteractiveNotificationActivity.class);
        View message = firstRow(interactions, R.id.recyclerView);
        waitUntil("both messages", () -> rowsShown(interactions.findViewById(R.id.recyclerView)) == 2);
        assertEquals("小张", ((TextView) message.findViewById(R.id.tv_message_name)).getText().toString());
        assertEquals("index=3&page=1&size=10", lastRequestTo(backend, "/ytky/v2/base/notices/detail").getQuery());
        assertTrue(shows(message.findViewById(R.id.ll_comment_message)).performClick());
        Intent detail = started(interactions, CommentDetailActivity.class);
        assertEquals("d1", detail.getStringExtra("comment_uuid"));
        CommentDetailActivity discussion = build(CommentDetailActivity.class, detail);
        waitUntil("the comment's detail asked for", () -> requestsTo(backend, "/ytky/v2.5/comment/d1/") > 0);
        // the discussion shows its comment, none of its texts on another, and its reply entry
        waitUntil("the comment", () -> "小王".equals(((TextView) discussion.findViewById(R.id.tv_name)).getText().toString()));
        // both replies stand in the list, under the comment, which scrolls away as the user scrolls to the second
        RecyclerView replies = discussion.findViewById(R.id.rcv_content);
        waitUntil("the second reply", () -> rowsShown(replies) == 2);
        assertEquals("同感，有帮助", ((TextView) shows(inSight(replies.getChildAt(1)).findViewById(R.id.tv_reply_comment))).getText().toString());
        noTextsOverlap(discussion.getWindow().getDecorView());
        // deleting one's own reply asks first, on the popup's card; the user cancels
        JobSteps.tap(replies.getChildAt(1).findViewById(R.id.tv_reply_delete));
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.textsLieOnCard(ask);
        JobSteps.tap(ask.findViewById(R.id.tv_cancel));
        // then deletes it: the confirm's texts stand on its card, and its 删除 sends the delete
        JobSteps.tap(replies.getChildAt(1).findViewById(R.id.tv_reply_delete));
        JobSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        JobSteps.textsLieOnCard(confirm.findViewById(android.R.id.content));
        JobSteps.tap(confirm.findViewById(R.id.tv_dialog_message_confirm));
        waitUntil("the reply deleted", () -> requestsTo(backend, "/ytky/v2.5/comment/r2/") == 1);
        assertEquals("DELETE", lastRequestTo(backend, "/ytky/v2.5/comment/r2/").getMethod());

        // the reply box stands at the bottom, and its 发布 sends the reply typed
        JobSteps.tap(discussion, R.id.ll_add_comment);
        PopupWindow[] shown = new PopupWindow[1];
        waitUntil("the reply box", () -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].isShowing() && shown[0].getContentView().findViewById(R.id.tv_comment_publish) != null);
        PopupWindow box = shown[0];
        TextView publish = box.getContentView().findViewById(R.id.tv_comment_publish);
        waitUntil("the box laid out", () -> publish.getHeight() > 0);
        assertEquals("发布", shows(publish).getText().toString());
        View count = shows(box.getContentView().findViewById(R.id.tv_comment_count));
        int[] at = new int[2];
        count.getLocationInWindow(at);
        int gap = box.getContentView().getHeight() - at[1] - count.getHeight();
        assertTrue("the box ends " + gap + " px above the screen's bottom", gap < 24 * count.getResources().getDisplayMetrics().density);
        ((EditText) shows(box.getContentView().findViewById(R.id.et_add_comment))).setText("说得对");
        JobSteps.tap(publish);
        waitUntil("the reply sent and the box closed", () -> lastRequestTo(backend, "/ytky/v2.5/comment/add/") != null && !box.isShowing());
        String reply = lastRequestTo(backend, "/ytky/v2.5/comment/add/").getBody();
        assertTrue(reply, reply.contains("\"comment\":\"说得对\"") && reply.contains("\"comment_to_dis_id\":\"d1\""));
    }

    /** Pulling a discussion down asks for its replies again. */
    @Test
    public void pullingADiscussionDownAsksForItsRepliesAgain() {
        MainManagerActivity main = mainScreen();
        CommentDetailActivity.startAction(main, "d1");
        CommentDetailActivity discussion = open(main, CommentDetailActivity.class);
        waitUntil("the replies", () -> rowsShown(discussion.findViewById(R.id.rcv_content)) == 2);
        int asked = requestsTo(backend, "/ytky/v2.5/comment/d1/reply/");
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = discussion.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        waitUntil("the replies asked for again", () -> requestsTo(backend, "/ytky/v2.5/comment/d1/reply/") == asked + 1
                && refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
    }

    /** A like on the teacher's reply under a comment found by search marks the reply liked, not the comment. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void likingTheReplyUnderAFoundCommentMarksTheReplyNotTheComment() {
        MainManagerActivity main = mainScreen();
        MyCommentSearchActivity.startAction(main);
        MyCommentSearchActivity search = open(main, MyCommentSearchActivity.class);
        EditText field = shows(search, R.id.et_search);
        field.setText("极限");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.rv_comment);
        waitUntil("the found comment", () -> rowsShown(found) == 1);
        View row = found.getChildAt(0);
        JobSteps.tap(inSight(row.findViewById(R.id.tv_reply_zan)));
        waitUntil("the reply's like sent", () -> requestsTo(backend, "/ytky/v2.5/comment/rp1/likes/") == 1);
        waitUntil("the like shown", () -> "1".equals(((TextView) found.getChildAt(0).findViewById(R.id.tv_reply_zan)).getText().toString())
                || "1".equals(((TextView) found.getChildAt(0).findViewById(R.id.tv_commnet_zan)).getText().toString()));
        assertEquals("1", ((TextView) found.getChildAt(0).findViewById(R.id.tv_reply_zan)).getText().toString());
        assertEquals("点赞", ((TextView) found.getChildAt(0).findViewById(R.id.tv_commnet_zan)).getText().toString());
    }

    @Test
    public void systemNoticesShowWhatTheyFetchAndARowFollowsItsRedirect() {
        MainManagerActivity main = mainScreen();
        MessageCenterActivity centre = messageCentre(main);
        assertTrue(shows(groupRow(centre, 1)).performClick());
        assertTrue(requestsTo(backend, "/ytky/v5.9/base/notices/detail") > 0);

        Intent open = started(centre, SystemNotificationActivity.class);
        assertEquals("2", open.getStringExtra("index"));
        assertEquals("直播通知", open.getStringExtra("title"));
        SystemNotificationActivity notices = build(SystemNotificationActivity.class, open);
        View notice = firstRow(notices, R.id.recyclerView);
        waitUntil("both notices", () -> rowsShown(notices.findViewById(R.id.recyclerView)) == 2);
        assertEquals("今晚八点直播", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("英语一", ((TextView) notice.findViewById(R.id.tv_sub_title)).getText().toString());
        assertEquals("page=1&index=2", lastRequestTo(backend, "/ytky/v2/base/notices/detail").getQuery());
        noTextsOverlap(notices.getWindow().getDecorView());
        assertTrue(shows(notice).performClick());
        assertEquals("https://h5.studyapp.example/live", started(notices, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void customerServiceRepliesShowTheirUnreadBadgeAndAreMarkedReadOnceOpened() {
        MessageCenterActivity centre = messageCentre(mainScreen());
        assertTrue(shows(groupRow(centre, 2)).performClick());
        Intent open = started(centre, AnswerNotificationActivity.class);
        assertEquals("6", open.getStringExtra("index"));
        AnswerNotificationActivity replies = build(AnswerNotificationActivity.class, open);
        assertEquals("客服反馈", ((NormalTitleBar) replies.findViewById(R.id.toolbar)).mTvTitle.getText().toString());
        View row = firstRow(replies, R.id.recyclerView);
        TextView title = row.findViewById(R.id.tv_title);
        assertEquals("今晚八点直播", title.getText().toString());
        waitUntil("the unread badge", () -> title.getTag(R.id.tag_badge) != null);

        assertTrue(shows(row.findViewById(R.id.tv_detail)).performClick());
        assertEquals("https://h5.studyapp.example/live", started(replies, WebViewActivity.class).getStringExtra("url"));
        waitUntil("the read mark", () -> lastRequestTo(backend, "/ytky/v5.9/red_point_sys/read/") != null);
        assertEquals("redpoint_index=r6", lastRequestTo(backend, "/ytky/v5.9/red_point_sys/read/").getBody());
    }

    @Test
    public void aFeedbackReplyRowOpensItsDetailWithTheServersReply() {
        MessageCenterActivity centre = messageCentre(mainScreen());
        assertTrue(shows(groupRow(centre, 2)).performClick());
        AnswerNotificationActivity replies = build(AnswerNotificationActivity.class, started(centre, AnswerNotificationActivity.class));
        RecyclerView rows = replies.findViewById(R.id.recyclerView);
        waitUntil("both rows", () -> rowsShown(rows) == 2);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("反馈已回复", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shows(row.findViewById(R.id.tv_detail)).performClick());

        Intent open = started(replies, MessageFeedBackDetailActivity.class);
        assertEquals("c7", open.getStringExtra("caseId"));
        MessageFeedBackDetailActivity detail = build(MessageFeedBackDetailActivity.class, open);
        TextView reply = detail.findViewById(R.id.tv_reply_content);
        waitUntil("the reply", () -> "已修复卡顿".equals(reply.getText().toString()));
        assertEquals("回复时间：2026-12-02 10:00", ((TextView) detail.findViewById(R.id.tv_reply_time)).getText().toString());
        assertNotNull(lastRequestTo(backend, "/work-case-api/v1/student_case/c7"));
    }

    @Test
    public void unreadNoticesBadgeTheMineTabAndItsMessageIcon() {
        MainManagerActivity main = mainScreen();
        View message = mineTab(main).getView().findViewById(R.id.iv_message);
        waitUntil("the message badge", () -> message.getTag(R.id.tag_badge) instanceof BadgeDrawable);
        assertEquals(2, ((BadgeDrawable) message.getTag(R.id.tag_badge)).getNumber());
        assertNotNull(main.findViewById(R.id.menu_mine).getTag(R.id.tag_badge));
    }

    @Test
    public void feedbackIsSentOnceItHasTextAndAType() {
        MainManagerActivity main = mainScreen();
        assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_feedback)).performClick());
        AdviceActivity advice = open(main, AdviceActivity.class);
        TextView send = advice.findViewById(R.id.tv_action);
        View addCell = firstRow(advice, R.id.rcv_images);
        assertEquals("(最多3张)", ((TextView) addCell.findViewById(R.id.tv_add_limit)).getText().toString());
        waitUntil("the feedback types", () -> requestsTo(backend, "/ytky/v1/app/feedback/types/") > 0);
        ((EditText) shows(advice, R.id.et_advice)).setText("视频卡顿");
        assertFalse(send.isEnabled());

        assertTrue(shows(advice.findViewById(R.id.item_type)).performClick());
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View option = firstRow(types.getContentView(), R.id.rcv_content);
        assertEquals("课程问题", ((TextView) option.findViewById(R.id.tv_item)).getText().toString());
        assertTrue(shows(option).performClick());
        assertTrue(send.isEnabled());

        assertTrue(shows(send).performClick());
        waitUntil("the feedback sent", advice::isFinishing);
        String body = lastRequestTo(backend, "/ytky/v2/base/feedbacks").getBody();
        assertTrue(body, body.contains("\"suggestion\":\"视频卡顿\"") && body.contains("\"feedback_tp\":2"));
    }

    @Test
    public void collectedCoursesListFromTheMineTab() {
        MainManagerActivity main = mainScreen();
        assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_collection)).performClick());
        CollectionProActivity collections = open(main, CollectionProActivity.class);
        View course = firstRow(collections, R.id.rcv_content);
        waitUntil("the collected course", () -> hasText(course, "英语一精讲"));
        waitUntil("both courses", () -> rowsShown(collections.findViewById(R.id.rcv_content)) == 2);
        assertEquals("page=1&size=10", lastRequestTo(backend, "/ytky/v4.5/course/collections/").getQuery());
    }

    /** Loading more of the collected courses asks for the page that the server named next. */
    @Test
    public void collectedCoursesLoadThePageTheServerNamedNext() throws IOException {
        try (Closeable firstOfTwo = JobSteps.errorAnswer("GET/ytky/v4.5/course/collections.json")) {
            MainManagerActivity main = mainScreen();
            assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_collection)).performClick());
            CollectionProActivity collections = open(main, CollectionProActivity.class);
            View course = firstRow(collections, R.id.rcv_content);
            waitUntil("the first page", () -> hasText(course, "政治预约秒杀课"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the first refresh settles before the pull
            // the user pulls the list up past its end
            View refresh = collections.findViewById(R.id.smart_refresh);
            long now = android.os.SystemClock.uptimeMillis();
            for (int[] move : new int[][] {{0, 300}, {2, 250}, {2, 100}, {1, 100}}) {
                refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
            }
            waitUntil("the next page asked for", () -> !"page=1&size=10".equals(lastRequestTo(backend, "/ytky/v4.5/course/collections/").getQuery()));
            assertEquals("page=2&size=10", lastRequestTo(backend, "/ytky/v4.5/course/collections/").getQuery());
            waitUntil("both pages' courses", () -> rowsShown(collections.findViewById(R.id.rcv_content)) == 2);
        }
    }

    /** A collected course booked twice: when a booking elsewhere then refreshes the home data, the list is asked for once. */
    @Test
    public void aCourseBookedTwiceReloadsTheCollectedCoursesOnceAtTheNextRefresh() throws IOException {
        try (Closeable bookable = JobSteps.errorAnswer("GET/ytky/v4.5/course/collections.json")) {
            MainManagerActivity main = mainScreen();
            assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_collection)).performClick());
            CollectionProActivity collections = open(main, CollectionProActivity.class);
            TextView book = firstRow(collections, R.id.rcv_content).findViewById(R.id.tv_order_flash);
            waitUntil("the booking button", () -> "预约".equals(book.getText().toString()));
            int booked = requestsTo(backend, "/ytky/v1/base/user/subscribe/");
            JobSteps.tap(book);
            JobSteps.tap(book);
            waitUntil("both bookings sent", () -> requestsTo(backend, "/ytky/v1/base/user/subscribe/") == booked + 2);
            int loads = requestsTo(backend, "/ytky/v4.5/course/collections/");
            new RxManager().post(AppConstant.EVENT_REFRESH_HOME_DATA, null);
            waitUntil("the list asked for again", () -> requestsTo(backend, "/ytky/v4.5/course/collections/") > loads);
            JobSteps.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(loads + 1, requestsTo(backend, "/ytky/v4.5/course/collections/"));
        }
    }

    /** Removing a collected section answers its caller once, as the server answers once. */
    @Test
    public void removingACollectedSectionAnswersItsCallerOnce() {
        int[] answers = {0};
        new CourseSectionCollectionViewModel().courseSectionCollect("cs1", () -> {
            answers[0]++;
            return Unit.INSTANCE;
        });
        waitUntil("the removal's answer", () -> answers[0] > 0);
        JobSteps.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers[0]);
        assertEquals("DELETE", lastRequestTo(backend, "/learn/v1/collection/course-section/cs1/").getMethod());
    }

    @Test
    public void collectedSectionsShowUnderTheirCourseAndStage() {
        MainManagerActivity main = mainScreen();
        // as the STUDY tab's collection entry opens it
        CollectionProActivity.Companion.start(main, Arrays.asList(CollectionType.SECTIONS, CollectionType.QUESTION, CollectionType.ENGLISH), null);
        View screen = open(main, CollectionProActivity.class).getWindow().getDecorView();
        waitUntil("the collected section", () -> hasText(screen, "第一讲 极限"));
        assertTrue(hasText(screen, "考研数学全程班") && hasText(screen, "基础阶段"));
        JobSteps.sleep(1050);
        assertTrue(shows(((RecyclerView) screen.findViewById(R.id.rcv_content)).getChildAt(2)).performClick());
        waitUntil("the section's course asked for", () -> requestsTo(backend, "/ytky/v1/course/b_course/my_course/7/info/") > 0);
    }

    @Test
    public void oneToOneRecordsListFromTheMineTabAndOpenTheirPlayback() {
        MainManagerActivity main = mainScreen();
        assertTrue(inSight(mineTab(main).getView().findViewById(R.id.mine_my1v1_record)).performClick());
        MyOneToOneRecordActivity records = open(main, MyOneToOneRecordActivity.class);
        View record = firstRow(records, R.id.rcv_my_records);
        assertEquals("一对一数学", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10:00 - 11:00", ((TextView) record.findViewById(R.id.tv_time)).getText().toString());
        JobSteps.sleep(1050);
        assertTrue(shows(record.findViewById(R.id.tv_go_playback)).performClick());
        waitUntil("the playback", () -> shadowOf(records).peekNextStartedActivity() != null);
        Intent playback = started(records, CourseRtcPlaybackActivity.class);
        assertEquals("88", playback.getStringExtra("roomId"));
    }
}
