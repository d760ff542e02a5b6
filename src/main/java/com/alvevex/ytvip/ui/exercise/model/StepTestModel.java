/*
 * Loads a step test's details and submits its answers through ApiService for the StepTestContract
 * presenter. Both calls unwrap the response's data field and apply RxSchedulers.io_main() before
 * returning. The presenter therefore receives a StepTestBean or a ReportBean directly, never the
 * BaseBean wrapper.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.body.CourseTestBody;
import com.alvevex.ytvip.ui.exercise.contract.StepTestContract;

import rx.Observable;
import rx.functions.Func1;

public class StepTestModel implements StepTestContract.Model {

    /**
     * Not final, unlike the sibling models, but it is only assigned here.
     */
    private ApiService mApiService =Api.getService(ApiService.class);

    @Override
    public Observable<StepTestBean> getStepTestDetail(String paperId, String courseId,
                                                      String subjectId, String chapterId, String sectionId,
                                                      String courseSectionId, String stageId, String school) {
        // All eight identifiers go to getTestDetail in the order received. Since they are all
        // Strings, swapping two of them would still compile but would query the wrong test.
        return mApiService.getTestDetail(paperId, courseId, subjectId, chapterId, sectionId, courseSectionId,stageId,school)
                .map(new Func1<BaseBean<StepTestBean>, StepTestBean>() {
                    @Override
                    public StepTestBean call(BaseBean<StepTestBean> stepTestBeanBaseBean) {
                        return stepTestBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ReportBean> submitStepTest(String paperId, CourseTestBody body) {
        // paperId is passed through unchanged with the body; the report bean in the response data is
        // what the view gets.
        return mApiService.submitTestData(paperId,body)
                .map(new Func1<BaseBean<ReportBean>, ReportBean>() {
                    @Override
                    public ReportBean call(BaseBean<ReportBean> reportBeanBaseBean) {
                        return reportBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }


}
