/*
 * Presenter base holding a view, a model and an RxManager. It also acts as the loading callback,
 * forwarding show and hide requests to the view.
 */
package com.alvevex.common.base;

import android.content.Context;

import com.alvevex.common.R;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSubscriber;

public abstract class BasePresenter<T extends BaseView, E extends BaseModel> implements RxSubscriber.LoadingCallBack {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();


    @Override
    public void hideLoading() {
        mView.stopLoading();
    }


    /**
     * 解除绑定
     */
    public void onDestroy() {
        mRxManage.clear();
    }

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        // onStart runs only after both fields are assigned, so overrides can use mView and mModel.
        this.onStart();
    }

    public void onStart() {
    }

    @Override
    public void showLoading() {
        // setVM must have set mView before a subscriber that uses this presenter as its callback
        // starts.
        mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }



}
