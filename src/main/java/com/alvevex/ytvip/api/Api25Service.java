package com.alvevex.ytvip.api;

import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.UploadPlayback25Bean;
import com.alvevex.ytvip.bean.course2024.CoursePackage;
import com.alvevex.ytvip.bean.course2024.CourseSection;
import com.alvevex.ytvip.bean.course2024.CourseSectionCollection;
import com.alvevex.ytvip.bean.course2024.VideoInfo;
import com.alvevex.ytvip.bean.database.UploadVideo25Bean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The 2025 course service (base url Base_Url + "learn/", with the token): the Rx counterparts of
 * the ApiService course calls for courses delivered through the new plan system.
 */
public interface Api25Service {

    /**
     * 取消直播预约
     */
    @PUT("v1/living/cancel_subscribe/{uuid}/")
    Observable<BaseBean> cancelReserve(@Path("uuid") String uuid,
                                       @Query("course_uuid") String course_uuid);

    /**
     * 直播日历
     */
    @GET("v1/living/course/all_livings/")
    Observable<BaseBean<List<LiveCalendarBean>>> getMyLiveCalendarInfo(@Query("course_uuid") String course_uuid,
                                                                       @Query("year") String year,
                                                                       @Query("month") String month);

    /**
     * 已结束的直播（分页）
     */
    @GET("v1/living/course_livings/finished/")
    Observable<BaseBean<PageBean<LiveCalendarBean>>> getMyLiveHasFinishedList(@Query("course_uuid") String course_uuid,
                                                                              @Query("page") int page,
                                                                              @Query("page_size") int pageSize);

    /**
     * 未结束的直播
     */
    @GET("v1/living/not_finished_living/")
    Observable<BaseBean<List<LiveCalendarBean>>> getMyLiveList(@Query("course_uuid") String course_uuid,
                                                               @Query("status") int status);

    /**
     * 课时确认列表
     */
    @GET("v1/living/course/class_hours_confirm_list/")
    Observable<BaseBean<List<ClassHoursConfirmBeanWrap.ClassHoursConfirmBean>>> classHoursConfirmList(@Query("course_uuid") String course_uuid,
                                                                            @Query("subject") String subjectUuid);

    /**
     * 课时确认科目
     */
    @GET("v1/living/course/class_hours_confirm_subject/{course_uuid}/")
    Observable<BaseBean<List<CourseBean>>> classHoursConfirmSubjectList(@Path("course_uuid") String course_uuid);

    /**
     * 课程科目
     */
    @GET("v1/delivery/{delivery_id}/subjects/")
    Observable<BaseBean<List<SubjectBean>>> getMyCourse25SubjectList(@Path("delivery_id") String deliveryId,
                                                                     @Query("scene") String scene);

    /**
     * 一对一信息
     */
    @GET("v1/delivery/{delivery_id}/oto/")
    Observable<BaseBean<OneToOneBean>> getOneToOneInfo(@Path("delivery_id") String deliveryId,
                                                       @Query("outline_tp") String outline_tp);

    /**
     * 收藏课节
     */
    @POST("v1/collection/course-section/")
    Observable<BaseBean<Boolean>> collectionSection(@Body CourseSectionCollection body,
                                                    @Header("x-yt-dbp-pre") String token1,
                                                    @Header("x-yt-dbp-cus") String token2);

    /**
     * 取消收藏课节
     */
    @DELETE("v1/collection/course-section/{course_section_id}/")
    Observable<BaseBean<Boolean>> unCollectionSection(@Path("course_section_id") String courseSectionId,
                                                      @Header("x-yt-dbp-pre") String token1,
                                                      @Header("x-yt-dbp-cus") String token2);

    /**
     * 视频信息与开始播放位置
     */
    @GET("v1/delivery/general/video/info/")
    Observable<BaseBean<VideoInfo>> getPlayStartTime(@Query("video_scene_param") String videoSceneParam);

    /**
     * 课节可用的 AI 功能
     */
    @GET("v1/delivery/course-section/ai-config/")
    Observable<BaseBean<List<String>>> getAIConfig(@Query("course_id") String courseId,
                                                   @Query("course_section_id") String courseSectionId);

    /**
     * 课节列表
     */
    @GET("v1/delivery/course-section/list/")
    Observable<BaseBean<List<CourseSection>>> getCourseSectionList(@Query("course_id") String courseId,
                                                                   @Query("course_section_id") String courseSectionId,
                                                                   @Query("order_id") String orderId);

    /**
     * 未购买时的大纲
     */
    @GET("v1/outline/{outline_master_id}/detail/{outline_detail_id}/")
    Observable<BaseBean<CoursePackage>> getOutlineNotBuy(@Path("outline_master_id") String outlineMasterId,
                                                         @Path("outline_detail_id") String outlineDetailId,
                                                         @Query("version") String version,
                                                         @Query("scene") String scene);

    /**
     * 院校（按省份和关键字）
     */
    @GET("v1/school/list/")
    Observable<BaseBean<List<CustomBean>>> getSchoolListV2(@Query("province") String province,
                                                           @Query("key") String key);

    /**
     * 课节字幕
     */
    @GET("v1/delivery/course-section/srt/")
    Observable<BaseBean<List<SrtBean>>> getSrtList(@Query("course_id") String courseId,
                                                   @Query("plan_id") String planId,
                                                   @Query("course_section_id") String courseSectionId,
                                                   @Query("outline_id") String outlineId);

    /**
     * 上报回放观看进度
     */
    @POST("v1/living/playback/record/")
    Observable<BaseBean> uploadPlaybackTime25(@Body UploadPlayback25Bean body);

    /**
     * 上报视频学习进度
     */
    @POST("v1/delivery/video/record/")
    Observable<BaseBean> uploadVideoTime25(@Body UploadVideo25Bean body);
}
