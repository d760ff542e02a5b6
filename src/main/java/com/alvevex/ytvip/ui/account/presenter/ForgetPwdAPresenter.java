/*
 * Drives the reset-password screen: resetPwd and getCaptcha send requests through mModel, register
 * them with mRxManage and report to mView. countDown forwards timer ticks to the view and keeps
 * only one timer running.
 */
package com.alvevex.ytvip.ui.account.presenter;

import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.ui.account.contract.ForgetPwdAContract;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;

public class ForgetPwdAPresenter extends ForgetPwdAContract.Presenter {


    /**
     * Holds the latest countdown subscription, which is null before the first countDown, so that a
     * running timer is not duplicated.
     */
    private Subscription countDownSubscription;

    @Override
    public void resetPwd(HashMap<String, Object> params) {
        // On success the response body is ignored and only returnResetPwd is signalled. On error
        // the view gets a tip and also the code and message.
        mRxManage.add(mModel.resetPwd(params).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onNext(BaseBean s) {
                mView.returnResetPwd();
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnResetPwdErr(code, message);
            }
        }));
    }

    @Override
    public void getCaptcha(CodeNewBody body) {
        mRxManage.add(mModel.getCaptcha(body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnGetCaptcha();
            }

            @Override
            protected void _onError(int code, String message) {
                // Captcha failures only show a tip, with no separate error callback.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void countDown() {
        // a countdown that is still running is not restarted
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            return;
        }
        // After the timer completes or fails, RxJava 1 marks this subscription as unsubscribed, so
        // a later call may restart it. Errors are only logged, and the view gets no final tick.
        countDownSubscription = RxHelper.createTimer(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.loge("CountDown", e);
            }

            @Override
            public void onNext(Integer number) {
                mView.returnCountDown(number);
            }
        });
        mRxManage.add(countDownSubscription);
    }
}
