/*
 * Presenter for a course-upgrade list screen that passes two requests to the model and routes each
 * result to the view. flashSaleBooking sends a booking and only signals that it finished, while
 * getCourseUpgradeList fetches one page of upgrade courses. Both subscriptions are added to
 * mRxManage, and any error reaches the view through showErrorTip with the message only.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CourseUpgradeListAContract;

import java.util.HashMap;

public class CourseUpgradeListAPresenter extends CourseUpgradeListAContract.Presenter {

    @Override
    public void flashSaleBooking(HashMap<String , String> bodys, String type, String _source) {
        // The response body is ignored, so success only triggers onReturnFlashBooking. The
        // presenter itself is passed to the subscriber as its callback.
        mRxManage.add(mModel.flashSaleBooking(bodys, type, _source)
            .subscribe(new RxSubscriber<Object>(this) {

                @Override
                protected void _onError(int errorCode, String errorMsg) {
                    mView.showErrorTip(errorMsg);
                }

                @Override
                protected void _onNext(Object objectBaseBean) {
                    mView.onReturnFlashBooking();
                }

            }));
    }

    @Override
    public void getCourseUpgradeList(String courseType, int page, RxSubscriber.LoadingCallBack lcb) {
        // Unlike the booking call, the caller supplies the loading callback, so loading state goes
        // to whatever lcb is passed in. The whole PageBean goes to the view unchanged.
        mRxManage.add(mModel.getCourseUpgradeList(courseType, page)
                .subscribe(new RxSubscriber<PageBean<CourseUpgradeBean>>(lcb) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(PageBean<CourseUpgradeBean> bean) {
                        mView.onGetCourseUpgradeListSuccess(bean);
                    }

                }));
    }
}
