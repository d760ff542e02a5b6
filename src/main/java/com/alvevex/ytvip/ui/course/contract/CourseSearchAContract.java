/*
 * Contract for the course search screen: hot keyword categories, keyword course search and search
 * more, school ads, coupon scope, discount claiming, hot-word click counting and flash-sale
 * booking. Model calls return rx Observables, while Presenter calls return void and reach the
 * screen through View return callbacks.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.AiSelectSchoolBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.HotKeywordCategoryBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.SearchMoreBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface CourseSearchAContract {
    interface Model extends BaseModel {

        Observable<TagEntity> fetchData();

        Observable<List<HotKeywordCategoryBean>> getHotKeywordCategories();

        Observable<CouponScopeBean> reqCouponScope(String courseCode);

        /**
         * Takes currentPage before size, while searchMore below takes size before currentPage.
         * Both are ints, so a swapped call still compiles.
         */
        Observable<PageBean<CourseBean>> getCourseSearch(String courseName, int currentPage, int size);

        /**
         * Claiming several discounts returns a ReceiveDiscountResultBean, and claiming one returns
         * a BaseBean, each with its own View callback.
         */
        Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdsBody, String courseId, String billId);

        Observable<BaseBean> postReceiveId(ReceiveIdBody receiveIdBody, String courseId, String billId);

        Observable<SearchMoreBean> searchMore(String courseName, int size, int currentPage);

        Observable<AiSelectSchoolBean> getSearchSchoolAds();

        /**
         * The View declares no callback for this result.
         */
        Observable<BaseBean> countHotWordClick(String keyword);

        Observable<BaseBean> flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);
    }

    interface View extends BaseView {

        void returnGetHotKeywordCategories(List<HotKeywordCategoryBean> data);

        void returnReqCouponScope(CouponScopeBean couponScopeBean);

        void returnSearchMore(SearchMoreBean searchMoreBean);

        void returnSearchSchoolAds(AiSelectSchoolBean aiSelectSchoolBean);

        void returnReqSearchBanner(List<AdsBean> admMapList);

        void onGetReceiveIdSuccess(BaseBean baseBean);

        void onGetReceiveIdsSuccess(ReceiveDiscountResultBean receiveDiscountResultBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void fetchData();

        public abstract void getHotKeywordCategories();

        public abstract void reqCouponScope(String courseCode);

        /**
         * Mirrors Model.searchMore with the same size-then-currentPage order.
         */
        public abstract void searchMore(String courseName, int size, int currentPage);

        public abstract void getSearchSchoolAds();

        public abstract void countHotWordClick(String keyword);

        public abstract void postReceiveIds(ReceiveIdsBody receiveIdsBody, String courseId, String billId);

        public abstract void postReceiveId(ReceiveIdBody receiveIdBody, String courseId, String billId);
    }
}
