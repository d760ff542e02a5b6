/*
 * Hosts the app's main screen: a bottom navigation bar drives a ViewPager2 of root tabs, and
 * selection always goes through selectHomePage, which triggers the navigation listener. After each
 * resume, once the update check reports back, a queue of startup tasks runs one by one; a task
 * that opens another screen stops the chain, and the next resume continues it. Once the queue is
 * empty, each later resume falls through to deep-link handling, so intents delivered through
 * onNewIntent are processed there. The same screen also caches and downloads splash ads, uploads
 * offline study progress, and keeps the red-dot badges, network-change events, login callbacks and
 * the privacy gate on first touch.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;
import cn.jalsavel.kssdk.KSConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.taobao.sophix.SophixManager;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.widget.GrayModeHelper;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BottomItemBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseIdBean;
import com.alvevex.ytvip.bean.GoSectionInfoBean;
import com.alvevex.ytvip.bean.NoticeBean;
import com.alvevex.ytvip.bean.OfflineCourseProgressBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.TargetZiliaoData;
import com.alvevex.ytvip.bean.ai.FaqTab;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.exercise.words.ClockParamBean;
import com.alvevex.ytvip.jpush.TagAliasOperatorHelper;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseZiliaoDetailActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity;
import com.alvevex.ytvip.ui.course.activity.player.InformalCoursePlayerKTActivity;
import com.alvevex.ytvip.ui.course.vm.AddWeChatNoticeHelper;
import com.alvevex.ytvip.ui.english.WordAudioDownloadManager;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity;
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockNotLoginActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStageListActivity;
import com.alvevex.ytvip.ui.exercise.activity.ExerciseStateListMoreActivity;
import com.alvevex.ytvip.ui.exercise.activity.MaterialDetailActivity;
import com.alvevex.ytvip.ui.exercise.activity.MathVideoActivity;
import com.alvevex.ytvip.ui.main.adapter.MainFragmentPagerAdapter;
import com.alvevex.ytvip.ui.main.adapter.RootTab;
import com.alvevex.ytvip.ui.main.contract.SplashContract;
import com.alvevex.ytvip.ui.main.fragment.ExerciseFragment;
import com.alvevex.ytvip.ui.main.fragment.HomeManagerFragment;
import com.alvevex.ytvip.ui.main.fragment.HomeNewFragment;
import com.alvevex.ytvip.ui.main.fragment.StudyFragmentKT;
import com.alvevex.ytvip.ui.main.model.SplashModel;
import com.alvevex.ytvip.ui.main.presenter.SplashPresenter;
import com.alvevex.ytvip.ui.main.widget.splash.HomeSplashPop;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DeepLinkDataHelper;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.NetWatchUtil;
import com.alvevex.ytvip.utils.OkDownloadUtil;
import com.alvevex.ytvip.utils.PermissionConstants;
import com.alvevex.ytvip.utils.TorlevoLiveJoinHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.UpdateUtil;
import com.alvevex.ytvip.utils.WhitelistValidator;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.MenuTipPopup;
import com.alvevex.ytvip.widget.dialog.PadUpdatePopup;
import com.alvevex.ytvip.widget.dialog.PopupManager;
import com.alvevex.ytvip.widget.dialog.UserPrivacyPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.GrayConfig;

public class MainManagerActivity extends BaseAppActivity<SplashPresenter, SplashModel> implements SplashContract.View, HomeNewFragment.OnStudyShowPopListener {
    /**
     * Time of the last back press that showed the exit toast, used for the 2000 ms double-press
     * window.
     */
    private long lastBackPressTime;
    /**
     * Set on the first touch after privacy consent so the phone-permission request and push
     * initialisation run only once per activity instance.
     */
    private boolean initialized = false;
    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    @Deprecated(since = "禁止直接调用切换位置，有需要调用 selectHomePage")
    @BindView(R.id.viewpager)
    ViewPager2 mViewpager;
    private MainFragmentPagerAdapter pagerAdapter;
    public BadgeHelper badgeHelper;
    private boolean refreshNewGiftConfiguration = false;
    /**
     * Course id from a type "9" deep link, kept so the course request can be repeated after the
     * login started with request code 2 succeeds.
     */
    private String pendingCourseId = "";
    private NetWatchdog netWatchdog;
    /**
     * Raw "paramJson" extra; handleDeepLink sets it to null once handled, so each link is acted on
     * at most once.
     */
    String deepLinkJson = "";
    private IntentFilter receiverFilter;
    private MyReceiver receiver;
    /**
     * Tab requested through the "position" extra; only the value 1 is acted on, in handleDeepLink,
     * where it opens the study tab.
     */
    private int startPosition = 0;
    /**
     * One-shot action run by onLoginSuccessEvent after a login started from this screen; it is
     * cleared after running or when login is cancelled.
     */
    public ICallBack1<Object> loginSuccessAction;
    /**
     * Ads read from cache in initView; getAdvertisingListSuccess uses them to carry show counts
     * over to the fresh list.
     */
    private List<SplashAdvertisingBean> splashAds;
    
    /**
     * 跳转到子页面及启动相关任务的任务配置中心
     */
    private interface REDIRECT_LOGIC_TYPE {
        // 公告跳转
        int ADVERTISING_REDIRECT = 2;
        
        // Jpush 消息跳转
        int JPUSH_REDIRECT = 3;
        
        // 未登陆前跳转
        int LOGIN_REDIRECT = 4;
        
        // 表单检测
        int FISHER_FORM_CHECK = 5;
        
        // deep link 跳转
        int DEEP_LINK = 6;
        
        int ADVANCE_COURSE_CHECK = 7;
        
        int PAD_UPDATE = 8;
        
        int WECHAT_NOTICE = 9;
    }
    
    /**
     * Tasks run in list order, not in the order of their constant values. Each call removes the
     * head, and some deep-link branches clear the list to skip all remaining tasks.
     */
    private final List<Integer> pendingRedirects = new ArrayList<>(Arrays.asList(
            REDIRECT_LOGIC_TYPE.PAD_UPDATE,
            REDIRECT_LOGIC_TYPE.LOGIN_REDIRECT,
            REDIRECT_LOGIC_TYPE.DEEP_LINK,
            REDIRECT_LOGIC_TYPE.FISHER_FORM_CHECK,
            REDIRECT_LOGIC_TYPE.ADVERTISING_REDIRECT,
            REDIRECT_LOGIC_TYPE.JPUSH_REDIRECT,
            REDIRECT_LOGIC_TYPE.ADVANCE_COURSE_CHECK,
            REDIRECT_LOGIC_TYPE.WECHAT_NOTICE
    ));
    
    /**
     * Returns at once after a task that redirected. When a task such as the form check resumes the
     * chain later, it calls this method again. An empty queue means handleDeepLink runs again,
     * which is a no-op unless a new link arrived.
     */
    private void runNextStartupTask() {
        if (!CollectionUtils.isEmpty(pendingRedirects)) {
            boolean bRedirected = false;
            // The task is removed before it runs, so a task that redirects is not repeated when
            // the chain resumes on the next resume.
            final int nextRedirect = pendingRedirects.remove(0);
            if (nextRedirect == REDIRECT_LOGIC_TYPE.PAD_UPDATE) {
                bRedirected = showPadUpdateIfTablet();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.LOGIN_REDIRECT) {
                bRedirected = redirectIfNotLogin();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.DEEP_LINK) {
                bRedirected = handleDeepLink();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.FISHER_FORM_CHECK) {
                bRedirected = checkFisherForm2();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.ADVERTISING_REDIRECT) {
                bRedirected = redirectFromAdvertising();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.JPUSH_REDIRECT) {
                bRedirected = redirectFromJpushMessage();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.ADVANCE_COURSE_CHECK) {
                bRedirected = checkAdvanceCourse();
            } else if (nextRedirect == REDIRECT_LOGIC_TYPE.WECHAT_NOTICE) {
                bRedirected = attachWeChatNotice();
            }
            
            // Tasks that did nothing recurse straight into the next one. At most eight tasks are
            // queued, so the recursion depth stays small.
            if (!bRedirected) {
                // 没有跳转，直接进行下一个业务逻辑
                runNextStartupTask();
            }
        } else {
            //如果主页没有跳转，启动默认的跳转
            handleDeepLink();
        }
    }
    
    /**
     * Shows the tablet update popup only on tablets that are not foldables, and reports true so
     * the chain waits for the next resume.
     */
    private boolean showPadUpdateIfTablet() {
        if (DensityUtil.isTabletDevice(mContext) && !DensityUtil.isFoldableDevice(mContext)) {
            new PadUpdatePopup(mContext).showPopupWindow();
            return true;
        }
        return false;
    }
    
    /**
     * Reads the push notice put into the launch intent. Because onNewIntent calls setIntent, this
     * sees the latest intent.
     */
    private boolean redirectFromJpushMessage() {
        final NoticeBean noticeBean = (NoticeBean) getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE);
        if (noticeBean != null) {
            MyUtils.redirectTo(this, RedirectBean.generate(noticeBean.getRtp(), noticeBean.getArgs()));
            return true;
        }
        return false;
    }
    
    /**
     * Same pattern as the push redirect, but for the splash ad the user tapped before reaching
     * this screen.
     */
    private boolean redirectFromAdvertising() {
        final SplashAdvertisingBean splashAdvertisingBean =
                (SplashAdvertisingBean) getIntent().getSerializableExtra(AppConstant.ADVERTISING_MESSAGE);
        final boolean bRedirected = splashAdvertisingBean != null;
        if (bRedirected) {
            MyUtils.redirectTo(this, RedirectBean.generate(splashAdvertisingBean.getRedirect_tp(),
                    splashAdvertisingBean.getRedirect_args()));
        }
        return bRedirected;
    }
    
    /**
     * True only for text that parses as a JSON object. For example, "{}" gives true, while "[1]"
     * and "abc" give false.
     */
    private boolean isValidJson(String jsonString) {
        try {
            new JSONObject(jsonString);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
    
    @Override
    public PageName initPageName() {
        return PageName.HOME_PAGE;
    }
    
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    
    @Override
    public void initView() {
        // A position set earlier by onNewIntent is kept. Otherwise it is read from the launch
        // intent, defaulting to 0.
        if (startPosition == 0) {
            startPosition = getIntent().getIntExtra("position", 0);
        }
        // The second item view inside the menu view is used as the anchor for the managed floating
        // popup.
        View bottomNavigationItemView = ((ViewGroup) mNavigation.getChildAt(0)).getChildAt(1);
        PopupManager.togglePopup(mContext, bottomNavigationItemView);
        
        this.badgeHelper = BadgeHelper.create(mRxManager, this::applyBadgeMap);
        
        reloadRedPoint();
        mNavigation.setItemIconTintList(null);
        mNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);
        
        // Swiping is off, so pages change only through the navigation bar listener.
        mViewpager.setUserInputEnabled(false);
        mViewpager.setAdapter(pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // Keeps the navigation bar in step with the pager. The resulting reselect hits an
        // already-current index, so the listener returns without posting another page change, and
        // the callback loop ends.
        mViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                GrayConfig.isMainActivity = (position == 0);
                RootTab currentTab = RootTab.Companion.fromIndex(position);
                selectHomePage(currentTab);
            }
        });
        // Keeps every root tab's fragment alive, so switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(RootTab.values().length);
        
        netWatchdog = NetWatchUtil.getInstance().init(this);
        netWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
        netWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        AppConstant.is4GPlay = SPUtils.getInstance().getBoolean("is4GPlay", false);
        AppConstant.is4GDownload = SPUtils.getInstance().getBoolean("is4GDownload", false);
        AppConstant.isPlayBackground = SPUtils.getInstance().getBoolean("isPlayBackground", true);

        //获取缓存的广告信息
        splashAds = SPUtils.getList(this, AppConstant.SPLASH_ADVERTISING,
                new com.google.gson.reflect.TypeToken<List<SplashAdvertisingBean>>() {}.getType());
        // The fresh list arrives in getAdvertisingListSuccess, which merges show counts from
        // splashAds loaded just above.
        mPresenter.getAdvertisingList(null);
        // Local broadcasts with this action come from the chat SDK; MyReceiver counts them as
        // unread messages. The receiver is unregistered in onDestroy.
        receiver = new MyReceiver();
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("ksaction_messageNotification");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, receiverFilter);
        mPresenter.getTabIcons();
        // The home splash popup appears only after privacy consent and when the experiment does
        // not mark the home page as the major variant.
        if (SPUtils.getInstance().getBoolean("protocol_user_privacy") && !YtSensorAbtestManager.INSTANCE.isHomeMajor()) {
            new HomeSplashPop(this);
        }
    }
    
    /**
     * 底部导航栏选中回调
     *
     * @return 是否切换到了新的页面
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        // The return value decides whether the bar marks the item as selected; false leaves the
        // previous selection shown.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        // Unknown menu ids are rejected, so the bar keeps its current selection.
        RootTab selectedTab = RootTab.Companion.fromMenuId(item.getItemId());
        if (selectedTab == null) {
            return false;
        }
        if (mViewpager.getCurrentItem() != selectedTab.getIndex()) {
            // Opening the study tab when logged out and not on a new-gift link starts login
            // instead. The switch is deferred through loginSuccessAction, so a successful login
            // then selects the study tab.
            if (selectedTab == RootTab.STUDY &&
                    (!MyUtils.isLogin() && !MyUtils.isNewGiftLink())) {
                loginSuccessAction = event -> goStudyTab(event);
                OneKeyLoginActivity.startAction(this, true);
                return false;
            }
        }
        setTitle(selectedTab.getDisplayName());
        setPageName(selectedTab.getPageName());
        playGif(selectedTab.getIndex());
        MenuTipPopup.dismiss(selectedTab.getIndex());
        //移除浮窗
        if (selectedTab == RootTab.STUDY) {
            PopupManager.dismissPopup();
        }
        // Videos started by the shared inline player are released whenever the user leaves the
        // home tab.
        if (selectedTab != RootTab.HOME) {
            Jzvd.releaseAllVideos();
        }
        SensorsDataUtil.updateCommonData(Arrays.asList(RootTab.HOME, RootTab.BRUSH).contains(selectedTab), true);
        // Dark status-bar text is the default; only the home fragment can override it, through its
        // own flag.
        boolean statusBarDarkFont = true;
        if (selectedTab == RootTab.HOME) {
            final Fragment fragment = pagerAdapter.getFragment(RootTab.HOME);
            if (fragment instanceof HomeManagerFragment) {
                statusBarDarkFont = ((HomeManagerFragment) fragment).getStatusBarDarkFont();
            }
        }
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(statusBarDarkFont).fitsSystemWindows(false).init();

        // Entering the study tab removes the live marker and stores true under the key named by
        // the HOME_TODAY value, when that value is set.
        if (selectedTab == RootTab.STUDY) {
            removeLiveView();
            String homeTodayTs = SPUtils.getInstance().getString(AppConstant.HOME_TODAY);
            if (!TextUtils.isEmpty(homeTodayTs)) {
                SPUtils.getInstance().put(homeTodayTs, true);
            }
        }
        //当前项未选择才会响应页面切换事件
        if (mViewpager.getCurrentItem() != selectedTab.getIndex()) {
            // Posted so the page change happens after the bar finishes its selection handling; the
            // item is only switched when it differs from the current page.
            mViewpager.post(() -> setViewPagerTab(selectedTab));
            return true;
        }
        return false;
    }
    
    /**
     * Pushes the badge map to every fragment that implements ICallBack1, then shows or hides the
     * red dot on the mine item. A non-empty map attaches the dot, and an empty or null map
     * detaches it.
     */
    private void applyBadgeMap(HashMap map) {
        // 通知 子页面显示/隐藏自己页面上的 红点
        List<Fragment> fragments = pagerAdapter.getFragments();
        for (final Fragment fragment : fragments) {
            if (fragment instanceof ICallBack1) {
                ((ICallBack1<HashMap>) fragment).todo(map);
            }
        }
        //更新底部红点
        View menuMine = mNavigation.findViewById(R.id.menu_mine);
        if (menuMine == null) {
            return;
        }
        if (!MapUtils.isEmpty(map)) {
            // The tag set by attaching shows that a dot is already present, which keeps a dot from
            // being attached twice.
            if(null == menuMine.getTag(R.id.tag_badge)) {
                // The dot's offset comes from the fifth item view's icon: 2 dp below its top and 4
                // dp left of its right edge.
                ImageView icon = ((ViewGroup) mNavigation.getChildAt(0)).getChildAt(4).findViewById(R.id.navigation_bar_item_icon_view);
                if (icon != null) {
                    BadgeHelper.Config config = new BadgeHelper.Config()
                            .top((int) icon.getY() + DisplayUtil.dip2px(2))
                            .left(icon.getRight() - DisplayUtil.dip2px(4))
                    .drawable(ContextCompat.getDrawable(this,R.drawable.shape_solid_red_8));
                    badgeHelper.attach(menuMine, config);
                }
            }
        } else {
            badgeHelper.detach(menuMine);
        }
    }

    /**
     * Used as the deferred login action, so it ignores the event payload.
     */
    private void goStudyTab(Object event) {
        selectHomePage(RootTab.STUDY);
    }
    
    private void setViewPagerTab(RootTab index) {
        mViewpager.setCurrentItem(index.getIndex(), false);
    }
    
    /**
     * A false Boolean keeps the current activity stack; any other event returns to this screen on
     * the home tab. In both cases the study page is rebuilt and the login screen is opened.
     */
    private void onReloginEvent(Object event) {
        if (!(event instanceof Boolean) || ((Boolean) event)) {
            ActivityUtils.finishToActivity(MainManagerActivity.class, false);
            selectHomePage(RootTab.HOME);
        }
        pagerAdapter.notifyItemChanged(RootTab.STUDY.getIndex());
        OneKeyLoginActivity.startAction(this, false);
    }
    
    /**
     * 处理回到主页并且携带下标的操作
     */
    private void onBackMainPageEvent(Object event) {
        // When another activity is on top, it is replaced by a fresh start of this screen before
        // the tab is selected.
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof MainManagerActivity)) {
            goMainActivity(topActivity);
        }
        // An integer index that maps to no tab falls back to HOME; a non-integer event only brings
        // this screen forward.
        if (event instanceof Integer) {
            RootTab index = RootTab.Companion.fromIndex((int) event);
            selectHomePage(index == null ? RootTab.HOME : index);
        }
    }
    
    /**
     * Typed variant of the same event, delivered through the lifecycle-bound bus instead of the Rx
     * manager.
     */
    private void onBackMainPageIntEvent(Integer indexInt) {
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof MainManagerActivity)) {
            goMainActivity(topActivity);
        }
        RootTab index = RootTab.Companion.fromIndex(indexInt);
        selectHomePage(index == null ? RootTab.HOME : index);
    }
    
    /**
     * Rebuilds the study page for the new login state, then runs and clears any pending action so
     * it fires only once.
     */
    private void onLoginSuccessEvent(Object event) {
        pagerAdapter.notifyItemChanged(RootTab.STUDY.getIndex());
        if (loginSuccessAction != null) {
            loginSuccessAction.todo(null);
            loginSuccessAction = null;
        }
    }
    
    /**
     * 跳转主界面
     */
    public static void goMainActivity(Activity activity) {
        // Starts this screen from the given activity with a fade transition and finishes the
        // caller.
        Intent intent = new Intent(activity, MainManagerActivity.class);
        activity.startActivity(intent);
        //覆盖动画
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }
    
    /**
     * Dropping the action means a later, unrelated login won't replay it.
     */
    private void onLoginCancelEvent(Object event) {
        loginSuccessAction = null;
    }
    
    /**
     * A push message only triggers a reload of the mine badge data.
     */
    private void onPushMessageEvent(Object event) {
        badgeHelper.load(null, BadgeHelper.Mold.MINE, "", true);
    }
    
    /**
     * Handles chat-SDK message broadcasts. It stores the latest content, bumps the unread count
     * unless the chat screen is in front, plays the default notification sound and posts
     * EVENT_KS_INFO.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            List<Map<String, String>> dataList =
                    (List<Map<String, String>>) intent.getSerializableExtra("data");
            String content = "";
            // Only the content of the last map in the list survives the loop.
            for (Map<String, String> dataMap : dataList) {
                String addTime = dataMap.get("addTime");
                content = dataMap.get("content");
            }
            // This write happens before the unread check, so the latest content is stored even
            // when the chat screen is open.
            SPUtils.getInstance().put(AppConstant.KS_LATEST_CONTENT, content);
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            if (!list.isEmpty()) {
                //当前所在的activity
                ComponentName componentInfo = list.get(0).topActivity;
                String currentActivityName = componentInfo.getClassName();
                // Unread messages are counted only when the top task activity is not the SDK's
                // conversation screen. For example, a count of 3 becomes 4.
                if (!currentActivityName.equals("cn.jalsavel.kssdk.activity.KSConversationActivity")) {
                    int unReadNum = SPUtils.getInstance().getInt(AppConstant.KS_UNREAD_NUMBER, 0);
                    SPUtils.getInstance().put(AppConstant.KS_UNREAD_NUMBER, unReadNum + 1);
                }
            }
            //声音提醒
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            // The sound plays for every broadcast, whichever screen is in front.
            r.play();
            mRxManager.post(AppConstant.EVENT_KS_INFO, "");
        }
    }
    
    private void startAnotherGiftTest(Integer middleInt) {
        // The experiment value 1 maps to version 1, and any other value maps to version 2.
        int version = middleInt.intValue() == 1 ? 1 : 2;
        AnotherGiftABTest2Activity.start(this, version);
    }
    
    /**
     * The value 1 opens the gift branch page; any other value fetches the second experiment and
     * picks a version from its result.
     */
    private void handleGiftAbTest(Integer middleVal) {
        if (middleVal.intValue() == 1) {
            GiftBranchActivity.start(this);
            return;
        }
        // The second argument passed with the experiment name is 2, as the code gives it.
        YtSensorAbtestManager.fastFetchABTest("Newcomer4", 2,
                this::startAnotherGiftTest);
    }
    
    /**
     * Holds the activity weakly so the network watchdog does not keep a destroyed activity alive;
     * events after collection are dropped.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        
        private WeakReference<MainManagerActivity> activityRef;
        
        public MyNetChangeListener(MainManagerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        
        @Override
        public void on4GToWifi() {
            MainManagerActivity activity = activityRef.get();
            if (activity != null) {
                activity.notify4GToWifi();
            }
        }
        
        @Override
        public void onWifiTo4G() {
            MainManagerActivity activity = activityRef.get();
            if (activity != null) {
                activity.notifyWifiTo4G();
            }
        }
        
        @Override
        public void onNetDisconnected() {
        
        }
    }
    
    /**
     * Loss of connection is always forwarded. Reconnection is forwarded only when the watchdog
     * reports it as a reconnect.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        
        private WeakReference<MainManagerActivity> activityRef;
        
        public MyNetConnectedListener(MainManagerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        
        @Override
        public void onNetUnConnected() {
            MainManagerActivity activity = activityRef.get();
            if (activity != null) {
                activity.notifyNetUnConnected();
            }
        }
        
        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (isReconnect) {
                MainManagerActivity activity = activityRef.get();
                if (activity != null) {
                    activity.notifyNetReConnected();
                }
            }
        }
    }
    
    private void notify4GToWifi() {
        mRxManager.post(AppConstant.Event_4GToWifi, "");
    }
    
    /**
     * Marks the network as unavailable on the application object before broadcasting, so listeners
     * read the updated flag.
     */
    private void notifyNetUnConnected() {
        ((AppApplication) getApplication()).setNetWorkEnable(false);
        mRxManager.post(AppConstant.Event_NetUnConnected, "");
    }

    /**
     * Runs only when the user is not logged in. The shared sequence counter is incremented before
     * each alias request is sent to the push helper.
     */
    private void setupPushAlias() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = 3;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, 1, tagAliasBean);
    }
    
    /**
     * Restores the network flag, notifies listeners, then retries uploading the cached offline
     * progress.
     */
    private void notifyNetReConnected() {
        ((AppApplication) getApplication()).setNetWorkEnable(true);
        mRxManager.post(AppConstant.Event_NetReConnected, "");
        //上传离线数据
        uploadOfflineProgress();
    }
    
    /**
     * 上传本地缓存的离线学习进度
     */
    private void uploadOfflineProgress() {
        // Sends one upload request per cached entry. Entries stay in the cache until
        // onUploadVideoSuccess removes them, so a failed upload is retried on the next resume or
        // reconnect.
        List<OfflineCourseProgressBean> progressList = SPUtils.getList(this, "SPKEY_OFFLINE_PROGRESS",
                new com.google.gson.reflect.TypeToken<List<OfflineCourseProgressBean>>() {}.getType());
        if (progressList != null) {
            for (int i = 0; i < progressList.size(); i++) {
                OfflineCourseProgressBean progress = progressList.get(i);
                mPresenter.uploadVideoTime(progress.getCourseId(), progress.getSubjectId(),
                        progress.getCourseSectionId(), progress.getVideoBody(), "");
            }
        }
    }
    
    /**
     * Matches the uploaded entry by course, subject and section id, removes only the first match
     * and saves the shortened list.
     */
    @Override
    public void onUploadVideoSuccess(BaseBean<Map<String, String>> result) {
        String courseId = result.getData().get("courseId");
        String subjectId = result.getData().get("subjectId");
        String courseSectionId = result.getData().get("courseSectionId");
        List<OfflineCourseProgressBean> progressList = SPUtils.getList(this, "SPKEY_OFFLINE_PROGRESS",
                new com.google.gson.reflect.TypeToken<List<OfflineCourseProgressBean>>() {}.getType());
        if (progressList != null) {
            // 移除已上传成功的那一条
            for (int i = 0; i < progressList.size(); i++) {
                OfflineCourseProgressBean progress = progressList.get(i);
                if (progress.getCourseId().equals(courseId)
                        && progress.getSubjectId().equals(subjectId)
                        && progress.getCourseSectionId().equals(courseSectionId)) {
                    progressList.remove(i);
                    SPUtils.putList(this, "SPKEY_OFFLINE_PROGRESS", progressList);
                    break;
                }
            }
        }
        // An empty or absent list clears the key entirely instead of storing an empty list.
        if (progressList == null || progressList.size() == 0) {
            SPUtils.clearList(this, "SPKEY_OFFLINE_PROGRESS");
        }
    }
    
    private String getImageSuffix(String image) {
        String suffix = "";
        if (!TextUtils.isEmpty(image)) {
            String path = image.contains("?") ? image.substring(0, image.indexOf("?")) : image;
            int dot = path.lastIndexOf(".");
            if (dot > path.lastIndexOf("/")) {
                suffix = path.substring(dot);
            }
        }
        return suffix;
    }
    
    private void notifyWifiTo4G() {
        mRxManager.post(AppConstant.Event_WifiTo4G, "");
    }
    
    @Override
    protected void onResume() {
        // A failure while applying gray mode to the home item is swallowed, so it cannot stop the
        // resume.
        try {
            GrayModeHelper.applyGrayToView(mNavigation.findViewById(R.id.menu_home));
        } catch (Exception ignored) {
        
        }
        //同意隐私条款后才调用
        if (SPUtils.getInstance().getBoolean("protocol_user_privacy")) {
            //角标刷新
            badgeHelper.onResume();
            // The startup task chain continues only from this callback, so no startup task runs
            // before the update check reports back.
            UpdateUtil.update(this, new ICallBack1<String>() {
                @Override
                public void todo(String msg) {
                    // Sets the "release" tag on the hotfix patch manager before querying, then
                    // loads any matching patch.
                    List<String> tags = new ArrayList<>(Arrays.asList("release"));
                    SophixManager.getInstance().setTags(tags);
                    SophixManager.getInstance().queryAndLoadNewPatch();

                    runNextStartupTask();
                }
            });
            // Each resume retries cached offline progress; this is gated by consent like the calls
            // above.
            uploadOfflineProgress();
        }
        
        // The badge reload below runs even without consent, unlike the calls in the consent block.
        super.onResume();
        reloadRedPoint();
        // The gray-mode flag is true only while the first page is showing; onPause clears it.
        GrayConfig.isMainActivity = mViewpager.getCurrentItem() == 0;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        GrayConfig.isMainActivity = false;
    }
    
    /**
     * 重新加载角标数据
     */
    public void reloadRedPoint() {
        // Requests mine-tab badge data; the result reaches applyBadgeMap through the callback
        // given to the badge helper.
        badgeHelper.load(null, BadgeHelper.Mold.MINE, "", true);
    }
    
    /**
     * Base status bar style: transparent with light text. Tab switches replace it with dark text
     * except where the home fragment asks otherwise.
     */
    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false);
    }
    
    /**
     * Merges show counts from the cached ads into the fresh list by uuid, sorts it so the
     * least-shown ad comes first, then tries to download the first ad in its time window. The list
     * is cached here only when no ad needed a download.
     */
    @Override
    public void getAdvertisingListSuccess(List<SplashAdvertisingBean> advertisingList) {
        //缓存中是否有广告
        if (!CollectionUtils.isEmpty(splashAds) && !CollectionUtils.isEmpty(advertisingList)) {
            for (SplashAdvertisingBean oldBean : splashAds) {
                //缓存广告信息中 对应的广告展示次数
                for (SplashAdvertisingBean newBean : advertisingList) {
                    if (oldBean.getUuid().equals(newBean.getUuid())) {
                        newBean.setShowTime(oldBean.getShowTime());
                        break;
                    }
                }
            }
        }


        // Ascending show time. For example, counts 5, 0 and 2 are ordered 0, 2, 5, so the ad shown
        // least often is checked first.
        Collections.sort(advertisingList, new Comparator<SplashAdvertisingBean>() {
            @Override
            public int compare(SplashAdvertisingBean o1, SplashAdvertisingBean o2) {
                return Long.compare(o1.getShowTime(), o2.getShowTime());
            }
        });
        // The fresh list is cached here only when tryShowSplashAd returns true, meaning no ad was
        // in its active window.
        if (!tryShowSplashAd(advertisingList)) {
            SPUtils.putList(this, AppConstant.SPLASH_ADVERTISING, advertisingList);
        }
    }
    
    /**
     * Returns false after starting the download of the first ad whose window contains the current
     * time. When none qualifies, it clears the stored image path and its saved ad data and returns
     * true.
     */
    private boolean tryShowSplashAd(List<SplashAdvertisingBean> advertisingList) {
        boolean bDownloadCompleteMark = true;
        for (SplashAdvertisingBean advertisingBean : advertisingList) {
            // Ads missing either bound are skipped entirely.
            if (!TextUtils.isEmpty(advertisingBean.getStart_time()) && !TextUtils.isEmpty(advertisingBean.getEnd_time())) {
                long startTime = TimeUtil.getDateByFormat(advertisingBean.getStart_time(),
                        TimeUtil.dateFormatYMDHMS).getTime();
                long endTime = TimeUtil.getDateByFormat(advertisingBean.getEnd_time(),
                        TimeUtil.dateFormatYMDHMS).getTime();
                long currentTime = System.currentTimeMillis();
                // Both bounds are inclusive, compared in epoch milliseconds.
                if (currentTime >= startTime && currentTime <= endTime) {
                    bDownloadCompleteMark = false;
                    //下载广告图片
                    String uuid = advertisingBean.getUuid();
                    String imgSuf = getImageSuffix(advertisingBean.getImage());
                    String imgName = extractImageName(advertisingBean.getImage(), imgSuf);
                    // File name is uuid, underscore, base name, then suffix. For example, uuid
                    // "u1" and ".../img.png" give "u1_img.png".
                    downloadSplashImage(advertisingBean, uuid + "_" + imgName, imgSuf);
                    break;
                }
            }
        }
        // With no active ad, the JSON stored under the previously cached image path is blanked
        // before the path key itself is cleared.
        if (bDownloadCompleteMark) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstant.IMG_CACHE_TIP))) {
            SPUtils.getInstance().putJson(this,SPUtils.getInstance().getString(AppConstant.IMG_CACHE_TIP),"");
        }
            SPUtils.getInstance().put(AppConstant.IMG_CACHE_TIP, "");
        }
        return bDownloadCompleteMark;
    }
    
    private String extractImageName(String imageUrl, String imgSuf) {
        String imgName = "";
        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imgSuf)) {
            // Cuts the URL just after the first occurrence of the suffix, which drops any query
            // string before the base name is taken.
            String temp = imageUrl.substring(0, imageUrl.indexOf(imgSuf) + imgSuf.length());
            imgName = temp.substring(temp.lastIndexOf("/") + 1, temp.indexOf(imgSuf));
        }
        return imgName;
    }
    
    /**
     * Downloads into the app cache directory. Only success has an effect: it records the file path
     * and stores the ad's JSON under that path for the splash screen.
     */
    private void downloadSplashImage(SplashAdvertisingBean advertisingBean, String imgName, String imgSuf) {
        final SplashAdvertisingBean ad = advertisingBean;
        OkDownloadUtil.startDownload(advertisingBean.getImage(), FileUtil.getCachePath(this), imgName + imgSuf,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }
                    
                    @Override
                    public void onProgress(float progress, long total) {
                    }
                    
                    @Override
                    public void onSuccess(File file) {
                        // The path key and the JSON saved under that path are cleared together in
                        // tryShowSplashAd when no ad is active.
                        SPUtils.getInstance().put(AppConstant.IMG_CACHE_TIP, file.getAbsolutePath());
                        SPUtils.getInstance().putJson(MainManagerActivity.this, file.getAbsolutePath(), ad);
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }
    
    public Fragment getFragment(int indexInt) {
        return pagerAdapter.getFragment(indexInt);
    }
    
    /**
     * 预加载启动任务
     *
     * @return 执行该任务前界面是否发生了跳转
     */
    private boolean attachWeChatNotice() {
        // Ties the add-WeChat notice helper to this activity's lifecycle.
        AddWeChatNoticeHelper.Companion.getInstance().attachLifecycle(getLifecycle());
        // Returning true ends the current run of the chain after this task, even though no screen
        // was opened.
        return true;
    }
    
    /**
     * Reports an install event with the channel read from the APK channel info, or "normal" when
     * none is found. Any failure is printed and ignored.
     */
    private void reportInstallChannel() {
        try {
            String channel = "normal";
            ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(getApplicationContext());
            if (null != channelInfo) {
                channel = channelInfo.getChannel();
            }
            JSONObject prop = new JSONObject();
            prop.put("download_channel", channel);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
     * The advance-course result arrives in returnAdvanceCourse; a true result opens the study tab.
     */
    private boolean checkAdvanceCourse() {
        mPresenter.checkAdvanceCourseState();
        // 该任务要等网络请求回调后，只有是进阶学员才会跳转，因此这里不能直接确定是否有跳转，故而设置为false
        return false;
    }
    
    /**
     * Only a positive result switches tabs; the startup chain is not resumed from here.
     */
    @Override
    public void returnAdvanceCourse(boolean result) {
        if (result) {
            selectHomePage(RootTab.STUDY);
        }
    }

    /**
     * Logged-out users are sent to login, which stops the chain until the next resume.
     */
    private boolean redirectIfNotLogin() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(this, true);
            return true;
        }
        return false;
    }

    /**
     * Always reports a redirect. The chain continues only when returnCheckFisherForm finds nothing
     * to fill.
     */
    private boolean checkFisherForm2() {
        mPresenter.checkFisherForm();
        return true;
    }
    
    /**
     * Form needed: the gift page opens directly when isFxGift is set, otherwise the experiment
     * decides. With no form needed, the chain resumes at once.
     */
    @Override
    public void returnCheckFisherForm(boolean needFill, boolean isFxGift) {
        if (needFill) {
            if (isFxGift) {
                FxGiftActivity.start(this);
            } else {
                YtSensorAbtestManager.fastFetchABTest("newGiftForm", 0, this::handleGiftAbTest);
            }
        } else {
            runNextStartupTask();
        }
    }
    
    /**
     * Parses deepLinkJson and dispatches on its "type". Returns true whenever a link was present,
     * even for an unknown type. Without a link, a start position of 1 opens the study tab and
     * false is returned.
     */
    private boolean handleDeepLink() {
        String redirectId = "";
        if (!TextUtils.isEmpty(deepLinkJson)) {
            Log.d("deeplink111111", deepLinkJson);
            String type = "";
            try {
                JSONObject jsonObject = new JSONObject(deepLinkJson);
                // A missing "type" throws, so type stays "" and the switch falls to default, while
                // the method still reports the link as handled.
                type = String.valueOf(jsonObject.get("type"));
                String url = jsonObject.optString("url");
                String productId = jsonObject.optString("productId");
                String args = jsonObject.optString("args");
                // Non-JSON args pick the target in order productId, url, args. For example,
                // productId "", url "" and args "abc" give "abc"; productId "p1" gives "p1"
                // whatever the others are.
                if (TextUtils.isEmpty(args) || !isValidJson(args)) {
                    // 跳转参数依次取 productId、url、args
                    if (!TextUtils.isEmpty(args)) {
                        url = TextUtils.isEmpty(url) ? args : url;
                    }
                    redirectId = TextUtils.isEmpty(productId) ? url : productId;
                } else {
                    try {
                        // Object args: an isRefreshNewGiftConfiguration key sets the flag and
                        // empties the target, a courseType key supplies the target, and any other
                        // object string is used whole.
                        JSONObject refresh = new JSONObject(args);
                        if (refresh.has("isRefreshNewGiftConfiguration")) {
                            refreshNewGiftConfiguration = refresh.getBoolean("isRefreshNewGiftConfiguration");
                            args = "";
                        } else if (refresh.has("courseType")) {
                            args = refresh.getString("courseType");
                        }
                        // 没有 courseType 时，args 本身作为跳转参数
                        redirectId = args;
                    } catch (JSONException e) {
                        refreshNewGiftConfiguration = false;
                        redirectId = "";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("deeplink", redirectId);
            // Cleared before dispatch, so a later resume with an empty queue won't repeat this
            // link.
            deepLinkJson = null;
            switch (type) {
                case "1": {
                    // Web links open only when the whitelist validator accepts the URL.
                    if (WhitelistValidator.isUrlValid(mContext, redirectId)) {
                        WebViewActivity.goWebViewActivity(mContext, redirectId, "");
                    }
                }
                break;
                case "2": {
                    CourseDetailActivity.startAction(this, redirectId, 0, false);
                }
                break;
                case "14": {
                    if (MyUtils.isLogin()) {
                        MaterialDetailActivity.Companion.start(this, redirectId);
                    }
                }
                break;
                case "3": {
                    // An empty target opens the brush tab. Otherwise the study tab opens on a
                    // child page: "1" maps to 0, "2" to 1, other numbers pass through, and
                    // non-numbers give 0.
                    if (TextUtils.isEmpty(redirectId)) {
                        selectHomePage(RootTab.BRUSH);
                    } else {
                        Log.d("deeplink", redirectId);
                        selectHomePage(RootTab.STUDY);
                        Fragment fragment = pagerAdapter.getFragment(RootTab.STUDY);
                        if (fragment instanceof StudyFragmentKT) {
                            int index = 0;
                            if (!TextUtils.isEmpty(redirectId)) {
                                try {
                                    index = Integer.parseInt(redirectId);
                                } catch (NumberFormatException e) {
                                    index = 0;
                                }
                                if (index == 1 || index == 2) {
                                    index -= 1;
                                }
                            }
                            ((StudyFragmentKT) fragment).switchToChildFragment(index);
                        }
                    }
                    // Clearing the queue skips every remaining startup task, so nothing else can
                    // cover the page this link opened.
                    pendingRedirects.clear();
                }
                break;
                case "4": {
                    QuestionDetailActivity.Companion.startAction(this,
                            redirectId, false, FaqTab.Normal);
                }
                break;
                //跳转到直播
                case "5": {
                    CourseRtcActivity.startAction(this, redirectId);
                }
                break;
                //跳转到学院
                case "6": {
                    selectHomePage(RootTab.SCHOOL);
                    pendingRedirects.clear();
                }
                break;
                //跳转到刷题
                case "7": {
                    selectHomePage(RootTab.BRUSH);
                    final Fragment fragment = pagerAdapter.getFragment(RootTab.BRUSH);
                    if (fragment instanceof ExerciseFragment && !TextUtils.isEmpty(redirectId)) {
                        ((ExerciseFragment) fragment).switchToViewPagerTab(redirectId);
                    }
                    pendingRedirects.clear();
                }
                break;
                case "8": {
                    CouponScopeActivity.startAction(mContext, redirectId);
                }
                break;
                case "9": {
                    // Kept for the login result path. Logged-in users request the course at once;
                    // others log in with request code 2 and onActivityResult repeats the request.
                    pendingCourseId = redirectId;
                    if (MyUtils.isLogin()) {
                        mPresenter.reqCourseId(redirectId);
                    } else {
                        OneKeyLoginActivity.startActionForLoginResult(this, 2);
                    }
                }
                break;
                case "11": {
                    ExerciseStageListActivity.Companion.startAction(this, redirectId);
                }
                break;
                case "12": {
                    ExerciseStateListMoreActivity.Companion.startWithParam(this, redirectId);
                }
                break;
                // 刷题视频
                case "13": {
                    if (!MyUtils.isLogin()) {
                        final String targetId = redirectId;
                        // A logged-out user's target id is captured in the deferred action, so the
                        // video opens after login succeeds.
                        loginSuccessAction = loginResult -> resumeMathVideo(targetId, loginResult);
                        OneKeyLoginActivity.startAction(this, false);
                    } else {
                        mathVideoLogic(redirectId);
                    }
                }
                break;
                case "15": {
                    try {
                        // The target is parsed as a clock parameter object; a missing activity or
                        // configuration id becomes 0. Login decides which clock screen opens.
                        ClockParamBean clockParamBeans = GsonUtils.fromJson(redirectId, ClockParamBean.class);
                        if (clockParamBeans != null) {
                            int activeId = clockParamBeans.getCommonActivityId() == null ? 0 : clockParamBeans.getCommonActivityId();
                            int configId = clockParamBeans.getConfigurationId() == null ? 0 : clockParamBeans.getConfigurationId();
                            if (MyUtils.isLogin()) {
                                YcylClockMainActivity.Companion.startFromDeeplink(mContext, configId, activeId);
                            } else {
                                YcylClockNotLoginActivity.Companion.start(mContext, configId, activeId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case "16": {
                    MyUtils.toVideoOutlinePage(this,redirectId);
                }
                break;
                case "17": {
                    if (MyUtils.isLogin()) {
                        try {
                            // The target must be a JSON object with a string "courseSectionId". A
                            // parse or cast failure is printed and nothing opens.
                            HashMap<String, Object> paraList = new Gson().fromJson(redirectId, new TypeToken<HashMap<String, Object>>() {}.getType());
                            String courseSectionId = (String) paraList.get("courseSectionId");
                            DeepLinkDataHelper.INSTANCE.goTargetCourseSection(courseSectionId, this::openSectionInfo, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        OneKeyLoginActivity.startAction(this, false);
                    }
                }
                break;
                case "18": {
                    if (MyUtils.isLogin()) {
                        try {
                            HashMap<String, Object> paraList = new Gson().fromJson(redirectId, new TypeToken<HashMap<String, Object>>() {}.getType());
                            String resourceId = (String) paraList.get("resourceId");
                            DeepLinkDataHelper.INSTANCE.goCourseZiliaoData(resourceId, this::openZiliaoData, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        OneKeyLoginActivity.startAction(this, false);
                    }
                }
                break;
                default:
                    break;
            }
            // Reported as a redirect whatever the branch did, so the startup chain stops.
            return true;
        } else if (startPosition == 1) {
            // A start position of 1 opens the study tab only when no link is pending.
            selectHomePage(RootTab.STUDY);
        }
        return false;
    }

    /**
     * A null result is ignored. Sections with a trial course open a player: mentored trials use
     * the full player with empty strings for missing ids, while others save the section and open
     * the informal player. Without a trial, the course detail opens.
     */
    private void openSectionInfo(GoSectionInfoBean data) {
        if (data == null) {
            return;
        }
        if (data.getHas_trail_course()) {
            if (data.is_trial_class_mentored_learning()) {
                CoursePlayerKTActivity.start(this,
                        new PlayerConfig(),
                        TextUtils.isEmpty(data.getMy_delivery_id()) ? "" : data.getMy_delivery_id(),
                        TextUtils.isEmpty(data.getDelivery_outline_id()) ? "" : data.getDelivery_outline_id(),
                        TextUtils.isEmpty(data.getStage_id()) ? "" : data.getStage_id(),
                        TextUtils.isEmpty(data.getCourse_section_id()) ? "" : data.getCourse_section_id());
            } else {
                DeepLinkDataHelper.INSTANCE.saveCourseSection(data);
                InformalCoursePlayerKTActivity.Companion.start(this,
                        TextUtils.isEmpty(data.getMy_delivery_id()) ? "" : data.getMy_delivery_id());
            }
        } else {
            CourseDetailActivity.startAction(this, data.getCourse_id(), 2, false, MyUtils.getSource("", "", null));
        }
    }

    /**
     * A null result is ignored. With a trial course the resource detail opens; without one, the
     * course detail opens.
     */
    private void openZiliaoData(TargetZiliaoData data) {
        if (data == null) {return;}
        if (data.getHas_trail_course()) {
            CourseZiliaoDetailActivity.start(this,
                    data.getResource_id(),
                    data.getMy_delivery_id(),
                    data.getDelivery_name());
        } else {
            CourseDetailActivity.startAction(this, data.getCourse_id(), 2, false, MyUtils.getSource("", "", null));
        }
    }
    
    /**
     * Deferred login action: the login result is ignored and the stored id is used.
     */
    private void resumeMathVideo(String msg, Object result) {
        mathVideoLogic(msg);
    }
    
    /**
     * Switches to the brush tab, opens the video and clears the queue so no further startup task
     * runs.
     */
    public void mathVideoLogic(String msg) {
        selectHomePage(RootTab.BRUSH);
        MathVideoActivity.start(this, msg, true);
        pendingRedirects.clear();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录成功后继续请求课程
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 comes from the type "9" deep link login; only then is the stored
            // course id requested again.
            if (!TextUtils.isEmpty(pendingCourseId)) {
                mPresenter.reqCourseId(pendingCourseId);
            }
        }
        // Results are forwarded to every attached fragment, whatever the request code.
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    
    /**
     * Set from the deep-link args and read by other components; the setter lets them reset it.
     */
    public boolean isRefreshNewGiftConfiguration() {
        return refreshNewGiftConfiguration;
    }
    
    public void setRefreshNewGiftConfiguration(boolean refreshNewGiftConfiguration) {
        this.refreshNewGiftConfiguration = refreshNewGiftConfiguration;
    }
    
    @Override
    public void returnReqCourseId(CourseIdBean data) {
        if (data != null) {
            // With neither a delivery id nor a course uuid, the course detail opens. Otherwise the
            // delivery id wins: delivery "d1" with uuid "c1" opens chapter "d1", and an empty
            // delivery id opens "c1".
            if (TextUtils.isEmpty(data.getMy_delivery_id()) && TextUtils.isEmpty(data.getMy_course_uuid())) {
                CourseDetailActivity.startAction(this,
                        pendingCourseId, 0, false,"deeplink");
            } else {
                String courseId = TextUtils.isEmpty(data.getMy_delivery_id())
                        ? data.getMy_course_uuid() : data.getMy_delivery_id();
                CourseRouterUtil.toChapterDetail(courseId);
                SensorsDataUtil.ToStudy(courseId, "deeplink", "", 0);
            }
        }
    }
    
    @Override
    public void returnReqCouponScope(CouponScopeBean data) {
        // Scope types other than 0 to 3 open nothing.
        if (data.getScope_tp() == 0) {
            //全品优惠券
            CourseListActivity.startAction(mContext);
        } else if (data.getScope_tp() == 1 || data.getScope_tp() == 3) {
            //指定品类 和 优惠券码兑换后跳转
            CouponScopeActivity.startAction(mContext, data.getUuid());
        } else if (data.getScope_tp() == 2) {
            //单个产品
            CourseDetailActivity.startAction(this, data.getScope_product(), 0, false);
        }
    }
    
    /**
     * 用来切换功能
     */
    public void selectHomePage(RootTab tab) {
        // Null is ignored. A tab is never set on the pager directly: selecting the menu item runs
        // onBottomNavItemSelected, which applies the login gate and tab side effects.
        if (tab == null) {
            return;
        }
        // Reselecting the current tab still runs the listener's side effects but posts no page
        // change.
        mNavigation.setSelectedItemId(tab.getMenuId());
    }

    @Override
    public void returnGetTabIcons(BottomItemBean bottomItemBean) {
        final Menu menu = mNavigation.getMenu();
        // The item's server icon id selects the tab; an unknown id returns early without forcing
        // the home tab.
        RootTab itemTab = RootTab.Companion.fromServerId(bottomItemBean.getIcon());
        if (itemTab == null) {
            return;
        }

        final int targetIndex = itemTab.getIndex();
        // Guards against tabs whose index is past the menu size.
        if (targetIndex < menu.size()) {
            MenuItem menuItem = menu.getItem(targetIndex);
            if (bottomItemBean.stateListDrawable != null) {
                menuItem.setIcon(bottomItemBean.stateListDrawable);
            }

            // The tip popup appears only when the icon image is a URL; errors from finding the
            // item view are printed and ignored.
            if (RegexUtils.isURL(bottomItemBean.getIcon_image())) {
                try {
                    View itemView = ((ViewGroup) mNavigation.getChildAt(0)).getChildAt(targetIndex);
                    MenuTipPopup.judgeShow(this, targetIndex, itemView, bottomItemBean.getUuid(), bottomItemBean.getIcon_image());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Every icon result that maps to a tab reselects the home tab.
        selectHomePage(RootTab.HOME);
    }
    
    @Override
    public void onBackPressed() {
        // The video player consumes the press first, for example to leave fullscreen.
        if (Jzvd.backPress()) {
            return;
        }
        long timeMillis = System.currentTimeMillis();
        // Exit needs two presses within 2000 ms. A press at t shows the toast, one at t+1500 exits
        // the app, and one at t+2500 shows the toast again and resets the time.
        if (timeMillis - lastBackPressTime > 2000) {
            showShortToast("再按一次退出学海应用");
            lastBackPressTime = timeMillis;
        } else {
            AppUtils.exitApp();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getTopActivity().setTitle("首页");
        // The link is read before initView and later consumed by the startup chain.
        deepLinkJson = getIntent().getStringExtra("paramJson");
        // The Rx subscriptions here and the lifecycle-bound bus observer below both handle the
        // back-to-main event, in their object and Integer forms.
        mRxManager.on(AppConstant.EVENT_RELOGIN, this::onReloginEvent);
        mRxManager.on(AppConstant.EVENT_BACK_MAIN_PAGE, this::onBackMainPageEvent);
        LiveEventBus.get(AppConstant.EVENT_BACK_MAIN_PAGE, Integer.class)
                .observe(this, this::onBackMainPageIntEvent);
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, this::onLoginSuccessEvent);
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, this::onLoginCancelEvent);
        mRxManager.on(AppConstant.EVENT_PUSH_MESSAGE, this::onPushMessageEvent);
        // The push alias request is sent only when no user is logged in.
        if (!MyUtils.isLogin()) {
            setupPushAlias();
        }
        WordAudioDownloadManager.Companion.getInstance().init(getApplicationContext());
    }
    
    /**
     * Detaches the adapter and listener, stops network watching, closes the chat dialog,
     * unregisters the receiver and stores true under "isShowLive". Any live room data is destroyed
     * after the base class teardown.
     */
    @Override
    protected void onDestroy() {
        mViewpager.setAdapter(null);
        mNavigation.setOnItemSelectedListener(null);
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        //关闭快商通
        KSConfig.closeDialog(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        SPUtils.getInstance().put("isShowLive", true);
        super.onDestroy();
        if (TorlevoLiveJoinHelper.INSTANCE.getLiveRoomDataManager() != null) {
            TorlevoLiveJoinHelper.INSTANCE.getLiveRoomDataManager().destroy();
        }
    }

    /**
     * Adds a 23x13 dp live marker over the study item, offset 15 dp right and 17 dp up.
     * removeLiveView finds it by its id.
     */
    public void addLiveView() {
        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) mNavigation.findViewById(
                R.id.menu_study);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(this, 23), DensityUtil.dpToPx(this, 13));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(DensityUtil.dpToPx(this, 15), DensityUtil.dpToPx(this, -17), 0, 0);
        ImageView imageView = new ImageView(this);
        imageView.setId(R.id.bottom_item_id);
        imageView.setImageResource(R.mipmap.ic_study_live);
        imageView.setLayoutParams(layoutParams);
        bottomNavigationItemView.addView(imageView);
    }

    /**
     * Removes the marker if present, so calling it when none exists is harmless.
     */
    public void removeLiveView() {
        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) mNavigation.findViewById(
                R.id.menu_study);
        ImageView imageView = bottomNavigationItemView.findViewById(R.id.bottom_item_id);
        if (null != imageView) {
            bottomNavigationItemView.removeView(imageView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on every finger-down until consent is stored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //用于显示用户协议弹窗，为权限申请定下时间线
            if (!SPUtils.getInstance().getBoolean("protocol_user_privacy")) {
                mRxManager.add(UserPrivacyPopup.judgeShow(this, "仍不同意", accept -> {
                    if (accept) {
                        AppConstant.USER_PRIVACY = true;
                        // 重启app 初始化数据
                        AppUtils.relaunchApp();
                    }
                }));
                // Consumes the touch so the screen can't be used before consent. Accepting
                // restarts the app so initialisation runs with consent.
                return true;
            }
            // After consent, the first touch requests the phone permission and starts push
            // services, once per activity instance.
            if (!initialized) {
                initialized = true;
                requestPhoneStatePermission();
                initJPush();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化极光推送服务
     */
    private void initJPush() {
        //授权极光数据采集
        JCollectionAuth.setAuth(this, true);
    
        //关闭地理围栏功能
        JPushInterface.setGeofenceEnable(BaseApplication.getAppContext(), false);
        
        //关闭debug输出
        JPushInterface.setDebugMode(false);
    
        //初始化极光推送服务
        JPushInterface.init(BaseApplication.getAppContext());
        // Logs the registration id right after init, which follows the collection auth, geofence
        // and debug settings above.
        Log.e("JIGUANG-JPush", JPushInterface.getRegistrationID(mContext));
        Log.d("jppppppush", "推送初始化");
    }
    
    /**
     * Skips the request when the last refusal was under 2 days ago, that is 172,800,000 ms. A
     * refusal of the explanation dialog or a partial grant records the time; a full grant reports
     * the install channel. Returns true when a request was started.
     */
    private boolean requestPhoneStatePermission() {
        //上次请求时间
        long lastMills = SPUtils.getInstance().getLong("last_time_request_read_phone_state", 0L);
        // With no stored time the default 0 passes the check, so the first request is never
        // skipped.
        long nowMills = System.currentTimeMillis();
        //两次间隔至少相隔2天
        if (nowMills - lastMills < 2 * 24 * 60 * 60 * 1000) {
            return false;
        }
        PermissionConstants.PmsConstant pmsConfig = PermissionConstants.getPermissions("PHONE");
        // Permissions come from the "PHONE" group, and the explanation dialog's title and text
        // come from the same config.
        PermissionUtils.permission(pmsConfig.getPermissions())
                .explain((activity, allPermissions, onExplainListener) -> {
                    new CommonDialog.Builder(activity)
                            .setTitle(String.format("学海想要访问您的%s", pmsConfig.getExplainTitle()))
                            .setMessage(pmsConfig.getExplainContent())
                            .setConfirm("好")
                            .setCancel("不允许")
                            .setAutoDismiss(true)
                            .setListener(new CommonDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    onExplainListener.start(true);
                                }
        
                                @Override
                                public void onCancel(Dialog dialog) {
                                    onExplainListener.start(false);
                                    // Declining the explanation records the time, so the dialog is
                                    // not shown again for 2 days.
                                    SPUtils.getInstance().put("last_time_request_read_phone_state", System.currentTimeMillis());
                                }
                            }).show();
                }).callback((isAllGranted, grantedList, deniedList, noAskList) -> {
            // Only a full grant reports the install channel; any denial starts the 2-day wait.
            if (isAllGranted) {
                //上报安装渠道
                reportInstallChannel();
            } else {
                SPUtils.getInstance().put("last_time_request_read_phone_state", System.currentTimeMillis());
            }
        }).request();
        return true;
    }
    
    /**
     * Replaces the intent so getIntent in the startup tasks reads the new extras, then stores the
     * new link and start position. They are handled on the next resume once the queue is empty.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deepLinkJson = intent.getStringExtra("paramJson");
        startPosition = intent.getIntExtra("position", 0);
    }

    /**
     * Restarts the selected tab's GIF icon from its first frame and plays it once. It runs only on
     * API 29 and later, where StateListDrawable.getStateDrawable is public.
     */
    public void playGif(int index) {
        //显示底部动画
        View bottomNavigationItemView = ((ViewGroup) mNavigation.getChildAt(0)).getChildAt(index);
        ImageView imageView = (ImageView) bottomNavigationItemView.findViewById(R.id.navigation_bar_item_icon_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (imageView.getDrawable() instanceof StateListDrawable) {
                // State drawable 0 is taken from the icon's StateListDrawable and animated only
                // when it is a GIF.
                Drawable selectedDrawable = ((StateListDrawable) imageView.getDrawable()).getStateDrawable(0);
                if (selectedDrawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) selectedDrawable;
                    gifDrawable.setLoopCount(1);
                    gifDrawable.stop();
                    gifDrawable.startFromFirstFrame();
                }
            }
        }
    }
    
    /**
     * Called by the home fragment to show the study tip.
     */
    @Override
    public void showPop() {
        showStudyTip();
    }

    public void showStudyTip() {
        if (mNavigation != null) {
            // The study tip shows only while the HOME_STUDY_TOP flag is unset.
            if (!SPUtils.getInstance().getBoolean(AppConstant.HOME_STUDY_TOP)) {
                PopupManager.showPop();
            }
        }
    }
    
    /**
     * Layout holding the navigation bar and the pager bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }
    
}
