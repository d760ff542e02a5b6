/*
 * Builds the request streams for one course uuid and year. Private pre* helpers each call
 * ApiService and unwrap the BaseBean envelope. Public methods either add the io_main transformer
 * to one helper or, in fetchData, run six requests in parallel as one TagEntity stream. Booking
 * methods send their body plus two analytics header maps from SensorsDataUtil. The
 * practiceKnowledgeVersion field is shared by both collection requests and can be changed through
 * its setter before later calls.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.ExerciseSubjFContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ExerciseSubjFModel implements ExerciseSubjFContract.Model {
    /**
     * Created once in the constructor and reused by every request method.
     */
    private final ApiService mApiService;
    /**
     * Sent with both the collection nav list and collection list requests; it is read when a
     * request Observable is built, so a setter call only affects Observables built afterwards.
     */
    private int practiceKnowledgeVersion = 2;

    public ExerciseSubjFModel() {
        mApiService = Api.getService(ApiService.class);
    }

    private Observable<List<BannerBean>> preBanner(String businessCourseUuid, int year) {
        return mApiService.getExerciseBanner(businessCourseUuid, year)
                .map(BaseBean::getData);
    }

    private Observable<List<TitleBean>> preExeCollectionNavList(String businessCourseUuid, int year) {
        return mApiService.reqExeCollectionNavList(businessCourseUuid, year, practiceKnowledgeVersion)
                .map(BaseBean::getData);
    }

    /**
     * Each FloorBean becomes a FloorMultiItemEntity and entries whose item type is negative are
     * dropped; toList gathers the rest into one list, so three floors with types 0, -1 and 2 yield
     * a two-entry list.
     */
    private Observable<List<FloorRcvAdapter.FloorMultiItemEntity>> preFloorInfo(String businessCourseUuid, int year) {
        return mApiService.getFloorInfo(businessCourseUuid, year)
                .map(BaseBean::getData)
                .flatMap(floorBeans -> Observable.from(floorBeans)
                        .map(floorBean -> new FloorRcvAdapter.FloorMultiItemEntity(floorBean))
                        .filter(floorMultiItemEntity -> floorMultiItemEntity.getItemType() >= 0)
                        .toList());
    }

    private Observable<List<OpenCourseWrapper>> preOpenCourses(String businessCourseUuid, int year) {
        return mApiService.reqExerciseOpenCourses(businessCourseUuid, year)
                .map(BaseBean::getData);
    }

    /**
     * Sends nav id 0, a page size of 15 and an empty classify id; these fixed values are passed as
     * they stand.
     */
    private Observable<PageBean<CourseBean>> preRecommendCourses(String businessCourseUuid, int year, int page) {
        return mApiService.getExerciseCoursesPage(
                businessCourseUuid, year, 0, page, 15, "")
                .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                    @Override
                    public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> pageBeanBaseBean) {
                        PageBean<CourseBean> courseBeanPageBean = pageBeanBaseBean.getData();
                        // A missing results list is replaced with an empty one so callers can
                        // iterate it without a null check; the page object itself is returned as
                        // is.
                        if (courseBeanPageBean.getResults() == null) {
                            courseBeanPageBean.setResults(new ArrayList<>());
                        }
                        return courseBeanPageBean;
                    }
                });
    }

    private Observable<ExerciseLiveBean> preTeacherLiveData(String businessCourseUuid, int year) {
        return mApiService.getExerciseLive(businessCourseUuid, year).map(BaseBean::getData);
    }

    /**
     * The subject navigation is only placed in the analytics header map; the booking itself is
     * identified by params and seriesId.
     */
    @Override
    public Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        // A fresh map is built per call, so header values from an earlier booking never carry
        // over.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("subject_navigation", subjectNavigation);
        return mApiService.cancelBooking(params, seriesId, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash))
                .map(baseBean -> baseBean)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> fetchData(String businessCourseUuid, int year) {
        // Each of the six sources gets its own io_main transformer here, and the merged result
        // below is returned without another one. The floor list is tagged with FloorBean's simple
        // name although its entries are FloorMultiItemEntity objects.
        Observable<TagEntity> floorInfoObs = preFloorInfo(businessCourseUuid, year)
                .map(floorMultiItemEntities -> new TagEntity(FloorBean.class.getSimpleName(), floorMultiItemEntities))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> bannerObs = preBanner(businessCourseUuid, year)
                .map(bannerBeans -> new TagEntity(BannerBean.class.getSimpleName(), bannerBeans))
                .compose(RxSchedulers.io_main());
        // OPEN_COURSES is a literal tag, not a class name, so the receiving side must compare
        // against this exact string.
        Observable<TagEntity> couresObs = preOpenCourses(businessCourseUuid, year)
                .map(wrapperBeans -> new TagEntity("OPEN_COURSES", wrapperBeans))
                .compose(RxSchedulers.io_main());
        // The tag uses HomeLiveBean's simple name although the payload is an ExerciseLiveBean, so
        // a subscriber must match on that name.
        Observable<TagEntity> teacherLiveObs = preTeacherLiveData(businessCourseUuid, year)
                .map(exerciseLiveBean -> new TagEntity(HomeLiveBean.class.getSimpleName(), exerciseLiveBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> exerciseNavListObs = preExeCollectionNavList(businessCourseUuid, year)
                .map(bannerBeans -> new TagEntity(TitleBean.class.getSimpleName(), bannerBeans))
                .compose(RxSchedulers.io_main());
        // The service link is unwrapped and tagged inline rather than through a pre* helper, since
        // this class requests it nowhere else.
        Observable<TagEntity> linkObs = mApiService.reqServiceLink(businessCourseUuid, year)
                .map(BaseBean::getData)
                .map(linkArgBean -> new TagEntity(LinkArgBean.class.getSimpleName(), linkArgBean))
                .compose(RxSchedulers.io_main());
        // mergeDelayError lets all six requests run to the end; items come out in arrival order
        // and any error is delivered only after the rest finish, so one failed section does not
        // stop the others from loading.
        return Observable.mergeDelayError(floorInfoObs, bannerObs, couresObs, teacherLiveObs, exerciseNavListObs,
                linkObs);
    }


    /**
     * module and positionIndex go only into the analytics header map; the request itself carries
     * only params.
     */
    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put("module", module);
        hash.put("position_index", positionIndex);
        hash.put("subject_navigation", subjectNavigation);
        return mApiService.flashSaleBooking(params, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean integerBaseBean) {
                        return integerBaseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CourseBean>> getRecommendCourses(String businessCourseUuid, int year, int page) {
        // Uses the same page helper with io_main added; page is passed through unchanged while the
        // page size stays at 15.
        return preRecommendCourses(businessCourseUuid, year, page)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The version sent is the field's value at call time; the response is a list of trees nested
     * four LeafBean levels deep, returned as delivered.
     */
    @Override
    public Observable<List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>>> reqExeCollectionList(String businessCourseUuid,
                                                                                                  int year, String tagId,
                                                                                                  boolean nextNucleus) {
        // The argument order here differs from this method's own parameter order: tagId is
        // sent first.
        return mApiService.reqExeCollectionList(tagId, businessCourseUuid, year, nextNucleus, practiceKnowledgeVersion)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<TitleBean>> reqExeCollectionNavList(String businessCourseUuid, int year) {
        return preExeCollectionNavList(businessCourseUuid, year)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The first three arguments form the booking body under fixed keys. subjectNavigation goes into
     * the analytics header.
     */
    @Override
    public Observable reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation) {
        // Keys classroom, name and series_id form the body; a null argument is stored as a null
        // value, since HashMap accepts nulls.
        HashMap<String, String> params = new HashMap<>();
        params.put("classroom", classroom);
        params.put("name", name);
        params.put("series_id", seriesId);
        HashMap<String, String> hash = new HashMap<>();
        hash.put("subject_navigation", subjectNavigation);
        return mApiService.reqLiveBooking(params, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ExerciseLiveBean> reqLiveInfo(String businessCourseUuid, int year) {
        // This is the same request that fetchData tags for its live section, here returned as the
        // bare ExerciseLiveBean.
        return preTeacherLiveData(businessCourseUuid, year)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<OpenCourseWrapper>> reqOpenCourse(String businessCourseUuid, int year) {
        return preOpenCourses(businessCourseUuid, year).compose(RxSchedulers.io_main());
    }

    /**
     * Affects only request Observables built after this call; the field starts at 2.
     */
    public void setPracticeKnowledgeVersion(int practiceKnowledgeVersion) {
        this.practiceKnowledgeVersion = practiceKnowledgeVersion;
    }
}
