/*
 * Activity base whose onCreate locks portrait and sets up the status bar before setContentView,
 * inflates getLayoutId, and binds ButterKnife. It then obtains the presenter and model through
 * TUtil.getT with indexes 0 and 1, matching the T and E order, and calls the subclass hooks
 * initPresenter and initView. onDestroy releases the presenter, the Rx subscriptions held by
 * mRxManager, and the view bindings. Toast, loading-dialog and network-error-view helpers are
 * shared by subclasses.
 */
package com.alvevex.common.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.alvevex.common.R;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.TUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.StatusBarCompat;
import com.alvevex.common.commonwidget.YtLoadingDialog;
import com.alvevex.common.widget.NetworkErrorView;

import java.util.List;

/**
 * <p>描述：基类</p>
 * <p>activity基类
 * <p>
 * 1.绑定和解绑ButterKnife<br>
 * 2.基类Presenter<br>
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    private Unbinder unbinder;
    /**
     * RxManager,事件管理类
     */
    public RxManager mRxManager;

    /**
     * 上下文
     */
    public Context mContext;
    public T mPresenter;
    public E mModel;

    /**
     * Reset to false at each onCreate and set true by onConfigurationChanged.
     */
    private boolean configurationChanged = false;

    public NetworkErrorView mNetworkErrorView;

    private ImmersionBar immersionBar;
    /**
     * 布局注册
     */
    public abstract int getLayoutId();

    /**
     * 控件初始化
     */
    public abstract void initView();


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.configurationChanged = true;
    }

    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();

    protected void SetStatusBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.main_color));
    }

    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configurationChanged = false;
        mRxManager = new RxManager();

        // Must run before setContentView, since orientation and the ImmersionBar setup are applied
        // here; subclasses overriding it should keep that timing.
        doBeforeSetcontentView();
        setContentView(getLayoutId());
        unbinder =  ButterKnife.bind(this);

        mContext = this;
        // Presenter and model must exist before initPresenter runs; the presenter gets this
        // activity as its context first so it can use it there.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (this.mPresenter != null) {
            this.mPresenter.mContext = this;
        }
        // Null when the layout has no view with id network_view; showNetworkErrorView and
        // hideNetworkView check for that.
        mNetworkErrorView = (NetworkErrorView) findViewById(R.id.network_view);
        initPresenter();
        initView();
    }

    protected void doBeforeSetcontentView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initImmersion();
    }

    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this, color);
    }

    /**
     * Subclasses can return false from isStatusBarEnabled to skip ImmersionBar entirely, leaving
     * getStatusBarConfig null.
     */
    protected void initImmersion() {
        if (isStatusBarEnabled()) {
            statusBarConfig().init();
        }
    }


    public ImmersionBar getStatusBarConfig() {
        return immersionBar;
    }

    /**
     * Stores the built config in immersionBar as a side effect, which is what getStatusBarConfig
     * later returns.
     */
    protected ImmersionBar statusBarConfig() {
        return immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(statusBarDarkFont())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true);
    }


    /**
     * 获取状态栏字体颜色
     *
     * @return true则黑色字体
     */
    public boolean statusBarDarkFont() {
        return true;
    }


    /**
     * 是否可以使用沉浸式
     *
     * @return true则可以
     */
    public boolean isStatusBarEnabled() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Teardown order is presenter first, then Rx subscriptions, then ButterKnife bindings.
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }

        if (mRxManager != null) {
            mRxManager.clear();
        }


        // ButterKnife hands out the shared Unbinder.EMPTY when nothing was bound; it is skipped
        // rather than unbound.
        if (this.unbinder != null && unbinder != (Unbinder.EMPTY)) {
            this.unbinder.unbind();
        }
        this.unbinder = null;
    }

    /**
     * 封装的toast
     */
    public void showShortToast(String msg) {
        ToastUitl.showShort(msg);
    }

    public void showShortToast(int msgId) {
        ToastUitl.showShort(msgId);
    }

    public void showLongToast(String msg) {
        ToastUitl.showLong(msg);
    }

    public void showLongToast(int msgId) {
        ToastUitl.showLong(msgId);
    }

    public void showErrorTip(String errorMessage) {
        ToastUitl.showCustomToast(errorMessage);
    }

    public void showNetErrorTip() {
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_wifi_off);
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wifi_off);
    }

    public void showToastWithImg(String text, int imgResource) {
        ToastUitl.showToastWithImg(text, imgResource);
    }

    public void showLoading(String msg) {
        try {
            // A null or empty message shows the dialog's default form; any exception while showing
            // is printed and swallowed.
            if (TextUtils.isEmpty(msg)) {
                YtLoadingDialog.showDialogForLoading(this);
            } else {
                YtLoadingDialog.showDialogForLoading(this, msg, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopLoading() {
        try {
            // Exceptions while dismissing are printed and swallowed, so calling this with no
            // dialog shown is harmless to the caller.
            YtLoadingDialog.cancelDialogForLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCurrentActivity(Context context){
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the single top task and compares its top activity's class name with the
        // given context's class name; an empty task list gives false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if(!list.isEmpty()){
            ComponentName cn = list.get(0).topActivity;
            if(cn.getClassName().equals(context.getClass().getName())){
                return true;
            }
        }
        return false;
    }

    public void showNetworkErrorView()
    {
        if(mNetworkErrorView!=null)
            mNetworkErrorView.show();
    }
    public void hideNetworkView()
    {
        if(mNetworkErrorView!=null)
            mNetworkErrorView.hide();
    }

}
