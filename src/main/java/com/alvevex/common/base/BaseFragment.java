/*
 * Fragment base that mirrors BaseActivity. onCreateView makes a new RxManager, inflates the root
 * view once and reuses it on later calls, and binds ButterKnife. It then obtains presenter and
 * model through TUtil.getT, gives the presenter the host activity as context, and calls
 * initPresenter and initView. onDestroyView unbinds, destroys the presenter and clears the
 * RxManager. The visibility-related lifecycle overrides report to the Sensors Analytics
 * FragmentTrackHelper after calling super.
 */
package com.alvevex.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.R;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.TUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.YtLoadingDialog;
import com.alvevex.common.widget.NetworkErrorView;

/**
 * <p>描述：Fragment基类</p>
 * 1.绑定和解绑ButterKnife<br>
 */
public abstract class BaseFragment<T extends com.alvevex.common.base.BasePresenter, E extends BaseModel> extends Fragment {

    protected  abstract int getLayoutResource();

    protected  abstract void initView();

    public abstract void initPresenter();

    /**
     * RxManager,事件管理类
     */
    public RxManager mRxManager;
    public T mPresenter;
    public E mModel;

    public NetworkErrorView mNetworkErrorView;

    /**
     * Kept across onDestroyView, so a fragment that is brought back returns the same view instead
     * of inflating again.
     */
    protected View rootView; //缓存Fragment view
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fresh RxManager per view creation; the previous one was cleared in onDestroyView.
        mRxManager = new RxManager();

        /** 缓存根视图 */
        // A layout resource of 0 (CourseOutlineFragment's) gives the fragment no view.
        if (null == rootView && getLayoutResource() != 0) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        // Binds again on each call, including on a reused rootView, because onDestroyView unbound
        // the previous binding.
        unbinder = ButterKnife.bind(this, rootView);
        // Presenter and model are recreated on every onCreateView, even when the cached rootView
        // is reused.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (this.mPresenter != null) {
            this.mPresenter.mContext = this.getActivity();
        }
        // Null when there is no root view or it lacks network_view; the show and hide helpers
        // check for that.
        mNetworkErrorView = rootView == null ? null : (NetworkErrorView) rootView.findViewById(R.id.network_view);
        initPresenter();
        initView();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Unbinds views before destroying the presenter and clearing subscriptions.
        if (this.unbinder != null && unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }
        this.unbinder = null;

        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }
        // Relies on onCreateView having created mRxManager before any view destruction.
        mRxManager.clear();
    }


    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The host activity supplies the package context, so the fragment must be attached; a null
     * bundle adds no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * Same Intent building as startActivity, but the result comes back to this fragment with
     * requestCode.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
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

    public void showNetErrorTip() {
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_wifi_off);
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wifi_off);
    }

    /**
     * Unlike BaseActivity's custom toast, this shows a plain short toast.
     */
    public void showErrorTip(String errorMessage) {
        showShortToast(errorMessage);
    }

    public void showToastWithImg(String text, int imgResource) {
        ToastUitl.showToastWithImg(text, imgResource);
    }

    public void showLoading(String msg) {
        try {
            if (TextUtils.isEmpty(msg)) {
                YtLoadingDialog.showDialogForLoading(getContext());
            } else {
                YtLoadingDialog.showDialogForLoading(getContext(), msg, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopLoading() {
        try {
            YtLoadingDialog.cancelDialogForLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNetWorkView()
    {
        if(mNetworkErrorView!=null)
            mNetworkErrorView.show();
    }
    public void hideNetWorkView()
    {
        if(mNetworkErrorView!=null)
            mNetworkErrorView.hide();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each override calls super first and then reports the event so Sensors Analytics can
        // track fragment visibility.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
