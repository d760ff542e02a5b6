/*
 * Presenter for the home screen, following the same subscribe-and-forward pattern through
 * mRxManage and mView. getPreloadInfo starts two independent tagged streams at once, and
 * reqRefreshData starts a third. All three feed dispatchTagEntity, which maps each tag to exactly
 * one view callback. Unlike the exercise presenter, dispatch tracks no content flag and the view
 * is never asked for an empty state. The remaining methods make single requests for bookings,
 * coupons, popups, recommended course pages, today's live info and received-id submissions.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.ComboCourseBean;
import com.alvevex.ytvip.bean.ConsultWrapperBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExperienceBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomeMenuBean;
import com.alvevex.ytvip.bean.HomeMiddleBean;
import com.alvevex.ytvip.bean.HomePopupBean;
import com.alvevex.ytvip.bean.JumpSchoolBean;
import com.alvevex.ytvip.bean.LiveSortBean;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBottomBean;
import com.alvevex.ytvip.bean.TodayLivingBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeFContract;
import com.alvevex.ytvip.ui.main.model.HomeFModel;

import java.util.HashMap;
import java.util.List;

public class HomeFPresenter extends HomeFContract.Presenter {

    /**
     * Compares each tag against class simple names, fixed strings and
     * HomeFModel.TAG_FLAG_TRAINING, and passes the payload through with a cast. An unmatched tag
     * is ignored, and empty or null payloads reach the view unchanged.
     */
    private void dispatchTagEntity(TagEntity tagEntity) {
        Object entity = tagEntity.getEntity();
        if (TextUtils.equals(tagEntity.getTag(), NavBean.class.getSimpleName())) {
            // The tag is NavBean's simple name, but the payload must be a HomeMenuBean.
            mView.returnGetNavFeatures((HomeMenuBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), GridAdvBean.AdvertisingLinesInfoBean.class.getSimpleName())) {
            // getSimpleName on a nested class returns only the inner name, so the model must tag
            // with "AdvertisingLinesInfoBean" alone.
            mView.returnGetBanner((List<GridAdvBean.AdvertisingLinesInfoBean>) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), "OPEN_COURSES")) {
            // Raw List casts leave the element type unchecked, so the view must expect the element
            // type the model emits.
            mView.returnGetOpenCourses((List) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), "SECKILL_COURSES")) {
            mView.returnGetSeckillCourses((List) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), PageBean.class.getSimpleName())) {
            // Any entity tagged with PageBean's simple name is treated as a page of recommended
            // courses.
            PageBean<CourseBean> bean = (PageBean<CourseBean>) entity;
            mView.returnGetRecommendCourses(bean);
        } else if (TextUtils.equals(tagEntity.getTag(), ConsultWrapperBean.class.getSimpleName())) {
            mView.returnGetConsult((ConsultWrapperBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), HomeMiddleBean.class.getSimpleName())) {
            mView.returnGridAdvs((HomeMiddleBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), HomeLiveBean.class.getSimpleName())) {
            // Here the HomeLiveBean tag feeds the teacher live brief.
            mView.returnGetTeacherLiveBriefData((HomeLiveBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), TeacherLiveBottomBean.class.getSimpleName())) {
            mView.onShowBottomLiving((TeacherLiveBottomBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), HomeFModel.TAG_FLAG_TRAINING)) {
            mView.returnTraining((TrainingBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), JumpSchoolBean.class.getSimpleName())) {
            mView.returnJumpSchoolData((JumpSchoolBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), LiveSortBean.class.getSimpleName())) {
            mView.reTurnSortState((LiveSortBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), ExperienceBean.class.getSimpleName())) {
            mView.returnExprienceList((List<ExperienceBean>) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), ComboCourseBean.class.getSimpleName())) {
            mView.returnComboCourseList((List<ComboCourseBean>) entity);
        }

    }

    @Override
    public void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        // This is a raw RxSubscriber, so the response arrives as a plain Object and is not read.
        mRxManage.add(mModel.cancelBooking(params, seriesId, subjectNavigation).subscribe(new RxSubscriber(this) {
            @Override
            protected void _onNext(Object obj) {
                mView.onReturnCancelBooking();
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex) {
        mRxManage.add(mModel.flashSaleBooking(params, module, positionIndex).subscribe(new RxSubscriber(this) {
            @Override
            protected void _onNext(Object obj) {
                mView.onReturnFlashBooking();
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCouponPopData(int state) {
        // The state argument is forwarded to the model unchanged, and the resulting AdsBean is
        // shown as the coupon popup.
        mRxManage.add(mModel.getCouponPopData(state).subscribe(new RxSubscriber<AdsBean>(null) {
            @Override
            protected void _onNext(AdsBean bean) {
                mView.onShowCouponPop(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getHomePupData() {
        // No loading callback is passed, and the popup bean goes to the view unchanged.
        mRxManage.add(mModel.getHomePupData().subscribe(new RxSubscriber<HomePopupBean>(null) {
            @Override
            protected void _onNext(HomePopupBean bean) {
                mView.onShowHomePop(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPreloadInfo(int state, RxSubscriber.LoadingCallBack callBack) {
        // Falls back to the presenter itself when the caller supplies no callback, so this first
        // stream always has a loading callback.
        mRxManage.add(mModel.getPreloadInfo1(state).subscribe(new RxSubscriber<TagEntity>(callBack == null ? this : callBack) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                dispatchTagEntity(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));

        // The second stream gets null instead of a callback. Its emissions may interleave with the
        // first stream's in any order, so each view callback must work regardless of which section
        // arrives first.
        mRxManage.add(mModel.getPreloadInfo2(state).subscribe(new RxSubscriber<TagEntity>(null) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                dispatchTagEntity(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getRecommenCoursesForRefreshItem(int page, int pos, CourseBean target, int size) {
        // The page size must match the one used for the list, or the target may sit on a different
        // page and the refresh is skipped.
        mRxManage.add(mModel.getRecommendCourses(page, size).subscribe(new RxSubscriber<PageBean<CourseBean>>(null) {

            @Override
            protected void _onNext(PageBean<CourseBean> courseBeanPageBean) {
                CourseBean result = null;
                // getResults() is iterated directly, so the page must carry a non-null results
                // list. The loop keeps the first element whose uuid matches.
                for (CourseBean courseBean : courseBeanPageBean.getResults()) {
                    if (TextUtils.equals(courseBean.getUuid(), target.getUuid())) {
                        result = courseBean;
                        break;
                    }
                }

                if (result != null) {
                    // For example, if target sits third on page 2 and pos is 12, the view replaces
                    // adapter position 12 with the freshly fetched bean.
                    mView.returnGetRecommenCoursesForRefreshItem(pos, result);
                }
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getRecommendCourses(int page, int size, RxSubscriber.LoadingCallBack callBack) {
        // Used for paging; the caller's loading callback is handed to the subscriber.
        mRxManage.add(mModel.getRecommendCourses(page, size).subscribe(new RxSubscriber<PageBean<CourseBean>>(callBack) {
            @Override
            protected void _onNext(PageBean<CourseBean> obj) {
                mView.returnGetRecommendCourses(obj);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getTodayLivingInfo(RxSubscriber.LoadingCallBack callBack) {
        // The caller's loading callback is handed to the subscriber, and the result goes to
        // onGetMyLivingInfo unchanged.
        mRxManage.add(mModel.getTodayLivingInfo().subscribe(new RxSubscriber<TodayLivingBean>(callBack) {
            @Override
            protected void _onNext(TodayLivingBean todayLivingBean) {
                mView.onGetMyLivingInfo(todayLivingBean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void postReceiveIds(ReceiveIdsBody bean, String url, String urlParam) {
        // The body, url and urlParam are forwarded unchanged, and the result is passed to
        // onGetReceiveIdsSuccess.
        mRxManage.add(mModel.postReceiveIds(bean, url, urlParam).subscribe(new RxSubscriber<ReceiveDiscountResultBean>(this) {
            @Override
            protected void _onNext(ReceiveDiscountResultBean receiveDiscountResultBean) {
                mView.onGetReceiveIdsSuccess(receiveDiscountResultBean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void reqCouponScope(String id) {
        mRxManage.add(mModel.reqCouponScope(id).subscribe(new RxSubscriber<CouponScopeBean>(this) {
            @Override
            protected void _onNext(CouponScopeBean couponScopeBean) {
                // A null response ends here silently, with no toast and no view callback.
                if (couponScopeBean == null) {
                    return;
                }

                // A coupon that is not yet effective gets a toast with its effective time instead
                // of the view callback. Only effective coupons reach returnReqCouponScope.
                if (!couponScopeBean.isIs_effective()) {
                    ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + couponScopeBean.getEffective_time());
                } else {
                    mView.returnReqCouponScope(couponScopeBean);
                }
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void reqLiveBooking(TeacherLiveBean liveBean) {
        // With an empty series id, the booking sends the live name and an empty series id.
        // Otherwise it sends the series name and series id. The fixed last argument is passed as
        // the navigation label.
        mRxManage.add(mModel.reqLiveBooking(liveBean.getClassroom(),
                TextUtils.isEmpty(liveBean.getSeries_id()) ? liveBean.getName() : liveBean.getSeries_name(),
                TextUtils.isEmpty(liveBean.getSeries_id()) ? "" : liveBean.getSeries_id(), "推荐")
                .subscribe(new RxSubscriber(this) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.returnReqLiveBooking(liveBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void reqRefreshData(int state) {
        // A refresh has no loading callback and goes through the same dispatcher as the preload
        // streams, so refreshed sections overwrite what the view already shows.
        mRxManage.add(mModel.reqRefreshData(state).subscribe(new RxSubscriber<TagEntity>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity tagEntity) {
                dispatchTagEntity(tagEntity);
            }
        }));
    }
}
