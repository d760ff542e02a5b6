/*
 * Declares the roles for fetching one PieceGroupDetailBean keyed by userId, groupId and courseId.
 * The Presenter method takes those three strings in the same order as the Model, and the View
 * receives the bean on success.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;

import rx.Observable;

public interface PieceGroupContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<PieceGroupDetailBean> getPieceGroupDetail(String userId, String groupId, String courseId);
    }

    interface View extends BaseView {
        void onGetPieceGroupDetailSuccess(PieceGroupDetailBean pieceGroupDetails);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPieceGroupDetail(String userId, String groupId, String courseId);
    }
}
