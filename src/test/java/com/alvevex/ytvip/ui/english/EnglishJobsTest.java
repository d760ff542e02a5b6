package com.alvevex.ytvip.ui.english;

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

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.alvevex.ytvip.ui.english.activity.ChangeWordBookActivity;
import com.alvevex.ytvip.ui.english.activity.MakeStudyPlanActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.ParaphraseActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.SearchEnWordActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("T");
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

        choose.performClick();
        Intent next = shadowOf(books).getNextStartedActivity();
        assertEquals(MakeStudyPlanActivity.class.getName(), next.getComponent().getClassName());

        int sent = backend.requests().size();
        MakeStudyPlanActivity plan = Robolectric.buildActivity(MakeStudyPlanActivity.class, next).setup().get();
        waitFor(() -> request(sent, "GET", "/ytky/v1/english/book/plan/") != null);
        assertEquals("book_id=7&proportion=3", request(sent, "GET", "/ytky/v1/english/book/plan/").getQuery());

        plan.findViewById(R.id.tv_change_plan).performClick();
        waitFor(plan::isFinishing);
        assertEquals("book_id=7&new_word_num=20&old_word_num=60",
                request(sent, "POST", "/ytky/v1/english/book/plan/").getBody());
    }

    @Test
    public void searchShowsTheServersWordsAndOpensTheChosenOne() {
        SearchEnWordActivity search = Robolectric.buildActivity(SearchEnWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchEnWordActivity.class)).setup().get();
        View results = search.findViewById(R.id.rv_search_result);
        int sent = backend.requests().size();

        ((TextView) search.findViewById(R.id.tv_text)).setText("abandon");
        waitFor(() -> findText(results, "abandon") != null);
        assertNotNull(findText(results, "v.放弃"));
        assertEquals("search_text=abandon&page=1&size=15",
                request(sent, "GET", "/ytky/v1/english/word/search/").getQuery());

        ((View) findText(results, "abandon").getParent()).performClick();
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

    // ---------------------------------------------------------------------------------------------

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

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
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
