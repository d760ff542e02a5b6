package com.alvevex.ytvip.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.blankj.utilcode.util.GsonUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.backend.StandInBackend;

/** Steps that the account and mine job tests take as a user does: wait, tap, follow a started screen. */
public final class JobSteps {

    /** The screens a test opened: closed after it, so that none of them answers the next test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private JobSteps() {
    }

    /** A screen opened with the intent its caller built (or none). */
    public static <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T build(Class<T> type) {
        return build(type, null);
    }

    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        opened.clear();
        // Fragments that keep their subscriptions for the app's life (the mine tab's) would hear the next test.
        for (String event : new String[]{AppConstant.EVENT_LOGIN_SUCCESS, AppConstant.EVENT_LOGIN_CANCEL,
                AppConstant.EVENT_RELOGIN, AppConstant.EVENT_USER_INFO_CHANGED, AppConstant.EVENT_BACK_MAIN_PAGE}) {
            RxBus.getInstance().unregister(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StandInBackend backend;
    private static Path answers;

    /**
     * The stand-in backend on a copy of the sample answers, one for these tests' whole run: the app keeps
     * its Kotlin services on the first base URL it is given.
     */
    public static synchronized StandInBackend backend() throws IOException {
        if (backend == null) {
            answers = Files.createTempDirectory("backend");
            Path samples = Paths.get("src/test/resources/backend");
            try (Stream<Path> files = Files.walk(samples)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path to = answers.resolve(samples.relativize(f).toString());
                    if (Files.isDirectory(f)) Files.createDirectories(to);
                    else Files.copy(f, to);
                }
            }
            backend = StandInBackend.start(answers.toFile());
        }
        System.setProperty(AppApplication.PROPERTY_BASE_URL, backend.url());
        return backend;
    }

    /** Serves the answer file under src/test/resources/backend-errors at its path until closed (where no sample answers, none again). */
    public static Closeable errorAnswer(String path) throws IOException {
        Path target = answers.resolve(path);
        if (!Files.exists(target)) {
            Files.createDirectories(target.getParent());
            Files.copy(Paths.get("src/test/resources/backend-errors", path), target);
            return () -> Files.delete(target);
        }
        Path kept = Files.createTempFile("kept", ".json");
        Files.copy(target, kept, StandardCopyOption.REPLACE_EXISTING);
        Files.copy(Paths.get("src/test/resources/backend-errors", path), target, StandardCopyOption.REPLACE_EXISTING);
        return () -> Files.move(kept, target, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Privacy terms accepted, guide seen, and signed in with the token (or signed out with null). */
    public static void user(String token) {
        Api.cleanService();
        SPUtils.getInstance().put(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, true);
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        AppCache.getInstance().setToken(token);
        AppCache.getInstance().setUserSummaryInfo(token == null ? null
                : GsonUtils.fromJson("{\"uuid\":\"u-" + token + "\",\"nickname\":\"学员\"}", LoginBean.SummaryBean.class));
    }

    /**
     * How long a wait may take in wall time: the app's answers come on network threads, so a machine several times
     * slower than a developer's still passes, and a job that never ends still fails.
     */
    private static final long PATIENCE_NANOS = Duration.ofSeconds(90).toNanos();

    /** The wall-clock deadline of a wait that starts now, for {@link #before}. */
    public static long deadline() {
        return System.nanoTime() + PATIENCE_NANOS;
    }

    public static boolean before(long deadline) {
        return System.nanoTime() - deadline < 0;
    }

    public static void waitUntil(String what, BooleanSupplier done) {
        for (long end = deadline(); before(end); ) {
            // A frame's worth of the main looper's clock, so that layout passes run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that {@code from} started of the given class (others it started are skipped). */
    public static Intent started(Activity from, Class<?> wanted) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(wanted.getName())) {
                return next;
            }
        }
        throw new AssertionError(wanted.getSimpleName() + " was not started by " + from.getClass().getSimpleName());
    }

    /** The started screen, opened with the intent its caller built. */
    public static <T extends Activity> T open(Activity from, Class<T> wanted) {
        return build(wanted, started(from, wanted));
    }

    /**
     * What each test starts from. No tap counts as recent. And the app's crash handlers, set up by its Application
     * before the test (Bugly's ends the process after any uncaught exception), are out of the way: an uncaught
     * exception, such as a screen's late answer after the test closed it, is printed as the JVM's own default does.
     */
    public static void freshStart() {
        noRecentTap();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught exception on " + thread.getName());
            error.printStackTrace();
        });
    }

