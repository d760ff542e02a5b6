/*
 * Declares the Model, View and Presenter roles for a classify list. The Presenter offers two
 * requests: one keyed by subjectId and one with no argument.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.OpenClassifyBean;

import java.util.List;

import rx.Observable;

/**
 * 对应接口函数结果回调
 */
public interface OpenCourseAContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<List<OpenClassifyBean>> reqExerciseClassify(String subjectId);

        Observable<List<OpenClassifyBean>> reqOpenClassify();
    }

    interface View extends BaseView {

        /**
         * This is the only View callback, and its parameter type matches what both Model requests
         * emit.
         */
        void returnReqOpenClassify(List<OpenClassifyBean> openCourseAs);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqExerciseClassify(String subjectId);

        public abstract void reqOpenClassify();
    }
}
