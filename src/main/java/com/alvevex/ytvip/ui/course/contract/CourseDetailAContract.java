/*
 * Contract behind the course detail screen: loading the detail, a popup and a second
 * advertisement, free subscription, claiming one or several discounts, flash-sale booking, video
 * info and a Kst URL. Each Model method returns an rx Observable, and each Presenter method
 * returns void and reports through a View callback. Only the detail load also has a failure
 * callback, which carries a code and a message.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.TwoAdBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;

import java.util.HashMap;

import rx.Observable;

/**
 * Des: CourseDetailActivity
 *
 */

public interface CourseDetailAContract {
    interface Model extends BaseModel {

        Observable<CourseDetailBean> getCourseDetail(String courseId);

        Observable<BaseBean> freeSubscribeButtonClick(String courseId);

        Observable<CoursePopBean> getCoursePop(String courseId);

        Observable<TwoAdBean> getSecondAd(String positionId);

        /**
         * Claiming several discounts yields a ReceiveDiscountResultBean, while claiming a single
         * one below yields only a BaseBean. The View keeps two callbacks to match.
         */
        Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdsBodies, String courseId, String billId);

        Observable<BaseBean> postReceiveId(ReceiveIdBody receiveIdBody, String courseId, String billId);

        Observable<BaseBean> flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);

        Observable<VideoInfoBean> getVideoInfo(String videoId);

        Observable<KstBean> getKstUrl(String courseId);
    }

    interface View extends BaseView {

        void returnGetCourseDetail(CourseDetailBean courseDetailBean);

        /**
         * Lets the view react to a failed detail load using the numeric code and message, rather
         * than relying only on the generic BaseView handling.
         */
        void returnGetCourseDetailFail(int code, String message);

        void returnFreeSubscribeButtonClick(BaseBean baseBean);

        void onGetCoursePopSuccess(CoursePopBean coursePopBean);

        void onGetReceiveIdSuccess(BaseBean baseBean);

        void onGetReceiveIdsSuccess(ReceiveDiscountResultBean receiveDiscountResultBean);

        /**
         * Takes no argument, so the booking response itself is not passed to the view.
         */
        void onReturnFlashBooking();

        void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

        //第二张广告
        void onShowSecondAd(TwoAdBean twoAdBean);

        void returnKstUrl(KstBean kstBean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * This is the only Presenter call here that takes a LoadingCallBack, so the detail load is
         * the one whose progress the caller can track.
         */
        public abstract void getCourseDetail(String courseCode, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void freeSubscribeButtonClick(String courseId);

        public abstract void getCoursePop(String courseId);

        public abstract void getSecondAd(String positionId);

        public abstract void postReceiveIds(ReceiveIdsBody receiveIdsBodies, String courseId, String billId);

        public abstract void postReceiveId(ReceiveIdBody receiveIdBody, String courseId, String billId);

        public abstract void flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);

        public abstract void getVideoInfo(String videoId);

        public abstract void getKstUrl(String courseId);

    }
}