    /** No tap counts as recent: the app's double-tap guard keeps its last tap in a static field. */
    public static void noRecentTap() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.alvevex.ytvip.utils.ValidateUtil.class, "lastClickTime", Long.MAX_VALUE);
    }

    /** Taps a view a second after the last tap, so that the app's double-click guard lets it through. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view that shows, a second after the last tap. */
    public static void tap(View view) {
        sleep(1050);
        assertTrue(shows(view).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A real tap at the centre of the view as it lies on the screen (a screen's decor view: the screen's centre): a DOWN
     * and an UP through the window stack, to whichever window lies on top there.
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        org.robolectric.shadows.ShadowUiAutomation.injectInputEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        org.robolectric.shadows.ShadowUiAutomation.injectInputEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view, once it is checked to show as a user sees it: visible up the tree, with room of its own, inside the
     * screen, and, for a text or an image, with a word, a hint or art. A control that shows nothing can't be tapped.
     */
    public static <V extends View> V shows(V view) {
        assertTrue("no such view", view != null);
        boolean art = view.getBackground() != null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            art |= text.getText().toString().trim().length() > 0 || text.getHint() != null && text.getHint().length() > 0;
            for (Object d : text.getCompoundDrawables()) art |= d != null;
        } else if (view instanceof android.widget.ImageView) {
            art |= ((android.widget.ImageView) view).getDrawable() != null;
        } else {
            art = true;
        }
        assertTrue(nameOf(view) + " does not show (" + view.getWidth() + "x" + view.getHeight() + ")", onScreen(view) && art);
        return view;
    }

    public static <V extends View> V shows(Activity activity, int id) {
        return shows(activity.<V>findViewById(id));
    }

    /** The first text view under root that the test accepts, or null. */
    public static TextView textWhere(View root, java.util.function.Predicate<TextView> accepted) {
        if (root instanceof TextView && accepted.test((TextView) root)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textWhere(((ViewGroup) root).getChildAt(i), accepted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fails when two texts that show under root lie on each other (an overlay that the code means is no text of its own). */
    public static void noTextsOverlap(View root) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (int i = 0; i < texts.size(); i++) {
            Rect a = new Rect();
            texts.get(i).getGlobalVisibleRect(a);
            for (int j = i + 1; j < texts.size(); j++) {
                Rect b = new Rect();
                texts.get(j).getGlobalVisibleRect(b);
                assertTrue("'" + texts.get(i).getText() + "' lies on '" + texts.get(j).getText() + "'", !Rect.intersects(a, b));
            }
        }
    }

    /**
     * Fails when a text that shows in the popup's content lies on the dimmed page: each one needs an ancestor within
     * the content (the content itself included) with an opaque background, its card.
     */
    public static void textsLieOnCard(View content) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(content, texts);
        assertTrue("the popup shows no text", !texts.isEmpty());
        for (TextView text : texts) {
            boolean carded = false;
            View v = text;
            while (!carded && v != content && v.getParent() instanceof View) {
                v = (View) v.getParent();
                carded = opaque(v.getBackground());
            }
            assertTrue("'" + text.getText() + "' lies on the dimmed page, on no card", carded);
        }
    }

    private static boolean opaque(android.graphics.drawable.Drawable d) {
        if (d == null) return false;
        if (d instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) d).getAlpha() == 255;
        if (d instanceof android.graphics.drawable.GradientDrawable) {
            android.content.res.ColorStateList fill = ((android.graphics.drawable.GradientDrawable) d).getColor();
            return fill != null ? android.graphics.Color.alpha(fill.getDefaultColor()) == 255 : ((android.graphics.drawable.GradientDrawable) d).getColors() != null;
        }
        return d.getOpacity() != android.graphics.PixelFormat.TRANSPARENT;
    }

    /** The colour a view stands on: the opaque plain fill (a colour or a shape) of the view itself or of its nearest ancestor. */
    public static int fillBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            android.graphics.drawable.Drawable d = v.getBackground();
            if (!opaque(d)) continue;
            if (d instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) d).getColor();
            if (d instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) d).getColor() != null) {
                return ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
            }
        }
        throw new AssertionError(nameOf(view) + " stands on no fill");
    }

    /** The contrast ratio of two opaque colours, from 1 (the same) to 21 (black on white), as WCAG reckons it. */
    public static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        double[] c = {android.graphics.Color.red(colour), android.graphics.Color.green(colour), android.graphics.Color.blue(colour)};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    private static void collectTexts(View view, List<TextView> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0
                && view.getGlobalVisibleRect(new Rect())) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static String nameOf(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    public static int requestsTo(StandInBackend backend, String path) {
        int n = 0;
        for (StandInBackend.Request r : backend.requests()) {
            if (r.getPath().equals(path)) n++;
        }
        return n;
    }

    public static StandInBackend.Request lastRequestTo(StandInBackend backend, String path) {
        List<StandInBackend.Request> all = backend.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getPath().equals(path)) return all.get(i);
        }
        return null;
    }

    /** The text of the latest toast: a plain one, or the text view of a custom one. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.toast_text);
            return text == null ? null : text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether view, or a view under it, is a TextView showing exactly text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The rows that a list, laid out by its screen, shows within its own bounds: a row as tall (or, across, as wide)
     * as its list pushes the next one out of sight.
     */
    public static int rowsShown(RecyclerView list) {
        boolean across = list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally();
        int room = across ? list.getWidth() : list.getHeight();
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int start = across ? row.getLeft() : row.getTop();
            int size = across ? row.getWidth() : row.getHeight();
            if (row.getVisibility() == View.VISIBLE && size > 0 && start >= 0 && start < room) shown++;
        }
        return list.isShown() ? shown : 0;
    }

    /** The row (the child of the nearest RecyclerView) that holds the view, or null when none does. */
    public static View rowOf(View inRow) {
        View row = inRow;
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** The part of the view that shows on the screen, in screen coordinates. */
    public static Rect bounds(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r;
    }

    /** Whether the view is shown with some room of its own on the screen that laid it out. */
    public static boolean onScreen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** Whether a toast with this text was shown (other screens' toasts may come after it). */
    public static boolean toastShown(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView view = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
            if (view != null && text.contentEquals(view.getText())) return true;
        }
        return false;
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static MainManagerActivity mainScreen() {
        Intent launch = new Intent(AppApplication.getAppContext(), MainManagerActivity.class);
        return build(MainManagerActivity.class, launch);
    }

    /** The view once laid out and scrolled into sight as the user scrolls (its screen or its list), checked to show. */
    public static <V extends View> V inSight(V view) {
        assertTrue("no such view", view != null);
        waitUntil("the view laid out", () -> view.getHeight() > 0);
        // Asked again while waiting: answers that come later can lay the page out anew and move the view away.
        waitUntil("the view scrolled into sight", () -> {
            if (onScreen(view)) return true;
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            return false;
        });
        return shows(view);
    }
}
