package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QuestionDetailBean;

import rx.Observable;

/**
 * One question (FAQ) with its answer, and the user's star rating of the answer.
 */
public interface QuestionDetailContract {

    interface QuestionDetailDataSource extends BaseModel {

        Observable<QuestionDetailBean> getFaqDetail(String questionId);

        Observable<BaseBean> postRating(String questionId, int star, String content);
    }

    interface View2 extends BaseView {

        void showDetail(QuestionDetailBean detailBean);

        void onRatingSuccess();

        void onFaqUpdated(String faqId);
    }
}
