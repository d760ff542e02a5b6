/*
 * Requests one page of hidden courses from the model and hands the StudyBean to the view, or hands
 * the error message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.ui.course.contract.HideCourseContract;

/**
 * Presenter that loads the hidden courses.
 */
public class HideCoursePresenter extends HideCourseContract.Presenter{

    /**
     * pageNo and pageSize are boxed Integers passed on as given, so a null reaches the model
     * unchanged. The presenter itself serves as the subscriber callback.
     */
    @Override
    public void getHideCourseList(Integer pageNo, Integer pageSize) {
        mRxManage.add(mModel.getHideCourseList(pageNo, pageSize)
                .subscribe(new RxSubscriber<StudyBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(StudyBean bean) {
                        mView.onGetHideCourseListSuccess(bean);
                    }
                }));
    }
}
