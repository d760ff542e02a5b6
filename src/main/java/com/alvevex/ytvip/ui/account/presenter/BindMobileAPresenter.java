/*
 * Drives the bind-mobile screen by sending each request through mModel, registering its
 * subscription with mRxManage and reporting the result to mView. Bind responses are turned into a
 * LoginBean before they reach the view. Captcha requests report either success or an error tip.
 * countDown runs a single timer whose ticks go to the view, and a second timer is not started
 * while the first is still subscribed.
 */
package com.alvevex.ytvip.ui.account.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.BindMobileAContract;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;

public class BindMobileAPresenter extends BindMobileAContract.Presenter {

    /**
     * Holds the latest countdown subscription so that countDown can tell whether a timer is still
     * running; it is null until the first call.
     */
    private Subscription countDownSubscription;

    @Override
    public void bindMobile(HashMap<String, Object> params) {
        // On error the view gets both a tip and returnLoginErr with the code, so the screen can
        // react to specific failure codes.
        mRxManage.add(mModel.bindMobile(params).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleBindResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnLoginErr(code, message);
            }
        }));
    }

    /**
     * Only a TagEntity tagged with BaseBean's simple name is handled, and any other tag is dropped
     * with no view callback. base.getData() must be non-null, because getToken is called on it.
     */
    private void handleBindResult(TagEntity tagEntity) {
        if (TextUtils.equals(tagEntity.getTag(), BaseBean.class.getSimpleName())) {
            BaseBean<LoginBean.SummaryBean> base = (BaseBean<LoginBean.SummaryBean>) tagEntity.getEntity();
            LoginBean loginBean = new LoginBean();
            loginBean.setUser_info(base.getData());
            loginBean.setToken(base.getData().getToken());
            // A code of 20000 sets exists to 1, and any other code, for example 20001, sets it to
            // 0; the view gets the bean either way.
            if (base.getCode() == 20000) {
                loginBean.setExists(1);
            } else {
                loginBean.setExists(0);
            }
            mView.returnRegister(loginBean);
        }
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
        // In RxJava 1, Observable.subscribe unsubscribes the subscriber after onCompleted or
        // onError, so once the timer ends the guard above lets a new countdown start.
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
