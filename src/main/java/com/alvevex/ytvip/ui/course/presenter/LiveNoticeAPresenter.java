/*
 * Loads live notices and hands the list to returnGetLiveNotices, or hands the error message to
 * showErrorTip. getGetLiveNotices calls the model's getLiveNotices with no parameters and uses the
 * presenter as callback.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.LiveNoticeBean;
import com.alvevex.ytvip.ui.course.contract.LiveNoticeAContract;

import java.util.List;

public class LiveNoticeAPresenter extends LiveNoticeAContract.Presenter {

    @Override
    public void getGetLiveNotices() {
        mRxManage.add(mModel.getLiveNotices()
                .subscribe(new RxSubscriber<List<LiveNoticeBean>>(this) {
                    
                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<LiveNoticeBean> bean) {
                        mView.returnGetLiveNotices(bean);
                    }
                }));
    }
}
