/*
 * Loads pages of courses, either plain or filtered by exercise paper type, and hands each PageBean
 * to the view through returnReqCourseList. Callers supply the loading callback, which a shared
 * factory passes into a new RxSubscriber for each request.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.OpenCourseFContract;

public class OpenCourseFPresenter extends OpenCourseFContract.Presenter {
    /**
     * The caller's callback is used as given. Unlike OutlinePresenter, there is no fallback to the
     * presenter when it is null.
     */
    private RxSubscriber<PageBean<CourseBean>> newCourseListSubscriber(RxSubscriber.LoadingCallBack callback){
        return new RxSubscriber<PageBean<CourseBean>>(callback) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(PageBean<CourseBean> bean) {
                mView.returnReqCourseList(bean);
            }

        };
    }


    @Override
    public void getCourseList(String id, int page, RxSubscriber.LoadingCallBack callBack) {
        mRxManage.add(mModel.reqCourseList(id,page).subscribe(newCourseListSubscriber(callBack)));
    }

    @Override
    public void reqExerciseCourseList(String id,String paperType, int page, RxSubscriber.LoadingCallBack callBack) {
        // The page number passes through unchanged, so choosing which page to request next is up
        // to the caller.
        mRxManage.add(mModel.reqExerciseCourseList(id,paperType,page).subscribe(newCourseListSubscriber(callBack)));
    }
}
