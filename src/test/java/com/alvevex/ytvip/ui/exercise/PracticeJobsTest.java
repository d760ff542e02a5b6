package com.alvevex.ytvip.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.StepTestParamsBean;
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.ui.course.activity.HomeWorkListActivity;
import com.alvevex.ytvip.ui.course.activity.OcrResultActivity;
import com.alvevex.ytvip.ui.course.activity.PolExamCollectionAdditionActivity;
import com.alvevex.ytvip.ui.course.activity.QuizActivity;
import com.alvevex.ytvip.ui.exercise.activity.AnalyzeTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.AnswerSheetActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity;
import com.alvevex.ytvip.ui.exercise.activity.CollectionType;
import com.alvevex.ytvip.ui.exercise.activity.EngPrizeActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseLegacyKnowledgeActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStageListActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStateListMoreActivity;
import com.alvevex.ytvip.ui.exercise.activity.MaterialDetailActivity;
import com.alvevex.ytvip.ui.exercise.activity.MaterialListActivity;
import com.alvevex.ytvip.ui.exercise.activity.MathVideoActivity;
import com.alvevex.ytvip.ui.exercise.activity.MathVideoOutlineActivity;
import com.alvevex.ytvip.ui.exercise.activity.MissionShareActivity;
import com.alvevex.ytvip.ui.exercise.activity.PastExamActivity;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;
import com.alvevex.ytvip.ui.exercise.activity.StartTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.TestReportActivity;
import com.alvevex.ytvip.ui.exercise.activity.WorkAnswerActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.fragment.ExerciseFragment;
import com.alvevex.ytvip.ui.main.widget.FloorH5Widget;
import com.alvevex.ytvip.ui.mine.activity.SubjectManageActivity;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.OSSWrapper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.Lazy;
import retrofit2.Retrofit;
import standin.backend.StandInBackend;

