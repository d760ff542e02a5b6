package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.QuestionBean;

import rx.Observable;

/**
 * Paged question (FAQ) list of one course and subject.
 */
public interface QuestionListContract {

    interface QuestionListDataSource extends BaseModel {

        Observable<PageBean<QuestionBean>> getFaqs(String courseId, String subjectId, int page);
    }

    interface View2 extends BaseView {

        void showQuestions(PageBean<QuestionBean> pageBean);

        void onFaqUpdated(String faqId);
    }
}
