/*
 * Loads the list of course statuses and passes it to the view. On failure the view gets a failed
 * callback without the error code or message, instead of an error tip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.ui.mine.contract.DownloadedFContract;

import java.util.List;

public class DownloadedFPresenter extends DownloadedFContract.Presenter {

    @Override
    public void getCourseStatus() {
        mRxManage.add(mModel.getCourseStatus().subscribe(new RxSubscriber<List<CourseStatusBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.returnGetCourseStatusFailed();
            }

            @Override
            protected void _onNext(List<CourseStatusBean> bean) {
                mView.returnGetCourseStatus(bean);
            }
        }));
    }
}
