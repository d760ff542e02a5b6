package com.alvevex.ytvip.ui.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.bean.ai.AiMessage;
import com.alvevex.ytvip.bean.ai.AiMessageStatus;
import com.alvevex.ytvip.bean.ai.CreateConversation;
import com.alvevex.ytvip.bean.ai.DualTextState;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.service.NetworkApi;
import com.alvevex.ytvip.service.ServiceLazies;
import com.alvevex.ytvip.service.api.AiSearchStreamServiceV2KT;
import com.alvevex.ytvip.service.api.ApiServiceV2KT;
import com.alvevex.ytvip.service.api.CourseServiceKT;
import com.alvevex.ytvip.service.api.StreamService;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity;
import com.alvevex.ytvip.ui.ai.adapter.holder.MarkdownMsgViewHolder;
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyParams;
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType;
import com.alvevex.ytvip.ui.course.activity.QuestionRatingActivity;
import com.alvevex.ytvip.utils.OSSWrapper;
import com.alvevex.ytvip.widget.ratingbar.QuestionRatingBar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.backend.StandInBackend;

/**
 * The AI chat in its three strategies, opened as the app opens them, against the stand-in backend's streams.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPolyvSDKClient.class)
public class AiChatJobsTest {

    private static StandInBackend backend;
    private int before;
    private ServiceLazies services;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.start(new File("src/test/resources/backend"));
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        Api.cleanService();
        backend.stop();
    }

    /**
     * The screens close and the services go back to what they were, for the tests that run after these.
     */
    @After
    public void restoreServices() {
        JobSteps.closeAll();
        services.restore();
        System.clearProperty(OSSWrapper.PROPERTY_STORAGE_URL);
        AppCache.getInstance().setToken("");
    }

    @Before
    public void start() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
        Api.cleanService();
        services = ServiceLazies.snapshot();
        before = backend.requests().size();
        AppCache.getInstance().setToken("T");
        // on a device utilcode's provider (UtilsFileProvider) sets it up at start; Robolectric starts no provider
        com.blankj.utilcode.util.Utils.init((android.app.Application) org.robolectric.RuntimeEnvironment.getApplication().getApplicationContext());
        // the services are built once a process: they follow this test's backend
        ServiceLazies.point("courseService", NetworkApi.Companion.getInstance(false).getApi(CourseServiceKT.class, backend.url() + "learn/", null, true));
        ServiceLazies.point("streamService", NetworkApi.Companion.getInstance(true).getApi(StreamService.class, backend.url() + "learn/", null, true));
        ServiceLazies.point("apiServiceV2", NetworkApi.Companion.getInstance(false).getApi(ApiServiceV2KT.class, backend.url() + "ytky2/", null, true));
        ServiceLazies.point("aiSearchStreamServiceV2", NetworkApi.Companion.getInstance(true).getApi(AiSearchStreamServiceV2KT.class, backend.url() + "ytky2/", null, true));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theQaAssistantStreamsItsAnswerAsItComes() {
        AiChatActivity chat = open(AiStrategyType.QA_ASSISTANT, new AiStrategyParams.QaParams(
                new CreateConversation("d1", "o1", new FaqPostBody.ContentHolder[0], "v1", "12"), ""));
        // the answer's bubble is redrawn while the pieces come; its text joins the stream's two message lines
        int[] redrawn = new int[1];
        chat.getAiChatAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redrawn[0]++;
            }
        });
        ask(chat, "什么是导数？");
        // the answer holds the stream's lines joined, and its bubble shows all of it once the stream ends
        waitFor(() -> !chat.getStreaming() && "导数是函数的变化率。".equals(storedAnswer(chat)));
        assertEquals("导数是函数的变化率。", answer(chat));
        assertTrue("redrawn " + redrawn[0] + " times", redrawn[0] >= 2);
        assertEquals("先看定义。", ((AiMessage.Markdown) chat.getAiChatAdapter().getItems().get(1)).getMarkdown().getThinkingText());
        assertEquals("什么是导数？", ((AiMessage.Text) chat.getAiChatAdapter().getItems().get(0)).getText());
        // at phone size the question, the answer and the tip after it
        assertEquals(3, JobSteps.rowsShown(chat.findViewById(R.id.recyclerView)));
        // under the finished answer (its tip comes after it): copy, down vote and retry, each with its picture
        waitFor(() -> JobSteps.onScreen(lastAnswerRow(chat).findViewById(R.id.iv_repeat)));
        for (int control : new int[]{R.id.iv_copy, R.id.iv_vote_down, R.id.iv_repeat}) {
            JobSteps.shows(lastAnswerRow(chat).findViewById(control));
        }
        // a down vote with a reason: this mode then offers its human assistant
        View reasons = reasonsPopup(chat);
        JobSteps.shows(JobSteps.rowOf(JobSteps.textWhere(reasons, t -> "答非所问".contentEquals(t.getText())))).performClick();
        JobSteps.shows(reasons.findViewById(R.id.tv_action)).performClick();
        waitFor(() -> shows(chat, "是否帮你转人工助教继续解答"));
        JobSteps.shows(chat.findViewById(R.id.rl_assistant));
        String feedback = sent("/learn/v1/qa/feedback/").get(0).getBody();
        assertTrue(feedback, feedback.contains("\"is_disliked\":true") && feedback.contains("irrelevant"));

        StandInBackend.Request create = sent("/learn/v1/qa/conversation-create/").get(0);
        assertTrue(create.getBody().contains("\"my_delivery_id\":\"d1\""));
        StandInBackend.Request send = sent("/learn/v2.1/qa/message-send/").get(0);
        assertTrue(send.getBody().contains("\"text\":\"什么是导数？\""));
        assertTrue(send.getBody().contains("\"conversation_id\":\"qa1\""));
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        AiChatActivity chat = open(AiStrategyType.QA_ASSISTANT, new AiStrategyParams.QaParams(
                new CreateConversation("d1", "o1", new FaqPostBody.ContentHolder[0], "v1", "12"), ""));
        ask(chat, "   ");
        assertTrue(sent("/learn/v2.1/qa/message-send/").isEmpty());
        assertEquals(View.GONE, chat.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void theProblemSolversPresetQuestionIsAskedWithATap() {
        AiChatActivity chat = open(AiStrategyType.PROBLEM_SOLVER,
                new AiStrategyParams.SolverParams(Collections.singletonMap("question_id", "q9")));
        waitFor(() -> shows(chat, "你好，我是解题助手") && shows(chat, "这道题怎么做？"));
        RecyclerView presets = chat.findViewById(R.id.rcv_preset_message);
        waitFor(() -> JobSteps.rowsShown(presets) == 2);
        JobSteps.shows(presets.findViewHolderForAdapterPosition(0).itemView).performClick();

        waitFor(() -> answer(chat).contains("先列出已知条件。"));
        StandInBackend.Request send = sent("/learn/v1/qa/question-assistant/send-message/").get(0);
        assertTrue(send.getBody().contains("这道题怎么做？"));
        assertTrue(send.getBody().contains("ps1"));
    }

    @Test
    public void theProblemSolverUploadsAPictureFromThePickerWithTheQuestion() throws IOException {
        // each object name goes after "key=", so every upload is answered by the sample PUT/oss.json
        System.setProperty(OSSWrapper.PROPERTY_STORAGE_URL, backend.url() + "oss?key=");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        AiChatActivity chat = open(AiStrategyType.PROBLEM_SOLVER,
                new AiStrategyParams.SolverParams(Collections.singletonMap("question_id", "q9")));
        waitFor(() -> shows(chat, "你好，我是解题助手"));
        JobSteps.shows(chat, R.id.camera).performClick();
        idle();
        // the picker's popup offers the camera and the album: the album opens the system picker
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcv_content);
        waitFor(() -> JobSteps.rowsShown(options) == 2);
        JobSteps.shows(options.getChildAt(1)).performClick();
        idle();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ask(chat, "这张图的题怎么做？");
        waitFor(() -> !sent("/learn/v1/qa/question-assistant/send-message/").isEmpty());
        List<StandInBackend.Request> puts = backend.requests().stream().skip(before)
                .filter(r -> r.getMethod().equals("PUT")).collect(Collectors.toList());
        assertEquals(1, puts.size());
        assertTrue(puts.get(0).getQuery(), puts.get(0).getPath().equals("/oss") && puts.get(0).getQuery().matches("key=/ai/file\\w+\\.jpg"));
        assertEquals("st1", puts.get(0).getHeader("x-oss-security-token"));
        assertEquals("\u0001\u0002\u0003", puts.get(0).getBody());
        String message = sent("/learn/v1/qa/question-assistant/send-message/").get(0).getBody();
        assertTrue(message, message.contains("这张图的题怎么做？") && message.contains(backend.url() + "oss?key"));
    }

    @Test
    public void anAiSearchAnswerCanBeLiked() {
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        AiChatActivity.startAiSearch(search, 2027);
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class, intent).setup().get();
        waitFor(() -> shows(chat, "考研数学怎么复习"));
        assertTrue(sent("/ytky2/v1/ai/search/conversation/create").get(0).getBody().contains("2027"));

        ask(chat, "怎么复习？");
        waitFor(() -> answer(chat).contains("先打基础，再做真题。") && !chat.getStreaming());
        View voteUp = lastAnswerRow(chat).findViewById(R.id.iv_vote_up);
        assertEquals(View.VISIBLE, voteUp.getVisibility());
        JobSteps.shows(voteUp).performClick();
        waitFor(() -> !sent("/ytky2/v1/ai/search/feedback").isEmpty());
        String feedback = sent("/ytky2/v1/ai/search/feedback").get(0).getBody();
        assertTrue(feedback, feedback.contains("s1m1") && feedback.contains("like"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void anAiSearchAnswerIsDislikedWithTheReasonsChosenInItsPopup() {
        AiChatActivity chat = open(AiStrategyType.AI_SEARCH, new AiStrategyParams.SearchParams(2027));
        waitFor(() -> shows(chat, "考研数学怎么复习"));
        ask(chat, "怎么复习？");
        waitFor(() -> answer(chat).contains("先打基础，再做真题。") && !chat.getStreaming());
        // the question stands at the end of its row, on its own bubble
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        TextView question = JobSteps.shows(JobSteps.textWhere(list, t -> "怎么复习？".contentEquals(t.getText())));
        android.graphics.Rect asked = new android.graphics.Rect(), room = new android.graphics.Rect();
        question.getGlobalVisibleRect(asked);
        list.getGlobalVisibleRect(room);
        assertTrue(asked + " in " + room, asked.left - room.left > room.right - asked.right);
        JobSteps.textsLieOnCard(JobSteps.rowOf(question));
        // the popup closed at once sends nothing and leaves the vote unset
        JobSteps.shows(reasonsPopup(chat).findViewById(R.id.iv_close)).performClick();
        waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(View.VISIBLE, lastAnswerRow(chat).findViewById(R.id.iv_vote_up).getVisibility());

        View reasons = reasonsPopup(chat);
        JobSteps.textsLieOnCard(reasons);
        JobSteps.noTextsOverlap(reasons);
        assertEquals("反馈", JobSteps.<TextView>shows(reasons.findViewById(R.id.tv_title)).getText().toString());
        // 提交 is disabled, and looks so, until a reason is chosen
        TextView submit = JobSteps.shows(reasons.findViewById(R.id.tv_action));
        assertTrue(!submit.isEnabled());
        Object disabledLook = submit.getBackground().getCurrent().getConstantState();
        JobSteps.shows(JobSteps.rowOf(JobSteps.textWhere(reasons, t -> "其他".contentEquals(t.getText())))).performClick();
        idle();
        assertTrue(submit.isEnabled() && submit.getBackground().getCurrent().getConstantState() != disabledLook);
        // the chosen reason takes words
        JobSteps.<EditText>shows(reasons.findViewById(R.id.et_content)).setText("太简略");
        JobSteps.shows(reasons.findViewById(R.id.tv_action)).performClick();
        waitFor(() -> !sent("/ytky2/v1/ai/search/feedback").isEmpty() && lastAnswerRow(chat).findViewById(R.id.iv_vote_up).getVisibility() == View.GONE);
        // one request: the closed popup sent none
        assertEquals(1, sent("/ytky2/v1/ai/search/feedback").size());
        String feedback = sent("/ytky2/v1/ai/search/feedback").get(0).getBody();
        assertTrue(feedback, feedback.contains("\"feedbackType\":\"dislike\"") && feedback.contains("\"feedbackOptions\":[\"other\"]")
                && feedback.contains("太简略") && feedback.contains("s1m1"));
        JobSteps.shows(lastAnswerRow(chat).findViewById(R.id.iv_vote_down));
        assertEquals(chat.getString(R.string.ai_search_dislike_toast), JobSteps.latestToast());
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theQuestionRecordsListTheQuestionsAndOpenOneWithItsAnswer() {
        Activity study = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionListActivity.Companion.start(study, "", false);
        Intent intent = shadowOf(study).getNextStartedActivity();
        QuestionListActivity list = Robolectric.buildActivity(QuestionListActivity.class, intent).setup().get();
        waitFor(() -> shows(list, "第三题为什么选B？"));
        assertEquals(1, sent("/learn/v1/qa/ai-capability/").size());

        RecyclerView rows = list.findViewById(R.id.rcv_content);
        waitFor(() -> JobSteps.rowsShown(rows) == 2);
        JobSteps.shows(rows.findViewHolderForAdapterPosition(0).itemView).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, detailIntent).setup().get();
        // the detail names an AI conversation but sends no messages of it: the answers show
        waitFor(() -> shows(detail, "因为B满足题设条件。"));
        assertTrue(shows(detail, "第三题为什么选B？"));
    }

    @Test
    public void anAnsweredQuestionIsRatedWithStarsAndAComment() throws Exception {
        com.alvevex.ytvip.ui.course.activity.QuestionDetailActivity detail = Robolectric.buildActivity(
                com.alvevex.ytvip.ui.course.activity.QuestionDetailActivity.class,
                new Intent().putExtra("faq_id", "faq1")).setup().get();
        waitFor(() -> shows(detail, "答案是否满意？给老师个点评吧"));
        assertTrue(JobSteps.shows(detail.<View>findViewById(R.id.fm_rating)).performClick());

        Field field = detail.getClass().getDeclaredField("ratingPopup");
        field.setAccessible(true);
        ViewGroup content = (ViewGroup) ((ViewGroup) ((com.alvevex.common.commonwidget.basepopup.BasePopupWindow) field.get(detail)).getPopupWindow().getContentView()).getChildAt(0);
        ((QuestionRatingBar) content.getChildAt(1)).setRating(5);
        ((EditText) content.getChildAt(2)).setText("讲得很清楚");
        content.getChildAt(3).performClick();
        waitFor(() -> !sent("/ytky/v2/course/faq/faq1/feedbacks").isEmpty());
        String body = sent("/ytky/v2/course/faq/faq1/feedbacks").get(0).getBody();
        assertTrue(body, body.contains("5") && body.contains("讲得很清楚"));
    }

    @Test
    public void aGivenRatingIsShownOnItsOwnScreen() {
        com.alvevex.ytvip.ui.course.activity.QuestionDetailActivity detail = Robolectric.buildActivity(
                com.alvevex.ytvip.ui.course.activity.QuestionDetailActivity.class,
                new Intent().putExtra("faq_id", "faq2")).setup().get();
        waitFor(() -> shows(detail, "查看我的点评"));
        assertTrue(JobSteps.shows(detail.<View>findViewById(R.id.fm_rating)).performClick());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestionRatingActivity.class.getName(), intent.getComponent().getClassName());
        QuestionRatingActivity rating = Robolectric.buildActivity(QuestionRatingActivity.class, intent).setup().get();
        assertTrue(shows(rating, "讲得清楚"));
        assertEquals(4f, ((QuestionRatingBar) rating.findViewById(R.id.rating_bar)).getRating(), 0.01f);
    }

    /** An answer's thinking with a formula between single dollars draws the formula; typed out, it starts from nothing. */
    @Test
    public void anAnswersThinkingDrawsItsFormulaAndTypesFromNothing() {
        ViewGroup list = new android.widget.FrameLayout(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        AiMessage.Markdown answer = new AiMessage.Markdown(new DualTextState("设 $x^2$ 为面积", "答", "", null, null, null),
                false, "g1", AiMessageStatus.COMPLETE, null, false, null, null);
        MarkdownMsgViewHolder shown = MarkdownMsgViewHolder.Companion.create(list, false);
        shown.bind(answer, false);
        String thinking = shown.getThinkingMsgText().getText().toString();
        assertTrue(thinking, thinking.contains("x^2") && !thinking.contains("$"));
        MarkdownMsgViewHolder typed = MarkdownMsgViewHolder.Companion.create(list, false);
        typed.bind(answer, true);
        assertEquals("", typed.getThinkingMsgText().getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    // ---- helpers

    /**
     * As the course player's ask button opens it: AiChatActivity.start with the strategy and its params.
     */
    @Test
    public void theProblemSolverUploadsAPhotoFromTheCameraAsItDoesAPickedPicture() throws Exception {
        System.setProperty(OSSWrapper.PROPERTY_STORAGE_URL, backend.url() + "oss?key=");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a camera app to take the capture intent
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        AiChatActivity chat = open(AiStrategyType.PROBLEM_SOLVER,
                new AiStrategyParams.SolverParams(Collections.singletonMap("question_id", "q9")));
        waitFor(() -> shows(chat, "你好，我是解题助手"));
        JobSteps.shows(chat, R.id.camera).performClick();
        idle();
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcv_content);
        waitFor(() -> JobSteps.rowsShown(options) == 2);
        JobSteps.shows(options.getChildAt(0)).performClick();
        idle();
        Intent photoTaken = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoTaken.getAction());
        // the camera writes the photo where the capture intent says
        Uri output = photoTaken.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(photo.isFile());
        Files.write(photo.toPath(), new byte[]{4, 5});
        shadowOf(chat).receiveResult(photoTaken, Activity.RESULT_OK, null);

        ask(chat, "拍的题怎么做？");
        waitFor(() -> !sent("/learn/v1/qa/question-assistant/send-message/").isEmpty());
        List<StandInBackend.Request> puts = backend.requests().stream().skip(before)
                .filter(r -> r.getMethod().equals("PUT")).collect(Collectors.toList());
        assertEquals(1, puts.size());
        assertEquals("\u0004\u0005", puts.get(0).getBody());
        String message = sent("/learn/v1/qa/question-assistant/send-message/").get(0).getBody();
        assertTrue(message, message.contains("拍的题怎么做？") && message.contains(backend.url() + "oss?key"));
    }

    private static AiChatActivity open(AiStrategyType type, AiStrategyParams params) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AiChatActivity.start(from, type, params);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        AiChatActivity chat = JobSteps.build(AiChatActivity.class, intent);
        // animations off, as in device tests: a changing row is then the row itself
        ((RecyclerView) chat.findViewById(R.id.recyclerView)).setItemAnimator(null);
        idle();
        return chat;
    }

    private static void ask(AiChatActivity chat, String question) {
        ((EditText) JobSteps.shows(chat, R.id.etInput)).setText(question);
        JobSteps.shows(chat, R.id.btnSend).performClick();
        idle();
    }

    /**
     * Taps the newest answer's down vote: the content of the reasons popup, once it shows its options.
     */
    private View reasonsPopup(AiChatActivity chat) {
        JobSteps.shows(lastAnswerRow(chat).findViewById(R.id.iv_vote_down)).performClick();
        waitFor(() -> {
            // the newest popup: in the QA assistant its guide shows before
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView options = popup == null ? null : popup.getContentView().findViewById(R.id.rcv_content);
            return options != null && popup.isShowing() && JobSteps.rowsShown(options) > 0;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private List<StandInBackend.Request> sent(String path) {
        return backend.requests().stream().skip(before).filter(r -> r.getPath().equals(path)).collect(Collectors.toList());
    }

    /**
     * The row of the newest AI answer.
     */
    private static View lastAnswerRow(AiChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        List<AiMessage> items = chat.getAiChatAdapter().getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof AiMessage.Markdown) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /**
     * The text of the newest answer bubble as the user sees it.
     */
    private static String answer(AiChatActivity chat) {
        return text(lastAnswerRow(chat), R.id.textMsg);
    }

    private static String storedAnswer(AiChatActivity chat) {
        List<AiMessage> items = chat.getAiChatAdapter().getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof AiMessage.Markdown) {
                return ((AiMessage.Markdown) items.get(i)).getMarkdown().getFinalText();
            }
        }
        return "";
    }

    private static String text(View row, int id) {
        TextView text = row == null ? null : row.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    private static boolean shows(Activity screen, String text) {
        return holds(screen.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
    }

    /**
     * The stream arrives on OkHttp's threads; the typing effect runs on the main looper's clock.
     */
    private void waitFor(BooleanSupplier condition) {
        for (long end = JobSteps.deadline(); JobSteps.before(end); ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out; the backend got " + backend.requests().stream().skip(before).collect(Collectors.toList()));
    }

}
