/*
 * Fetches exercises for a course type and subject and picks one of two model requests by
 * exerciseClassify. Classify 0 returns a chapter list, delivered through
 * returnReqExerciseChapterList. Any other value returns a flat PracticeInfoBean list, delivered
 * through returnReqExerciseList. Each call subscribes to exactly one of the two using the caller's
 * loading callback, and both report errors by message.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PracticeInfoBean;
import com.alvevex.ytvip.bean.PracticeInfoExerciseBean;
import com.alvevex.ytvip.ui.course.contract.ExerciseListFContract;

import java.util.List;

public class ExerciseListFPresenter extends ExerciseListFContract.Presenter {

    @Override
    public void reqExerciseList(String courseType,
                                String subjectType,
                                int exerciseClassify,
                                RxSubscriber.LoadingCallBack loadingCallBack) {

        // The conditional picks the subscription before it is added, so only one request starts
        // per call. For example, classify 0 requests chapters and passes 0 on, while classify 2
        // requests the flat list and passes 2 on. Negative values also take the flat-list branch.
        mRxManage.add(
                exerciseClassify == 0 ?
                        mModel.reqExerciseChapterList(courseType, subjectType, exerciseClassify)
                                .subscribe(new RxSubscriber<List<PracticeInfoExerciseBean>>(loadingCallBack) {

                                    @Override
                                    protected void _onError(int errorCode, String errorMsg) {
                                        mView.showErrorTip(errorMsg);
                                    }

                                    @Override
                                    protected void _onNext(List<PracticeInfoExerciseBean> body) {
                                        mView.returnReqExerciseChapterList(body);
                                    }

                                })
                        :
                        mModel.reqExerciseList(courseType, subjectType, exerciseClassify)
                                .subscribe(new RxSubscriber<List<PracticeInfoBean>>(loadingCallBack) {

                                    @Override
                                    protected void _onError(int errorCode, String errorMsg) {
                                        mView.showErrorTip(errorMsg);
                                    }

                                    @Override
                                    protected void _onNext(List<PracticeInfoBean> body) {
                                        mView.returnReqExerciseList(body);
                                    }

                                })
        );
    }
}
