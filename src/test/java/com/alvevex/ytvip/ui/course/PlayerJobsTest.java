package com.alvevex.ytvip.ui.course;

import static com.alvevex.ytvip.ui.JobSteps.build;
import static com.alvevex.ytvip.ui.JobSteps.lastRequestTo;
import static com.alvevex.ytvip.ui.JobSteps.requestsTo;
import static com.alvevex.ytvip.ui.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity;
import com.alvevex.ytvip.ui.course.activity.DownloadCourse25Activity;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.mine.activity.DownloadDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.MyFeedBackDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.VideoActivity;
import com.alvevex.ytvip.ui.mine.activity.MyCollectActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;
import com.alvevex.ytvip.utils.download.TorlevoDownloadInfo;
import com.alvevex.ytvip.utils.download.TorlevoDownloadSQLiteHelper;
import com.alvevex.ytvip.service.TorlevoBackgroundPlayService;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.JobTest;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;
import com.alvevex.ytvip.ui.course.activity.player.clean.AliCleanPlayerActivity;
import com.alvevex.ytvip.ui.course.activity.player.clean.PlayerCleanModeStore;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.activity.player.InformalCoursePlayerKTActivity;
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView;
import com.easefun.polyvsdk.PolyvSDKClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

/** Watching a lesson and downloads, through the player library as the app drives it. */
@Config(shadows = {ShadowPolyvVodVendor.ShadowUrl.class, ShadowPolyvVodVendor.ShadowNative.class, PlayerJobsTest.ShadowGifDecoder.class})
public class PlayerJobsTest extends JobTest {

    private static final String VID = "c0ffee0000aaaa1111bbbb2222cccc33_c";
    private static final String RECORD = "/learn/v1/delivery/video/record/";

    @Before
    public void playerAccount() {
        System.setProperty(ShadowPolyvVodVendor.PROPERTY_HOST, backend.url());
        // what the library's native module reads out of the app's player config on a device
        PolyvSDKClient.getInstance().setUserId("c0ffee0000");
        PolyvSDKClient.getInstance().setReadtoken("r1");
        PolyvSDKClient.getInstance().setWritetoken("w1");
        PolyvSDKClient.getInstance().initDatabaseService(RuntimeEnvironment.getApplication());
        JobSteps.user("T");
    }

    /** The GIF library's native decoder, which the JVM lacks (the playing chapter's mark is a GIF): it loads nothing and reads each GIF as one still pixel. */
    @org.robolectric.annotation.Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifDecoder {
        @org.robolectric.annotation.Implementation
        protected static void __staticInitializer__() {
        }

        @org.robolectric.annotation.Implementation
        protected void __constructor__(android.content.res.AssetFileDescriptor gif) {
        }

        @org.robolectric.annotation.Implementation
        protected static int getWidth(long gif) {
            return 1;
        }

        @org.robolectric.annotation.Implementation
        protected static int getHeight(long gif) {
            return 1;
        }
    }

    /** The section's player as the outline opens it. */
    private static Intent section(String section) {
        return new Intent(RuntimeEnvironment.getApplication(), CoursePlayerKTActivity.class)
                .putExtra("extPlayerParameters", "course_section=" + section
                        + "&my_delivery_id=d-1&delivery_outline_id=o-1&stage_id=st-1&scene=outline");
    }