/** The practice jobs, each run from where the user starts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class PracticeJobsTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        File samples = new File("src/test/resources/backend");
        int port = earlierServicePort();
        backend = port > 0 ? StandInBackend.start(samples, port) : StandInBackend.start(samples);
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    /**
     * The app's Kotlin services (service/NetworkApiKt) are made once per JVM with the base URL of
     * that time; after an earlier test class they still call its backend's port, so this class's
     * backend answers on that port.
     */
    private static int earlierServicePort() throws IOException {
        try {
            Field delegate = Class.forName("com.alvevex.ytvip.service.NetworkApiKt").getDeclaredField("apiService$delegate");
            delegate.setAccessible(true);
            Lazy<?> service = (Lazy<?>) delegate.get(null);
            if (!service.isInitialized()) return -1;
            Object handler = Proxy.getInvocationHandler(service.getValue());
            for (Field f : handler.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(handler) instanceof Retrofit) return ((Retrofit) f.get(handler)).baseUrl().port();
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        backend.stop();
    }

    @Before
    public void signedIn() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        SPUtils.getInstance().put(AppConstant.ANSWER_TIP, true);
        AppCache.getInstance().setToken("T");
        // On a device utilcode's provider sets it up on the main thread; here the first request
        // may reach it from an Rx thread first, where its lifecycle class can't be made.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = JobSteps.deadline(); JobSteps.before(end) && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<StandInBackend.Request> sent(String path) {
        return backend.requests().stream().filter(r -> r.getPath().equals(path)).collect(Collectors.toList());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The practice tab: the subjects from the server make the pager, a subject page draws its floors, and the subjects are managed from its bar. */
    @Test
    public void practiceTabShowsTheServersSubjectsAndTheFloorsOfTheSelectedOne() throws InterruptedException {
        MainManagerActivity main = open(MainManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainManagerActivity.class));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.menu_brush);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExerciseFragment && f.getView() != null));
        View practice = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExerciseFragment).findFirst().get().getView();
        TabLayout tabs = practice.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("数学", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("year=2027", sent("/ytky/v3/nav/business_course/").get(0).getQuery());

        View pages = practice.findViewById(R.id.view_pager);
        waitFor(() -> pages.findViewById(R.id.rcv_floor) != null
                && ((RecyclerView) pages.findViewById(R.id.rcv_floor)).getChildCount() > 0);
        RecyclerView floors = pages.findViewById(R.id.rcv_floor);
        FloorH5Widget floor = (FloorH5Widget) floors.getChildAt(0);
        assertNotNull(findText(floor, "每日一练"));
        assertEquals(backend.url() + "/daily.html", shadowOf((WebView) floor.findViewById(R.id.webview)).getLastLoadedUrl());
        // A one-picture tool floor shows its title under the first floor; its picture opens what its link names.
        assertEquals(2, floors.getAdapter().getItemCount());
        JobSteps.waitUntil("both floors shown", () -> JobSteps.rowsShown(floors) >= 2);
        View tools = floors.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(tools, "数学视频"));
        tools.findViewById(R.id.iv_content_1).performClick(); // its picture comes from the server's address, which no test loads
        assertEquals(MathVideoOutlineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The subjects are managed from the tab's bar: a subject hidden there is saved with the server.
        JobSteps.shows(practice.findViewById(R.id.iv_subj_manage)).performClick();
        SubjectManageActivity manage = open(SubjectManageActivity.class, shadowOf(main).getNextStartedActivity());
        View list = manage.findViewById(R.id.rcv_content);
        waitFor(() -> findText(list, "数学") != null);
        // 非本专业 marks only the subject outside the user's major (英语), not the major's own (数学).
        assertTrue("数学 is marked 非本专业", findText(JobSteps.rowOf(findText(list, "数学")), "非本专业") == null);
        JobSteps.shows(findText(JobSteps.rowOf(findText(list, "英语")), "非本专业"));
        View confirm = manage.findViewById(R.id.tv_confirm);
        assertTrue(!confirm.isEnabled());
        JobSteps.shows(((View) findText(list, "数学").getParent()).findViewById(R.id.cb_visible)).performClick();
        assertTrue(confirm.isEnabled());
        JobSteps.shows(confirm).performClick();
        waitFor(() -> !sent("/ytky/v3/nav/user_bc/").isEmpty());
        String body = sent("/ytky/v3/nav/user_bc/").get(0).getBody();
        assertTrue(body, body.matches("(?s).*\"uuid\":\"B1\"[^}]*\"is_show\":false.*"));

        // The favourites menu opens its popup; its wrong-answers entry opens the selected subject's wrong answers.
        JobSteps.tap(practice.findViewById(R.id.iv_menu_favor));
        View favor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(favor.findViewById(R.id.tv_favor));
        JobSteps.textsLieOnCard(favor);
        JobSteps.tap(favor.findViewById(R.id.tv_wrong));
        Intent toWrong = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), toWrong.getComponent().getClassName());
        assertEquals("B1", toWrong.getStringExtra("ext_target"));
    }

    /** The practice tab opens again on the subject whose second-level subject was chosen last. */
    @Test
    public void practiceTabOpensOnTheSubjectWhoseSecondLevelSubjectWasChosen() throws InterruptedException {
        int year = ExamYearUtils.getSelectYear();
        SPUtils.getInstance().put("home_selected_year", 2028);
        ExamYearUtils.setSelectYear(2028);
        com.blankj.utilcode.util.SPUtils.getInstance().put("key_exercise_fragment_position", "C32");
        try {
            MainManagerActivity main = open(MainManagerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainManagerActivity.class));
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_brush);
            waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExerciseFragment && f.getView() != null));
            View practice = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ExerciseFragment).findFirst().get().getView();
            TabLayout tabs = practice.findViewById(R.id.tabs);
            waitFor(() -> tabs.getTabCount() == 2);
            androidx.viewpager2.widget.ViewPager2 pages = practice.findViewById(R.id.view_pager);
            JobSteps.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pages.getCurrentItem());
            assertEquals(1, tabs.getSelectedTabPosition());
        } finally {
            // the preferences outlive the test in this process, so the year and the subject go back
            SPUtils.getInstance().remove("home_selected_year");
            com.blankj.utilcode.util.SPUtils.getInstance().remove("key_exercise_fragment_position");
            org.robolectric.util.ReflectionHelpers.setStaticField(ExamYearUtils.class, "selectedYear", year);
        }
    }

    /** On a first visit to the practice tab the chapter guide shows over it; a tap on the guide moves it on. */
    @Test
    public void theChapterGuideShowsOnTheFirstVisitAndATapMovesItOn() throws InterruptedException {
        // a fresh process, past the practice tab's own guide
        com.alvevex.ytvip.utils.GuidePopupManager.INSTANCE.clear();
        com.blankj.utilcode.util.SPUtils.getInstance().put("EXERCISE_GUIDE", true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("EXERCISE_GUIDE_2", true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("EXERCISE_GUIDE_FLUSH", false);
        MainManagerActivity main = open(MainManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainManagerActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_brush);
        waitFor(() -> {
            android.widget.PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing() && latest.getContentView().findViewById(R.id.fm_content) != null
                    && ((ViewGroup) latest.getContentView().findViewById(R.id.fm_content)).getChildCount() > 0;
        });
        android.widget.PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View page = ((ViewGroup) guide.getContentView().findViewById(R.id.fm_content)).getChildAt(0);
        JobSteps.shows(page.findViewById(R.id.iv_guide));
        JobSteps.touch(main.getWindow().getDecorView());
        assertTrue(!guide.isShowing());
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("EXERCISE_GUIDE_FLUSH"));
    }

    /** Asking a question, opened as a course's question list opens it: the course's subjects; the question goes out with the chosen one. */
    @Test
    public void askingAQuestionSendsItWithTheChosenSubject() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        FaqPostBody body = new FaqPostBody();
        body.mycourse_id = "MC1";
        body.source = "课程页";
        QuizActivity.startAction(host, false, false, body);
        QuizActivity quiz = open(QuizActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("提问", ((TextView) JobSteps.shows(quiz.findViewById(R.id.tv_title))).getText().toString());
        View subjects = quiz.findViewById(R.id.rv_subject);
        waitFor(() -> findText(subjects, "数学") != null);

        clickRow(findText(subjects, "数学"));
        ((TextView) JobSteps.shows(quiz.findViewById(R.id.et_content))).setText("极限怎么求？");
        JobSteps.shows(quiz.findViewById(R.id.tv_confirm)).performClick();
        waitFor(quiz::isFinishing);
        String sentBody = sent("/ytky/v2/course/faq").get(0).getBody();
        assertTrue(sentBody, sentBody.contains("\"subject\":\"SU1\"") && sentBody.contains("\"content\":\"极限怎么求？\"")
                && sentBody.contains("\"mycourse_id\":\"MC1\""));
    }

    /** A question goes out only with text and a chosen subject; each want is told and nothing is sent. */
    @Test
    public void askingAQuestionWantsTextAndASubject() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        FaqPostBody body = new FaqPostBody();
        body.mycourse_id = "MC1";
        QuizActivity.startAction(host, false, false, body);
        QuizActivity quiz = open(QuizActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> findText(quiz.findViewById(R.id.rv_subject), "数学") != null);
        int before = sent("/ytky/v2/course/faq").size();

        JobSteps.tap(quiz, R.id.tv_confirm);
        assertTrue(ShadowToast.showedToast("内容不能少于10个字"));
        ((TextView) JobSteps.shows(quiz.findViewById(R.id.et_content))).setText("极限怎么求？");
        JobSteps.tap(quiz, R.id.tv_confirm);
        assertTrue(ShadowToast.showedToast("请选择提问科目"));
        assertEquals(before, sent("/ytky/v2/course/faq").size());
        assertTrue(!quiz.isFinishing());
    }

    /** Taps the list row that holds the view. */
    private static void clickRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        JobSteps.shows(row).performClick();
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Wrong answers, opened as the practice tab's favourites popup opens them: the subjects as tabs, each subject's tree. */
    @Test
    public void wrongAnswersListTheSubjectsAndTheTreeOfTheFirst() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        CollectionActivity.Companion.startIncorrect(host, "N1");
        CollectionActivity wrong = open(CollectionActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("错题本", ((TextView) JobSteps.shows(wrong.findViewById(R.id.tv_title))).getText().toString());
        TabLayout tabs = wrong.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("collection_type=wrong&version=2", sent("/ytky/v3/practice/question-collection/nav/").get(0).getQuery());

        waitFor(() -> findText(wrong.getWindow().getDecorView(), "函数与极限") != null);
        // The first subject opens on its first chapter, the row under it.
        RecyclerView tree = wrong.findViewById(R.id.rcv_content);
        JobSteps.waitUntil("the subject and its chapter shown", () -> JobSteps.rowsShown(tree) >= 2);
        JobSteps.shows(findText(tree, "函数的概念"));
        String list = sent("/ytky/v3/practice/question-collection/").get(0).getQuery();
        assertTrue(list, list.contains("biz_subject_id=N1") && list.contains("collection_type=wrong"));
        JobSteps.shows(findText(wrong.getWindow().getDecorView(), "共3题"));
        JobSteps.noTextsOverlap(wrong.getWindow().getDecorView());
    }

    /** Favourite questions, opened as the course menu opens them: the subject's questions listed; one opens its analysis. */
    @Test
    public void favouriteQuestionsListTheSubjectsQuestionsAndOpenOnesAnalysis() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(host, Arrays.asList(CollectionType.QUESTION), "D1");
        CollectionProActivity favourites = open(CollectionProActivity.class, shadowOf(host).getNextStartedActivity());
        View root = favourites.getWindow().getDecorView();
        JobSteps.shows(findText(root, "题目收藏"));
        waitFor(() -> findText(root, "单选题") != null);
        JobSteps.waitUntil("the question shown once the list settles", () -> JobSteps.onScreen(findText(root, "课后练习")));
        JobSteps.shows(findText(root, "第1题"));
        JobSteps.shows(findText(root, "课后练习"));
        assertEquals("my_delivery_id=D1", sent("/learn/v1/collection/fav-question-subject/").get(0).getQuery());
        String list = sent("/learn/v1/collection/fav-question/").get(0).getQuery();
        assertTrue(list, list.contains("subject_id=S1") && list.contains("page=1"));
        JobSteps.noTextsOverlap(root);

        clickRow(findText(root, "单选题"));
        String url = shadowOf(favourites).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.contains("/specific-view-analysis/") && url.contains("question_index=0&subject_code=S1"));
    }

    /** The wrong answers of a course with none, opened as the course menu opens them: the empty page says so. */
    @Test
    public void wrongAnswersOfACourseWithNoneSaySo() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(host, Arrays.asList(CollectionType.WRONG), "D2");
        CollectionProActivity wrong = open(CollectionProActivity.class, shadowOf(host).getNextStartedActivity());
        View root = wrong.getWindow().getDecorView();
        waitFor(() -> findText(root, "暂无错题，快去练习吧~") != null);
        JobSteps.shows(findText(root, "错题本"));
        assertEquals("my_delivery_id=D2", sent("/learn/v1/collection/wrong-question-subject/").get(0).getQuery());
    }

    /** Wrong answers with questions, opened as the study tab's 错题本 opens them: the retry button's popup stands on its card and starts the retry. */
    @Test
    public void wrongAnswersRetryFromItsPopup() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(host, Arrays.asList(CollectionType.WRONG), "D3");
        CollectionProActivity wrong = open(CollectionProActivity.class, shadowOf(host).getNextStartedActivity());
        View[] retry = new View[1];
        JobSteps.waitUntil("the retry button shown", () -> (retry[0] = wrong.findViewById(R.id.tv_action_bottom)) != null && JobSteps.onScreen(retry[0]));
        JobSteps.tap(retry[0]);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(popup, "共2道错题"));
        JobSteps.textsLieOnCard(popup);
        JobSteps.tap(findText(popup, "开始重练"));
        waitFor(() -> !sent("/learn/v1/exam/collection/wrong-retry/create/").isEmpty());
        String body = sent("/learn/v1/exam/collection/wrong-retry/create/").get(0).getBody();
        assertTrue(body, body.contains("\"cnt\":2") && body.contains("\"subject_code\":\"S1\""));
    }

    /** Favourites, opened as the study tab's favourites entry opens them: a long press removes a collected section after asking. */
    @Test
    public void favouriteSectionIsRemovedAfterAsking() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        CollectionProActivity.Companion.start(host, Arrays.asList(CollectionType.SECTIONS, CollectionType.QUESTION, CollectionType.ENGLISH), null);
        CollectionProActivity favourites = open(CollectionProActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(3, ((TabLayout) favourites.findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView sections = favourites.findViewById(R.id.rcv_content);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 3);
        JobSteps.waitUntil("the course and its stage shown", () -> JobSteps.rowsShown(sections) >= 2);
        // The course, its stage, then the section.
        sections.scrollToPosition(2);
        // The page refreshes as it opens: the list stands pulled down until the refresh ends, then the scroll is laid out.
        waitFor(() -> sections.getTranslationY() == 0 && !sections.isLayoutRequested() && sections.findViewHolderForAdapterPosition(2) != null);
        View section = sections.findViewHolderForAdapterPosition(2).itemView;
        JobSteps.shows(findText(section, "第一讲 极限"));
        JobSteps.shows(findText(section, "已学37.5%"));
        JobSteps.noTextsOverlap(favourites.getWindow().getDecorView());
        Thread.sleep(1050); // the list drops a tap that comes within a second of the last one (ValidateUtil)
        JobSteps.shows(section).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(ask, "确定取消收藏当前视频吗？"));
        JobSteps.shows(ask.findViewById(R.id.tv_dialog_message_confirm)).performClick();
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.getMethod().equals("DELETE")
                && r.getPath().equals("/learn/v1/collection/course-section/cs1/")));
    }

    /** Starts what a server link of type tp opens, as a banner or floor hands it to MyUtils.redirectTo. */
    private static Intent redirect(int tp, String args) {
        Activity host = open(Activity.class, new Intent());
        MyUtils.redirectTo(host, RedirectBean.generate(tp, args));
        return shadowOf(host).getNextStartedActivity();
    }

    /** Past papers from their link: the package's papers with their counts; a paper opens its cover page. */
    @Test
    public void pastPapersListThePackagesPapersAndOpenOnesCover() throws InterruptedException {
        PastExamActivity papers = open(PastExamActivity.class,
                redirect(50, "{\"quiz_package_id\":\"QP1\",\"biz_subject_id\":\"S1\"}"));
        View root = papers.getWindow().getDecorView();
        waitFor(() -> findText(root, "2024年数学一真题") != null);
        JobSteps.shows(findText(root, "12人已练 · 已练3次"));
        assertEquals("quiz_package_id=QP1&version=2", sent("/ytky/v3/practice/real/quiz/list/").get(0).getQuery());

        clickRow(findText(root, "2024年数学一真题"));
        Intent cover = shadowOf(papers).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), cover.getComponent().getClassName());
        assertTrue(cover.getStringExtra("url"), cover.getStringExtra("url").contains("quiz_id=Q1"));
    }

    /** Materials from their link: the group's classes as tabs, the first class's materials; one opens its detail. */
    @Test
    public void materialsListTheGroupsMaterialsAndOpenOnesDetail() throws InterruptedException {
        MaterialListActivity list = open(MaterialListActivity.class,
                redirect(49, "{\"resource_group_id\":\"G1\",\"resource_group_name\":\"数学\"}"));
        View root = list.getWindow().getDecorView();
        JobSteps.shows(findText(root, "数学上岸资料大全"));
        waitFor(() -> findText(root, "数学公式手册") != null);
        assertEquals("resource_group_id=G1", sent("/ytky/v1/base/resource_classify/").get(0).getQuery());
        assertTrue(sent("/ytky/v1/base/resources/").get(0).getQuery().contains("classify_id=RC1"));
        JobSteps.shows(findText(root, "5人已看 · 2人已下载"));

        clickRow(findText(root, "数学公式手册"));
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> findText(detail.getWindow().getDecorView(), "数学公式手册") != null);
        JobSteps.shows(findText(detail.getWindow().getDecorView(), "1.2MB"));
        // The visit is counted with the server.
        waitFor(() -> !sent("/ytky/v1/base/resource/cumulate/").isEmpty());
        assertEquals("{\"resource_id\":\"R1\",\"type\":1}", sent("/ytky/v1/base/resource/cumulate/").get(0).getBody());
        assertEquals("resource_id=R1", sent("/ytky/v1/base/resource/detail/").get(0).getQuery());
    }

    /** A politics question set, opened as the politics course list opens it: the first question with its tag and progress. */
    @Test
    public void politicsQuestionsShowTheFirstQuestion() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        PolExamActivity.startAction(host, 0, "PQ1", new ArrayList<>(Arrays.asList("PQ1", "PQ2")), "C1", "政治", "1");
        PolExamActivity exam = open(PolExamActivity.class, shadowOf(host).getNextStartedActivity());
        View root = exam.getWindow().getDecorView();
        waitFor(() -> findText(root, "马克思主义最根本的世界观和方法论是") != null);
        assertEquals("entry=0&course_id=C1", sent("/ytky/v2.4/politics/question/PQ1/").get(0).getQuery());
        assertTrue(exam.findViewById(R.id.tv_tag_single_choice).isShown());
        assertEquals("1/2", ((TextView) JobSteps.shows(exam.findViewById(R.id.tv_progress))).getText().toString());
        assertEquals("2023年真题", ((TextView) JobSteps.shows(exam.findViewById(R.id.tv_source))).getText().toString());
    }

    /** Adding politics questions to the collection, opened as the politics collection opens it: the course's chapters. */
    @Test
    public void politicsCollectionAdditionListsTheCoursesChapters() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        PolExamCollectionAdditionActivity.startAction(host, "C1");
        PolExamCollectionAdditionActivity addition = open(PolExamCollectionAdditionActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> findText(addition.getWindow().getDecorView(), "马克思主义基本原理") != null);
        assertEquals("course_id=C1", sent("/ytky/v2.4/politics/question/handadd/").get(0).getQuery());
    }

    /** A photo search opened without a course: a question found in one of my courses is added to that course's wrong answers. */
    @Test
    public void aQuestionFoundWithoutACourseIsAddedToItsOwnCourse() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        OcrResultActivity.goOcrResultActivity(host, "ai/ocr/q1.jpg", null, 1);
        OcrResultActivity result = open(OcrResultActivity.class, shadowOf(host).getNextStartedActivity());
        View root = result.getWindow().getDecorView();
        waitFor(() -> findText(root, "添加错题") != null);
        JobSteps.tap(findText(root, "添加错题"));
        waitFor(() -> !sent("/ytky/v2.4/politics/question/add/").isEmpty());
        String body = sent("/ytky/v2.4/politics/question/add/").get(0).getBody();
        assertTrue(body, body.contains("course_id=mc-o1"));
    }

    /** A photo search's results with the first chapter closed: a question of the next chapter added to the wrong answers shows as added. */
    @Test
    public void aQuestionAddedBelowAClosedChapterShowsAsAdded() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        OcrResultActivity.goOcrResultActivity(host, "ai/ocr/q1.jpg", null, 1);
        OcrResultActivity result = open(OcrResultActivity.class, shadowOf(host).getNextStartedActivity());
        View root = result.getWindow().getDecorView();
        waitFor(() -> findText(root, "第一章 马克思主义基本原理") != null);
        RecyclerView list = (RecyclerView) JobSteps.rowOf(findText(root, "第一章 马克思主义基本原理")).getParent();
        clickRow(findText(root, "第一章 马克思主义基本原理"));
        // the chapter closes; the next chapter's question is scrolled to
        list.scrollToPosition(3);
        waitFor(() -> findText(root, "唯物论-物质观") == null && findText(root, "新民主主义革命-总路线") != null);
        JobSteps.tap(JobSteps.inSight(findText(JobSteps.rowOf(findText(root, "新民主主义革命-总路线")), "添加错题")));
        waitFor(() -> findText(root, "移除错题") != null);
        List<StandInBackend.Request> adds = sent("/ytky/v2.4/politics/question/add/");
        assertTrue(adds.get(adds.size() - 1).getBody().contains("question_id=q-o2"));
    }

    /** A photo search left within the second after an exercise is asked for closes without a crash. */
    @Test
    public void aPhotoSearchLeftRightAfterAnExerciseIsAskedForClosesQuietly() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        OcrResultActivity.goOcrResultActivity(host, "ai/ocr/q1.jpg", null, 1);
        ActivityController<OcrResultActivity> result = Robolectric.buildActivity(OcrResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = result.get().getWindow().getDecorView();
        waitFor(() -> findText(root, "添加错题") != null);
        com.alvevex.common.baserx.RxBus.getInstance().post(AppConstant.EVENT_GO_EXERCISE, new com.alvevex.ytvip.bean.ParamsInfoBean());
        shadowOf(Looper.getMainLooper()).idle();
        result.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(result.get().isDestroyed());
    }

    /** English prizes, opened as the English pages' bridge opens them: the coupon tab lists the issues that awarded them. */
    @Test
    public void englishPrizesListTheAwardingIssues() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        EngPrizeActivity.startAction(host, 0);
        EngPrizeActivity prizes = open(EngPrizeActivity.class, shadowOf(host).getNextStartedActivity());
        View root = prizes.getWindow().getDecorView();
        waitFor(() -> findText(root, "第3期打卡") != null);
        JobSteps.shows(findText(root, "2026-12-01获取"));
        assertEquals("prize_type=1", sent("/ytky/v2.3/prizes/myprizes/").get(0).getQuery());
    }

    /** Math videos from their link: the outline opens on its first chapter and section with their pages; a page opens with its questions' videos. */
    @Test
    public void mathOutlineOpensAPagesVideo() throws InterruptedException {
        MathVideoOutlineActivity outline = open(MathVideoOutlineActivity.class, redirect(47, "F1"));
        View root = outline.getWindow().getDecorView();
        waitFor(() -> findText(root, "函数的概念") != null);
        JobSteps.shows(findText(root, "函数与极限"));
        JobSteps.shows(findText(root, "第一节 函数"));
        assertEquals("bc_uuid=F1", sent("/ytky/v3/practice/math_practice/ad/").get(0).getQuery());

        clickRow(findText(root, "函数的概念"));
        Intent video = shadowOf(outline).getNextStartedActivity();
        assertEquals(MathVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("7", video.getStringExtra("id"));

        // The page shows its titles and questions and loads the first question's video; a question loads its own.
        MathVideoActivity page = open(MathVideoActivity.class, video);
        View pageRoot = page.getWindow().getDecorView();
        waitFor(() -> findText(pageRoot, "例2") != null && !sent("/ytky/v1/course/videos/V1").isEmpty());
        JobSteps.shows(findText(pageRoot, "函数的概念"));
        JobSteps.shows(findText(pageRoot, "第一章 - 第一节"));
        clickRow(findText(pageRoot, "例2"));
        waitFor(() -> !sent("/ytky/v1/course/videos/V2").isEmpty());
    }

    /** A math page whose questions have no videos yet still shows its titles and its mini-program ad. */
    @Test
    public void mathPageWithNoVideosShowsItsTitlesAndAd() throws InterruptedException {
        MathVideoActivity page = open(MathVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MathVideoActivity.class).putExtra("id", "8"));
        View pageRoot = page.getWindow().getDecorView();
        waitFor(() -> findText(pageRoot, "数列的极限") != null);
        JobSteps.shows(findText(pageRoot, "第二章 - 第一节"));
        waitFor(() -> page.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);
    }

    /** A stage-test package from its link: the package's name as title and its tests, paged. */
    @Test
    public void stageTestsListThePackagesTests() throws InterruptedException {
        ExerciseStageListActivity stages = open(ExerciseStageListActivity.class, redirect(42, "QP9"));
        View root = stages.getWindow().getDecorView();
        waitFor(() -> findText(root, "第一次月考") != null);
        JobSteps.shows(findText(root, "数学月考"));
        JobSteps.shows(findText(root, "高等数学"));
        String query = sent("/ytky/v3/practice/quiz/").get(0).getQuery();
        assertTrue(query, query.contains("quiz_package_id=QP9") && query.contains("page=1"));
    }

    /** More mock tests from their link: the aggregate's title, its category's tests by state; a test opens its cover. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void moreMockTestsListTheCategorysTestsAndOpenOnesCover() throws InterruptedException {
        ExerciseStateListMoreActivity more = open(ExerciseStateListMoreActivity.class, redirect(44, "AG1"));
        View root = more.getWindow().getDecorView();
        waitFor(() -> findText(root, "进行中(1)") != null);
        RecyclerView tests = more.findViewById(R.id.rv_list);
        JobSteps.shows(findText(root, "月度模考"));
        tests.scrollToPosition(1);
        waitFor(() -> tests.findViewHolderForAdapterPosition(1) != null);
        View test = tests.findViewHolderForAdapterPosition(1).itemView;
        JobSteps.shows(findText(test, "三月数学模考"));
        JobSteps.shows(findText(test, "已有128人参与"));
        // Two tests, each row with its title, participants and time on lines of their own.
        waitFor(() -> findText(root, "二月英语模考") != null);
        JobSteps.shows(findText(root, "查看报告"));
        JobSteps.noTextsOverlap(root);
        assertEquals("aggregate_id=AG1", sent("/ytky/v3/practice/agregate_monthly/").get(0).getQuery());
        assertEquals("{\"category_id\":\"C1\"}", sent("/ytky/v3/practice/agregate_more/").get(0).getBody());

        JobSteps.shows(test).performClick();
        String url = shadowOf(more).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.contains("quiz_id=Q7"));
    }

    /** A day's clock-in shared from the mission calendar: the day's poster with its counts, the share targets in one row under it. */
    @Test
    public void missionShareShowsTheDaysPosterAndTheShareTargets() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        MissionShareActivity.startAction(host, 3, "2026-12-15");
        MissionShareActivity share = open(MissionShareActivity.class, shadowOf(host).getNextStartedActivity());
        View root = share.getWindow().getDecorView();
        waitFor(() -> findText(root, "数学每日一练") != null);
        assertEquals("floor_id=3&date=2026-12-15", sent("/ytky/v1/clock-in/share/").get(0).getQuery());
        JobSteps.shows(findText(root, "12"));
        JobSteps.shows(findText(root, "连续打卡(天)"));
        JobSteps.shows(share.findViewById(R.id.share_qq));
        JobSteps.shows(share.findViewById(R.id.share_wezone));
        JobSteps.shows(share.findViewById(R.id.tv_back));
        JobSteps.noTextsOverlap(root);
    }

    /** The old knowledge tree, opened as a subject page opens it: the subject's parts as tabs, the first part's tree; a point opens its practice. */
    @Test
    public void legacyKnowledgeListsTheSubjectsTreeAndOpensAPoint() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        ExerciseLegacyKnowledgeActivity.start(host, "B1", "数学");
        ExerciseLegacyKnowledgeActivity knowledge = open(ExerciseLegacyKnowledgeActivity.class, shadowOf(host).getNextStartedActivity());
        View root = knowledge.getWindow().getDecorView();
        waitFor(() -> findText(root, "函数的性质") != null);
        assertNotNull(findText(root, "基础篇"));
        // The first point opens on its sections and theirs, each row with its progress.
        JobSteps.waitUntil("the point's sections shown", () -> findText(root, "单调区间") != null);
        JobSteps.shows(findText(root, "函数的单调性"));
        JobSteps.shows(findText(root, "单调区间"));
        JobSteps.noTextsOverlap(root);
        assertEquals("biz_subject_id=B1&year=" + ExamYearUtils.getSelectYear() + "&version=1", JobSteps.lastRequestTo(backend, "/ytky/v3/practice/collection/").getQuery());
        assertTrue(JobSteps.lastRequestTo(backend, "/ytky/v3/practice/collection/T1/tree/").getQuery().contains("is_unlocked=true&version=1"));

        clickRow(findText(root, "函数的性质"));
        assertTrue(shadowOf(knowledge).getNextStartedActivity().getStringExtra("url").endsWith("practice?k=K1"));
    }

    /** The old knowledge tree's settings, a range of 100 questions saved at its fewest, show that count. */
    @Test
    public void legacyKnowledgeSettingsShowASavedCountAtTheMinimum() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        ExerciseLegacyKnowledgeActivity.start(host, "B1", "数学");
        ExerciseLegacyKnowledgeActivity knowledge = open(ExerciseLegacyKnowledgeActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> findText(knowledge.getWindow().getDecorView(), "函数的性质") != null);

        JobSteps.tap(knowledge.findViewById(R.id.tv_right));
        View settings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> "10".contentEquals(((TextView) settings.findViewById(R.id.tv_num_min)).getText()));
        assertEquals("10", ((TextView) settings.findViewById(R.id.tv_question_num)).getText().toString());
    }

    /** Homework, opened as the course menu opens it: the course's homework listed; one opens its paper with the deadline. */
    @Test
    public void homeworkListOpensAPaperToAnswer() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        HomeWorkListActivity.start(host, "D1");
        HomeWorkListActivity homework = open(HomeWorkListActivity.class, shadowOf(host).getNextStartedActivity());
        View root = homework.getWindow().getDecorView();
        waitFor(() -> findText(root, "第一章作业") != null);
        JobSteps.shows(findText(root, "截止时间：2099-01-01 00:00:00"));
        assertTrue(sent("/learn/v1/assessment/homework/").get(0).getQuery().contains("my_delivery_id=D1"));

        clickRow(findText(root, "第一章作业"));
        WorkAnswerActivity answer = open(WorkAnswerActivity.class, shadowOf(homework).getNextStartedActivity());
        View paper = answer.getWindow().getDecorView();
        waitFor(() -> findText(paper, "第一章作业") != null);
        assertEquals("homework_id=H1", sent("/learn/v1/assessment/homework/detail/").get(0).getQuery());
        assertTrue(answer.findViewById(R.id.tv_action_confirm).isShown());
    }

    /** A status filter the course has no homework for empties the list and says so, instead of keeping the former rows. */
    @Test
    public void homeworkFilterWithNothingFoundShowsAnEmptyList() throws InterruptedException {
        Activity host = open(Activity.class, new Intent());
        HomeWorkListActivity.start(host, "D1");
        HomeWorkListActivity homework = open(HomeWorkListActivity.class, shadowOf(host).getNextStartedActivity());
        View root = homework.getWindow().getDecorView();
        waitFor(() -> findText(root, "第一章作业") != null);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = homework.findViewById(R.id.smart_refresh);
        waitFor(() -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);

        JobSteps.tap(homework, R.id.tv_filter_status);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSteps.shows(findText(popup, "已过期")).performClick();
        waitFor(() -> findText(root, "暂无内容~") != null);
        assertTrue(sent("/learn/v1/assessment/homework/").stream().anyMatch(r -> r.getQuery().contains("status=expired")));
        assertTrue(findText(root, "第一章作业") == null);
    }

    /** The section of a step test, given as CourseStepDetailActivity gives it, reaches the server on load and on submit. */
    @Test
    public void stepTestFromItsStartScreenLoadsAnswersSubmitsAndOpensTheReport() throws InterruptedException {
        StepTestParamsBean params = new StepTestParamsBean();
        params.setCourseId("C1");
        params.setSubjectId("S1");
        params.setChapterId("CH1");
        params.setSectionId("SE1");
        params.setCourseSectionId("CS1");
        params.setPaperId("P1");
        StartTestActivity start = open(StartTestActivity.class,
                new Intent().putExtra("stepTestParamsBean", params));
        JobSteps.shows(start.findViewById(R.id.tv_go_home)).performClick();
        Intent toTest = shadowOf(start).getNextStartedActivity();
        assertEquals(StepTestActivity.class.getName(), toTest.getComponent().getClassName());

        int before = sent("/ytky/v2/course/papers/P1").size();
        StepTestActivity test = open(StepTestActivity.class, toTest);
        ViewPager pager = test.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        StandInBackend.Request load = sent("/ytky/v2/course/papers/P1").get(before);
        assertTrue(load.getQuery(), load.getQuery().contains("course_section=CS1"));

        // The sheet opens from the bar; submitting with the question unanswered asks first.
        JobSteps.shows(test.findViewById(R.id.iv_sheet)).performClick();
        Intent toSheet = shadowOf(test).getNextStartedActivity();
        assertEquals(AnswerSheetActivity.class.getName(), toSheet.getComponent().getClassName());
        AnswerSheetActivity sheet = open(AnswerSheetActivity.class, toSheet);
        JobSteps.shows(sheet.findViewById(R.id.tv_submit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你还有1道题未做，确定交卷吗？",
                ((TextView) JobSteps.shows(ask.findViewById(R.id.tv_dialog_message_message))).getText().toString());
        JobSteps.shows(ask.findViewById(R.id.tv_dialog_message_confirm)).performClick();

        waitFor(() -> backend.requests().stream().anyMatch(r -> r.getMethod().equals("POST")
                && r.getPath().equals("/ytky/v2/course/papers/P1")));
        StandInBackend.Request submit = backend.requests().stream().filter(r -> r.getMethod().equals("POST")
                && r.getPath().equals("/ytky/v2/course/papers/P1")).findFirst().get();
        assertTrue(submit.getBody(), submit.getBody().contains("\"course_section\":\"CS1\""));
        assertTrue(submit.getBody(), submit.getBody().contains("\"testpaper_uuid\":\"TP1\""));
        waitFor(() -> {
            Intent next = shadowOf(test).peekNextStartedActivity();
            return next != null && TestReportActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent toReport = shadowOf(test).getNextStartedActivity();
        assertEquals("A1", toReport.getStringExtra("answerId"));

        // The report shows the score; its analysis opens on the first question.
        TestReportActivity report = open(TestReportActivity.class, toReport);
        JobSteps.shows(findText(report.getWindow().getDecorView(), "0/1"));
        JobSteps.shows(report.findViewById(R.id.tv_all_analyze)).performClick();
        Intent toAnalysis = shadowOf(report).getNextStartedActivity();
        assertEquals(AnalyzeTestActivity.class.getName(), toAnalysis.getComponent().getClassName());
        AnalyzeTestActivity analysis = open(AnalyzeTestActivity.class, toAnalysis);
        waitFor(() -> analysis.findViewById(R.id.dragView) != null);
        assertTrue(analysis.findViewById(R.id.dragView).getParent() == analysis.findViewById(R.id.container));
    }

    /** The question search by photo, as the politics pages' camera button opens it: the photo goes up, also when the screen turns meanwhile, and its name opens the search. */
    @Test
    public void aQuestionPhotoOpensTheSearchAlsoWhenTheScreenTurnsDuringItsUpload() throws Exception {
        System.setProperty(OSSWrapper.PROPERTY_STORAGE_URL, backend.url() + "oss?key=");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity brush = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.goCameraActivity(brush, null, 1);
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(brush).getNextStartedActivity()).setup();
        Intent capture = shadowOf(camera.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), output.getLastPathSegment()).toPath(), new byte[]{7});
        int puts = sent("/oss").size();
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, null);
        // the photo is up; the screen turns before the answer reaches the main thread
        for (long end = JobSteps.deadline(); JobSteps.before(end) && sent("/oss").size() == puts; ) Thread.sleep(20);
        camera.recreate();

        waitFor(() -> camera.get().isFinishing());
        Intent search = shadowOf(camera.get()).getNextStartedActivity();
        assertEquals(OcrResultActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getStringExtra("imgUrl"), search.getStringExtra("imgUrl").matches("ai/ocr/file\\w+\\.jpg"));
        System.clearProperty(OSSWrapper.PROPERTY_STORAGE_URL);
    }
}
