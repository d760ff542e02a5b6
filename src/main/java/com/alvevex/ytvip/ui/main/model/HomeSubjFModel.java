/*
 * Loads a subject category page from several backend requests and merges their results into one
 * stream. Each request's payload is wrapped in a TagEntity whose tag is either one of the
 * constants below or a bean's simple class name, so the subscriber can tell the results apart by
 * tag. mergeDelayError lets successful results through even when another request fails. The
 * booking methods send the subject navigation, plus module and position for flash sales, as custom
 * analytics headers built by SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AdDetailBean;
import com.alvevex.ytvip.bean.AnotherSectionBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CategoryTitleBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubCategoryBannerBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeSubjFContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class HomeSubjFModel implements HomeSubjFContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);
    /**
     * Page size sent with every reqCourseListBySubCategory call; page numbering itself comes from
     * the caller.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Tags that mark which request produced a merged TagEntity; subscribers compare against these,
     * so renaming a value changes the dispatch.
     */
    public static final String TAG_CATEGORY = "tagCategory";
    public static final String TAG_CATEGORY_COURSE = "tagCategoryCourse";
    public static final String TAG_CATEGORY_OPEN_COURSE = "tagCategoryOpenCourse";
    public static final String TAG_RECOMMEND_LIST = "tagRecommendList";
    /**
     * Used like the other tags, but this one is not final.
     */
    public static String TAG_CATEGORY_TRAINING = "tagFlagTraining";

    @Override
    public Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        // subject_navigation goes into the custom analytics header, not into the request body.
        HashMap<String, String> header = new HashMap<>();
        header.put("subject_navigation", subjectNavigation);
        return mApiService.cancelBooking(params, seriesId, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(header))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> fetchData1(String category_id, int attr) {
        // Four independent requests for the same category_id and attr; their results arrive in
        // completion order, not in declaration order.
        Observable<TagEntity> homeCategoryObs = mApiService.fetchCategory(category_id, attr)
                .map(bean -> new TagEntity(TAG_CATEGORY, bean.getData()));
        Observable<TagEntity> homeAdObs = mApiService.reqCategoryOnlyBanner(category_id, attr)
                .map(adDetailBeanBaseBean -> new TagEntity(AdDetailBean.class.getSimpleName(), adDetailBeanBaseBean.getData()));
        Observable<TagEntity> homeAdAtt = mApiService.reqCategoryBanner(category_id, attr).map(subCategoryBannerBeanBaseBean -> {
            // The banner keeps its video only when is_video is true; otherwise that slot of the
            // TagEntity is null, and the adplace is passed on unchanged.
            SubCategoryBannerBean banner = subCategoryBannerBeanBaseBean.getData();
            return new TagEntity(SubCategoryBannerBean.class.getSimpleName(),
                    banner.isIs_video() ? banner.getVideo() : null, null, banner.getAdplace() != null ? banner.getAdplace() : null);
        });
        Observable<TagEntity> titleObs = mApiService.fetchCategoryTitle(category_id, attr)
                .map(bean -> new TagEntity(CategoryTitleBean.class.getSimpleName(), bean.getData()));
        // mergeDelayError emits each TagEntity as soon as its request finishes; an error from one
        // request is held back until the other three have completed and is then delivered once.
        return Observable.mergeDelayError(homeCategoryObs, homeAdObs, homeAdAtt, titleObs).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> fetchData2(String category_id, int attr) {
        // Second batch for the same category: open courses, teacher live brief, training and
        // recommend list, merged the same way as fetchData1.
        Observable<TagEntity> openCourseObs = mApiService.getOpenCourse(category_id, attr)
                .map(listBaseBean -> new TagEntity(TAG_CATEGORY_OPEN_COURSE, listBaseBean.getData()));
        Observable<TagEntity> homeLiveObs = mApiService.getTeacherLiveBriefDataSub(category_id, attr)
                .map(bean -> new TagEntity(HomeLiveBean.class.getSimpleName(), bean.getData()));
        Observable<TagEntity> trainingObs = mApiService.getTrainingByCategory(category_id, attr)
                .map(bean -> new TagEntity(TAG_CATEGORY_TRAINING, bean.getData()));
        Observable<TagEntity> recommendBdObs = mApiService.reqHomeSubCategory(category_id, attr)
                .map(recommendBodyBaseBean -> new TagEntity(TAG_RECOMMEND_LIST, recommendBodyBaseBean.getData()));
        return Observable.mergeDelayError(openCourseObs, homeLiveObs, trainingObs, recommendBdObs).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation) {
        // Event properties for the analytics header; all three keys are sent even when a value is
        // null.
        HashMap<String, String> event = new HashMap<>();
        event.put("module", module);
        event.put("position_index", positionIndex);
        event.put("subject_navigation", subjectNavigation);
        return mApiService.flashSaleBooking(params, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(event)).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> reqCourseList(String categoryId, String tagId, int page, int sort) {
        // One page of courses for the sub category and tag, with the caller's sort, PAGE_SIZE
        // items per page.
        Observable<TagEntity> courseObs = mApiService.reqCourseListBySubCategory(categoryId, tagId, page, sort, PAGE_SIZE)
                .map(new Func1<BaseBean<PageBean<CourseBean>>, TagEntity>() {
                    @Override
                    public TagEntity call(BaseBean<PageBean<CourseBean>> bean) {
                        return new TagEntity(TAG_CATEGORY_COURSE, bean.getData());
                    }
                });
        // The extra section is requested for the same page number but does not use tagId or sort.
        Observable<TagEntity> anotherObs = mApiService.getAnotherSection(categoryId, page)
                .map(new Func1<BaseBean<AnotherSectionBean>, TagEntity>() {
                    @Override
                    public TagEntity call(BaseBean<AnotherSectionBean> bean) {
                        return new TagEntity(AnotherSectionBean.class.getSimpleName(), bean.getData());
                    }
                });
        // Both page results come back as separate tagged items, so a page load yields up to two
        // emissions.
        return Observable.mergeDelayError(courseObs, anotherObs).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable reqLiveBooking(String classroom, String name, String seriesId,String subjectNavigation) {
        // Request body fields for the live booking; the subject navigation again travels only in
        // the custom header.
        HashMap<String, String> map = new HashMap<>();
        map.put("classroom", classroom);
        map.put("name", name);
        map.put("series_id", seriesId);
        HashMap<String, String> header = new HashMap<>();
        header.put("subject_navigation", subjectNavigation);
        return mApiService.reqLiveBooking(map, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(header)).compose(RxSchedulers.io_main());
    }
}