    /** The user goes on at the player's prompt on 4G. */
    static void goOnOver4G() {
        waitUntil("the 4G prompt", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
    }

    private static CoursePlayerKTActivity openSection(String section) {
        CoursePlayerKTActivity screen = build(CoursePlayerKTActivity.class, section(section));
        goOnOver4G();
        return screen;
    }

    /** The user taps the video: the player's bars come back with one toolbar, the one of the screen's orientation, whose back shows, and no two texts of the screen lie on each other. */
    static void toolbarShows(android.app.Activity screen) {
        ((com.alvevex.ytvip.widget.newplayer.TorlevoPlayerMediaControllerNew) screen.findViewById(R.id.control_view)).show();
        shadowOf(Looper.getMainLooper()).idle();
        View port = screen.findViewById(R.id.rl_toolbar_port), land = screen.findViewById(R.id.rl_toolbar_land);
        assertTrue("one toolbar shows", port.isShown() != land.isShown());
        JobSteps.shows((port.isShown() ? port : land).findViewById(R.id.tv_back));
        JobSteps.noTextsOverlap(screen.getWindow().getDecorView());
    }

    /** A lesson opened from the outline plays; seeking to its end uploads the watched time and offers the next section, which the user takes. */
    @Test
    public void aLessonPlaysToItsEndUploadsItsWatchedTimeAndOffersTheNext() {
        CoursePlayerKTActivity screen = openSection("cs-2");
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);
        assertEquals(60_000, player.getDuration());
        assertTrue(requestsTo(backend, "/player.polyv.net/secure/" + VID + ".json") > 0);
        toolbarShows(screen);
        // the outline's tab under the player reads on the light page
        TextView outlineTab = ((com.flyco.tablayout.CommonTabLayout) screen.findViewById(R.id.tabs)).getTitleView(0);
        assertEquals("大纲", JobSteps.shows(outlineTab).getText().toString());
        int ink = outlineTab.getCurrentTextColor();
        assertTrue("大纲 is drawn near white", android.graphics.Color.red(ink) + android.graphics.Color.green(ink) + android.graphics.Color.blue(ink) < 600);

        player.seekTo(55_000);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        waitUntil("the upload at the end", () -> uploaded("\"time\":\"60000.0\""));
        assertTrue(uploaded("\"id\":\"cs-2\",\"video_id\":\"" + VID + "\""));
        TextView next = screen.findViewById(R.id.tv_next);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("继续学习下一节", next.getText().toString());

        JobSteps.tap(next);
        waitUntil("the next section's info", () -> lastRequestTo(backend, "/learn/v1/delivery/general/video/info/")
                .getQuery().endsWith("course_section%3Dcs-3"));
    }

    /** A lesson played on for a while and then sought back uploads, at the seek, the furthest point it reached as its max_time. */
    @Test
    public void aLessonSoughtBackUploadsTheFurthestPointReached() {
        CoursePlayerKTActivity screen = openSection("cs-2");
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.SECONDS);
        // the player's progress ticks once a second of real time, on the main thread
        JobSteps.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        int reached = player.getCurrentPosition();
        assertTrue("played on to " + reached, reached >= 10_000);

