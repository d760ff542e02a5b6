/*
 * Drives a live detail screen with five requests. It books a live by classroom, name and series
 * id, loads the details of one classroom, books or cancels single lessons, and cancels a booking
 * by series id. Each method sends one model request and maps success to its own view callback,
 * while every error is shown through showErrorTip with only its message. The booking and cancel
 * calls ignore the response object and only fire their callback. All five subscriptions are kept
 * in mRxManage with the presenter as callback.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.course.contract.LiveDetailContract;

import java.util.HashMap;

public class LiveDetailPresent extends LiveDetailContract.Presenter {


    @Override
    public void reqLiveBooking(TeacherLiveBean teacherLiveBean) {
        // teacherLiveBean must be non-null. A null or empty series id is sent as an empty string,
        // so the model never receives null for it, while classroom and name are passed as they
        // are.
        mRxManage.add(mModel.reqLiveBooking(
                teacherLiveBean.getClassroom(),
                teacherLiveBean.getName(),
                TextUtils.isEmpty(teacherLiveBean.getSeries_id()) ? "" : teacherLiveBean.getSeries_id())
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        mView.returnReqLiveBooking();

                    }
                }));
    }

    @Override
    public void getLivingData(String classroomId) {
        mRxManage.add(mModel.getLivingData(classroomId)
                .subscribe(new RxSubscriber<TeachLivingDetailBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(TeachLivingDetailBean listBaseBean) {
                        mView.onReturnLivingData(listBaseBean);
                    }
                }));
    }

    @Override
    public void singleLiveBooking(HashMap<String , String> paramsMap) {
        mRxManage.add(mModel.singleLiveBooking(paramsMap)
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        mView.returnSingleLiveBooking();
                    }
                }));
    }

    @Override
    public void singleCancelBooking(HashMap<String , String> paramsMap) {
        mRxManage.add(mModel.singleCancelBooking(paramsMap)
                .subscribe(new RxSubscriber<Object>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        mView.onReturnSingleCancelBooking();
                    }
                }));
    }


    @Override
    public void cancelBooking(HashMap<String , String> params , String seriesId) {
        mRxManage.add(mModel.cancelBooking(params,seriesId)
                .subscribe(new RxSubscriber<Object >(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        mView.onReturnCancelBooking();
                    }
                }));
    }



}
