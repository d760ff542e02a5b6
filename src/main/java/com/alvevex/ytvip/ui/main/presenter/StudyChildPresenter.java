/*
 * Loads and edits the user's course list for a child tab and reports each result to the view.
 * getMyCourseList can also write its request and response to TLogService, gated for each category
 * and sort pair by a Boolean in AppConstant.REPORT_LOG_MAP, and it switches that flag off after
 * one logged success. The other methods subscribe to one model call, register it with mRxManage,
 * show only the error message on failure and call one view method on success.
 */
package com.alvevex.ytvip.ui.main.presenter;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.blankj.utilcode.util.GsonUtils;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;
import com.alvevex.ytvip.ui.main.contract.StudyChildContract;

import java.util.List;

public class StudyChildPresenter extends StudyChildContract.Presenter {
    @Override
    public void getMyCourseList(boolean silenceLoading,Integer secondaryCategoryId,Integer sortType) {
        // The request timestamp doubles as a request id, so the request and result log lines of
        // one call can be matched.
        final long requestTime = System.currentTimeMillis();
        boolean isLogEnabled = false;
        try{
            // The key is the id and sort type joined by an underscore, so 12 and 2 give "12_2" and
            // null arguments give "null_null". A missing entry counts as false, and any exception
            // during the lookup is caught, which leaves logging off.
            isLogEnabled = AppConstant.REPORT_LOG_MAP.get(secondaryCategoryId+"_"+sortType)==null?false:AppConstant.REPORT_LOG_MAP.get(secondaryCategoryId+"_"+sortType);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(isLogEnabled){TLogService.logd("APP", AppConstant.Event_Refresh_My_Course,"请求参数：requestId:"+requestTime+","+secondaryCategoryId+","+sortType);}
        // Copied into a final local because the anonymous subscriber below can only capture
        // effectively final variables.
        final boolean finalIsLogEnabled = isLogEnabled;
        // With silenceLoading true the subscriber is built with a null callback instead of the
        // presenter.
        mRxManage.add(mModel.getMyCourseList(secondaryCategoryId,sortType).subscribe(new RxSubscriber<StudyBean>(silenceLoading?null:this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(StudyBean studyBean) {
                if(finalIsLogEnabled){
                    TLogService.logd("APP", AppConstant.Event_Refresh_My_Course,"返回结果：requestId:"+requestTime+"=="+ GsonUtils.toJson(studyBean));
                    // Writing false under the same key format makes logging one-shot: later calls
                    // for this pair log nothing until the entry is set true again. An error does
                    // not clear the flag, so the next attempt logs again.
                    AppConstant.REPORT_LOG_MAP.put(""+secondaryCategoryId +"_"+sortType,false);
                }
                mView.onGetMyCourseListSuccess(studyBean);
            }
        }));
    }

    @Override
    public void getMyCourseActivate(String courseId) {
        // Built with a null callback, unlike moveTopCourse and hideCourse, which pass the
        // presenter.
        mRxManage.add(mModel.getMyCourseActivate(courseId).subscribe(new RxSubscriber<CourseActivateResultBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CourseActivateResultBean courseActivateResultBean) {
                mView.onGetMyCourseActivateSuccess(courseActivateResultBean);
            }
        }));
    }

    @Override
    public void moveTopCourse(String id) {
        mRxManage.add(mModel.moveTopCourse(id).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onMoveTopCourseSuccess();
            }
        }));
    }

    @Override
    public void hideCourse(String id) {
        mRxManage.add(mModel.hideCourse(id).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onHideCourseSuccess();
            }
        }));
    }

    @Override
    public void getMyCourseRecommendList() {
        mRxManage.add(mModel.getMyCourseRecommendList().subscribe(new RxSubscriber<List<CourseBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CourseBean> courseBeans) {
                mView.onGetRecommendList(courseBeans);
            }
        }));
    }
}
