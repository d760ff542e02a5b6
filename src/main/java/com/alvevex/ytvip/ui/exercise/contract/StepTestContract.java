/*
 * Declares how a step test is loaded and submitted. The presenter takes the same eight string ids
 * as the model to load a StepTestBean. It submits answers for a paper id as a CourseTestBody and
 * receives a ReportBean. The view has one callback for the loaded test and separate success and
 * failure callbacks for submission.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.CourseTestBody;

import rx.Observable;

public interface StepTestContract {

    interface Model extends BaseModel {
        /**
         * All ids travel as strings; stageId and school are passed on unchanged.
         */
        Observable<StepTestBean> getStepTestDetail(String paperId, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionId, String stageId, String school);

        /**
         * Returns a ReportBean that the view receives through onSubmitStepTestSuccess.
         */
        Observable<ReportBean> submitStepTest(String paperId, CourseTestBody courseTestBody);
    }


    interface View extends BaseView {
        void onGetStepTestDetailSuccess(StepTestBean detail);//获取试题完成

        void onSubmitStepTestSuccess(ReportBean report);//提交试题完成

        /**
         * Only submission has a failure callback; loading the test reports success only.
         */
        void onSubmitStepTestFail(String msg);//提交试题失败

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes the same eight parameters, in the same order, as the model's getStepTestDetail.
         */
        public abstract void getStepTestDetail(String paperId, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionId, String stageId, String school);

        public abstract void submitStepTest(String paperId, CourseTestBody body);

    }
}
