package com.alvevex.ytvip.ui.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.english.activity.ChangeWordBookActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylAddressConfirmActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockRewardActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.ClockChangeActivity;
import com.alvevex.ytvip.ui.english.fragment.YcylWordSumFragment;
import com.alvevex.ytvip.ui.english.fragment.YcylWordPaFragment;
import com.alvevex.ytvip.ui.english.PlayAudioHelper;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.ui.english.activity.DailyAchievementsActivity;
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo;
import com.alvevex.ytvip.bean.exercise.words.BookBean;
import com.google.gson.Gson;
import com.alvevex.ytvip.ui.english.activity.MakeStudyPlanActivity;
import com.alvevex.ytvip.ui.english.activity.enread.EnReadActivity;
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicRepository;
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicService;
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicState;
import com.alvevex.ytvip.ui.english.activity.book.TestSpellWordActivity;
import com.alvevex.ytvip.ui.english.activity.book.TodayWordSubsectionActivity;
import com.alvevex.ytvip.ui.english.activity.book.TestWordActivity;
import com.alvevex.ytvip.ui.english.activity.book.TestWordDetailActivity;
import com.alvevex.ytvip.ui.english.activity.book.TestWordResultActivity;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.bean.exercise.words.PracticeOptionBean;
import com.alvevex.ytvip.ui.english.adapter.TestOptionAdapter;
import com.alvevex.ytvip.ui.english.widget.EnVoiceSettingPopup;
import com.alvevex.ytvip.ui.english.widget.FloorClockInNewWidget;
import com.alvevex.ytvip.ui.english.widget.FloorEnSearchWidget;
import com.alvevex.ytvip.ui.english.widget.FloorEnglishWidgetNew;
import com.alvevex.ytvip.ui.main.vm.FloorViewModel;
import com.alvevex.ytvip.ui.english.activity.RankListActivity;
import com.alvevex.ytvip.ui.english.activity.UnknownAndSimpleWordsActivity;
import com.alvevex.ytvip.ui.english.activity.WordsListActivity;
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanActivity;
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanService;
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter;
import com.alvevex.ytvip.ui.english.activity.ycyl.ParaphraseActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.SearchEnWordActivity;
import com.alvevex.ytvip.ui.course.activity.LeadShareActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockWelcomeActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylSignUpClockActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The English vocabulary and listening jobs, each from the screen its callers open, on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class EnglishJobsTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        backend.stop();
    }

    @Before
    public void signIn() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        AppCache.getInstance().setToken("T");
    }

    /** The app's singletons outlive a test: each test leaves the app signed out, its guides unseen. */
    @After
    public void signOut() {
        AppCache.getInstance().setToken("");
        com.blankj.utilcode.util.SPUtils.getInstance().put("walkman_config", false);
    }

    @Test
    public void wordBookListOpensThePlanWhichSendsTheChosenPlan() {
        ChangeWordBookActivity books = Robolectric.buildActivity(ChangeWordBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeWordBookActivity.class)).setup().get();
        View list = books.findViewById(R.id.rcv_senior_ziliao);
        waitFor(() -> findText(list, "考研核心词") != null);
        assertNotNull(findText(list, "考研词汇"));
        TextView choose = findText(list, "学习此书");
        assertNotNull(choose);

        JobSteps.tap(choose);
        Intent next = shadowOf(books).getNextStartedActivity();
        assertEquals(MakeStudyPlanActivity.class.getName(), next.getComponent().getClassName());

        int sent = backend.requests().size();
        MakeStudyPlanActivity plan = Robolectric.buildActivity(MakeStudyPlanActivity.class, next).setup().get();
        waitFor(() -> request(sent, "GET", "/ytky/v1/english/book/plan/") != null);
        assertEquals("book_id=7&proportion=3", request(sent, "GET", "/ytky/v1/english/book/plan/").getQuery());

        JobSteps.noTextsOverlap(plan.getWindow().getDecorView());
        View change = plan.findViewById(R.id.tv_change_plan);
        // the plan scrolls: the user brings the confirm button up under the wheel
        change.requestRectangleOnScreen(new android.graphics.Rect(0, 0, change.getWidth(), change.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        JobSteps.shows(change).performClick();
        waitFor(plan::isFinishing);
        assertEquals("book_id=7&new_word_num=20&old_word_num=60",
                request(sent, "POST", "/ytky/v1/english/book/plan/").getBody());
    }

    @Test
    public void searchShowsTheServersWordsAndOpensTheChosenOne() {
        // the practice tab's search floor, under its title, opens the search
        androidx.appcompat.app.AppCompatActivity practice = Robolectric.buildActivity(
                androidx.appcompat.app.AppCompatActivity.class).setup().get();
        FloorEnSearchWidget floor = new FloorEnSearchWidget(practice, null);
        practice.setContentView(floor);
        floor.setFloor(new Gson().fromJson("{\"floor_name\":\"单词搜索\",\"is_show_title\":true}",
                com.alvevex.ytvip.bean.FloorBean.class));
        waitFor(() -> findText(floor, "单词搜索") != null);
        JobSteps.tap(floor.findViewById(R.id.ll_search_layout));
        SearchEnWordActivity search = Robolectric.buildActivity(SearchEnWordActivity.class,
                shadowOf(practice).getNextStartedActivity()).setup().get();
        View results = search.findViewById(R.id.rv_search_result);
        View clear = search.findViewById(R.id.ic_clear);
        assertTrue(!clear.isShown());
        assertTrue(!results.isShown());
        int sent = backend.requests().size();

        ((TextView) search.findViewById(R.id.tv_text)).setText("abandon");
        waitFor(() -> findText(results, "abandon") != null && results.isShown());
        assertNotNull(findText(results, "v.放弃"));
        // a word whose meaning comes without its explanation shows only the part of speech
        assertNotNull(findText(results, "adj."));
        JobSteps.shows(clear);
        assertEquals("search_text=abandon&page=1&size=15",
                request(sent, "GET", "/ytky/v1/english/word/search/").getQuery());

        JobSteps.tap((View) findText(results, "abandon").getParent());
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ParaphraseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("word_id"));
    }

    @Test
    public void searchWithNoMatchAsksToCheckTheSpelling() {
        SearchEnWordActivity search = Robolectric.buildActivity(SearchEnWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchEnWordActivity.class)).setup().get();
        View results = search.findViewById(R.id.rv_search_result);

        ((TextView) search.findViewById(R.id.tv_text)).setText("abandom");
        waitFor(() -> findText(results, "未找到相关内容，请检查拼写~") != null);
        assertTrue(findText(results, "abandon") == null);
    }

    @Test
    public void walkmanFromTheWordListPlaysEachWordAndAnswersTheMediaSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        playable("abandon", "ability");
        WalkmanService service = Robolectric.buildService(WalkmanService.class).create().get();
        bindsTo(WalkmanService.class, service.onBind(null));

        Intent open = new Intent(app, WordsListActivity.class)
                .putExtra(WordsListActivity.EXTRA_BOOK_ID, "7")
                .putExtra(WordsListActivity.EXTRA_BOOK_NAME, "考研核心词");
        WordsListActivity words = Robolectric.buildActivity(WordsListActivity.class, open).setup().get();
        // the book's words, one row under the other
        waitFor(() -> words.findViewById(R.id.rv_list) != null && findText(words.findViewById(R.id.rv_list), "abandon") != null);
        androidx.recyclerview.widget.RecyclerView wordRows = words.findViewById(R.id.rv_list);
        waitFor(() -> JobSteps.rowsShown(wordRows) >= 2 && findText(wordRows, "ability") != null);
        assertTrue(JobSteps.onScreen(findText(wordRows, "ability")));
        JobSteps.noTextsOverlap(words.findViewById(android.R.id.content));
        // the learned words' page heads a day's words with the day, which the other pages leave out
        assertTrue(findText(wordRows, "12月14日") == null);
        ViewPager2 tabs = words.findViewById(R.id.vp_list);
        tabs.setCurrentItem(2, false);
        waitFor(() -> JobSteps.textWhere(tabs, t -> "12月14日".contentEquals(t.getText()) && t.isShown()) != null);
        tabs.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        int sent = backend.requests().size();
        // a user who has seen the walkman's guide before
        com.blankj.utilcode.util.SPUtils.getInstance().put("walkman_config", true);
        JobSteps.tap(words.findViewById(R.id.iv_walkman));
        WalkmanActivity walkman = Robolectric.buildActivity(WalkmanActivity.class,
                shadowOf(words).getNextStartedActivity()).setup().get();

        waitFor(() -> playing(service, "abandon"));
        // the word list passes no delivery: as on a device, the missing extras read as "null"
        assertEquals("null", walkman.getMViewModel().getMyDeliveryId());
        assertEquals("book_id=7&mode=0",
                request(sent, "GET", "/ytky/v1/english/walkman/book/vocabulary/info/").getQuery());
        assertEquals("考研核心词", JobSteps.shows(walkman.<TextView>findViewById(R.id.tv_title)).getText().toString());
        JobSteps.noTextsOverlap(walkman.findViewById(android.R.id.content));

        // the playback notification's buttons, shown with the service's media session
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("考研核心词", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("abandon", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Pause", shown.actions[1].title.toString());
        shown.actions[1].actionIntent.send();
        waitFor(() -> service.getPlaybackState().getValue() == WalkmanService.PlaybackState.PAUSED);
        assertEquals("Play", shadowOf(service).getLastForegroundNotification().actions[1].title.toString());

        shown.actions[2].actionIntent.send();
        waitFor(() -> playing(service, "ability"));
        assertEquals(1, ((ViewPager2) walkman.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void rankListShowsTheWeekBoardOfTheBookAndTheDayBoardOnItsTab() {
        BookBean.BookListBean book = new Gson().fromJson("{\"book_id\":7,\"book_name\":\"考研核心词\",\"group_id\":8}",
                BookBean.BookListBean.class);
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        RankListActivity.Companion.startActionForBook(floorHost, book);
        RankListActivity ranks = Robolectric.buildActivity(RankListActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        View root = ranks.findViewById(android.R.id.content);

        waitFor(() -> findText(root, "丙") != null);
        assertNotNull(findText(root, "甲"));
        assertNotNull(findText(root, "乙"));
        TextView fourth = findText(root, "我");
        assertNotNull(fourth);
        assertNotNull(findText((View) fourth.getParent(), "4"));

        ((ViewPager2) ranks.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        waitFor(() -> findText(root, "丁") != null);
        assertNotNull(request(0, "GET", "/ytky/v1/english/book/rank/"));
        assertTrue(backend.requests().stream().anyMatch(r -> "mode=2&book_id=7".equals(r.getQuery())));
        // the ranking rules open from the title bar, their texts on the popup's card
        JobSteps.tap(ranks, R.id.tv_right);
        JobSteps.textsLieOnCard(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // the bottom bar's button, white on its fill, goes on to the book's words
        TextView action = JobSteps.textWhere(root, t -> t.getId() == R.id.tv_action && JobSteps.onScreen(t));
        assertEquals("去背单词", JobSteps.shows(action).getText().toString());
        assertTrue(JobSteps.contrast(action.getCurrentTextColor(), JobSteps.fillBehind(action)) >= 3);
        int sent = backend.requests().size();
        JobSteps.tap(action);
        waitFor(ranks::isFinishing);
        assertEquals("group_id=8", request(sent, "GET", "/ytky/v1/english/book/recite_word/").getQuery());
        assertEquals(ReciteYCYLActivity.class.getName(), shadowOf(ranks).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankListRefreshedWithFewerThanFourEntriesDropsTheOldRows() {
        BookBean.BookListBean book = new Gson().fromJson("{\"book_id\":7,\"book_name\":\"考研核心词\",\"group_id\":8}",
                BookBean.BookListBean.class);
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        RankListActivity.Companion.startActionForBook(floorHost, book);
        org.robolectric.android.controller.ActivityController<RankListActivity> opened = Robolectric.buildActivity(
                RankListActivity.class, shadowOf(floorHost).getNextStartedActivity()).setup();
        RankListActivity ranks = opened.get();
        waitFor(() -> ranks.findViewById(R.id.rcv_content) != null && findText(ranks.findViewById(R.id.rcv_content), "我") != null);

        // back on the board, the server now ranks one learner: the old fourth row must go
        com.alvevex.ytvip.ui.english.activity.RankListFragment week = (com.alvevex.ytvip.ui.english.activity.RankListFragment)
                ranks.getSupportFragmentManager().findFragmentByTag("f0");
        week.getMViewModel().getBookId().setValue(9);
        opened.pause().resume();
        View board = ranks.findViewById(R.id.rcv_content);
        waitFor(() -> findText(board, "戊") != null);
        assertTrue(backend.requests().stream().anyMatch(r -> "mode=1&book_id=9".equals(r.getQuery())));
        assertEquals(null, findText(board, "我"));
    }

    @Test
    public void pronunciationLoadsOnTheWordPageAndChangesFromItAndFromTheVoicePopup() {
        Activity searchHost = Robolectric.buildActivity(Activity.class).setup().get();
        ParaphraseActivity.Companion.startAction(searchHost, "11");
        ParaphraseActivity page = Robolectric.buildActivity(ParaphraseActivity.class,
                shadowOf(searchHost).getNextStartedActivity()).setup().get();
        TextView mark = page.findViewById(R.id.tv_change_mark_mode);
        // the switch reads "英" before the mode is loaded too: wait for the loaded mode
        waitFor(() -> ((AppApplication) page.getApplication()).getAppViewModel().getMarkModeResult().getValue() != null
                && "英".contentEquals(mark.getText()));
        assertNotNull(findText(page.findViewById(android.R.id.content), "abandon"));

        int sent = backend.requests().size();
        JobSteps.tap(mark);
        waitFor(() -> request(sent, "POST", "/ytky/v1/english/user_phonetics/") != null);
        assertTrue(request(sent, "POST", "/ytky/v1/english/user_phonetics/").getBody().contains("\"phonetics\":\"USA\""));
        assertEquals("美", mark.getText().toString());

        EnVoiceSettingPopup popup = new EnVoiceSettingPopup(page);
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.rb_word_usa)).isChecked());
        int changed = backend.requests().size();
        JobSteps.tap(popup.getContentView().findViewById(R.id.rb_word_en));
        waitFor(() -> request(changed, "POST", "/ytky/v1/english/user_phonetics/") != null);
        assertTrue(request(changed, "POST", "/ytky/v1/english/user_phonetics/").getBody().contains("\"phonetics\":\"UK\""));
        assertEquals("英", mark.getText().toString());
    }

    @Test
    public void wordErrorReportFromTheWordPageSendsTheChosenTypeAndWords() {
        Activity searchHost = Robolectric.buildActivity(Activity.class).setup().get();
        ParaphraseActivity.Companion.startAction(searchHost, "11");
        ParaphraseActivity page = Robolectric.buildActivity(ParaphraseActivity.class,
                shadowOf(searchHost).getNextStartedActivity()).setup().get();
        waitFor(() -> page.findViewById(R.id.tv_normal_feed) != null && page.findViewById(R.id.tv_normal_feed).isShown());
        JobSteps.tap(page.findViewById(R.id.tv_normal_feed));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.noTextsOverlap(popup);
        JobSteps.tap(findText(popup, "真题例句错误"));
        ((TextView) JobSteps.shows(popup.findViewById(R.id.et_add_comment))).setText("例句有误");
        int sent = backend.requests().size();
        JobSteps.tap(popup.findViewById(R.id.tv_save_or_down));
        waitFor(() -> request(sent, "POST", "/ytky/v1/english/word/aggregation/report_error/") != null);
        String body = request(sent, "POST", "/ytky/v1/english/word/aggregation/report_error/").getBody();
        assertTrue(body, body.contains("word_id=11") && body.contains("feedback_type=4") && body.contains("word=abandon"));
    }

    @Test
    public void spellingTestMarksAWrongSpellingWrong() {
        Activity testHost = Robolectric.buildActivity(Activity.class).setup().get();
        TestSpellWordActivity.Companion.startAction(testHost, null, "1", "5");
        TestSpellWordActivity spell = Robolectric.buildActivity(TestSpellWordActivity.class,
                shadowOf(testHost).getNextStartedActivity()).setup().get();
        View root = spell.findViewById(android.R.id.content);
        waitFor(() -> findText(root, "放弃") != null);
        assertEquals("daily_id=5&exercise_type=1&spell_test_id=0",
                request(0, "GET", "/ytky/v1/english/book/spell_test/info/").getQuery());
        assertEquals(View.GONE, spell.findViewById(R.id.ll_error_tip).getVisibility());

        int sent = backend.requests().size();
        ((TextView) spell.findViewById(R.id.tv_text)).setText("abandan");
        JobSteps.tap(spell.findViewById(R.id.tv_submit));
        waitFor(() -> spell.findViewById(R.id.ll_error_tip).getVisibility() == View.VISIBLE);
        assertEquals("spell_test_id=3&question_id=21&user_answer=abandan",
                request(sent, "POST", "/ytky/v1/english/book/spell_test/do_question/").getBody());
        TextView answer = spell.findViewById(R.id.tv_text_after);
        assertEquals("abandan", answer.getText().toString());
        assertEquals(spell.getColor(R.color.color_forbidden), answer.getCurrentTextColor());
        assertEquals("下一题", ((TextView) spell.findViewById(R.id.tv_next_question)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void clockInSignUpSendsTheActivityAndOpensTheClockInPage() {
        // the practice tab's clock-in floor, for a user who has not signed up: its title and 立即报名, no rewards yet
        androidx.appcompat.app.AppCompatActivity floorHost = Robolectric.buildActivity(
                androidx.appcompat.app.AppCompatActivity.class).setup().get();
        FloorClockInNewWidget floor = new FloorClockInNewWidget(floorHost, null);
        floorHost.setContentView(floor);
        floor.setFloor(new Gson().fromJson("{\"floor_name\":\"每日打卡营\",\"is_show_title\":true,"
                + "\"h5_tool_info\":{\"common_activity_id\":4}}", com.alvevex.ytvip.bean.FloorBean.class));
        waitFor(() -> findText(floor, "每日打卡营") != null && floor.findViewById(R.id.tv_clock).hasOnClickListeners());
        assertEquals("common_activity_id=4", request(0, "GET", "/ytky/v1/english/clock_in/common_floor/index/").getQuery());
        assertTrue(!floor.findViewById(R.id.tv_reward).isShown() && !floor.findViewById(R.id.tv_clock_detail).isShown());
        // the week: today's cell reads 今 under its weekday in place of its date
        JobSteps.waitUntil("the week's cells", () -> findText(floor, "周三") != null && findText(floor, "周三").getHeight() > 0);
        TextView today = JobSteps.rowOf(findText(floor, "周三")).findViewById(R.id.tv_date_current);
        assertEquals("今", JobSteps.shows(today).getText().toString());
        JobSteps.tap(floor.findViewById(R.id.tv_clock));
        YcylSignUpClockActivity signUp = Robolectric.buildActivity(YcylSignUpClockActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        TextView title = signUp.findViewById(R.id.tv_title);
        waitFor(() -> "百日打卡".contentEquals(title.getText()));
        assertEquals("configuration_id=9&common_activity_id=4",
                request(0, "GET", "/ytky/v1/english/clock_in/sign_up/text/").getQuery());

        int sent = backend.requests().size();
        TextView join = signUp.findViewById(R.id.tv_clock);
        assertEquals("立即报名", join.getText().toString());
        JobSteps.tap(join);
        waitFor(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals("configuration_id=9&common_activity_id=4",
                request(sent, "POST", "/ytky/v1/english/clock_in/sign_up/").getBody());
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(YcylClockMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("configuration_id", 0));
        assertEquals(4, next.getIntExtra("common_activity_id", 0));
        assertTrue(signUp.isFinishing());

        // the clock-in page: the reward nodes, the claimable one's gift animated, and the chosen day's tasks
        YcylClockMainActivity clockIn = Robolectric.buildActivity(YcylClockMainActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView rewards = clockIn.findViewById(R.id.rv_week_list);
        View tasks = clockIn.findViewById(R.id.rv_week_task_list);
        waitFor(() -> findText(tasks, "每日测评") != null && rewards.getChildCount() > 0
                && ((android.widget.ImageView) rewards.getChildAt(0).findViewById(R.id.iv_1)).getDrawable() != null);
        assertEquals("daily_id=5&sign_up_id=6", request(sent, "GET", "/ytky/v1/english/clock_in/daily/task/").getQuery());
        // the gift keeps its size, so the day's first task stands on the first screen under the nodes and the week
        TextView task = findText(tasks, "背诵核心词");
        JobSteps.waitUntil("the day's tasks laid out", () -> task.getHeight() > 0);
        assertTrue(JobSteps.onScreen(task));
        // the reward nodes stand side by side over the progress bar
        assertTrue(JobSteps.rowsShown(rewards) >= 2);
        assertTrue(JobSteps.onScreen(clockIn.findViewById(R.id.progressbar)));
        JobSteps.noTextsOverlap(clockIn.findViewById(android.R.id.content));
    }

    /** A day whose word and test tasks come without their progress still lists both tasks. */
    @Test
    public void clockInDayListsTasksThatComeWithoutTheirProgress() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YcylClockMainActivity.class)
                .putExtra("configuration_id", 11).putExtra("common_activity_id", 4);
        int sent = backend.requests().size();
        YcylClockMainActivity clockIn = Robolectric.buildActivity(YcylClockMainActivity.class, open).setup().get();
        View tasks = clockIn.findViewById(R.id.rv_week_task_list);
        waitFor(() -> findText(tasks, "背诵核心词") != null && findText(tasks, "每日测评") != null);
        assertEquals("daily_id=12&sign_up_id=6", request(sent, "GET", "/ytky/v1/english/clock_in/daily/task/").getQuery());
    }

    /** A day the server sends without any task list shows the no-task hint instead of an empty panel. */
    @Test
    public void clockInDayWithoutTaskListsShowsTheNoTaskHint() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YcylClockMainActivity.class)
                .putExtra("configuration_id", 12).putExtra("common_activity_id", 4);
        int sent = backend.requests().size();
        YcylClockMainActivity clockIn = Robolectric.buildActivity(YcylClockMainActivity.class, open).setup().get();
        TextView date = clockIn.findViewById(R.id.ll_today_task).findViewById(R.id.tv_date);
        waitFor(() -> date.getText().toString().startsWith("Day1"));
        assertEquals("daily_id=13&sign_up_id=6", request(sent, "GET", "/ytky/v1/english/clock_in/daily/task/").getQuery());
        assertNotNull(findText(clockIn.findViewById(android.R.id.content), "今日暂无打卡任务"));
        assertTrue(!clockIn.findViewById(R.id.ll_today_task).isShown());
    }

    /** Sharing the day when the server has no poster for it opens the share page without a poster, and the page stays up. */
    @Test
    public void clockInShareWithoutADayPosterShowsAnEmptySharePage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YcylClockMainActivity.class)
                .putExtra("configuration_id", 11).putExtra("common_activity_id", 4);
        YcylClockMainActivity clockIn = Robolectric.buildActivity(YcylClockMainActivity.class, open).setup().get();
        waitFor(() -> findText(clockIn.findViewById(R.id.rv_week_task_list), "背诵核心词") != null);
        JobSteps.tap(findText(clockIn.findViewById(R.id.toolbar), "分享"));
        Intent share = shadowOf(clockIn).getNextStartedActivity();
        assertEquals(12, share.getIntExtra("dailyId", 0));
        int sent = backend.requests().size();
        LeadShareActivity page = Robolectric.buildActivity(LeadShareActivity.class, share).setup().get();
        waitFor(() -> request(sent, "GET", "/ytky/v1/english/clock_in/poster_qrcode/") != null);
        // the server's 404 answered and the banner laid out again
        for (int i = 0; i < 10; i++) {
            JobSteps.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(0, ((com.youth.banner.Banner) page.findViewById(R.id.banner)).getAdapter().getRealCount());
        assertTrue(!page.isFinishing());
    }

    /** A returning user's welcome to the clock-in shows the activity's length, then opens the day's tasks. */
    @Test
    public void clockInWelcomeShowsTheActivitysLengthAndOpensTheClockInPage() {
        Activity signUp = Robolectric.buildActivity(Activity.class).setup().get();
        YcylClockWelcomeActivity.start(signUp, 9, 4, 2, 100);
        YcylClockWelcomeActivity welcome = Robolectric.buildActivity(YcylClockWelcomeActivity.class,
                shadowOf(signUp).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(welcome.findViewById(android.R.id.content), "共100天") != null);

        JobSteps.tap(welcome.findViewById(R.id.tv_do_task));
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(YcylClockMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(9, main.getIntExtra("configuration_id", 0));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void readingPlaysTheArticleSentencesThroughMusicService() {
        playable("s1", "s2");
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        bindsTo(MusicService.class, service.onBind(null));

        Activity outline = Robolectric.buildActivity(Activity.class).setup().get();
        EnReadActivity.start(outline, "d1", "u2", "p3", "a4");
        EnReadActivity read = Robolectric.buildActivity(EnReadActivity.class,
                shadowOf(outline).getNextStartedActivity()).setup().get();
        MusicRepository article = MusicRepository.Companion.getInstance("d1-u2-p3-a4");
        waitFor(() -> article.getPlayList().getValue() != null && article.getPlayList().getValue().size() == 2);
        assertEquals("my_delivery_id=d1&unit_id=u2&article_package_id=p3&article_id=a4",
                request(0, "GET", "/ytky/v1/english/read/intensive_listen/info/").getQuery());

        JobSteps.tap(read.findViewById(R.id.iv_play_status));
        waitFor(() -> article.getCurrentState().getValue() == MusicState.PLAYING
                && "Good morning.".equals(article.getCurrentMusic().getValue().desc()));

        JobSteps.tap(read.findViewById(R.id.iv_next));
        waitFor(() -> article.getCurrentState().getValue() == MusicState.PLAYING
                && "How are you?".equals(article.getCurrentMusic().getValue().desc()));

        JobSteps.tap(read.findViewById(R.id.iv_play_status));
        waitFor(() -> article.getCurrentState().getValue() == MusicState.PAUSED);

        // the eye closes the article's text and opens it again
        View articleText = read.findViewById(R.id.rv_article_list);
        JobSteps.tap(read.findViewById(R.id.iv_close_status));
        assertEquals(View.GONE, articleText.getVisibility());
        JobSteps.tap(read.findViewById(R.id.iv_close_status));
        assertEquals(View.VISIBLE, articleText.getVisibility());

        // the unit's playlist marks the article that plays
        JobSteps.tap(read.findViewById(R.id.tv_list));
        View playlist = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> findText(playlist, "Unit 2") != null);
        assertEquals(read.getColor(R.color.color_theme), findText(playlist, "Unit 1").getCurrentTextColor());
        assertEquals(read.getColor(R.color.color_title), findText(playlist, "Unit 2").getCurrentTextColor());
        JobSteps.textsLieOnCard(playlist);
    }

    @Test
    public void aClosedReadingScreenNoLongerMovesThePlayerOn() {
        playable("s1", "s2");
        // a repository another test's screen left for the same article is not this screen's
        MusicRepository.Companion.getInstance("d1-u2-p3-a4").destroyCurrentId();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        bindsTo(MusicService.class, service.onBind(null));

        Activity outline = Robolectric.buildActivity(Activity.class).setup().get();
        EnReadActivity.start(outline, "d1", "u2", "p3", "a4");
        org.robolectric.android.controller.ActivityController<EnReadActivity> reading = Robolectric.buildActivity(
                EnReadActivity.class, shadowOf(outline).getNextStartedActivity()).setup();
        MusicRepository article = MusicRepository.Companion.getInstance("d1-u2-p3-a4");
        waitFor(() -> article.getPlayList().getValue() != null && article.getPlayList().getValue().size() == 2);
        JobSteps.tap(reading.get().findViewById(R.id.iv_play_status));
        waitFor(() -> article.getCurrentState().getValue() == MusicState.PLAYING
                && "Good morning.".equals(article.getCurrentMusic().getValue().desc()));

        // the screen is closed; the service, still bound by a media controller, plays the sentence to its end
        reading.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(MusicState.FINISHED, article.getCurrentState().getValue());
        assertEquals("Good morning.", article.getCurrentMusic().getValue().desc());
    }

    @Test
    public void readingAsksForTheNextPackageAgainWhenItsPreloadBringsNoList() {
        playable("s7", "s8");
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        bindsTo(MusicService.class, service.onBind(null));

        Activity outline = Robolectric.buildActivity(Activity.class).setup().get();
        EnReadActivity.start(outline, "d7", "u7", "p7", "a7");
        EnReadActivity read = Robolectric.buildActivity(EnReadActivity.class,
                shadowOf(outline).getNextStartedActivity()).setup().get();
        MusicRepository first = MusicRepository.Companion.getInstance("d7-u7-p7-a7");
        waitFor(() -> first.getPlayList().getValue() != null && first.getPlayList().getValue().size() == 1
                && read.getMViewModel().getEnReadInfoList().getValue() != null);
        JobSteps.tap(read.findViewById(R.id.iv_play_status));
        waitFor(() -> first.getCurrentState().getValue() == MusicState.PLAYING);

        // the package's only sentence ends: after the countdown the preloaded next package plays
        JobSteps.waitUntil("the second package playing", () -> read.getMViewModel().getRepository() != null
                && read.getMViewModel().getRepository().getCurrentMusic().getValue() != null
                && "Eight.".equals(read.getMViewModel().getRepository().getCurrentMusic().getValue().desc()));
        assertEquals("p8", read.getMViewModel().getEnReadInfoList().getValue().getArticlePackageId());

        // its sentence ends too; the third package's preload brings no list, so after the countdown
        // the third package is asked for again rather than the second one played again
        String third = "my_delivery_id=d7&unit_id=u7&article_package_id=p9&article_id=a9";
        JobSteps.waitUntil("the third package asked for again", () -> backend.requests().stream().filter(r ->
                r.getPath().equals("/ytky/v1/english/read/intensive_listen/play_list/") && third.equals(r.getQuery())).count() == 2);
        assertEquals("p8", read.getMViewModel().getEnReadInfoList().getValue().getArticlePackageId());
    }

    @Test
    public void unknownWordsBookListsTheServersWords() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        UnknownAndSimpleWordsActivity.Companion.start(floorHost, 7);
        UnknownAndSimpleWordsActivity book = Robolectric.buildActivity(UnknownAndSimpleWordsActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        View root = book.findViewById(android.R.id.content);
        waitFor(() -> findText(root, "abandon") != null);
        assertNotNull(request(0, "GET", "/ytky/v1/english/book/strange_book/"));
    }

    @Test
    public void wordTestFromTheFloorAnswersAQuestionAndOpensTheResult() {
        playable("abandon");
        Activity practice = englishFloor();
        View test = practice.findViewById(R.id.rv_test);
        assertEquals(View.VISIBLE, test.getVisibility());
        JobSteps.tap(test);
        Intent chosen = shadowOf(practice).getNextStartedActivity();
        assertEquals("5", chosen.getStringExtra("daily_id"));
        TestWordActivity types = Robolectric.buildActivity(TestWordActivity.class, chosen).setup().get();
        androidx.recyclerview.widget.RecyclerView list = types.findViewById(R.id.rcv_senior_ziliao);
        waitFor(() -> findText(list, "今日单词") != null);
        assertEquals("book_id=7", request(0, "GET", "/ytky/v1/english/book/question_type/").getQuery());

        int sent = backend.requests().size();
        View questionType = ((ViewGroup) ((View) findText(list, "今日单词").getParent()).findViewById(R.id.rcv_senior_ziliao)).getChildAt(0);
        JobSteps.tap(questionType);
        waitFor(() -> shadowOf(types).peekNextStartedActivity() != null);
        assertEquals("daily_id=5&exercise_type=TODAY&question_type=ENGLISH_TO_CHINESE&practise_id=0",
                request(sent, "GET", "/ytky/v1/english/book/practise/").getQuery());
        TestWordDetailActivity detail = Robolectric.buildActivity(TestWordDetailActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        View options = detail.findViewById(R.id.rcv_choice);
        waitFor(() -> findText(options, "v.放弃") != null);
        assertEquals("abandon", ((TextView) detail.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("question_uuid=q1", request(sent, "GET", "/ytky/v1/english/book/question/").getQuery());

        JobSteps.tap((View) findText(options, "v.放弃").getParent());
        TextView next = detail.findViewById(R.id.tv_next_question);
        waitFor(() -> detail.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals("practise_id=31&question_uuid=q1&word_id=11&is_correct=1",
                request(sent, "POST", "/ytky/v1/english/book/do_question/").getBody());
        assertEquals("提交测试", next.getText().toString());
        JobSteps.tap(next);
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(TestWordResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(31, ((VocabWordBean.GotoTestResultBean) result.getSerializableExtra("data_bean")).getPractiseId());
        assertTrue(detail.isFinishing());

        // the result: the book's counts, read one beside the other
        TestWordResultActivity shown = Robolectric.buildActivity(TestWordResultActivity.class, result).setup().get();
        waitFor(() -> findText(shown.findViewById(android.R.id.content), "考研核心词") != null);
        JobSteps.noTextsOverlap(shown.findViewById(android.R.id.content));
    }

    @Test
    public void aWrongChoiceInTheWordTestIsMarkedWrongShowsTheRightOneAndIsSentAsWrong() {
        playable("abandon");
        Activity types = Robolectric.buildActivity(Activity.class).setup().get();
        TestWordDetailActivity.Companion.startAction(types, new VocabWordBean.GotoTestResultBean(0, "", 0, 0, 0, 0,
                "TODAY", "5", 0, "ENGLISH_TO_CHINESE"), null, true, false, 0);
        TestWordDetailActivity detail = Robolectric.buildActivity(TestWordDetailActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView options = detail.findViewById(R.id.rcv_choice);
        waitFor(() -> findText(options, "n.能力") != null);
        int sent = backend.requests().size();

        JobSteps.tap((View) findText(options, "n.能力").getParent());
        waitFor(() -> detail.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals("practise_id=31&question_uuid=q1&word_id=11&is_correct=2",
                request(sent, "POST", "/ytky/v1/english/book/do_question/").getBody());
        java.util.List<PracticeOptionBean.PracticeOptionCBean> shown = ((TestOptionAdapter) options.getAdapter()).getData();
        assertEquals(Integer.valueOf(3), shown.get(0).getStatus());
        assertEquals(Integer.valueOf(2), shown.get(1).getStatus());
    }

    @Test
    public void aWordTestTakenBeforeOpensItsResultInsteadOfTheQuestions() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        TestWordActivity.Companion.startAction(floorHost, "7", "6");
        TestWordActivity types = Robolectric.buildActivity(TestWordActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        View list = types.findViewById(R.id.rcv_senior_ziliao);
        waitFor(() -> findText(list, "今日单词") != null);

        JobSteps.tap(((ViewGroup) ((View) findText(list, "今日单词").getParent()).findViewById(R.id.rcv_senior_ziliao)).getChildAt(0));
        waitFor(() -> shadowOf(types).peekNextStartedActivity() != null);
        Intent result = shadowOf(types).getNextStartedActivity();
        assertEquals(TestWordResultActivity.class.getName(), result.getComponent().getClassName());
        VocabWordBean.GotoTestResultBean taken = (VocabWordBean.GotoTestResultBean) result.getSerializableExtra("data_bean");
        assertEquals("6", taken.getDailyId());
        assertEquals("ENGLISH_TO_CHINESE", taken.getQuestionType());
    }

    /** The floor's 选新词 opens the plan under the book being learned, whose word list opens from it. */
    @Test
    public void wordTestListRefetchedEmptyOnResumeDropsTheOldTypes() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        TestWordActivity.Companion.startAction(floorHost, "7", "6");
        org.robolectric.android.controller.ActivityController<TestWordActivity> opened = Robolectric.buildActivity(
                TestWordActivity.class, shadowOf(floorHost).getNextStartedActivity()).setup();
        TestWordActivity types = opened.get();
        View list = types.findViewById(R.id.rcv_senior_ziliao);
        waitFor(() -> findText(list, "今日单词") != null);

        // on coming back the server lists no test types any more
        types.getMViewModel().setMBookId("9");
        int sent = backend.requests().size();
        opened.pause().resume();
        waitFor(() -> request(sent, "GET", "/ytky/v1/english/book/question_type/") != null);
        assertEquals("book_id=9", request(sent, "GET", "/ytky/v1/english/book/question_type/").getQuery());
        waitFor(() -> findText(list, "今日单词") == null);
    }

    @Test
    public void studyPlanFromTheFloorShowsTheCurrentBookAndOpensItsWordList() {
        Activity practice = englishFloor();
        JobSteps.tap(practice.findViewById(R.id.tv_new));
        MakeStudyPlanActivity plan = Robolectric.buildActivity(MakeStudyPlanActivity.class,
                shadowOf(practice).getNextStartedActivity()).setup().get();
        View book = plan.findViewById(R.id.ll_ab_current_view);
        waitFor(() -> findText(book, "考研核心词") != null);
        assertTrue(JobSteps.onScreen(findText(book, "考研核心词")));

        JobSteps.tap(book.findViewById(R.id.tv_word_list));
        Intent words = shadowOf(plan).getNextStartedActivity();
        assertEquals(WordsListActivity.class.getName(), words.getComponent().getClassName());
    }

    /** Learning a book anew asks first, from the plan's 重新学习 and from the word books' 重置: 取消 keeps it, 确定 relearns it. */
    @Test
    public void learningABookAnewAsksOnAPopupWithNamedButtons() {
        Activity practice = englishFloor();
        JobSteps.tap(practice.findViewById(R.id.tv_new));
        MakeStudyPlanActivity plan = Robolectric.buildActivity(MakeStudyPlanActivity.class,
                shadowOf(practice).getNextStartedActivity()).setup().get();
        View book = plan.findViewById(R.id.ll_ab_current_view);
        waitFor(() -> findText(book, "考研核心词") != null);
        JobSteps.tap(book.findViewById(R.id.tv_has_get_ab));
        android.widget.PopupWindow asking = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View ask = asking.getContentView();
        assertEquals("确定", JobSteps.shows((TextView) ask.findViewById(R.id.tv_dialog_message_confirm)).getText().toString());
        TextView keep = ask.findViewById(R.id.tv_dialog_message_cancel);
        assertEquals("取消", JobSteps.shows(keep).getText().toString());
        JobSteps.tap(keep);
        assertTrue(!asking.isShowing() && !plan.isFinishing());

        int sent = backend.requests().size();
        JobSteps.tap(book.findViewById(R.id.ll_change_book));
        ChangeWordBookActivity books = Robolectric.buildActivity(ChangeWordBookActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        View list = books.findViewById(R.id.rcv_senior_ziliao);
        waitFor(() -> findText(list, "正在学习") != null);
        JobSteps.tap(JobSteps.rowOf(findText(list, "四级核心词")).findViewById(R.id.tv_reset));
        View reset = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("取消", JobSteps.shows((TextView) reset.findViewById(R.id.tv_dialog_message_cancel)).getText().toString());
        TextView relearn = reset.findViewById(R.id.tv_dialog_message_confirm);
        assertEquals("确定", JobSteps.shows(relearn).getText().toString());
        JobSteps.tap(relearn);
        waitFor(books::isFinishing);
        assertEquals("book_id=8&clear_familiar=true", request(sent, "POST", "/ytky/v1/english/book/relearn_book/").getBody());
    }

    @Test
    public void aSignedOutUserOnTheEnglishFloorIsAskedToSignInBeforeChoosingABook() {
        AppCache.getInstance().setToken("");
        int sent = backend.requests().size();
        Activity practice = englishFloor();
        JobSteps.tap(practice.findViewById(R.id.rv_words_no));
        waitFor(() -> shadowOf(practice).peekNextStartedActivity() != null);
        assertTrue(shadowOf(practice).getNextStartedActivity().getComponent().getClassName().contains("Login"));
        assertTrue(request(sent, "GET", "/ytky/v1/english/word_learn_index/") == null);
    }

    @Test
    public void dailyReportShowsTheGroupsCountsAndPutsItsHardWordsInTheNewWordsBook() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        DailyAchievementsActivity.start(floorHost, 8);
        DailyAchievementsActivity report = Robolectric.buildActivity(DailyAchievementsActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        View root = report.findViewById(android.R.id.content);
        waitFor(() -> findText(root, "复习单词总数：  5个") != null);
        assertEquals("group_id=8", request(0, "GET", "/ytky/v1/english/book/recite_word/").getQuery());
        assertNotNull(findText(root, "考研核心词"));

        int sent = backend.requests().size();
        View collect = report.findViewById(R.id.rtv_strength_word);
        JobSteps.tap(collect);
        waitFor(() -> collect.getVisibility() == View.GONE);
        assertEquals("book_id=7&word_id_list=11&word_id_list=12",
                request(sent, "POST", "/ytky/v1/english/book/multi/collect/").getBody());
        assertTrue(toastShown("已加入生词本"));
    }

    @Test
    public void recitingTheFloorsGroupDownloadsEachWordsAudioAndPlaysItFromTheFile() {
        // the shared player as a screen finds it after another screen released it
        PlayAudioHelper.Companion.getInstance().onDestroy();
        java.util.List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        File audio = new File(FileUtil.getCachePath(RuntimeEnvironment.getApplication()) + "/alvevex/abandon.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        Activity practice = englishFloor();
        JobSteps.tap(practice.findViewById(R.id.rv_words_layout));
        waitFor(() -> shadowOf(practice).peekNextStartedActivity() != null);
        ReciteYCYLActivity recite = Robolectric.buildActivity(ReciteYCYLActivity.class,
                shadowOf(practice).getNextStartedActivity()).setup().get();
        View root = recite.findViewById(android.R.id.content);
        waitFor(() -> findText(root, "abandon") != null);
        assertEquals("group_id=8", request(0, "GET", "/ytky/v1/english/book/recite_word/").getQuery());
        assertEquals("8", recite.getIntent().getStringExtra("group_id"));
        assertEquals("考研核心词", ((TextView) recite.findViewById(R.id.tv_title)).getText().toString());

        waitFor(() -> request(0, "GET", "/audio/abandon.mp3") != null && audio.exists());
        JobSteps.tap(com.alvevex.ytvip.ui.JobSteps.fragment(recite, YcylWordSumFragment.class).requireView()
                .findViewById(R.id.iv_speed2));
        waitFor(() -> players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                && DataSource.toDataSource(audio.getAbsolutePath()).equals(p.getDataSource())));

        // a known word shows its meanings, then the next word comes up
        View summary = com.alvevex.ytvip.ui.JobSteps.fragment(recite, YcylWordSumFragment.class).requireView();
        JobSteps.tap(summary.findViewById(R.id.tv_has_know));
        ViewPager2 pages = recite.findViewById(R.id.viewpager);
        waitFor(() -> pages.getCurrentItem() == 1);
        JobSteps.tap(com.alvevex.ytvip.ui.JobSteps.fragment(recite, YcylWordPaFragment.class).requireView()
                .findViewById(R.id.tv_dialog_message_confirm));
        waitFor(() -> pages.getCurrentItem() == 0 && findText(summary, "ability") != null);
    }

    @Test
    public void theGroupsWordListMasksItsWordsFromTheMaskMenu() {
        Activity recite = Robolectric.buildActivity(Activity.class).setup().get();
        TodayWordSubsectionActivity.Companion.startAction(recite, "考研核心词", 7, "8", false, "[{\"word\":\"abandon\"},{\"word\":\"abolish\"}]", 1, 1, 0);
        TodayWordSubsectionActivity group = Robolectric.buildActivity(TodayWordSubsectionActivity.class,
                shadowOf(recite).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(group.findViewById(R.id.recy_list), "abandon") != null);
        // 遮挡 opens the mask menu, whose three options say what they hide
        JobSteps.tap(findText(group.findViewById(R.id.nt_title), "遮挡"));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String option : new String[] {"不遮挡", "遮单词", "遮释义"}) {
            JobSteps.shows(findText(menu, option));
        }
        JobSteps.tap(findText(menu, "遮单词"));
        // each word lies under its shown mask, which covers the word whole
        for (String word : new String[] {"abandon", "abolish"}) {
            TextView shown = findText(group.findViewById(R.id.recy_list), word);
            View mask = ((View) shown.getParent()).findViewById(R.id.rtv_words_mask);
            waitFor(mask::isShown);
            Rect cover = JobSteps.bounds(mask);
            assertTrue(word + " at " + JobSteps.bounds(shown) + " under a mask at " + cover,
                    !cover.isEmpty() && cover.contains(JobSteps.bounds(shown)));
        }
    }

    @Test
    public void clockInSwitchListsTheCoursesActivitiesAndSendsTheChosenOne() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        ClockChangeActivity.Companion.start(floorHost, "2026", "3");
        ClockChangeActivity change = Robolectric.buildActivity(ClockChangeActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        View list = change.findViewById(R.id.recy_list);
        waitFor(() -> findText(list, "暑期打卡") != null);
        assertNotNull(findText(list, "百日打卡"));
        assertEquals("year=2026&b_course_id=3", request(0, "GET", "/ytky/v1/english/clock_in/switch/list/").getQuery());

        int sent = backend.requests().size();
        JobSteps.tap((View) findText(list, "暑期打卡").getParent());
        waitFor(change::isFinishing);
        assertEquals("year=2026&b_course_id=3&configuration_id=10",
                request(sent, "POST", "/ytky/v1/english/clock_in/switch/").getBody());
    }

    @Test
    public void clockInRewardsShowTheSignUpsPrizesAndAPhysicalOneAsksForTheAddress() {
        Activity floorHost = Robolectric.buildActivity(Activity.class).setup().get();
        YcylClockRewardActivity.start(floorHost, 6);
        YcylClockRewardActivity rewards = Robolectric.buildActivity(YcylClockRewardActivity.class,
                shadowOf(floorHost).getNextStartedActivity()).setup().get();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "保温杯") != null);
        assertEquals("sign_up_id=6", request(0, "GET", "/ytky/v1/english/clock_in/my_reward/").getQuery());
        JobSteps.textsLieOnCard(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());

        View prize = (View) findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "保温杯").getParent();
        JobSteps.tap(((View) prize.getParent()).findViewById(R.id.tv_receive));
        waitFor(rewards::isFinishing);
        Intent address = shadowOf(rewards).getNextStartedActivity();
        assertEquals(YcylAddressConfirmActivity.class.getName(), address.getComponent().getClassName());
        assertEquals(6, address.getIntExtra("sign_up_id", 0));
        assertTrue(address.getStringExtra("rewardJson").contains("\"reward_id\":5"));
    }

    @Test
    public void prizeAddressPageSendsTheClaimWithTheDefaultAddress() {
        Activity rewardHost = Robolectric.buildActivity(Activity.class).setup().get();
        YcylAddressConfirmActivity.start(rewardHost, "{\"reward_id\":5,\"reward_type\":4,\"physical_name\":\"保温杯\"}",
                "我的奖励", 6, 0, 0);
        YcylAddressConfirmActivity page = Robolectric.buildActivity(YcylAddressConfirmActivity.class,
                shadowOf(rewardHost).getNextStartedActivity()).setup().get();
        View root = page.findViewById(android.R.id.content);
        waitFor(() -> findText(root, "张三 13800000000") != null);
        assertNotNull(findText(root, "保温杯"));
        assertEquals("is_default=1", request(0, "GET", "/ytky/v2/base/addresses").getQuery());

        int sent = backend.requests().size();
        JobSteps.tap(page.findViewById(R.id.rtv_action));
        waitFor(page::isFinishing);
        assertEquals("sign_up_id=6&reward_id=5&daily_id=0&name=%E5%BC%A0%E4%B8%89&mobile=13800000000"
                        + "&province=%E5%8C%97%E4%BA%AC%E5%B8%82&city=%E5%8C%97%E4%BA%AC%E5%B8%82"
                        + "&area=%E6%B5%B7%E6%B7%80%E5%8C%BA&location=%E4%B8%AD%E5%85%B3%E6%9D%911%E5%8F%B7",
                request(sent, "POST", "/ytky/v1/english/clock_in/daily_reward/").getBody());
        assertTrue(toastShown("领取成功"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The practice tab's English floor, bound (for a signed-in user, to the book the server names). */
    private static Activity englishFloor() {
        androidx.appcompat.app.AppCompatActivity practice = Robolectric.buildActivity(
                androidx.appcompat.app.AppCompatActivity.class).setup().get();
        FloorEnglishWidgetNew floor = new FloorEnglishWidgetNew(practice, null);
        practice.setContentView(floor);
        floor.fetchData(new androidx.lifecycle.ViewModelProvider(practice).get(FloorViewModel.class),
                new com.alvevex.ytvip.bean.FloorBean.LeftAttrsInfo());
        com.alvevex.ytvip.ui.JobSteps.waitUntil("the floor bound to its book",
                () -> floor.getBinding().getClick() != null && floor.getBinding().rvTest.hasOnClickListeners());
        return practice;
    }

    private static StandInBackend.Request request(int from, String method, String path) {
        java.util.List<StandInBackend.Request> all = backend.requests();
        for (int i = from; i < all.size(); i++) {
            StandInBackend.Request r = all.get(i);
            if (r.getMethod().equals(method) && r.getPath().equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** Audio files the player can open: https://audio.example/NAME.mp3, one second long. */
    private static void playable(String... names) {
        for (String name : names) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example/" + name + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /** A bindService to the given service reaches the binder, as the platform would connect it. */
    private static void bindsTo(Class<? extends Service> type, IBinder binder) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), binder);
    }

    private static boolean playing(WalkmanService service, String word) {
        WalkmanWordAdapter.WorkmanType track = service.getCurrentTrack().getValue();
        return track != null && service.getPlaybackState().getValue() == WalkmanService.PlaybackState.PLAYING
                && ("https://audio.example/" + word + ".mp3").equals(track.audioUrl(WalkmanInfo.VOICE_TYPE.AMERICAN));
    }

    private static void waitFor(BooleanSupplier condition) {
        for (long end = JobSteps.deadline(); JobSteps.before(end) && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent: " + backend.requests(), condition.getAsBoolean());
    }

    /** Whether a toast of the app's toast helper (its text in the toast's own view) said text. */
    private static boolean toastShown(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(toast -> toast.getView() != null && findText(toast.getView(), text) != null);
    }

    /** The first shown TextView under root whose text is exactly text. */
    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
