/*
 * Declares two exercise queries per user, subject and page that share one parameter shape but emit
 * PracticeInfoBean or PracticeInfoExerciseBean lists, each with its own View callback.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PracticeInfoBean;
import com.alvevex.ytvip.bean.PracticeInfoExerciseBean;

import java.util.List;

import rx.Observable;

public interface ExerciseListFContract {

    interface View extends BaseView {
        void returnReqExerciseList(List<PracticeInfoBean> result);

        void returnReqExerciseChapterList(List<PracticeInfoExerciseBean> infoBeans);
    }

    interface Model extends BaseModel {
        Observable<List<PracticeInfoBean>> reqExerciseList(String userId, String subjectId, int page);

        Observable<List<PracticeInfoExerciseBean>> reqExerciseChapterList(String userId, String subjectId, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The single Presenter entry takes exerciseClassify and a LoadingCallBack, and declares no
         * page argument, unlike both Model queries.
         */
        public abstract void reqExerciseList(String userId, String subjectId, int exerciseClassify, RxSubscriber.LoadingCallBack loading);
    }
}
