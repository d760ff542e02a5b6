/*
 * Declares the roles for posting a FaqPostBody, adding ids to a question, and loading subjects by
 * chapterId with an isCloud switch. Both post requests emit only a BaseBean, and their View
 * callbacks, returnPostFaq and returnPostFaqAddition, take no argument.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;

import java.util.List;

import rx.Observable;

public interface QuizAContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<List<SubjectBean>> getMyCourseSubjectList(String chapterId, boolean isCloud);
        Observable<BaseBean> postFaq(FaqPostBody faqPostBody);
        /**
         * ids is a list of strings sent together with questionId and chapterId. The Model and the
         * Presenter both use the name postFagAddition.
         */
        Observable<BaseBean> postFagAddition(String questionId, String chapterId, List<String> ids);
    }

    interface View extends BaseView {
        void onGetSubjectSuccess(List<SubjectBean> subjectBeans);
        void returnPostFaq();
        void returnPostFaqAddition();
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getMyCourseSubjectList(String chapterId, boolean isCloud);
        public abstract void postFaq(FaqPostBody faqPostBody);
        public abstract void postFagAddition(String questionId, String chapterId, List<String> ids);
    }
}
