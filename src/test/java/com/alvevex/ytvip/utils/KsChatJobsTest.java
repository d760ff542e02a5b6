package com.alvevex.ytvip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.google.gson.Gson;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.service.ServiceLazies;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.jalsavel.core.KSManager;
import cn.jalsavel.core.KSService;
import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.kssdk.activity.KSConversationActivity;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import cn.jalsavel.kssdk.adapter.KSChatAdapter;
import cn.jalsavel.kssdk.model.FileMessage;
import cn.jalsavel.kssdk.model.VideoMessage;
import cn.jalsavel.util.FileUtil;
import standin.backend.StandInBackend;
import standin.kschat.KsChatServer;

/**
 * The customer-service chat from the app's entries, against the stand-in chat server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPolyvSDKClient.class, KsChatJobsTest.ShadowRingtoneManager.class, KsChatJobsTest.ShadowRingtone.class})
public class KsChatJobsTest {

    /**
     * The device has no notification sound here: the main screen's ring is counted instead.
     */
    @Implements(RingtoneManager.class)
    public static class ShadowRingtoneManager {
        @Implementation
        protected static Ringtone getRingtone(Context context, Uri uri) {
            return Shadow.newInstanceOf(Ringtone.class);
        }
    }

    @Implements(Ringtone.class)
    public static class ShadowRingtone {
        static int played;

        @Implementation
        protected void play() {
            played++;
        }
    }

    private KsChatServer chat;
    private StandInBackend backend;
    private Application app;
    private ServiceLazies services;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startTheAppWithTheChatServer() throws Exception {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        chat = KsChatServer.start();
        System.setProperty(KsChatServer.PROPERTY_HOST, chat.url());
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
        Api.cleanService();
        services = ServiceLazies.snapshot();
        // the SDK's singletons outlive a test's Application
        reset(KSManager.class, "instance");
        reset(KSConfig.class, "sController");
        reset(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance");
        AppConstant.KST_OK = false;
        ShadowRingtone.played = 0;
        app = RuntimeEnvironment.getApplication();
        AppApplication real = (AppApplication) app.getApplicationContext();
        // the privacy terms accepted: the app starts again and sets up the SDKs
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        real.onCreate();
        // on a device utilcode's provider (UtilsFileProvider) sets it up at start; Robolectric starts no provider
        com.blankj.utilcode.util.Utils.init(real);
        waitFor(() -> AppConstant.KST_OK);
    }

    @After
    public void stop() {
        // LocalBroadcastManager outlives a test: the screens' receivers go with their screens
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        System.clearProperty(KsChatServer.PROPERTY_HOST);
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        chat.stop();
        backend.stop();
        Api.cleanService();
        services.restore();
        AppCache.getInstance().setToken("");
        AppCache.getInstance().setUserSummaryInfo(null);
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false);
    }

    @Test
    public void theSdkIsSetUpAtStartWithTheAppsAccountAndAppId() {
        KsChatServer.Call init = chat.calls("/app/init").get(0);
        assertEquals(AppConstant.KS_ACCOUNT, init.param("appKey"));
        assertEquals(AppConstant.KS_APP_ID, init.param("compId"));
        assertEquals(chat.url(), KSManager.getInstance(app).getConfig().getBsPath());
    }

    @Test
    public void theHomeTabsConsultButtonBindsTheMemberAndOpensTheChat() {
        signIn();
        MainManagerActivity main = startMain();
        main.findViewById(R.id.iv_service).performClick();
        Intent opened = waitForStarted(main);
        assertEquals(KSConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(chat.calls("/app/ecBindVip.do").get(0).param("vipInfo").contains("\"vipName\":\"小明\""));

        KSConversationActivity screen = open(KSConversationActivity.class, opened).setup().get();
        waitFor(() -> !chat.calls("/app/gotoDialog.do").isEmpty() && KsChatServer.AGENT_NAME.equals(title(screen)));
    }

    @Test
    public void aCoursesConsultButtonSendsTheCourseAsAGoodsCard() {
        Activity course = open(Activity.class).setup().get();
        KSUtils.openGoodsConsult(course, "C2027", "数学全程班", 199f, "", "https://www.course-portal.example/course/detail/C2027");
        Intent opened = waitForStarted(course);
        assertEquals(KSConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isGoodsConsult", false));
        assertTrue(chat.calls("/app/ecGoodsConsult.do").get(0).param("goodsInfo").contains("\"goodsId\":\"C2027\""));

        KSConversationActivity screen = open(KSConversationActivity.class, opened).setup().get();
        waitFor(() -> listShows(screen, "数学全程班"));
        assertEquals(1, chat.calls("/sdk/app/getCurrentViewGoodsInfo").size());
    }

    @Test
    public void aTextAndAPictureGoToTheAgent() throws IOException {
        KSConversationActivity screen = openChat();
        EditText input = screen.findViewById(R.id.inputEdit);
        input.setText("课程什么时候开课？");
        screen.findViewById(R.id.sendButton).performClick();
        waitFor(() -> listShows(screen, "课程什么时候开课？"));
        KsChatServer.Call sent = chat.calls("/app/sendMessage.do").get(0);
        assertEquals("课程什么时候开课？", sent.param("content"));
        assertEquals(String.valueOf(chat.dialogId()), sent.param("recId"));
        assertEquals("", input.getText().toString());

        screen.findViewById(R.id.imageButton).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> !chat.calls("/app/uploadFile.do").isEmpty());
        KsChatServer.Call upload = chat.calls("/app/uploadFile.do").get(0);
        assertEquals("image", upload.param("type"));
        assertEquals(4, chat.file("upload1_" + upload.param("file")).length);
    }

    @Test
    public void theAgentsReplyShowsAndTheMainScreensUnreadCounterFollows() {
        MainManagerActivity main = startMain();
        topActivity(MainManagerActivity.class);
        KSConversationActivity screen = openChat();
        KSService service = startPolling();

        chat.postAgentReply("您好，请问有什么可以帮您？");
        waitFor(() -> listShows(screen, "您好，请问有什么可以帮您？"));
        waitFor(() -> SPUtils.getInstance().getInt(AppConstant.KS_UNREAD_NUMBER, 0) == 1);
        assertEquals("您好，请问有什么可以帮您？", SPUtils.getInstance().getString(AppConstant.KS_LATEST_CONTENT));
        assertEquals(1, ShadowRingtone.played);
        assertFalse(main.isFinishing());

        chat.postAgentReply("<style>p{color:red}</style><p>请查收课表</p>");
        waitFor(() -> listShows(screen, "请查收课表"));
        assertFalse(listShows(screen, "color:red"));
        service.stopSelf();
    }

    @Test
    public void noUnreadIsCountedWhileTheChatIsOnTop() {
        startMain();
        topActivity(KSConversationActivity.class);
        KSConversationActivity screen = openChat();
        KSService service = startPolling();

        chat.postAgentReply("在的");
        waitFor(() -> "在的".equals(SPUtils.getInstance().getString(AppConstant.KS_LATEST_CONTENT)));
        assertTrue(listShows(screen, "在的"));
        assertEquals(0, SPUtils.getInstance().getInt(AppConstant.KS_UNREAD_NUMBER, 0));
        service.stopSelf();
    }

    @Test
    public void aFileTheServerNoLongerHasIsReportedAsAFailedDownload() {
        KSConversationActivity screen = openChat();
        KSService service = startPolling();
        chat.postAgentReply("{\"type\":\"file\",\"content\":{\"fileName\":\"gone.pdf\",\"originalFilename\":\"讲义.pdf\",\"fileUrl\":\"" + chat.url() + "/files/gone.pdf\"}}");
        waitFor(() -> listShows(screen, "讲义.pdf"));
        ListView list = screen.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (holds(row, "讲义.pdf")) {
                row.findViewById(R.id.fileContent).performClick();
            }
        }
        waitFor(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(FileUtil.getFilePath(screen), "gone.pdf").exists());
        service.stopSelf();
    }

    @Test
    public void aFileAndAVideoTheVisitorUploadedShowOpenNotUploadFailed() {
        KSConversationActivity screen = openChat();
        ListView list = screen.findViewById(R.id.listView);
        FileMessage file = new FileMessage();
        file.setStatus("success");
        VideoMessage video = new VideoMessage();
        video.setStatus("success");
        ((KSChatAdapter) list.getAdapter()).addKSMessage(file);
        ((KSChatAdapter) list.getAdapter()).addKSMessage(video);
        for (int i = list.getAdapter().getCount() - 2; i < list.getAdapter().getCount(); i++) {
            TextView button = list.getAdapter().getView(i, null, list).findViewById(R.id.fileDownloadButton);
            assertEquals("打开", button.getText().toString());
        }
    }

    @Test
    public void withNoAgentOnTheVisitorLeavesAMessage() {
        chat.setAgentOnline(false);
        KSConversationActivity screen = openChat();
        waitFor(() -> listShows(screen, "客服暂时不在线，请留言，我们会尽快回复您"));
        ((EditText) screen.findViewById(R.id.inputEdit)).setText("请回电 13800000000");
        screen.findViewById(R.id.sendButton).performClick();
        waitFor(() -> !chat.calls("/app/sendLeaveWord.do").isEmpty());
        assertEquals("请回电 13800000000", chat.calls("/app/sendLeaveWord.do").get(0).param("content"));
        assertTrue(chat.calls("/app/sendMessage.do").isEmpty());
        assertTrue(shadowOf(screen.getApplication()).getNextStartedService() == null);
    }

    @Test
    public void theVisitorRatesTheServiceWhenTheAgentAsks() {
        KSConversationActivity screen = openChat();
        KSService service = startPolling();
        chat.postEvaluationInvite();
        waitFor(() -> findClickable(screen) != null);
        ClickableSpan rate = findClickable(screen);
        rate.onClick(screen.findViewById(R.id.listView));
        android.app.AlertDialog levels = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(levels).clickOnItem(0);
        waitFor(() -> !chat.calls("/app/sendServiceEvaluate.do").isEmpty());
        KsChatServer.Call rated = chat.calls("/app/sendServiceEvaluate.do").get(0);
        assertEquals("5", rated.param("serviceEvaluate"));
        assertEquals("非常满意", rated.param("serviceEvaluateDesc"));
        service.stopSelf();
    }

    @Test
    public void theDialogStyleChatOpensAndTheMainScreenEndsTheDialog() {
        chat.setOpenModeWay(1);
        AppConstant.KST_OK = false;
        reset(KSManager.class, "instance");
        ((AppApplication) app.getApplicationContext()).onCreate();
        waitFor(() -> AppConstant.KST_OK);

        ActivityController<MainManagerActivity> main = open(MainManagerActivity.class).setup();
        KSUtils.openGoodsConsult(main.get(), "C2027", "数学全程班", 199f, "", "");
        Intent opened = waitForStarted(main.get());
        assertEquals(KSConversationDialogActivity.class.getName(), opened.getComponent().getClassName());
        KSConversationDialogActivity dialog = open(KSConversationDialogActivity.class, opened).setup().get();
        waitFor(() -> chat.dialogId() != 0 && KSManager.getInstance(app).getKsData().getRecId() != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_rl).getVisibility());
        long recId = chat.dialogId();

        main.pause().stop().destroy();
        waitFor(() -> !chat.calls("/app/endDialog.do").isEmpty());
        assertEquals(String.valueOf(recId), chat.calls("/app/endDialog.do").get(0).param("recId"));
        assertEquals(0, chat.dialogId());
        dialog.findViewById(R.id.close_rl).performClick();
        assertTrue(dialog.isFinishing());
    }

    // ---- helpers

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen;
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        return open(type, null);
    }

    private KSConversationActivity openChat() {
        Activity from = open(Activity.class).setup().get();
        KSUtils.openNormalConsult(from);
        KSConversationActivity screen = open(KSConversationActivity.class, waitForStarted(from)).setup().get();
        waitFor(() -> !chat.calls("/app/gotoDialog.do").isEmpty() && KSManager.getInstance(app).getConversationResult() != null);
        return screen;
    }

    /**
     * The chat screen starts the SDK's polling service; Robolectric runs it when asked.
     */
    private KSService startPolling() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(KSService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(KSService.class, started).create().startCommand(0, 1).get();
    }

    private MainManagerActivity startMain() {
        return open(MainManagerActivity.class).setup().get();
    }

    private void topActivity(Class<?> top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, top);
        for (Context context : new Context[]{app, app.getApplicationContext()}) {
            shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        }
    }

    private static void signIn() {
        AppCache.getInstance().setUserSummaryInfo(
                new Gson().fromJson("{\"id\":42,\"nickname\":\"小明\"}", LoginBean.SummaryBean.class));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.titleText)).getText().toString();
    }

    private static boolean listShows(Activity screen, String text) {
        ListView list = screen.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (holds(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ClickableSpan findClickable(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ClickableSpan span = clickable(list.getAdapter().getView(i, null, list));
            if (span != null) {
                return span;
            }
        }
        return null;
    }

    private static ClickableSpan clickable(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spannable) {
            Spannable text = (Spannable) ((TextView) view).getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            if (spans.length > 0) {
                return spans[0];
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClickableSpan span = clickable(((ViewGroup) view).getChildAt(i));
                if (span != null) {
                    return span;
                }
            }
        }
        return null;
    }

    /**
     * The next chat screen the activity started (the main screen starts others of its own).
     */
    private static Intent waitForStarted(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().startsWith("cn.jalsavel.")) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * The SDK answers on OkHttp's threads and posts to the main looper; its poll runs on the main looper's clock.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = JobSteps.deadline(); JobSteps.before(end); ) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    private static void reset(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
