/*
 * Assembles sectioned data keyed by a service value. Private helpers each call ApiService or
 * OpenService and unwrap the BaseBean envelope, while public methods add the io_main transformer
 * to a single helper or merge several into TagEntity streams. getPreloadInfo1 and getPreloadInfo2
 * load two batches of sections, and reqRefreshData reloads a subset with the same tags. A
 * subscriber tells sections apart by tag, which is either a bean class's simple name, a literal
 * such as OPEN_COURSES, or TAG_FLAG_TRAINING. Booking, coupon-receive and cancel requests attach
 * two analytics header maps from SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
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
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.TeacherLiveBottomBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.TodayLivingBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeFContract;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HomeFModel implements HomeFContract.Model {
    //用于表标零基础取训信息的tag
    public static String TAG_FLAG_TRAINING = "tag_flag_training";

    /**
     * Both services are created once in the constructor and shared by all requests; preConsult,
     * preGridAdvs and preNavFeatures always use mOpenService, and preSeckillCourses uses it when
     * no user is logged in.
     */
    private final OpenService mOpenService;
    private final ApiService mApiService;


    public HomeFModel() {
        mOpenService = Api.getService(OpenService.class);
        mApiService = Api.getService(ApiService.class);
    }

    /**
     * Unwraps the bottom live data; both getPreloadInfo2 and reqRefreshData tag it with
     * TeacherLiveBottomBean's simple name.
     */
    private Observable<TeacherLiveBottomBean> getBottomLiving(int service) {
        return mApiService.getBottomLiving(service).map(BaseBean::getData);
    }

    private Observable<List<ComboCourseBean>> getComBoList(int service) {
        return mApiService.getComboCourseList(service)
                .map(baseBean -> baseBean.getData());
    }

    private Observable<List<ExperienceBean>> getExperienceList(int service) {
        return mApiService.getExperienceList(service)
                .map(baseBean -> baseBean.getData());
    }

    /**
     * A null banner list becomes an empty list, so the banner section receives a list rather than
     * null.
     */
    private Observable<List<GridAdvBean.AdvertisingLinesInfoBean>> preBanner(int service) {
        return mApiService.getBanner(service)
                .map(listBaseBean -> {
                    List<GridAdvBean.AdvertisingLinesInfoBean> data = listBaseBean.getData();
                    return data == null ? new ArrayList<>() : data;
                });
    }

    private Observable<ConsultWrapperBean> preConsult(int sectionLabel) {
        return mOpenService.getSectionConsult(sectionLabel)
                .map(BaseBean::getData);
    }

    private Observable<HomeMiddleBean> preGridAdvs(int service) {
        return mOpenService.getGridAdvs(service)
                .map(new Func1<BaseBean<HomeMiddleBean>, HomeMiddleBean>() {
                    @Override
                    public HomeMiddleBean call(BaseBean<HomeMiddleBean> homeMiddleBeanBaseBean) {
                        return homeMiddleBeanBaseBean.getData();
                    }
                });
    }

    /**
     * The selected exam year is read when this helper is called, so the request carries the year
     * chosen at that moment.
     */
    private Observable<JumpSchoolBean> preJumpSchoolData() {
        return mApiService.reqJumpSchoolData(ExamYearUtils.getSelectYear())
                .map(beanBaseBean -> beanBaseBean.getData());
    }

    private Observable<LiveSortBean> preLiveSortState(int service) {
        return mApiService.getSortState(service)
                .map(BaseBean::getData);
    }

    private Observable<HomeMenuBean> preNavFeatures(int service) {
        return mOpenService.getNavFeatures(service)
                .map(BaseBean::getData);
    }

    private Observable<ArrayList<OpenCourseWrapper>> preOpenCourses(int labelId) {
        return mApiService.getCourse(labelId).map(BaseBean::getData);
    }

    private Observable<PageBean<CourseBean>> preRecommendCourses(int showTag, int pageSize) {
        return mApiService.getCourseByPage281("0", null, showTag, pageSize)
                .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                    @Override
                    public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> pageBeanBaseBean) {
                        PageBean<CourseBean> courseBeanPageBean = pageBeanBaseBean.getData();
                        // Null results are replaced with an empty list so later code can iterate
                        // without a null check.
                        if (courseBeanPageBean.getResults() == null) {
                            courseBeanPageBean.setResults(new ArrayList<>());
                        }
                        return courseBeanPageBean;
                    }
                });
    }


    /**
     * The login check runs when the Observable is built, not when it is subscribed, so a later
     * login change does not switch services for that Observable. Both branches make the same
     * request and keep at most the first two courses: five results give two, one result stays one,
     * and null gives an empty list. The two-item case is a subList view of the response list.
     */
    private Observable<List<CourseBean>> preSeckillCourses(int categoryId) {
        if (MyUtils.isLogin()) {
            return mApiService.getSecKillCourseByPage(1, categoryId, 1)
                    .map(courseBeanBaseBean -> {
                        List<CourseBean> results = courseBeanBaseBean.getData().getResults();
                        results = results == null ? new ArrayList<>() : results;
                        results = results.size() > 2 ? results.subList(0, 2) : results;
                        return results;
                    });
        } else {
            return mOpenService.getSecKillCourseByPage(1, categoryId, 1)
                    .map(courseBeanBaseBean -> {
                        List<CourseBean> results = courseBeanBaseBean.getData().getResults();
                        results = results == null ? new ArrayList<>() : results;
                        results = results.size() > 2 ? results.subList(0, 2) : results;
                        return results;
                    });
        }
    }

    /**
     * Used for both the preload batch and the refresh, tagged with HomeLiveBean's simple name in
     * each.
     */
    private Observable<HomeLiveBean> preTeacherLiveData(int serviceLabel) {
        return mApiService.getTeacherLiveBriefData(serviceLabel)
                .map(BaseBean::getData);
    }

    private Observable<TrainingBean> preTraining(int service) {
        return mApiService.getTraining(service)
                .map(BaseBean::getData);
    }


    /**
     * seriesId is sent as its own argument beside params, and subject_navigation goes only into
     * the custom header map.
     */
    @Override
    public Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put("subject_navigation", subjectNavigation);
        return mApiService.cancelBooking(params, seriesId, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash))
                .map(baseBean -> baseBean)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex) {
        // Unlike the other booking calls, subject_navigation here is a fixed escaped string rather
        // than a caller argument.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("module", module);
        hash.put("position_index", positionIndex);
        hash.put("subject_navigation", "\u70ed\u95e8");
        return mApiService.flashSaleBooking(params, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash))
                .map(baseBean -> baseBean)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AdsBean> getCouponPopData(int service) {
        return mApiService.reqCouponPop(service)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomePopupBean> getHomePupData() {
        // Sends the channel name and the currently selected exam year, both read at call time.
        return mApiService.reqHomePop(MyUtils.getChannelName(), ExamYearUtils.getSelectYear())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> getPreloadInfo1(int service) {
        // Every section here gets its own io_main transformer, and the merged stream gets it again
        // below.
        Observable<TagEntity> bannersObs = preBanner(service)
                .map(advertisingLinesInfoBeans -> new TagEntity(GridAdvBean.AdvertisingLinesInfoBean.class.getSimpleName(), advertisingLinesInfoBeans))
                .compose(RxSchedulers.io_main());
        // Tagged with NavBean's simple name although the payload is a HomeMenuBean.
        Observable<TagEntity> navFeatureObs = preNavFeatures(service)
                .map(homeMenuBean -> new TagEntity(NavBean.class.getSimpleName(), homeMenuBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> openCourseObs = preOpenCourses(service)
                .map(arrayList -> new TagEntity("OPEN_COURSES", arrayList))
                .compose(RxSchedulers.io_main());
        // SECKILL_COURSES and OPEN_COURSES are literal tags, not class names, so receivers must
        // compare against these exact strings.
        Observable<TagEntity> secKillObs = preSeckillCourses(service)
                .map(secKillList -> new TagEntity("SECKILL_COURSES", secKillList))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> teacherLiveObs = preTeacherLiveData(service)
                .map(homeLiveBean -> new TagEntity(HomeLiveBean.class.getSimpleName(), homeLiveBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> header1BannerObs = preGridAdvs(service)
                .map(homeMiddleBean -> new TagEntity(HomeMiddleBean.class.getSimpleName(), homeMiddleBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> liveSortStateObs = preLiveSortState(service)
                .map(liveSortBean -> new TagEntity(LiveSortBean.class.getSimpleName(), liveSortBean))
                .compose(RxSchedulers.io_main());
        // Observable.just wraps the seven section Observables, and mergeDelayError subscribes to
        // each of them; items come out in arrival order and errors are held until every section
        // has finished, so one failed section does not block the rest.
        return Observable.mergeDelayError(Observable.just(bannersObs, navFeatureObs, openCourseObs, secKillObs,
                teacherLiveObs, header1BannerObs, liveSortStateObs))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> getPreloadInfo2(int service) {
        Observable<TagEntity> consultObs = preConsult(service)
                .map(consultWrapperBean -> new TagEntity(ConsultWrapperBean.class.getSimpleName(), consultWrapperBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> bottomLiveObs = getBottomLiving(service)
                .map(teacherLiveBottomBean -> new TagEntity(TeacherLiveBottomBean.class.getSimpleName(), teacherLiveBottomBean))
                .compose(RxSchedulers.io_main());
        // Shares its PageBean tag with moreLiveObs in reqRefreshData, so one receiver handles
        // both.
        Observable<TagEntity> recommendObs = preRecommendCourses(1, service)
                .map(pageBean -> new TagEntity(PageBean.class.getSimpleName(), pageBean))
                .compose(RxSchedulers.io_main());
        // Tagged with TAG_FLAG_TRAINING rather than a class name; reqRefreshData uses the same tag
        // for the same data.
        Observable<TagEntity> zeroBaseObs = preTraining(service)
                .map(trainingBean -> new TagEntity(TAG_FLAG_TRAINING, trainingBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> jumpSchoolObs = preJumpSchoolData()
                .map(jumpSchoolBean -> new TagEntity(JumpSchoolBean.class.getSimpleName(), jumpSchoolBean))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> experienceObs = getExperienceList(service)
                .map(experienceBeans -> new TagEntity(ExperienceBean.class.getSimpleName(), experienceBeans))
                .compose(RxSchedulers.io_main());
        Observable<TagEntity> comboListObs = getComBoList(service)
                .map(comboCourseBeans -> new TagEntity(ComboCourseBean.class.getSimpleName(), comboCourseBeans))
                .compose(RxSchedulers.io_main());
        // No outer io_main is applied here, unlike getPreloadInfo1; each of the seven sections
        // already has its own.
        return Observable.mergeDelayError(Observable.just(consultObs, bottomLiveObs, recommendObs, zeroBaseObs,
                jumpSchoolObs, experienceObs, comboListObs));
    }

    @Override
    public Observable<PageBean<CourseBean>> getRecommendCourses(int showTag, int pageSize) {
        return preRecommendCourses(showTag, pageSize)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TodayLivingBean> getTodayLivingInfo() {
        return mApiService.getTodayLivingInfo()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdsBody, String source,
                                                                String channel) {
        // source is sent under course_id and channel under activity_name in the custom header map.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("course_id", source);
        hash.put("activity_name", channel);
        // The anonymous id from AppCache fills both of the last two arguments.
        return mApiService.postReceiveIds(receiveIdsBody, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(hash),
                AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CouponScopeBean> reqCouponScope(String courseId) {
        // An empty string is always passed as the second argument; only courseId varies between
        // calls.
        return mApiService.reqCouponScope(courseId, "")
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation) {
        // Keys classroom, name and series_id form the body, and subject_navigation goes only into
        // the custom header map.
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

    /**
     * Reloads six sections with the same tags the preload batches use, so the same receiver code
     * can replace each section.
     */
    @Override
    public Observable<TagEntity> reqRefreshData(int service) {
        //直播信息
        Observable<TagEntity> todayLiveObs = preTeacherLiveData(service)
                .map(homeLiveBean -> new TagEntity(HomeLiveBean.class.getSimpleName(), homeLiveBean));
        //预约直播
        Observable<TagEntity> bottomLiveObs = getBottomLiving(service)
                .map(teacherLiveBottomBean -> new TagEntity(TeacherLiveBottomBean.class.getSimpleName(), teacherLiveBottomBean));
        //精品公开课
        Observable<TagEntity> openCourseObs = preOpenCourses(service)
                .map(arrayList -> new TagEntity("OPEN_COURSES", arrayList));
        //抢购专区
        Observable<TagEntity> secKillObs = preSeckillCourses(service)
                .map(secKillList -> new TagEntity("SECKILL_COURSES", secKillList));
        // Tagged like recommendObs in getPreloadInfo2, with PageBean's simple name.
        Observable<TagEntity> moreLiveObs = preRecommendCourses(1, service)
                .map(new Func1<PageBean<CourseBean>, TagEntity>() {
                    @Override
                    public TagEntity call(PageBean<CourseBean> courseBeanPageBean) {
                        return new TagEntity(PageBean.class.getSimpleName(), courseBeanPageBean);
                    }
                });
        // Only this section has its own io_main; the others rely on the one applied to the merged
        // stream below.
        Observable<TagEntity> zeroBaseObs = preTraining(service)
                .map(trainingBean -> new TagEntity(TAG_FLAG_TRAINING, trainingBean))
                .compose(RxSchedulers.io_main());

        // Errors are delayed until all six requests finish, and items arrive in completion order.
        return Observable.mergeDelayError(todayLiveObs, bottomLiveObs, openCourseObs, secKillObs, moreLiveObs, zeroBaseObs)
                .compose(RxSchedulers.io_main());
    }

}
