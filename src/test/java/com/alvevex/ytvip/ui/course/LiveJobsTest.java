package com.alvevex.ytvip.ui.course;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.mainScreen;
import static com.alvevex.ytvip.ui.JobSteps.started;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.user;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.utils.secutiry.SecureSPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live classes and their recordings, as a signed-in user opens them. */
public class LiveJobsTest extends JobTest {

    private static void signedIn() {
        user("T");
        AppCache.getInstance().setUserSummaryInfo(GsonUtils.fromJson("{\"id\":42,\"uuid\":\"u-T\",\"nickname\":\"学员\"}", LoginBean.SummaryBean.class));
    }

    /** A toast with this text: plain, or in a toast view's text (the app's own, utilcode's). */
    private static boolean shown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && hasText(toast.getView(), text)) return true;
        }
        return ShadowToast.showedToast(text);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A live room on 4G: the app asks first, then on "continue" fetches the live-scene account (app ids, then the encrypted live config) and logs into the room's channel. */
    @Test
    public void aLiveClassJoinsItsChannelThroughTheLiveSceneLogin() {
        signedIn();
        MainManagerActivity main = mainScreen();
        // the first join finds no app ids yet: it asks for them and the user is told to try again
        CourseRtcActivity.startAction(main, "7");
        waitUntil("the 4G prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the app ids", () -> !SecureSPUtils.getInstance().getAppIds().isEmpty());
        assertTrue(shown("配置加载中，请稍后重试"));

        CourseRtcActivity.startAction(main, "7");
        waitUntil("the 4G prompt again", () -> requestsTo(backend, "/ytky/v2/living/7") == 2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the cloud-class room launched", () -> shown(PLVLCCloudClassActivity.NOT_AVAILABLE));
        assertEquals(1, requestsTo(backend, "/ytky/v1/base/torlevo/living/config/"));
        PLVLiveChannelConfig room = PLVLiveChannelConfigFiller.generateNewChannelConfig();
        assertEquals("3301", room.getChannelId());
        assertEquals("u-100", room.getUserId());
        assertEquals("app-200", room.getAppId());
        assertEquals("secret-300", room.getAppSecret());
        assertEquals("42", room.getViewerId());
    }

    /** A live that has ended opens its recording from the same entry: the recording screen plays the record and, pulled, lists the class's chat. */
    @Test
    public void anEndedLiveOpensItsRecordingWithTheClassChat() {
        signedIn();
        MainManagerActivity main = mainScreen();
        CourseRtcActivity.startAction(main, "9");
        waitUntil("the recording started", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = started(main, CourseRtcPlaybackActivity.class);
        assertEquals("函数极限直播", open.getStringExtra("title"));
        CourseRtcPlaybackActivity screen = build(CourseRtcPlaybackActivity.class, open);
        waitUntil("the record asked for by the screen", () -> requestsTo(backend, "/ytky/v2/living/9/records") == 2);
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        RecyclerView chat = screen.findViewById(R.id.rcv_content);
        waitUntil("the chat listed", () -> chat.getChildCount() == 1);
        assertEquals("张老师", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("极限先看定义", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
        assertEquals("老师", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_identity)).getText().toString());
    }
}
