/*
 * Loads one-to-one course information for a user and passes it to the view, sending failures to
 * showErrorTip. The subscription is kept in mRxManage, and the presenter acts as its own loading
 * callback.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.ui.course.contract.CourseOneToOneContract;

public class CourseOneToOnePresenter extends CourseOneToOneContract.Presenter {

    @Override
    public void getOneToOneInfo(String format, String userId, boolean cache) {
        mRxManage.add(mModel.getOneToOneInfo(format,userId,cache).subscribe(new RxSubscriber<OneToOneBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(OneToOneBean oneToOneBean) {
                mView.onGetCourseOneToOneSuccess(oneToOneBean);
            }
        }));
    }
}
