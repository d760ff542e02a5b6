/*
 * Drives the profile tab: it shows the user's name, avatar, unread-message dot, exam-info and
 * WeChat-subscription status, and a dot for unfinished downloads, and sends taps to other screens.
 * Profile data comes from the presenter into showMineInfo, is cached in mineInfo and drawn by
 * updateUi, while onLogout clears the cache and flags a reload for the next resume. Login state is
 * re-read from FileSizeUtils each time visibility changes and decides which clicks work. Bus
 * events from elsewhere in the app trigger a reload, the message dot and the WeChat subscription
 * result, which is forwarded to the presenter.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvevex.common.callback.RefreshCallbacks;
import com.alvevex.common.utils.CollectionUtils;
import com.alvevex.common.utils.ImageLoader;
import com.alvevex.common.utils.LocalStore;
import com.alvevex.common.utils.ToastUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.app.UserSession;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MineInfoBean;
import com.alvevex.ytvip.bean.WechatMessageBean;
import com.alvevex.ytvip.bean.body.WechatMessageBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.utils.ActionCallback;
import com.alvevex.ytvip.utils.Analytics;
import com.alvevex.ytvip.utils.AnalyticsUtils;
import com.alvevex.ytvip.utils.ClickGuard;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.FileSizeUtils;
import com.alvevex.ytvip.utils.UpdateHelper;
import com.alvevex.ytvip.utils.download.DownloadManager;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.contract.MineContract;
import com.alvevex.ytvip.ui.main.presenter.MineFPresenter;
import com.alvevex.ytvip.ui.main.model.MineFModel;
import com.alvevex.ytvip.ui.mine.activity.AddressListActivity;
import com.alvevex.ytvip.ui.mine.activity.AdviceActivity;
import com.alvevex.ytvip.ui.mine.activity.CodeSailActivity;
import com.alvevex.ytvip.ui.mine.activity.ExamInfoActivity;
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.PersonalInfoActivity;
import com.alvevex.ytvip.ui.mine.activity.SafetySettingActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.ui.order.activity.MyCouponActivity;
import com.alvevex.ytvip.ui.order.activity.MyOrderActivity;
import com.alvevex.ytvip.ui.order.activity.PieceGroupActivity;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.dialog.CompleteInfoPopup;

import rx.functions.Action1;

/**
 *  我的
 */
