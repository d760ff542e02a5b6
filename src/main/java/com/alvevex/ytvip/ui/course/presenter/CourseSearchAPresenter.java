/*
 * Backs a course search screen. It loads a search banner, hot keyword categories and school ads,
 * counts hot word clicks, claims one or several coupons, checks coupon scope and loads more search
 * results. Each request subscribes to an mModel observable, is stored in mRxManage and reports
 * results to mView. Background loads pass null as the loading callback, and the hot word, category
 * and school ad requests drop errors. Coupon claims, scope checks and paging use the presenter as
 * the loading callback and show errors through showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.AiSelectSchoolBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.HotKeywordCategoryBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.SearchMoreBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.contract.CourseSearchAContract;

import java.util.List;

public class CourseSearchAPresenter extends CourseSearchAContract.Presenter {

    /**
     * fetchData may emit TagEntity values with any tag; only one tagged with AdsBean's simple
     * class name is treated as the banner. Its entity is cast to a raw List without checking
     * element types.
     */
    private void showSearchBanner(TagEntity tagEntity) {
        if (TextUtils.equals(tagEntity.getTag(), AdsBean.class.getSimpleName())) {
            mView.returnReqSearchBanner((List) tagEntity.getEntity());
        }
    }

    /**
     * Counts a click on a hot word; the response and any error are ignored.
     */
    @Override
    public void countHotWordClick(String id) {
        mRxManage.add(mModel.countHotWordClick(id)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                    }

                    @Override
                    protected void _onNext(BaseBean adsBeanBaseBean) {
                    }
                }));
    }

    @Override
    public void fetchData() {
        mRxManage.add(mModel.fetchData()
                .subscribe(new RxSubscriber<TagEntity>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(TagEntity data) {
                        // Each emitted TagEntity goes through showSearchBanner, where other tags
                        // are dropped; errors from this stream do reach showErrorTip.
                        showSearchBanner(data);
                    }
                }));
    }

    /**
     * Failures are ignored, so the view hears about categories only when the request succeeds.
     */
    @Override
    public void getHotKeywordCategories() {
        mRxManage.add(mModel.getHotKeywordCategories()
                .subscribe(new RxSubscriber<List<HotKeywordCategoryBean>>(null) {
                    @Override
                    protected void _onNext(List<HotKeywordCategoryBean> hotKeywordCategoryBeans) {
                        mView.returnGetHotKeywordCategories(hotKeywordCategoryBeans);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * As with the hot keyword categories, a failure here makes no view call at all.
     */
    @Override
    public void getSearchSchoolAds() {
        mRxManage.add(mModel.getSearchSchoolAds()
                .subscribe(new RxSubscriber<AiSelectSchoolBean>(null) {
                    @Override
                    protected void _onNext(AiSelectSchoolBean aiSelectSchoolBean) {
                        mView.returnSearchSchoolAds(aiSelectSchoolBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * Claims a single coupon; the raw BaseBean goes to onGetReceiveIdSuccess.
     */
    @Override
    public void postReceiveId(ReceiveIdBody receiveIdBody, String classId, String number) {
        mRxManage.add(mModel.postReceiveId(receiveIdBody, classId,number)
        .subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onGetReceiveIdSuccess(baseBean);
            }
        }));
    }

    /**
     * Batch form of postReceiveId that returns a ReceiveDiscountResultBean for the claimed ids.
     */
    @Override
    public void postReceiveIds(ReceiveIdsBody receiveIdsBody, String classId, String number) {
        mRxManage.add(mModel.postReceiveIds(receiveIdsBody, classId,number)
                .subscribe(new RxSubscriber<ReceiveDiscountResultBean>(this) {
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
    public void reqCouponScope(String couponId) {
        mRxManage.add(mModel.reqCouponScope(couponId)
                .subscribe(new RxSubscriber<CouponScopeBean>(this) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(CouponScopeBean couponScopeBean) {
                        // Null results end quietly, and coupons not yet effective show a toast
                        // with their effective time and stop here, so returnReqCouponScope
                        // receives only effective coupons.
                        if (couponScopeBean == null) return;

                        if (!couponScopeBean.isIs_effective()) {
                            ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + couponScopeBean.getEffective_time());
                            return;
                        }

                        mView.returnReqCouponScope(couponScopeBean);
                    }
                }));
    }

    /**
     * page and rows are passed straight to the model, and each SearchMoreBean reaches the view as
     * is.
     */
    @Override
    public void searchMore(String keyword, int page, int rows) {
        mRxManage.add(mModel.searchMore(keyword,page,rows)
                .subscribe(new RxSubscriber<SearchMoreBean>(this){
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(SearchMoreBean searchMoreBean) {
                        mView.returnSearchMore(searchMoreBean);
                    }
                }));
    }
}
