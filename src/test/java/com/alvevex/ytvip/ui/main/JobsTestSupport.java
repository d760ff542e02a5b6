package com.alvevex.ytvip.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.JobSteps;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import standin.backend.StandInBackend;

/** The stand-in backend on the sample folder, and the waits and looks that the home and entries tests share. */
public abstract class JobsTestSupport {

    protected static StandInBackend backend;

    /** On a copy of the samples, so that a test can serve another answer for a while (JobSteps.errorAnswer). */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = JobSteps.backend();
    }

    /** What the tests set is put back, since the app's preference helper outlives each test's application. */
    @Before
    public void freshStart() {
        com.alvevex.ytvip.ui.JobSteps.freshStart();
    }

    @After
    public void leaveSignedOut() {
        // The main screens of this test stop here, so that their late answers lay out nothing in the next test.
        JobSteps.closeAll();
        AppCache.getInstance().setToken("");
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, false);
        SPUtils.getInstance().put(AppConstant.IMG_CACHE_TIP, "");
        SPUtils.getInstance().put("need_check_white_url", true);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(AppApplication.PROPERTY_BASE_URL);
        backend.stop();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Lets the network threads answer and the main looper run until the condition holds (or the wait's time is up). */
    protected static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
        for (long end = JobSteps.deadline(); JobSteps.before(end); ) {
            if (condition.get()) return true;
            Thread.sleep(50);
            idle(100);
        }
        return condition.get();
    }

    /** A tap, then the main looper runs once, as ButterKnife's click debouncing needs before the next tap. */
    protected static void click(View view) {
        view.performClick();
        idle(10);
    }

    /** Privacy terms accepted, past the guide, signed in. */
    protected static void signIn() {
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken("token-jobs");
    }

    protected static MainManagerActivity startMain(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainManagerActivity.class);
        MainManagerActivity main = JobSteps.build(MainManagerActivity.class, intent);
        idle(500);
        return main;
    }

    /** Whether the activity started a screen of this simple name (the started intents are consumed). */
    protected static boolean started(Activity from, String simpleName) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith("." + simpleName)) return true;
        }
        return false;
    }

    protected static boolean requested(String pathStart) {
        for (StandInBackend.Request r : backend.requests()) if (r.getPath().startsWith(pathStart)) return true;
        return false;
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Whether a toast with this text was shown, its text set on the toast or shown in its own view. */
    protected static boolean toastShown(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && String.join("", texts(toast.getView())).equals(text)) return true;
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        for (String t : texts(activity.getWindow().getDecorView())) if (t.contains(text)) return true;
        return false;
    }
}
