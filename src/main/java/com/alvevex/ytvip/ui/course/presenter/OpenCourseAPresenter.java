/*
 * Loads classification lists for open courses or for exercises and funnels both into one view
 * callback. A private factory builds a new subscriber for each request, so the two model calls
 * share the same error and result handling and both end in returnReqOpenClassify.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.OpenClassifyBean;
import com.alvevex.ytvip.ui.course.contract.OpenCourseAContract;

import java.util.List;

public class OpenCourseAPresenter extends OpenCourseAContract.Presenter {


    /**
     * A new subscriber is built on each call, with the presenter as loading callback, so each
     * request gets its own instance.
     */
    private RxSubscriber<List<OpenClassifyBean>> newOpenClassifySubscriber(){
        return new RxSubscriber<List<OpenClassifyBean>>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(List<OpenClassifyBean> bean) {
                mView.returnReqOpenClassify(bean);
            }
        };
    }


    @Override
    public void reqExerciseClassify( String  id) {
        mRxManage.add(mModel.reqExerciseClassify(id).subscribe(newOpenClassifySubscriber()));
    }

    @Override
    public void reqOpenClassify() {
        mRxManage.add(mModel.reqOpenClassify().subscribe(newOpenClassifySubscriber()));
    }
}
