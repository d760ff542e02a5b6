package com.alvevex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The screens use a framework layout: the base classes need only a layout id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseLifecycleTest {
    private static final String EVENT = "event_sheet_finish";
    private final List<Object> received = new ArrayList<>();

    public static class ScreenPresenter extends BasePresenter<BaseView, BaseModel> {
        boolean destroyed;

        @Override
        public void onDestroy() {
            super.onDestroy();
            destroyed = true;
        }
    }

    public static class ScreenActivity extends BaseActivity<ScreenPresenter, BaseModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
            calls.add("initView " + (mPresenter != null));
        }

        @Override
        public void initPresenter() {
            calls.add("initPresenter " + (mPresenter != null));
        }
    }

    public static class ScreenFragment extends BaseFragment<ScreenPresenter, BaseModel> {
        @Override
        protected int getLayoutResource() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
        }

        @Override
        public void initPresenter() {
        }
    }

    private Subscription listenOn(RxManager manager) {
        manager.on(EVENT, received::add);
        Subscription pending = Observable.never().subscribe();
        manager.add(pending);
        manager.post(EVENT, "while alive");
        shadowOf(Looper.getMainLooper()).idle();
        return pending;
    }

    private void postAfterEnd() {
        RxManager other = new RxManager();
        other.post(EVENT, "after end");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("while alive"), received);
    }

    @Test
    public void activityDestroyClearsItsSubscriptionsAndPresenter() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        Subscription pending = listenOn(activity.mRxManager);

        controller.pause().stop().destroy();

        postAfterEnd();
        assertTrue(pending.isUnsubscribed());
        assertTrue(activity.mPresenter.destroyed);
        assertSame(activity, activity.mPresenter.mContext);
        assertEquals(List.of("initPresenter true", "initView true"), activity.calls);
    }

    @Test
    public void fragmentViewDestroyClearsItsSubscriptionsAndPresenter() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenFragment fragment = new ScreenFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Subscription pending = listenOn(fragment.mRxManager);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        postAfterEnd();
        assertTrue(pending.isUnsubscribed());
        assertTrue(fragment.mPresenter.destroyed);
        assertSame(host, fragment.mPresenter.mContext);
    }
}
