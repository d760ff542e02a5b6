/*
 * Requests the live data for one id and gives the resulting HomeLiveBean to the view, or the error
 * message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.ui.course.contract.RecentLiveContract;

public class RecentLivePresent extends RecentLiveContract.Presenter {
    @Override
    public void getLiveData(int id) {
        // Unlike the other presenters here, the subscriber gets null rather than this presenter or
        // a loading callback.
        mRxManage.add(mModel.getLiveData(id).subscribe(new RxSubscriber<HomeLiveBean>(null) {
            @Override
            protected void _onError(int code,String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(HomeLiveBean homeLiveBean) {
                mView.returnGetTeacherLiveData(homeLiveBean);
            }
        }));
    }

}
