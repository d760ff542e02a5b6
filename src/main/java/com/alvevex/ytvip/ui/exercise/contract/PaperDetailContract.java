/*
 * Declares the model, view and presenter for a paper detail screen. The screen loads a paper by
 * exam id, reads a lock state and posts a read count as a string map. The view has callbacks only
 * for the detail and the lock state, so addReadCount returns nothing to the view.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PaperDetail;
import com.alvevex.ytvip.bean.PaperIsLockBean;

import java.util.HashMap;

import rx.Observable;

public interface PaperDetailContract {

    interface Model extends BaseModel {
        /**
         * The params map goes to the model unchanged; the BaseBean it yields has no view callback.
         */
        Observable<BaseBean> addReadCount(HashMap<String,String> params);
        Observable<PaperDetail> getPaperDetail(String examId);
        /**
         * Takes no arguments, so the lock state does not depend on the paper id passed to
         * getPaperDetail.
         */
        Observable<PaperIsLockBean> getLockState();
    }

    interface View extends BaseView {
        void onGetPaperDetailSuccess(PaperDetail paperDetail);
        void onReturnState(PaperIsLockBean paperIsLockBean );

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void addReadCount(HashMap<String,String> params);

         public abstract void getPaperDetail(String examId);
        public abstract void getLockState();
    }
}
