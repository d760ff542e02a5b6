/*
 * Presenter for a personal page that loads profile info, version status, a text line and ads, and
 * forces a refresh on login or profile changes. getMineInfo also triggers getVersionInfo. onStart
 * registers listeners on mRxManage for two app events, and each listener calls back into the view.
 */
package com.alvevex.ytvip.ui.main.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.MineInfoBean;
import com.alvevex.ytvip.ui.main.contract.MineFContract;

import java.util.List;

import rx.functions.Action1;

public class MineFPresenter extends MineFContract.Presenter {

    @Override
    public void getMineInfo(RxSubscriber.LoadingCallBack loadingCallBack) {
        // Version status is requested together with every profile load, so each refresh of this
        // page checks it again.
        getVersionInfo();
        // When the caller passes no loading callback, the presenter itself is used instead.
        mRxManage.add(mModel.getMineInfo()
                .subscribe(new RxSubscriber<MineInfoBean>((loadingCallBack == null) ? this :  loadingCallBack) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MineInfoBean result) {
                // The encouraging text from the profile goes through the same callback that
                // getChickenSoup uses, before the full profile, so both paths update that text in
                // the same way.
                mView.returnGetChickenSoup(result.getEncouraging());
                mView.returnGetMineInfo(result);
            }

        }));
    }

    @Override
    public void getVersionInfo() {
        mRxManage.add(mModel.getVersionInfo()
                .subscribe(new RxSubscriber<Boolean>(null) {

                    @Override
                    protected void _onNext(Boolean result) {
                        mView.returnGetVersionInfo(result);
                    }

                    // Version check failures are swallowed: no error tip is shown and
                    // returnGetVersionInfo is not called.
                    @Override
                    protected void _onError(int code, String message) {
                    }

                }));
    }

    @Override
    public void getChickenSoup() {
        mRxManage.add(mModel.getChickenSoup()
                .subscribe(new RxSubscriber<String>(null) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String result) {
                mView.returnGetChickenSoup(result);
            }

        }));
    }

    @Override
    public void getMineAds() {
        mRxManage.add(mModel.getMineAds()
                .subscribe(new RxSubscriber<List<AdsBean>>(null) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<AdsBean> adsBeans) {
                mView.onGetMineAdsSucess(adsBeans);
            }

        }));
    }

    @Override
    public void onStart() {
        // super.onStart runs before the listeners are registered. The relogin event and the
        // user-info event both lead to the same forced refresh of the view.
        super.onStart();
        //监听登录请求
        mRxManage.on(AppConstant.EVENT_RELOGIN, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.onForceRefresh();
            }
        });
        mRxManage.on(AppConstant.EVENT_USER_INFO_CHANGED, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.onForceRefresh();
            }
        });
    }
}
