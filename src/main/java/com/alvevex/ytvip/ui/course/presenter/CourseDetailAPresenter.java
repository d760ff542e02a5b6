/*
 * Serves the course detail screen with independent requests: receiving one or several discounts, a
 * second ad, video info, the detail itself, a pop-up, a Kst link, a free-subscribe click and
 * flash-sale booking. Each registers its subscription with mRxManage and forwards success to its
 * own mView callback. Every error goes to showErrorTip, and getCourseDetail, getCoursePop and
 * freeSubscribeButtonClick also pass the error code and message to returnGetCourseDetailFail, so
 * that failure callback is reached by three different requests.
 */
package com.alvevex.ytvip.ui.course.presenter;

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
import com.alvevex.ytvip.ui.course.contract.CourseDetailAContract;

import java.util.HashMap;

public class CourseDetailAPresenter extends CourseDetailAContract.Presenter {
    /**
     * The single and multiple receive forms differ in body type and result: one id yields a
     * BaseBean, several ids a ReceiveDiscountResultBean; requestType and uuid go to the model
     * unchanged.
     */
    @Override
    public void postReceiveId(ReceiveIdBody body, String requestType, String uuid) {
        mRxManage.add(mModel.postReceiveId(body, requestType, uuid).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onGetReceiveIdSuccess(bean);
            }
        }));
    }

    @Override
    public void postReceiveIds(ReceiveIdsBody body, String requestType, String uuid) {
        mRxManage.add(mModel.postReceiveIds(body, requestType, uuid).subscribe(new RxSubscriber<ReceiveDiscountResultBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(ReceiveDiscountResultBean bean) {
                mView.onGetReceiveIdsSuccess(bean);
            }
        }));
    }

    @Override
    public void getSecondAd(String uuid) {
        mRxManage.add(mModel.getSecondAd(uuid).subscribe(new RxSubscriber<TwoAdBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(TwoAdBean bean) {
                mView.onShowSecondAd(bean);
            }
        }));
    }

    @Override
    public void getVideoInfo(String userUuid) {
        mRxManage.add(mModel.getVideoInfo(userUuid).subscribe(new RxSubscriber<VideoInfoBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(VideoInfoBean bean) {
                mView.onGetVideoInfoSuccess(bean);
            }
        }));
    }

    /**
     * Unlike the other methods here, the given loadingCallBack is passed to RxSubscriber as is,
     * with no fallback to the presenter when it is null.
     */
    @Override
    public void getCourseDetail(String path, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getCourseDetail(path).subscribe(new RxSubscriber<CourseDetailBean>(loadingCallBack) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
                // Besides the tip, the view receives the numeric code and message through a
                // separate failure callback.
                mView.returnGetCourseDetailFail(code, e);
            }

            @Override
            protected void _onNext(CourseDetailBean courseDetailEntity) {
                mView.returnGetCourseDetail(courseDetailEntity);
            }
        }));
    }



    /**
     * A failed pop-up request is reported through returnGetCourseDetailFail as well, the same
     * callback as a failed detail load.
     */
    @Override
    public void getCoursePop(String path) {
        mRxManage.add(mModel.getCoursePop(path).subscribe(new RxSubscriber<CoursePopBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
                mView.returnGetCourseDetailFail(code, e);
            }

            @Override
            protected void _onNext(CoursePopBean coursePopBean) {
                mView.onGetCoursePopSuccess(coursePopBean);
            }
        }));
    }

    /**
     * The id is forwarded as given and the returned KstBean goes straight to returnKstUrl.
     */
    @Override
    public void getKstUrl(String id) {
        mRxManage.add(mModel.getKstUrl(id).subscribe(new RxSubscriber<KstBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(KstBean o) {
                mView.returnKstUrl(o);
            }
        }));
    }

    /**
     * A failed free-subscribe click likewise reaches returnGetCourseDetailFail with its code.
     */
    @Override
    public void freeSubscribeButtonClick(String uuid) {
        mRxManage.add(mModel.freeSubscribeButtonClick(uuid).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
                mView.returnGetCourseDetailFail(code, e);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.returnFreeSubscribeButtonClick(bean);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> hashMap, String uuidType, String appointUuid) {
        // Raw subscriber: the emitted object is discarded and the view is only told that the
        // booking request succeeded.
        mRxManage.add(mModel.flashSaleBooking(hashMap, uuidType, appointUuid).subscribe(new RxSubscriber(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(Object object) {
                mView.onReturnFlashBooking();
            }
        }));
    }
}
