/*
 * Lists the social accounts linked to the user and binds or unbinds one platform at a time,
 * reporting each outcome to the view. The bind and unbind success callbacks carry the platform
 * string the caller passed in, not data from the response. So the view must update that platform's
 * entry itself.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SocialInfoBean;
import com.alvevex.ytvip.ui.mine.contract.SafetySettingAContract;

import java.util.List;

public class SafetySettingAPresenter extends SafetySettingAContract.Presenter {
    @Override
    public void getSocials() {
        mRxManage.add(mModel.getSocials().subscribe(new RxSubscriber<List<SocialInfoBean>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(List<SocialInfoBean> bean) {
                mView.returnGetSocials(bean);
            }
        }));
    }

    @Override
    public void bindSocial(String openId, final String platform, String nickname) {
        mRxManage.add(mModel.bindSocial(openId, platform, nickname).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                // The response body is not inspected; reaching _onNext is enough to report the
                // platform as bound.
                mView.returnBindSocial(platform);
            }
        }));
    }

    @Override
    public void unbindSocial(final String platform) {
        mRxManage.add(mModel.unbindSocial(platform).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                // As with bind, platform is final so this anonymous subscriber can capture it for
                // the view callback.
                mView.returnUnbindSocial(platform);
            }
        }));
    }
}
