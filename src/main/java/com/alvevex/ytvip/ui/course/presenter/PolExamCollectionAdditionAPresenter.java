/*
 * Loads the chapter list for an id through the model and gives the ChaptersBean list to
 * returnReqChapterList, or the error message to showErrorTip. The presenter is the loading
 * callback, and the subscription is kept in mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionAdditionAContract;

import java.util.List;

public class PolExamCollectionAdditionAPresenter extends PolExamCollectionAdditionAContract.Presenter {

    @Override
    public void reqChapterList(String id) {
        mRxManage.add(mModel.reqChapterList(id).subscribe(new RxSubscriber<List<CourseStepBean.ChaptersBean>>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(List<CourseStepBean.ChaptersBean> chaptersBeans) {
                mView.returnReqChapterList(chaptersBeans);
            }
        }));

    }
}
