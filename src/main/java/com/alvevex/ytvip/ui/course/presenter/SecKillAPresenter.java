/*
 * Sends a flash-sale booking and loads pages of courses, forwarding each outcome to the view or
 * its error message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.SecKillAContract;

import java.util.HashMap;

public class SecKillAPresenter extends SecKillAContract.Presenter {
    @Override
    public void flashSaleBooking(HashMap<String, String> map, String videoId, String hash) {
        // A raw RxSubscriber is used, so the emitted value arrives as Object and is discarded;
        // success alone reaches onReturnFlashBooking.
        mRxManage.add(mModel.flashSaleBooking(map,videoId,hash)
        .subscribe(new RxSubscriber(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Object result) {
                mView.onReturnFlashBooking();
            }
        }));
    }

    /**
     * 获取课程列表
     */
    @Override
    public void getCourseList(int page, int size, RxSubscriber.LoadingCallBack loadingCallBack) {
        // The caller's loading callback goes straight to the subscriber, so each caller picks how
        // loading is shown for a page; the whole PageBean is passed to the view.
        mRxManage.add(mModel.getCourseList(page,size)
                .subscribe(new RxSubscriber<PageBean<CourseBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PageBean<CourseBean> bean) {
                        mView.returnGetCourseList(bean);
                    }
                }));
    }

}
