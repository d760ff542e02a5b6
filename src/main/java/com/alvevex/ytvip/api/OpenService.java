package com.alvevex.ytvip.api;

import com.alvevex.ytvip.bean.AboutBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChickenSoupBean;
import com.alvevex.ytvip.bean.ConfigSettingBean;
import com.alvevex.ytvip.bean.ConsultWrapperBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.FeedbackBean;
import com.alvevex.ytvip.bean.GradeWrapperBean;
import com.alvevex.ytvip.bean.HomeMenuBean;
import com.alvevex.ytvip.bean.HomeMiddleBean;
import com.alvevex.ytvip.bean.LiveNoticeBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.VersionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Requests that need no sign-in (same base url as ApiService, sent without the token): app
 * settings, version, splash ads, school lists and the guest variants of the course lists.
 */
public interface OpenService {

    /**
     * 关于我们
     */
    @GET("v1/base/about_us/")
    Observable<BaseBean<AboutBean>> getAboutUsInfo();

    /**
     * 启动页广告
     */
    @GET("v1/base/ads/advertising/splash/")
    Observable<BaseBean<List<SplashAdvertisingBean>>> getAdvertisingList();

    /**
     * 我的页每日一句
     */
    @GET("v1/app/chicken_soup/")
    Observable<BaseBean<ChickenSoupBean>> getChickenSoup();

    /**
     * 应用参数配置
     */
    @GET("v1/base/config/setting/")
    Observable<BaseBean<ConfigSettingBean>> getConfigSetting();

    /**
     * 版本信息
     */
    @GET("v2/base/version")
    Observable<BaseBean<VersionBean>> getVersionInfo(@Query("version") String version,
                                                     @Query("channel") String channel);

    /**
     * 课程列表（未登录）
     */
    @GET("v2/course/?paginator=1")
    Observable<BaseBean<PageBean<CourseBean>>> getCourseByPage(@Query("nav") String nav,
                                                               @Query("ordering") String ordering,
                                                               @Query("page") int page,
                                                               @Query("year") Integer year);

    /**
     * 秒杀课程（未登录）
     */
    @GET("v2/course/flash_sale/course/")
    Observable<BaseBean<PageBean<CourseBean>>> getSecKillCourseByPage(@Query("page") int page,
                                                                      @Query("year") int year,
                                                                      @Query("is_contain_warm") int is_contain_warm);

    @GET("v1/app/section/consult/")
    Observable<BaseBean<ConsultWrapperBean>> getSectionConsult(@Query("year") int year);

    @GET("v1/base/ab/advertising/place")
    Observable<BaseBean<HomeMiddleBean>> getGridAdvs(@Query("year") int year);

    @GET("v2/nav/features")
    Observable<BaseBean<HomeMenuBean>> getNavFeatures(@Query("year") int year);

    /**
     * 试看视频信息
     */
    @GET("v2/course/videos/{video_no}")
    Observable<BaseBean<VideoInfoBean>> getVideoInfo(@Path("video_no") String videoNo);

    /**
     * 直播预告
     */
    @GET("v1/living/notice/")
    Observable<BaseBean<List<LiveNoticeBean>>> getLiveNotice(@Query("course_uuid") String courseUuid);

    /**
     * 反馈类型
     */
    @GET("v1/app/feedback/types/")
    Observable<BaseBean<List<FeedbackBean>>> getFeedbackTypes();

    /**
     * 年级选项
     */
    @GET("v1/account/grades/")
    Observable<BaseBean<List<GradeWrapperBean.GradeBean>>> getGrades();

    /**
     * 考研年份选项
     */
    @GET("v1/account/years/")
    Observable<BaseBean<List<String>>> getYears();

    /**
     * 院校（按省份和关键字）
     */
    @GET("v1/school/")
    Observable<BaseBean<List<CustomBean>>> getSchool(@Query("province") String province,
                                                     @Query("key") String key);

    /**
     * 院校（按类型）
     */
    @GET("v1/school/list/")
    Observable<BaseBean<List<CustomBean>>> getSchoolList(@Query("type") String type);

    /**
     * 院校排序列表
     */
    @GET("v1/school/sort/")
    Observable<BaseBean<List<CustomBean>>> getSortSchoolList(@Query("sort_type") String sortType,
                                                             @Query("key") String key);

    /**
     * 院系
     */
    @GET("v1/school/department/")
    Observable<BaseBean<List<CustomBean>>> getDepartment(@Query("school") String schoolId);

    /**
     * 专业
     */
    @GET("v1/school/department/major/")
    Observable<BaseBean<List<CustomBean>>> getMajor(@Query("department") String departmentId);

    /**
     * 点播播放器参数配置（加密）
     */
    @GET("v1/base/torlevo/video/config/")
    Observable<BaseBean<String>> getTorlevoVideoConfig();

    /**
     * 直播参数配置（加密）
     */
    @GET("v1/base/torlevo/living/config/")
    Observable<BaseBean<String>> getTorlevoLivingConfig();
}
