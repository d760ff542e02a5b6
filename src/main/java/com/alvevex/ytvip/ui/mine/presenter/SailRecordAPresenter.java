/*
 * Requests the SailBean list from the model and forwards it to the view through
 * returnGetSailRecord, or shows only the error message on failure. The subscription is added to
 * mRxManage.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.SailBean;
import com.alvevex.ytvip.ui.mine.contract.SailRecordAContract;

import java.util.List;

public class SailRecordAPresenter extends SailRecordAContract.Presenter {
    @Override
    public void getSailRecord() {
        mRxManage.add(mModel.getSailRecord().subscribe(new RxSubscriber<List<SailBean>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(List<SailBean> bean) {
                mView.returnGetSailRecord(bean);
            }
        }));
    }
}
