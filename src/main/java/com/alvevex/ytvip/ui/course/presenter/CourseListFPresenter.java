/*
 * Supplies the course list fragment: paged course lists, a pop-up fetched alongside the first
 * page, a single-item refresh that reloads a page to replace one entry, ads, and flash-sale
 * booking. Requests are independent subscriptions registered with mRxManage, and results go to
 * mView callbacks. Errors reach showErrorTip except for the pop-up and item-refresh requests,
 * whose errors are ignored.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CourseListFContract;

import java.util.HashMap;
import java.util.List;

public class CourseListFPresenter extends CourseListFContract.Presenter {

    @Override
    public void getCourseList(String classifyId, String missionId, int page, Integer sort,RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getCourseList(classifyId, missionId,  page,sort).subscribe(new RxSubscriber<PageBean<CourseBean>>(null) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(PageBean<CourseBean> dataBeanList) {
                // missionId is passed back with the page, so the view learns which filter the page
                // was loaded for.
                mView.returnGetCourseList(dataBeanList, missionId);
            }
        }));

        // Only the first page also triggers the pop-up request for classifyId; page 2 and later
        // load just the list.
        if (page == 1)
            mRxManage.add(mModel.reqCoursePop(classifyId).subscribe(new RxSubscriber<CoursePopBean>(null){

                @Override
                protected void _onNext(CoursePopBean coursePopBean) {
                    mView.returnReqCoursePop(coursePopBean);
                }

                // A failed pop-up request is dropped silently, with no tip shown.
                @Override
                protected void _onError(int code, String e) {

                }
            }));
    }

    /**
     * Refreshes one item by reloading the page that contains it and picking out the course with
     * the same uuid.
     */
    @Override
    public void getCourseListForRefreshItem(String classifyId1, String classifyId3, int page, int refreshPosition, CourseBean courseBean, Integer sort) {
        mRxManage.add(mModel.getCourseList(classifyId1, classifyId3,  page,sort).subscribe(new RxSubscriber<PageBean<CourseBean>>(null) {

            // Errors are ignored, so a failed refresh leaves the list as it was without a tip.
            @Override
            protected void _onError(int code, String e) {

            }

            @Override
            protected void _onNext(PageBean<CourseBean> dataBeanList) {
                List<CourseBean> results = dataBeanList.getResults();
                CourseBean targetCourseBean = null;
                // Linear scan stopping at the first match: with refreshPosition 4 and a page whose
                // third result has courseBean's uuid, the view receives (4, that third result).
                // TextUtils.equals also treats two null uuids as equal.
                for (CourseBean item : results) {
                    if (TextUtils.equals(item.getUuid(), courseBean.getUuid())) {
                        targetCourseBean = item;
                        break;
                    }
                }

                // If the course is no longer on that page, nothing is sent and the view keeps its
                // old item.
                if (targetCourseBean != null) {
                    mView.returnGetCourseListForRefreshItem(refreshPosition, targetCourseBean);
                }
            }
        }));
    }

    @Override
    public void getAd(String uuid) {
        mRxManage.add(mModel.getAd(uuid).subscribe(new RxSubscriber<AdsBean>(null) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(AdsBean zpAd) {
                mView.returnOneSection(zpAd);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> hashMap, String captchaCode, String skuId) {
        // Raw subscriber: the emitted object is ignored and success only calls
        // onReturnFlashBooking.
        mRxManage.add(mModel.flashSaleBooking(hashMap, captchaCode, skuId).subscribe(new RxSubscriber(this){

            @Override
            protected void _onNext(Object o) {
                mView.onReturnFlashBooking();
            }

            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }
        }));
    }

}
