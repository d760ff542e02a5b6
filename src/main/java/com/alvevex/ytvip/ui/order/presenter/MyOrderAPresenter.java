/*
 * Reads the global setting to decide whether the order screen offers the refund entry, passing a
 * single boolean to the view.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.SettingBean;
import com.alvevex.ytvip.ui.order.contract.MyOrderAContract;

public class MyOrderAPresenter extends MyOrderAContract.Presenter {
    @Override
    public void reqGlobalSetting() {
        mRxManage.add(mModel.reqGlobalSetting().subscribe(new RxSubscriber<SettingBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.returnReqGlobalSetting(false);//出错就不显示退款入口
            }

            @Override
            protected void _onNext(SettingBean settingBeanBaseBean) {
                // Only the setting's is_refund_open flag reaches the view.
                mView.returnReqGlobalSetting(settingBeanBaseBean.isIs_refund_open());
            }
        }));
    }
}
