/*
 * Loads course detail, coupon ads and purchased-course detail, changes a subject, claims coupons
 * and checks coupon scope. Each request subscribes to an mModel observable and hands the result to
 * mView. Every subscription goes into mRxManage, and most failures go to mView.showErrorTip. The
 * methods differ in which loading callback the RxSubscriber gets: the caller's, the presenter
 * itself, or null. reqRefreshPartInfo reuses the model call behind getMyCourseDetail but passes on
 * only the inner data and ignores errors.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.ui.course.contract.CourseNoStageContract;

public class CourseNoStagePresenter extends CourseNoStageContract.Presenter {
    /**
     * Loading is shown through the caller's callback rather than the presenter, and the returned
     * bean goes unchanged to returnGetCourseDetail.
     */
    @Override
    public void getCourseDetail(String classId, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getCourseDetail(classId)
                .subscribe(new RxSubscriber<CourseDetailBean>(loadingCallBack) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(CourseDetailBean courseDetailBean) {
                        mView.returnGetCourseDetail(courseDetailBean);
                    }
                }));
    }

    /**
     * The model call takes no arguments, so nothing here chooses whose coupons are fetched; the
     * AdsBean goes straight to returnCouponAds.
     */
    @Override
    public void getMyCoupon(RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getMyCoupon()
                .subscribe(new RxSubscriber<AdsBean>(loadingCallBack) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(AdsBean adsBean) {
                        mView.returnCouponAds(adsBean);
                    }
                }));
    }

    /**
     * A null loadingCallBack2 falls back to the presenter as the loading callback, so callers may
     * pass null. The whole BaseBean wrapper, not just its data, reaches onGetNoStageCourseSuccess.
     */
    @Override
    public void getMyCourseDetail(RxSubscriber.LoadingCallBack loadingCallBack2, String deliveryId) {
        mRxManage.add(mModel.getMyCourseDetail(deliveryId)
                .subscribe(new RxSubscriber<BaseBean<MyCourseDetailBean>>(loadingCallBack2 == null? this :loadingCallBack2 ) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean<MyCourseDetailBean> myCourseDetailBeanBaseBean) {
                        mView.onGetNoStageCourseSuccess(myCourseDetailBeanBaseBean);
                    }
                }));
    }

    /**
     * The presenter itself is the loading callback here, and the raw BaseBean from the subject
     * change is returned to the view.
     */
    @Override
    public void modifySubject(String part_id, ModifySubjectBody modifySubjectBody) {
        mRxManage.add(mModel.modifySubject(part_id,modifySubjectBody)
                .subscribe(new RxSubscriber<BaseBean>(this){
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.onModifySubjectSuccess(baseBean);
                    }
                }));
    }

    /**
     * Claims the coupons listed in receiveIdsBody for this part and course and reports the claim
     * result to onGetReceiveIdsSuccess.
     */
    @Override
    public void postReceiveIds(ReceiveIdsBody receiveIdsBody, String part_id, String courseId) {
        mRxManage.add(mModel.postReceiveIds(receiveIdsBody,part_id,courseId)
                .subscribe(new RxSubscriber<ReceiveDiscountResultBean>(this){
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(ReceiveDiscountResultBean receiveDiscountResultBean) {
                        mView.onGetReceiveIdsSuccess(receiveDiscountResultBean);
                    }
                }));
    }

    @Override
    public void reqCouponScope(String couponsId) {
        mRxManage.add(mModel.reqCouponScope(couponsId)
                .subscribe(new RxSubscriber<CouponScopeBean>(this) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(CouponScopeBean couponScopeBean) {
                        // A null bean ends here silently, with neither a toast nor a view call.
                        if (couponScopeBean == null) return;

                        // A coupon that is not yet effective only shows a short toast with its
                        // effective time and never reaches returnReqCouponScope, so the view
                        // receives scope only for coupons already in effect.
                        if (!couponScopeBean.isIs_effective()) {
                            ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + couponScopeBean.getEffective_time());
                            return;
                        }

                        mView.returnReqCouponScope(couponScopeBean);
                    }
                }));
    }

    @Override
    public void reqRefreshPartInfo(String recordId) {
        // No loading callback is given and _onError is empty, so a failed refresh leaves the view
        // unchanged.
        mRxManage.add(mModel.getMyCourseDetail(recordId)
                .subscribe(new RxSubscriber<BaseBean<MyCourseDetailBean>>(null) {
                    @Override
                    protected void _onNext(BaseBean<MyCourseDetailBean> courseDetailBean) {
                        // Only getData() is passed on, unlike getMyCourseDetail, which forwards
                        // the whole wrapper.
                        mView.returnRefreshPartInfo(courseDetailBean.getData());
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {

                    }
                }));
    }
}
