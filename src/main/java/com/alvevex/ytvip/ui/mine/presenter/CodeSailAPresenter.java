/*
 * Resolves courses by code through the model in two ways: one posts a code with a parameter map,
 * and the other fetches course info for a code alone. Each result goes to its own view callback.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CodeSuccessBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.ui.mine.contract.CodeSailAContract;

import java.util.Map;

public class CodeSailAPresenter extends CodeSailAContract.Presenter {

    @Override
    public void getCourseByCode(String code, Map<String,Object> body) {
        mRxManage.add(mModel.getCourseByCode(code,body).subscribe(new RxSubscriber<CodeSuccessBean>(this) {
            @Override
            protected void _onError(int errorCode, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CodeSuccessBean bean) {
                mView.returnGetCourseByCode(bean);
            }
        }));
    }

    @Override
    public void getCourseInfoByCode(String code) {
        mRxManage.add(mModel.getCourseInfoByCode(code).subscribe(new RxSubscriber<CourseBean>(this) {
            // Failures go to a dedicated fail callback with the message, instead of the generic
            // error tip.
            @Override
            protected void _onError(int errorCode, String message) {
                mView.returnGetCourseInfoByCodeFail(message);
            }

            @Override
            protected void _onNext(CourseBean bean) {
                // The code looked up is captured from the method parameter and passed back with
                // the course, so each result arrives paired with its own code even when several
                // lookups overlap.
                mView.returnGetCourseInfoByCode(code,bean);
            }
        }));
    }
}
