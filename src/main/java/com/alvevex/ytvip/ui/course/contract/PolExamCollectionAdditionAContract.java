/*
 * Declares the roles for loading the chapter list of one course. The Model emits
 * List<CourseStepBean.ChaptersBean>, the chapter type nested in CourseStepBean, and
 * returnReqChapterList takes a list of that same type.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CourseStepBean;

import java.util.List;

import rx.Observable;

public interface PolExamCollectionAdditionAContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<List<CourseStepBean.ChaptersBean>> reqChapterList(String courseId);
    }

    interface View extends BaseView {
        void returnReqChapterList(List<CourseStepBean.ChaptersBean> chapterList);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqChapterList(String courseId);
    }
}