public class MineFragment extends BaseAppLazyFragment<MineFPresenter, MineFModel> implements MineContract.MineView {

    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.ic_head)
    ImageView mIvHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.mine_exam_info)
    MineItemView mExamView;
    @BindView(R.id.mine_version)
    MineItemView mVersion;
    @BindView(R.id.mine_wechat_info)
    MineItemView mWechatInfo;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_download_dot)
    ImageView mIvDownloadDot;
    /**
     * Copied from FileSizeUtils.isLoggedIn() in onVisibilityChanged. onViewClicked reads this
     * copy, so it is only as fresh as the last visibility change.
     */
    private boolean isLoggedIn = false;
    /**
     * Set by onLogout and cleared by onResume after the reload, so a logout while the tab is in
     * the background still refreshes the tab when it comes back.
     */
    private boolean pendingRefresh = false;
    /**
     * Kept by refreshDownloadDot. It also picks the opening tab of the downloads screen in
     * onViewClicked.
     */
    private boolean showDownloadDot = false;
    private DownloadManager userManager;
    /**
     * The last profile from showMineInfo, or null when signed out or not yet loaded. updateUi
     * draws the logged-out state for null, and onVisibilityChanged loads the profile while it is
     * null.
     */
    private MineInfoBean mineInfo;
    /**
     * Created on the first showMineInfo that needs it and reused after that, so only one popup
     * instance exists.
     */
    private CompleteInfoPopup completeInfoPopup;

    @Override
    protected PageName getPageName() {
        return PageName.ME_HOME;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this, model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    {
        // Built in an instance initializer, so it exists before any lifecycle callback, including
        // onResume's refreshDownloadDot.
        userManager = new DownloadManager();
    }

    /**
     * Sets up pull-to-refresh and the rxBus subscriptions once the views are bound. Refresh
     * reloads use refreshCallback so the spinner stops when loading completes.
     */
    @Override
    protected void initView() {
        //不开启上拉加载
        mSmartRefreshLayout.setEnableLoadMore(false);
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMineInfo(refreshCallback);
            }
        });
        rxBus.subscribe(AppConfig.LOGINBILL, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The host is cast to MainManagerActivity, so this fragment must live in that
                // activity. The reload happens only when this tab is current and the lazy fragment
                // is prepared.
                if (((MainManagerActivity) getActivity()).isCurrentTab(getContext()) && isPrepared){
                    loadLayout.tryAgain(v -> presenter.loadMineInfo(refreshCallback));
                }
            }
        });

        rxBus.subscribe(AppConfig.NEW_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mIvDot.setVisibility(View.VISIBLE);
            }
        });

        rxBus.subscribe(AppConfig.WECHAT_SUBSCRIBE_RESULT, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Runs before the null check, so the app returns to the foreground even when no
                // response object is posted.
                bringAppToFront();
                if (o == null) {
                    return;
                }
                // The payload must be a SubscribeMessage.Resp; any other type throws
                // ClassCastException here.
                SubscribeMessage.Resp resp = (SubscribeMessage.Resp) o;
                if (resp != null) {
                    WechatMessageBody wechatMessageBody = new WechatMessageBody();
                    wechatMessageBody.openid = resp.openId;
                    wechatMessageBody.template_id = resp.templateID;
                    wechatMessageBody.scene = resp.scene;
                    // The platform is fixed to "app", the same value passed to getWechatMessage in
                    // onViewClicked.
                    wechatMessageBody.platform = "app";
                    presenter.submitWechatSubscribe(wechatMessageBody);
                }
                // Shown after every non-null response, whatever the result of the submit.
                ToastUtil.show(getResources().getString(R.string.complete_subscription));
            }
        });
        // Version name "1.2.0" gives "当前版本号：V1.2.0".
        mVersion.setSubTxtHint(String.format("当前版本号：V%s", com.xuexiang.xupdate.utils.UpdateUtils.getVersionName(getContext())));

    }

    /**
     * These four entries work whether or not the user is logged in, unlike onViewClicked.
     */
    @OnClick({R.id.mine_feedback, R.id.mine_online_service, R.id.ic_setting, R.id.mine_version})
    void noLoginClick(View view) {
        switch (view.getId()) {
            case R.id.mine_feedback:
                AnalyticsUtils.onEvent(getActivity(), "me_feedback", "我的-用户反馈点击事件");
                Analytics.track(PageName.ME_HOME.topic, "feedback");
                AdviceActivity.startAction(getContext());
                break;
            case R.id.mine_online_service:
                AnalyticsUtils.onEvent(getActivity(), "me_service_online", "我的-在线客服点击事件");
                Analytics.track(PageName.ME_HOME.topic, "service_online");
                // ACTION_VIEW throws ActivityNotFoundException when no installed app can open the
                // URL. The exception is printed and the tap does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.ONLINE_SERVICE_URL));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ic_setting:
                AnalyticsUtils.onEvent(getActivity(), "me_settings", "我的-设置点击事件");
                Analytics.track(PageName.ME_HOME.topic, "settings");
                SettingActivity.start(getActivity());
                break;
            case R.id.mine_version:
                UpdateHelper.checkUpdate(getActivity(), true);
                break;
        }
    }

    /**
     * Called on visibility changes, and by onResume with false after a logout.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseAppActivity) {
            ((BaseAppActivity) activity).setPageInfo(super.getPageInfo());
        }
        // Login state is re-read on every change. Pull-to-refresh is then allowed only when logged
        // in.
        isLoggedIn = FileSizeUtils.isLoggedIn();
        mSmartRefreshLayout.setEnableRefresh(isLoggedIn);
        // A visible, logged-out tab checks for a new version and redraws from the current
        // mineInfo.
        if (isVisible && !isLoggedIn) {
            presenter.checkNewVersion();
            updateUi();
        } else if (isLoggedIn && mineInfo == null) {
            presenter.loadMineInfo(presenter);
        }
        refreshDownloadDot();
    }

    /**
     * The dot is visible when DownloadManager reports at least one unfinished task, and gone
     * otherwise.
     */
    private void refreshDownloadDot() {
        showDownloadDot = !CollectionUtils.isEmpty(userManager.getUnfinishedTasks());
        mIvDownloadDot.setVisibility(showDownloadDot ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDownloadDot();
        // A pending refresh waits until the tab is user-visible. Calling
        // onVisibilityChanged(false) then skips the version check and reloads the profile if the
        // user is now logged in.
        if (pendingRefresh && getUserVisibleHint()){
            onVisibilityChanged(false);
            pendingRefresh = false;
        }
    }

    /**
     * Every id here needs a login. While logged out, any tap only asks for the login screen.
     */
    @OnClick({R.id.con_head, R.id.tv_order, R.id.mine_code, R.id.mine_exam_info,
            R.id.mine_piece_group, R.id.mine_safety, R.id.iv_message,
            R.id.tv_expressage, R.id.tv_cache,R.id.tv_coupon, R.id.mine_wechat_info})
    public void onViewClicked(View view) {
        if (!isLoggedIn) {
            // Posted for every logged-out tap. Only the header tap also records analytics.
            rxBus.post(AppConfig.SHOW_LOGIN, false);
            switch (view.getId()) {
                case R.id.con_head:
                AnalyticsUtils.onEvent(getActivity(), "me_login", "我的-登录/注册点击事件");
                Analytics.track(PageName.ME_HOME.topic, "login");
                    break;
            }
        } else {
            switch (view.getId()) {
                case R.id.tv_coupon:
                    MyCouponActivity.start(getActivity());
                    break;
                case R.id.con_head:
                    AnalyticsUtils.onEvent(getActivity(), "me_info", "我的-个人信息点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "info");
                    PersonalInfoActivity.start(getContext());
                    break;
                case R.id.tv_order:
                    AnalyticsUtils.onEvent(getActivity(), "me_order", "我的-我的订单点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "order");
                    MyOrderActivity.start(getActivity());
                    break;
                case R.id.mine_code:
                    AnalyticsUtils.onEvent(getActivity(), "me_course_code", "我的-课程码开课点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "course_code");
                    CodeSailActivity.startAction(getActivity());
                    break;
                case R.id.mine_exam_info:
                    AnalyticsUtils.onEvent(getActivity(), "me_postgraduate_info", "我的-考研信息点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "postgraduate_info");
                    ExamInfoActivity.startAction(getContext());
                    break;
                case R.id.mine_piece_group:
                    PieceGroupActivity.startAction(getContext());
                    break;
                case R.id.mine_safety:
                    AnalyticsUtils.onEvent(getActivity(), "me_security_settings", "我的-安全设置点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "security_settings");
                    SafetySettingActivity.goSafetyActivity(getActivity());
                    break;
                case R.id.iv_message:
                    AnalyticsUtils.onEvent(getActivity(), "me_message", "我的-个人消息点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "message");
                    MessageCenterActivity.start(getActivity());
                    break;
                case R.id.tv_expressage:
                    AnalyticsUtils.onEvent(getActivity(), "me_delivery", "我的-我的快递点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "delivery");
                    AddressListActivity.goAddressListActivity(getActivity(), true, 1);
                    break;
                case R.id.tv_cache:
                    AnalyticsUtils.onEvent(getActivity(), "me_cache", "我的-我的缓存点击事件");
                    Analytics.track(PageName.ME_HOME.topic, "cache");
                    // Opens tab 0 when unfinished downloads exist, and tab 1 otherwise.
                    MyDownloadActivity.startAction(getActivity(), showDownloadDot ? 0 : 1);
                    break;
                case R.id.mine_wechat_info:
                    // Checked first, so a user without WeChat installed gets the install prompt
                    // even if already bound.
                    if (!ClickGuard.isWechatInstalled(getActivity())) {
                        ToastUtil.show(getResources().getString(R.string.please_install_wechat));
                        return;
                    }
                    // is_bind equal to 1 means already bound, which gives a toast and no request.
                    // A null mineInfo passes this check and still requests.
                    if (mineInfo != null && 1 == mineInfo.getIs_bind()) {
                        ToastUtil.show(getResources().getString(R.string.wechat_bind_tip));
                        return;
                    }
                    // Asks the presenter for the subscription template. sendWechatSubscribe takes
                    // its scene and template id.
                    presenter.getWechatMessage("app");
                    break;
            }
        }
    }



    /**
     * Ends the loading state and shows the error text in the tip view. The cached profile stays as
     * it was.
     */
    @Override
    public void showErrorTip(String error) {
        stopLoading();
        mTvTip.setText(error);
    }

    /**
     * Caches and draws the profile, then may prompt the user to complete their exam info.
     */
    @Override
    public void showMineInfo(MineInfoBean mineInfo) {
        stopLoading();
        this.mineInfo = mineInfo;
        updateUi();


        // The flag is read from a store keyed by the current user's key, so each account has its
        // own. Nothing in this class writes it.
        boolean notified = LocalStore.get(UserSession.getInstance().getUserKey())
                .getBoolean("notified_user_to_complete_exam_info");

        // The popup appears only when the exam info is not confirmed and this user's flag is
        // false. The isShowing check below stops repeated loads from stacking it.
        if (!mineInfo.isIs_certain() && !notified) {
            if (completeInfoPopup == null) {
                completeInfoPopup = new CompleteInfoPopup(getActivity(), new ActionCallback() {
                    @Override
                    public void todo(Object message) {
                        handle((String) message);
                    }

                    public void handle(String message) {
                        if (TextUtils.equals(message, "action")) {
                            ExamInfoActivity.startAction(getContext());
                        } else if (TextUtils.equals(message, "close")){
                            if (getActivity() instanceof MainManagerActivity) {
                                ((MainManagerActivity) getActivity()).onCompleteInfoClosed();
                            }
                        }
                    }
                });

            }
            if (!completeInfoPopup.isShowing()) {
                completeInfoPopup.showPopup();
            }
        }
    }

    /**
     * Clears the cached profile and redraws the logged-out state now. The reload is left to
     * onResume through pendingRefresh.
     */
    @Override
    public void onLogout() {
        pendingRefresh = true;
        mineInfo = null;
        updateUi();
    }

    @Override
    public void showVersionRedDot(Boolean showDot) {
        mVersion.setRedDotVisibility(showDot);
    }

    /**
     * Sends a WeChat SDK subscribe request using the scene and template id from the server's
     * reply. The SubscribeMessage.Resp handler in initView processes the result.
     */
    @Override
    public void sendWechatSubscribe(WechatMessageBean wechatMessageBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), AppConfig.WECHAT_APP_ID, false);
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = wechatMessageBean.getScene();
        req.templateID = wechatMessageBean.getTemplate_id();
        api.sendReq(req);
    }

    /**
     * Any base result reloads the profile through refreshCallback, so the refresh spinner also
     * stops.
     */
    @Override
    public void onBaseResult(BaseBean baseBean) {
        presenter.loadMineInfo(refreshCallback);
    }

    /**
     * Ties pull-to-refresh to loading. onStart does nothing, and onComplete ends the refresh
     * animation.
     */
    private RefreshCallbacks.RefreshCallback refreshCallback = new RefreshCallbacks.RefreshCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onComplete() {
            mSmartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Redraws the header and item rows from mineInfo. Null gives placeholder name, default avatar,
     * hint texts and a WeChat red dot.
     */
    private void updateUi() {
        if (mineInfo == null) {
            mIvDot.setVisibility(View.GONE);
            mTvUserName.setText(getResources().getString(R.string.unlogin_user_name));
            ImageLoader.load(getContext(), mIvHead, R.mipmap.ic_head_default);
            this.mExamView.setSubTxtHint(getResources().getString(R.string.exam_info_tip));
            this.mWechatInfo.setSubTxtHint(getResources().getString(R.string.wechat_study_tip));
            this.mWechatInfo.setSubTxt("");
            this.mWechatInfo.setRedDotVisibility(true);
        } else {
            // The unread dot follows the server's has_no_read flag, so it resets the VISIBLE set
            // earlier by a NEW_MESSAGE event.
            mIvDot.setVisibility(mineInfo.isHas_no_read() ? View.VISIBLE : View.GONE);
            mTvUserName.setText(mineInfo.getNickname());
            // The avatar gets a 3 dp white border, converted to pixels for the device density.
            ImageLoader.loadWithBorder(getContext(), mIvHead, mineInfo.getFace(), DensityUtil.dp2px(getActivity(), 3.0F), ContextCompat.getColor(getActivity(), R.color.white));
            // Confirmed exam info clears both hint and text. Otherwise only the hint is set, so
            // any earlier text stays.
            if (mineInfo.isIs_certain()) {
                this.mExamView.setSubTxtHint("");
                this.mExamView.setSubTxt("");
            } else {
                this.mExamView.setSubTxtHint(getResources().getString(R.string.exam_info_tip));
            }
            // Bound (is_bind 1) shows the followed label and hides the red dot. Any other value
            // shows the study hint with the dot.
            if (mineInfo.getIs_bind() == 1) {
                mWechatInfo.setSubTxtHint("");
                mWechatInfo.setSubTxt(getResources().getString(R.string.has_attention));
                mWechatInfo.setRedDotVisibility(false);
            } else {
                this.mWechatInfo.setSubTxtHint(getResources().getString(R.string.wechat_study_tip));
                this.mWechatInfo.setSubTxt("");
                this.mWechatInfo.setRedDotVisibility(true);
            }
        }
    }

    /**
     * Brings this app's task back to the front after the WeChat subscription flow.
     */
    private void bringAppToFront() {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 100 running tasks. On newer platform versions this list holds only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
            // The first task whose top activity belongs to this package is moved to the front,
            // then the loop stops. When no task matches, nothing moves.
            if (runningTaskInfo.topActivity.getPackageName().equals(getActivity().getPackageName())) {
                activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                break;
            }
        }
    }
}