        player.seekTo(2_000);
        waitUntil("the upload at the seek", () -> uploaded("\"time\":\"2"));
        java.util.regex.Matcher max = java.util.regex.Pattern.compile("\"max_time\":\"([0-9.]+)\"").matcher(lastRequestTo(backend, RECORD).getBody());
        assertTrue(lastRequestTo(backend, RECORD).getBody(), max.find());
        assertTrue("max_time " + max.group(1) + " keeps " + reached, Float.parseFloat(max.group(1)) >= reached - 1_500);
    }

    /** In full screen the toolbar's 章节 lists the lessons on their card: back closes the list and stays on the player; a lesson tapped in the list plays. */
    @Test
    public void aLessonPickedFromThePlaylistPlays() {
        CoursePlayerKTActivity screen = openSection("cs-2");
        waitUntil("the lesson playing", ((TorlevoPlayerView) screen.findViewById(R.id.pl_player))::isPlaying);
        JobSteps.tap(screen.findViewById(R.id.iv_full_screen));
        toolbarShows(screen);
        assertNotNull("leaving full screen has its art", ((android.widget.ImageView) screen.findViewById(R.id.alivc_screen_mode)).getDrawable());
        View playlist = screen.findViewById(R.id.rl_toolbar_land).findViewById(R.id.ll_section);
        JobSteps.tap(playlist);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        screen.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(screen.isFinishing());

        toolbarShows(screen);
        JobSteps.tap(playlist);
        View lessons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.textsLieOnCard(lessons);
        JobSteps.tap(JobSteps.rowOf(StudyJobsTest.findText(lessons, "第三节 导数")));
        waitUntil("the lesson's info", () -> lastRequestTo(backend, "/learn/v1/delivery/general/video/info/")
                .getQuery().endsWith("course_section%3Dcs-3"));
    }

    /** A lesson with an AI summary plays with an AI tab beside 大纲 that shows the summary's chapters; in full screen the AI button opens them over the video, each start time readable on its tag. */
    @Test
    public void aLessonWithAnAiSummaryShowsItsAiTabAndTheFullScreenAiButton() throws ReflectiveOperationException {
        CoursePlayerKTActivity screen = openSection("cs-5");
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);
        assertTrue(lastRequestTo(backend, "/learn/v1/delivery/course-section/video-summary/").getQuery().contains("course_section_id=cs-5"));
        com.flyco.tablayout.CommonTabLayout tabs = screen.findViewById(R.id.tabs);
        waitUntil("the AI tab", () -> tabs.getTabCount() == 2);
        JobSteps.shows(tabs.getIconView(1));
        JobSteps.tap(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.viewpager);
        // the pager slides to the AI page as the frames draw it
        waitUntil("the AI page", () -> {
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth();
        });
        JobSteps.shows(JobSteps.textWhere(pages, t -> t.getText().toString().endsWith("间断点的分类")));
        RecyclerView chapters = pages.findViewById(R.id.rv_chapters);
        assertEquals(2, JobSteps.rowsShown(chapters));
        JobSteps.inSight(JobSteps.textWhere(chapters, t -> t.getText().toString().endsWith("第一类间断点")));
        JobSteps.noTextsOverlap(pages);

        JobSteps.tap(screen.findViewById(R.id.iv_full_screen));
        toolbarShows(screen);
        // the first visit's guide lies over the player until the user taps it away
        View guide = screen.findViewById(R.id.iv_guide);
        if (guide.isShown()) JobSteps.tap(guide);
        JobSteps.sleep(1050);
        JobSteps.touch(JobSteps.shows(screen.findViewById(R.id.iv_ai_slice_pop)));
        android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the AI chapters popup", shown != null && shown.isShowing() && shown.getContentView().findViewById(R.id.nsl_parent) != null);
        View popup = shown.getContentView();
        JobSteps.shows(JobSteps.textWhere(popup, t -> t.getText().toString().endsWith("第二类间断点")));
        JobSteps.textsLieOnCard(popup);
        // each chapter's start time reads on its tag: the tag span's text colour laid over the tag's fill
        RecyclerView rows = popup.findViewById(R.id.rv_chapters);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.text.Spanned headline = (android.text.Spanned) ((TextView) rows.getChildAt(i).findViewById(R.id.tv_headline)).getText();
            Object tag = headline.getSpans(0, headline.length(), com.alvevex.ytvip.ui.binding.TagIconBgSpan.class)[0];
            int fill = ((android.graphics.drawable.GradientDrawable) tagField(tag, "backgroundDrawable")).getColor().getDefaultColor();
            double contrast = JobSteps.contrast(androidx.core.graphics.ColorUtils.compositeColors((Integer) tagField(tag, "textColor"), fill), fill);
            assertTrue(headline + ": time contrast " + contrast, contrast >= 3);
        }
    }

    private static Object tagField(Object span, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = span.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(span);
    }

    /** The player's 1.0x lists the speeds, in portrait and in full screen: the speed tapped in the list plays and shows on the bar. */
    @Test
    public void aSpeedPickedFromTheListPlaysInPortraitAndInFullScreen() {
        CoursePlayerKTActivity screen = openSection("cs-2");
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);
        toolbarShows(screen);
        pickSpeed(screen.findViewById(R.id.tv_speed_port), "2.0x");
        assertEquals(2.0f, player.getSpeed(), 0.01f);
        JobSteps.tap(screen.findViewById(R.id.iv_full_screen));
        toolbarShows(screen);
        pickSpeed(screen.findViewById(R.id.tv_speed), "1.5x");
        assertEquals(1.5f, player.getSpeed(), 0.01f);
        assertEquals("1.5x", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());
    }

    /** With the phone on its side, a lesson open to questions takes one: its entrance opens the question panel, the frame beside the box, and 提交 sends the question. */
    @Test
    @Config(qualifiers = "land")
    public void aQuestionAskedInLandscapeIsSent() throws java.io.IOException {
        CoursePlayerKTActivity screen;
        try (java.io.Closeable faq = JobSteps.errorAnswer(FAQ_SECTION)) {
            screen = openSection("cs-2");
            waitUntil("the lesson playing", ((TorlevoPlayerView) screen.findViewById(R.id.pl_player))::isPlaying);
        }
        toolbarShows(screen);
        android.view.ViewGroup parent = screen.findViewById(R.id.cl_parent);
        waitUntil("the question entrance", () -> parent.getChildAt(1).getId() == View.NO_ID);
        JobSteps.tap(parent.getChildAt(1));
        com.alvevex.ytvip.widget.QuizView quiz = (com.alvevex.ytvip.widget.QuizView) parent.getChildAt(parent.getChildCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView box = JobSteps.shows(quiz.findViewById(R.id.et_send));
        assertTrue("the frame stands beside the box", JobSteps.bounds(JobSteps.shows(quiz.findViewById(R.id.iv_screen))).right <= JobSteps.bounds(box).left);
        box.setText("这一步怎么来的？");
        JobSteps.noTextsOverlap(quiz);
        JobSteps.tap(quiz.findViewById(R.id.tv_submit));
        waitUntil("the question sent", () -> lastRequestTo(backend, "/ytky/v2/course/faq") != null);
        assertTrue(lastRequestTo(backend, "/ytky/v2/course/faq").getBody().contains("这一步怎么来的"));
    }

    private static final String FAQ_SECTION = "GET/learn/v1/delivery/general/video/info@video_scene_param=scene%3Doutline%26my_delivery_id%3Dd-1%26delivery_outline_id%3Do-1%26stage_id%3Dst-1%26course_section%3Dcs-2.json";

    private static void pickSpeed(View speed, String wanted) {
        JobSteps.tap(speed);
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.tap(JobSteps.rowOf(StudyJobsTest.findText(list, wanted)));
    }

    /** With background play on, a playing lesson whose screen the user leaves keeps playing under the service's notification, which leads back to it; returning takes the notification away. */
    @Test
    public void aLessonLeftWhilePlayingGoesOnInTheBackground() {
        AppConstant.isPlayBackground = true;
        Application app = RuntimeEnvironment.getApplication();
        // the system's side of the player screen's binding: the service, created for it
        Intent bind = new Intent(app, TorlevoBackgroundPlayService.class)
                .putExtra("screen", new ComponentName(app, CoursePlayerKTActivity.class));
        ServiceController<TorlevoBackgroundPlayService> service = Robolectric.buildService(TorlevoBackgroundPlayService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TorlevoBackgroundPlayService.class),
                service.get().onBind(bind));
        ActivityController<CoursePlayerKTActivity> screen = Robolectric.buildActivity(CoursePlayerKTActivity.class, section("cs-2")).setup();
        goOnOver4G();
        TorlevoPlayerView player = screen.get().findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);

        screen.pause().stop();
        int left = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals(left + 5_000, player.getCurrentPosition(), 300);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("正在后台播放视频", shadowOf(shown).getContentTitle().toString());
        assertEquals(CoursePlayerKTActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        screen.start().resume();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        screen.pause().stop().destroy();
    }

    /** With background play off, a playing lesson pauses while its screen is left and plays on when the user comes back to it. */
    @Test
    public void aLessonLeftWithoutBackgroundPlayPlaysOnOnReturn() {
        AppConstant.isPlayBackground = false;
        ActivityController<CoursePlayerKTActivity> screen = Robolectric.buildActivity(CoursePlayerKTActivity.class, section("cs-2")).setup();
        goOnOver4G();
        TorlevoPlayerView player = screen.get().findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);

        screen.pause().stop();
        assertFalse(player.isPlaying());
        screen.start().resume();
        waitUntil("the lesson playing on", player::isPlaying);
        screen.pause().stop().destroy();
    }

    /** The course screen of delivery d-1, opened as a course card opens it, with its outline shown. */
    static CourseMainActivity course() {
        MainManagerActivity main = JobSteps.mainScreen();
        CourseMainActivity.Companion.start(main, "d-1");
        CourseMainActivity course = JobSteps.open(main, CourseMainActivity.class);
        waitUntil("the outline shown", () -> {
            RecyclerView outline = course.findViewById(R.id.rcv_content);
            return outline != null && outline.getChildCount() > 0;
        });
        return course;
    }

    /** The list row that shows this text, tapped where its provider listens (ll_content). */
    static void tapRow(View within, String text) {
        View row = JobSteps.rowOf(StudyJobsTest.findText(within, text));
        assertNotNull(text, row);
        assertTrue(row.findViewById(R.id.ll_content).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user scrolls the list until a row shows {@code wanted}. */
    static void scrollTo(RecyclerView list, String wanted) {
        for (int i = 0; StudyJobsTest.findText(list, wanted) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void twoSectionsTickedOnTheDownloadScreenShowInMyDownloadsAndPlayOffline() {
        SPUtils.getInstance().put("is4GDownload", true);
        CourseMainActivity course = course();
        // the device's storage, mounted, and the user's leave to use it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(PolyvSDKClient.getInstance().getDownloadDir(), Environment.MEDIA_MOUNTED);
        assertTrue("the download entry shows in the title bar", JobSteps.onScreen(course.findViewById(R.id.iv_download)));
        course.findViewById(R.id.iv_download).performClick();
        DownloadCourse25Activity download = JobSteps.open(course, DownloadCourse25Activity.class);
        View pager = download.findViewById(R.id.view_pager);
        waitUntil("the sections listed", () -> StudyJobsTest.findText(pager, "第二节 连续") != null);
        RecyclerView sections = pager.findViewById(R.id.rcv_content);
        assertTrue(JobSteps.rowsShown(sections) >= 2);
        tapRow(pager, "第二节 连续");
        scrollTo(sections, "第三节 导数");
        tapRow(pager, "第三节 导数");
        TextView chosen = download.findViewById(R.id.tv_download_info);
        assertTrue(chosen.getText().toString(), chosen.getText().toString().startsWith("已选2个"));
        assertTrue(download.findViewById(R.id.tv_download).performClick());
        // the quality asked once, then the download starts
        shadowOf(Looper.getMainLooper()).idle();
        JobSteps.textsLieOnCard(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save_or_down).performClick();
        TorlevoDownloadSQLiteHelper rows = TorlevoDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        waitUntil("both downloads finished", () -> {
            List<TorlevoDownloadInfo> row = rows.getAll();
            return row.size() == 2 && row.stream().allMatch(r -> r.getTotal() > 0 && r.getPercent() == r.getTotal());
        });
        assertTrue(requestsTo(backend, "/video/c0ffee0000aaaa1111bbbb2222cccc33_1.mp4") > 0);
        assertTrue(requestsTo(backend, "/video/c0ffee0000dddd4444eeee5555ffff66_1.mp4") > 0);

        MyDownloadActivity mine = build(MyDownloadActivity.class, new Intent(course, MyDownloadActivity.class).putExtra("position", 1));
        TextView delivery = StudyJobsTest.findText(mine.findViewById(R.id.viewpager), "数学强化班");
        assertNotNull(delivery);
        ((View) delivery.getParent().getParent()).performClick();
        DownloadDetailActivity detail = JobSteps.open(mine, DownloadDetailActivity.class);
        RecyclerView files = detail.findViewById(R.id.rcv_content);
        waitUntil("both sections listed", () -> StudyJobsTest.findText(files, "第三节 导数") != null);
        assertTrue(JobSteps.rowsShown(files) >= 2);
        View section = StudyJobsTest.findText(files, "第二节 连续");
        while (section.getId() != R.id.lin_main) section = (View) section.getParent();
        section.performClick();

        int sent = requestsTo(backend, RECORD);
        network(null);
        PlayTorlevoVideoLandscapeActivity offline = JobSteps.open(detail, PlayTorlevoVideoLandscapeActivity.class);
        TorlevoPlyerView player = offline.findViewById(R.id.polvyview);
        waitUntil("the lesson playing offline", player::isPlaying);
        // the first lesson's guide lies over the video, the player's lock at its side
        JobSteps.shows(offline, R.id.iv_guide);
        ((com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController) offline.findViewById(R.id.control_view)).show();
        JobSteps.shows(offline, R.id.alivc_screen_lock);
        JobSteps.noTextsOverlap(offline.findViewById(R.id.video_root));
        player.seekTo(55_000);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(sent, requestsTo(backend, RECORD));
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        waitUntil("the watched time uploaded", () -> uploaded("\"id\":\"cs-2\",\"video_id\":\"" + VID + "\",\"time\":\"55000\""));
    }

    /** The device's network changes to this one (none when null), as the system announces it. */
    private static void network(NetworkInfo active) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean uploaded(String part) {
        StandInBackend.Request sent = lastRequestTo(backend, RECORD);
        return sent != null && sent.getBody().contains(part);
    }

    /** A feedback's video, tapped on its detail page, plays from its address on the video page. */
    @Test
    public void aFeedbacksVideoPlaysOnTheVideoPage() {
        MyFeedBackDetailActivity detail = build(MyFeedBackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFeedBackDetailActivity.class).putExtra("uuid", "f-1"));
        RecyclerView media = detail.findViewById(R.id.rv_images);
        waitUntil("the feedback's video listed", () -> media.getChildCount() == 1);
        media.getChildAt(0).findViewById(R.id.iv_content).performClick();
        VideoActivity video = JobSteps.open(detail, VideoActivity.class);
        TorlevoPlayerView player = video.findViewById(R.id.pl_player);
        waitUntil("the feedback's video playing", player::isPlaying);
        assertTrue(requestsTo(backend, "/video/lesson.mp4") > 0);
        JobSteps.shows(player);
        JobSteps.noTextsOverlap(video.getWindow().getDecorView());
    }

    /** The course player's clean-mode switch, offered for the lesson, reopens it on the clean player, which plays it with the play auth it fetched, under the section's name; leaving clean mode goes back. */
    @Test
    public void theCleanModeSwitchPlaysTheLessonOnTheCleanPlayer() {
        PlayerCleanModeStore.setEntryEnabled(AppCache.getInstance().getUuid(), true);
        CoursePlayerKTActivity screen = openSection("cs-2");
        View clean = screen.findViewById(R.id.rl_toolbar_port).findViewById(R.id.iv_clean_mode);
        waitUntil("the clean mode offered", () -> clean.getVisibility() == View.VISIBLE);
        clean.performClick();
        AliCleanPlayerActivity pure = JobSteps.open(screen, AliCleanPlayerActivity.class);
        waitUntil("the lesson playing", () -> pure.findViewById(R.id.alivc_player_state).isSelected());
        assertEquals("第二节 连续", ((TextView) pure.findViewById(R.id.tv_ali_clean_title)).getText().toString());
        assertTrue(lastRequestTo(backend, "/learn/v1/delivery/general/video/play-auth/").getQuery().startsWith("vid=ali-1&"));
        assertTrue(screen.isFinishing());

        // leaving clean mode reopens the course player and stops clean mode opening by itself
        pure.findViewById(R.id.ll_clean_mode).performClick();
        JobSteps.started(pure, CoursePlayerKTActivity.class);
        assertTrue(pure.isFinishing());
        assertFalse(PlayerCleanModeStore.shouldAutoLaunch(AppCache.getInstance().getUuid()));
    }
    /** A section tapped in my collections opens the course player: its outline and video info load, it plays under its title and its watched time goes up at its end. */
    @Test
    public void aCollectedSectionPlaysInTheCoursePlayerAndUploadsItsTimeAtTheEnd() {
        MyCollectActivity collections = build(MyCollectActivity.class, new Intent(JobSteps.mainScreen(), MyCollectActivity.class));
        waitUntil("the collected section listed", () -> StudyJobsTest.findText(collections.findViewById(R.id.recyclerView), "例题 连续") != null);
        View row = StudyJobsTest.findText(collections.findViewById(R.id.recyclerView), "例题 连续");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        JobSteps.noRecentTap();
        row.performClick();
        waitUntil("the player started", () -> shadowOf(collections).peekNextStartedActivity() != null);
        CoursePlayerActivity screen = JobSteps.open(collections, CoursePlayerActivity.class);
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the section playing", player::isPlaying);
        TextView title = screen.findViewById(R.id.tv_title);
        waitUntil("the section's title", () -> "例题 连续".contentEquals(title.getText()));
        toolbarShows(screen);

        player.seekTo(55_000);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        waitUntil("the upload at the end", () -> lastRequestTo(backend, "/ytky/v2.2/course/mycourse/record") != null);
        StandInBackend.Request sent = lastRequestTo(backend, "/ytky/v2.2/course/mycourse/record");
        assertTrue(sent.getQuery(), sent.getQuery().contains("course_section=cs-9"));
        assertTrue(sent.getBody(), sent.getBody().contains("\"source_id\":\"" + VID + "\",\"time\":0,\"max_time\":60000"));
    }

    /** A trial section's link opens the informal course player from the main screen: it loads the delivery and its outline, plays the section and uploads its watched time at its end. */
    @Test
    public void aTrialSectionLinkPlaysInTheInformalPlayerAndUploadsItsTimeAtTheEnd() {
        MainManagerActivity main = build(MainManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainManagerActivity.class)
                .putExtra("paramJson", "{\"type\":17,\"args\":\"{\\\"courseSectionId\\\":\\\"cs-2\\\"}\"}"));
        waitUntil("the player started", () -> shadowOf(main).peekNextStartedActivity() != null);
        InformalCoursePlayerKTActivity screen = JobSteps.open(main, InformalCoursePlayerKTActivity.class);
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the section playing", player::isPlaying);
        assertEquals("数学强化班", ((TextView) screen.findViewById(R.id.tv_informal_title)).getText().toString());
        toolbarShows(screen);
        // the bar's full screen turns the player to landscape, under the landscape toolbar
        android.widget.ImageView fullScreen = screen.findViewById(R.id.iv_full_screen);
        assertNotNull("full screen has its art", fullScreen.getDrawable());
        JobSteps.tap(fullScreen);
        toolbarShows(screen);
        assertTrue(screen.findViewById(R.id.rl_toolbar_land).isShown());

        player.seekTo(55_000);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        waitUntil("the upload at the end", () -> uploaded("\"id\":\"cs-2\",\"video_id\":\"" + VID + "\""));
        assertTrue(uploaded("\"time\":\"60000\""));
    }

    /** The informal player as a trial section's link opens it from the main screen. */
    private static Intent informalPlayer() {
        MainManagerActivity main = build(MainManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainManagerActivity.class)
                .putExtra("paramJson", "{\"type\":17,\"args\":\"{\\\"courseSectionId\\\":\\\"cs-2\\\"}\"}"));
        waitUntil("the player started", () -> shadowOf(main).peekNextStartedActivity() != null);
        return JobSteps.started(main, InformalCoursePlayerKTActivity.class);
    }

    /** The informal player's outline list under its player, once it shows rows. */
    private static RecyclerView informalOutline(View page) {
        waitUntil("the outline shown", () -> {
            RecyclerView outline = page.findViewById(R.id.rcv_content);
            return outline != null && outline.getChildCount() > 0;
        });
        return page.findViewById(R.id.rcv_content);
    }

    /** Another section picked in the informal player's outline while one plays: the playing one's time goes up under its own section only. */
    @Test
    public void aSectionPickedInTheInformalOutlineUploadsThePlayingOnesTimeUnderItsOwnSection() {
        InformalCoursePlayerKTActivity screen = build(InformalCoursePlayerKTActivity.class, informalPlayer());
        waitUntil("the section playing", ((TorlevoPlayerView) screen.findViewById(R.id.pl_player))::isPlaying);
        View page = screen.getWindow().getDecorView();
        scrollTo(informalOutline(page), "第三节 导数");
        int sent = requestsTo(backend, RECORD);
        tapRow(page, "第三节 导数");
        waitUntil("the upload at the pick", () -> requestsTo(backend, RECORD) > sent);
        String body = lastRequestTo(backend, RECORD).getBody();
        assertTrue(body, body.contains("\"id\":\"cs-2\""));
        assertFalse(body, body.contains("cs-3"));
    }

    /** The informal player recreated by the system, as a turn of the device does: a section tapped in its outline still plays. */
    @Test
    public void aSectionPickedInTheInformalOutlineAfterTheScreenIsRecreatedPlays() {
        ActivityController<InformalCoursePlayerKTActivity> screen = Robolectric.buildActivity(InformalCoursePlayerKTActivity.class, informalPlayer()).setup();
        waitUntil("the section playing", ((TorlevoPlayerView) screen.get().findViewById(R.id.pl_player))::isPlaying);
        screen.recreate();
        View page = screen.get().getWindow().getDecorView();
        scrollTo(informalOutline(page), "第三节 导数");
        tapRow(page, "第三节 导数");
        waitUntil("the 4G prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the picked section's info", () -> lastRequestTo(backend, "/learn/v1/delivery/general/video/info/")
                .getQuery().endsWith("course_section%3Dcs-3"));
        screen.pause().stop().destroy();
    }

    /** A not-bought lesson with only a next stage after it: the user goes on at its end, the stage's first lesson plays and its time goes up under that stage. */
    @Test
    public void aNotBoughtLessonGoesOnToTheNextStageAndUploadsItsTimeUnderIt() {
        CoursePlayerKTActivity screen = build(CoursePlayerKTActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoursePlayerKTActivity.class)
                .putExtra("extPlayerParameters", "scene=not_buy&delivery_number=n-1&outline_number=on-1&stage_id=st-1&course_section=cs-2"));
        TorlevoPlayerView player = screen.findViewById(R.id.pl_player);
        waitUntil("the lesson playing", player::isPlaying);
        player.seekTo(55_000);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        waitUntil("the next stage prompt", () -> ShadowDialog.getLatestDialog() != null
                && JobSteps.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进入下一阶段"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_confirm).performClick();
        waitUntil("the next stage's lesson playing", () -> lastRequestTo(backend, "/learn/v1/delivery/general/video/info/")
                .getQuery().endsWith("course_section%3Dcs-4") && player.isPlaying());
        player.seekTo(2_000);
        waitUntil("the upload at the seek", () -> uploaded("\"id\":\"cs-4\""));
        String body = lastRequestTo(backend, RECORD).getBody();
        assertTrue(body, body.contains("st-2") && !body.contains("cs-2"));
    }

}
