/*
 * Supplies the course search screen's data calls. Each method builds one request on the shared
 * ApiService, optionally reshapes the response, and returns the Observable after applying
 * RxSchedulers.io_main(). No state is kept between calls apart from the service instance, so the
 * methods can be called in any order. Five of the requests carry the SensorsDataUtil analytics
 * headers, and some add per-call values such as module name or activity name to the custom header
 * map.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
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
import com.alvevex.ytvip.ui.course.contract.CourseSearchAContract;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseSearchAModel implements CourseSearchAContract.Model {

    /**
     * Obtained once when the model is built and final, so every request in this class goes through
     * the same service instance.
     */
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> countHotWordClick(String term) {
        return mApiService.countHotWordClick(term)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> fetchData() {
        // The exam year is read when fetchData is called, not when the Observable is subscribed,
        // so a later year change needs a new call.
        return mApiService.getSearchBanner(ExamYearUtils.getSelectYear())
                .map(new Func1<BaseBean<List<AdsBean>>, TagEntity>() {
                    @Override
                    public TagEntity call(BaseBean<List<AdsBean>> listBaseBean) {
                        // Wraps the banner list in a TagEntity whose tag is the class's simple
                        // name, the string "AdsBean".
                        return new TagEntity(AdsBean.class.getSimpleName(), listBaseBean.getData());
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> data, String moduleName, String positionIndex) {
        // Module name and position index become a custom header map before being handed to
        // SensorsDataUtil.getServiceHeaderCustom; for example moduleName "banner" and
        // positionIndex "2" give {module=banner, position_index=2}.
        HashMap<String, String> header = new HashMap<>();
        header.put("module", moduleName);
        header.put("position_index", positionIndex);
        return mApiService.flashSaleBooking(data, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(header))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CourseBean>> getCourseSearch(String keyword, int courseID, int pageIndex) {
        // Only keyword, course id and page index vary; the fourth argument is fixed at 20 for
        // every page, and subscribers receive the PageBean with the envelope stripped.
        return mApiService.getCourseSearch(keyword, courseID, pageIndex, 20, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {

                    @Override
                    public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> pageBeanBaseBean) {
                        return pageBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<HotKeywordCategoryBean>> getHotKeywordCategories() {
        // Like fetchData, uses the exam year selected at call time and emits only the data
        // payload.
        return mApiService.getHotKeywordCategories(ExamYearUtils.getSelectYear())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AiSelectSchoolBean> getSearchSchoolAds() {
        return mApiService.getSearchSchoolAds()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postReceiveId(ReceiveIdBody receiveIdBody, String from, String activityName) {
        // The from argument is sent under the course_id key, beside activity_name. The anonymous
        // id from AppCache fills two separate request arguments.
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", from);
        map.put("activity_name", activityName);
        return mApiService.postReceiveId(receiveIdBody, SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(map), AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdBody, String from, String activityName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", from);
        map.put("activity_name", activityName);
        // Builds the same header map as postReceiveId, but sends a ReceiveIdsBody and emits the
        // unwrapped ReceiveDiscountResultBean instead of the raw envelope.
        return mApiService.postReceiveIds(receiveIdBody, SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(map), AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean<ReceiveDiscountResultBean>, ReceiveDiscountResultBean>() {
                    @Override
                    public ReceiveDiscountResultBean call(BaseBean<ReceiveDiscountResultBean> receiveDiscountResultBeanBaseBean) {
                        return receiveDiscountResultBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CouponScopeBean> reqCouponScope(String s) {
        // The second request argument is always an empty string; only the caller's value varies.
        return mApiService.reqCouponScope(s, "").map(new Func1<BaseBean<CouponScopeBean>, CouponScopeBean>() {
                    @Override
                    public CouponScopeBean call(BaseBean<CouponScopeBean> couponScopeBeanBaseBean) {
                        return couponScopeBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SearchMoreBean> searchMore(String keywords, int page, int size) {
        // The selected exam year is turned into its decimal string with String.valueOf. Page and
        // size are passed through unchanged, so paging is controlled entirely by the caller.
        return mApiService.searchMore(keywords, String.valueOf(ExamYearUtils.getSelectYear()), SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), page, size)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}
