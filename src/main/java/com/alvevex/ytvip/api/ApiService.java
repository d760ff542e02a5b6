/*
 * Declares the HTTP endpoints that a learning app's client code calls for courses, live classes,
 * exams and practice, orders and payments, coupons, comments, messages and account data. Retrofit
 * builds the implementation from the annotations, and each method returns an RxJava 1 Observable
 * of a BaseBean wrapper around the parsed payload. Most paths are relative to the configured base
 * URL, while a path that starts with a slash resolves against the host root instead. Null String,
 * Integer and header arguments are omitted from the request, whereas a null path or body argument
 * makes Retrofit throw before anything is sent. The interface holds no state of its own.
 */
package com.alvevex.ytvip.api;

import com.google.gson.JsonObject;
import com.alvevex.ytvip.bean.AbTestBean;
import com.alvevex.ytvip.bean.AbTestCodeBean;
import com.alvevex.ytvip.bean.AdDetailBean;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.AdvanceCourseBean;
import com.alvevex.ytvip.bean.AiSelectSchoolBean;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.AnotherSectionBean;
import com.alvevex.ytvip.bean.AreaBean;
import com.alvevex.ytvip.bean.BadgeBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BeltLearningBean;
import com.alvevex.ytvip.bean.BottomItemBean;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.BuyerBean;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.bean.CategoryBean;
import com.alvevex.ytvip.bean.CategoryTitleBean;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;
import com.alvevex.ytvip.bean.ChangePrivacyStatus;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CodeSuccessBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.ComboCourseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CourseIdBean;
import com.alvevex.ytvip.bean.CourseIsNewBean;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.CourseSkuBean;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.EmptyBean;
import com.alvevex.ytvip.bean.EngAnalyzeBean;
import com.alvevex.ytvip.bean.EngBookDetailBean;
import com.alvevex.ytvip.bean.EngBookListBean;
import com.alvevex.ytvip.bean.EngBriefInfoBean;
import com.alvevex.ytvip.bean.EngCalendarBean;
import com.alvevex.ytvip.bean.EngPrizeBean;
import com.alvevex.ytvip.bean.EngPrizeWrapperBean;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngRankBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.EngShareInfoBean;
import com.alvevex.ytvip.bean.EngStepBean;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.ExperienceBean;
import com.alvevex.ytvip.bean.FaceBean;
import com.alvevex.ytvip.bean.FeedBackDetailBean;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.FisherGiftBean;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.FocusClassBean;
import com.alvevex.ytvip.bean.FreeVipTaskBean;
import com.alvevex.ytvip.bean.GetPayTypeListResponse;
import com.alvevex.ytvip.bean.GoSectionInfoBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.HasSendBookBean;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomePopupBean;
import com.alvevex.ytvip.bean.HomeSubCategoryBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.HotKeywordCategoryBean;
import com.alvevex.ytvip.bean.HotwordBean;
import com.alvevex.ytvip.bean.IMMessageBean;
import com.alvevex.ytvip.bean.IdentyOrAgreeBean;
import com.alvevex.ytvip.bean.IsAgreementBean;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.bean.JumpSchoolBean;
import com.alvevex.ytvip.bean.KeyWordBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.ListWrapperBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.LiveInfoBean;
import com.alvevex.ytvip.bean.LiveInfoRemindBean;
import com.alvevex.ytvip.bean.LiveReserveBean;
import com.alvevex.ytvip.bean.LiveSortBean;
import com.alvevex.ytvip.bean.LiveStatusBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.bean.MineInfoBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.bean.MyCourseBean;
import com.alvevex.ytvip.bean.MyCourseBeanWrapper;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.MyCourseLivingBean;
import com.alvevex.ytvip.bean.MyCourseUUidBean;
import com.alvevex.ytvip.bean.MyLivingPlanBean;
import com.alvevex.ytvip.bean.MyNoteBean;
import com.alvevex.ytvip.bean.NationalLineBean;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.bean.NoteDetailBean;
import com.alvevex.ytvip.bean.NoteLoadingBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.bean.OpenClassifyBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.OverDaysBean;
import com.alvevex.ytvip.bean.OwnedBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PageBean2;
import com.alvevex.ytvip.bean.PaperDetail;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.PaperStageBean;
import com.alvevex.ytvip.bean.PasswordCodeBean;
import com.alvevex.ytvip.bean.PeriodsBody;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.bean.PolExamCollectionBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.bean.PolUpgradeBean;
import com.alvevex.ytvip.bean.PracticeInfoBean;
import com.alvevex.ytvip.bean.PracticeInfoExerciseBean;
import com.alvevex.ytvip.bean.PreviousPaperBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.QcodeAddBean;
import com.alvevex.ytvip.bean.QuestionBean;
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.bean.ReasonBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.ReferenceBookBean;
import com.alvevex.ytvip.bean.RefundBean;
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.bean.ReserveSubjectBean;
import com.alvevex.ytvip.bean.ResourceGroupBean;
import com.alvevex.ytvip.bean.RtcRecordBean;
import com.alvevex.ytvip.bean.SailBean;
import com.alvevex.ytvip.bean.SchoolSocialBean;
import com.alvevex.ytvip.bean.SearchLiveBean;
import com.alvevex.ytvip.bean.SearchMoreBean;
import com.alvevex.ytvip.bean.SettingBean;
import com.alvevex.ytvip.bean.ShowReadPointBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.SocialInfoBean;
import com.alvevex.ytvip.bean.SocialWrapperBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.bean.StepTestBean;
import com.alvevex.ytvip.bean.StsTokenBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.StudyTabBean;
import com.alvevex.ytvip.bean.SubCategoryBannerBean;
import com.alvevex.ytvip.bean.Subject2Bean;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.bean.TargetZiliaoData;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBottomBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.bean.ThematicBean;
import com.alvevex.ytvip.bean.TodayLivingBean;
import com.alvevex.ytvip.bean.TpBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.TwoAdBean;
import com.alvevex.ytvip.bean.UploadTransferReq;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.VideoAuthBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.VideoWatchTimes;
import com.alvevex.ytvip.bean.WechatBindInfo;
import com.alvevex.ytvip.bean.WechatMessageBean;
import com.alvevex.ytvip.bean.WrongNumBean;
import com.alvevex.ytvip.bean.body.AddressBody;
import com.alvevex.ytvip.bean.body.AgreementBody;
import com.alvevex.ytvip.bean.body.CodeBody;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.CommentBody;
import com.alvevex.ytvip.bean.body.ConfirmOrderBody;
import com.alvevex.ytvip.bean.body.CourseBody;
import com.alvevex.ytvip.bean.body.CourseTestBody;
import com.alvevex.ytvip.bean.body.CustomSectionBody;
import com.alvevex.ytvip.bean.body.EngSubmitBody;
import com.alvevex.ytvip.bean.body.FeedbackBody;
import com.alvevex.ytvip.bean.body.ModifyPhoneBody;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.body.OcrPicBody;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.body.SelectSchoolBody;
import com.alvevex.ytvip.bean.body.StudySearchBody;
import com.alvevex.ytvip.bean.body.WechatMessageBody;
import com.alvevex.ytvip.bean.body.WechatMessageQrCodeBody;
import com.alvevex.ytvip.bean.body.WechatMessageTypeBody;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.bean.entity.AnswerEntity;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro;
import com.alvevex.ytvip.bean.exercise.words.MultiStudyRequest;
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * description: Retrofit接口
 */

public interface ApiService {
    //验证码
    @POST("v2/account/auth/user/validate")
    Observable<BaseBean<EmptyBean>> getCode(@Body CodeBody map);

    /**
     * Posts the booking map as a body that the configured converter serializes; the two x-yt-dbp
     * headers are copied verbatim from the caller and each is left out when its argument is null.
     */
    @POST("v1/base/user/subscribe/")
    Observable<BaseBean> flashSaleBooking(@Body HashMap<String, String> map,
                                              @Header("x-yt-dbp-pre") String token1,
                                              @Header("x-yt-dbp-cus") String token2);

    //----------------------------------公共数据部分----------------------------------------
    @GET("v2/course/?paginator=1")
    Observable<BaseBean<PageBean<CourseBean>>> getCourseByPage(@Query("nav") String nav,
                                                               @Query("ordering") String ordering,
                                                               @Query("page") int page,
                                                               @Query("year")Integer year);
    @GET("v2.8.1/course/?paginator=1")
    Observable<BaseBean<PageBean<CourseBean>>> getCourseByPage281(@Query("nav") String nav,
                                                               @Query("ordering") String ordering,
                                                               @Query("page") int page,
                                                               @Query("year")Integer year);
    /**
     * 获取课程显示状态
     */
    @GET("v2/course/mycourse/status")
    Observable<BaseBean<List<CourseStatusBean>>> getCourseStatus();
    /**
     * Looks up a deep-link target by resource_id; a null id drops the query parameter rather than
     * sending an empty value.
     */
    @GET("v1/course/trail/deeplink/redirect/resource/info/")
    Observable<BaseBean<TargetZiliaoData>> goTargetZiliao(@Query("resource_id") String resource_id);
    /**
     * Companion deep-link lookup keyed by course_section_id; the response type differs from
     * goTargetZiliao, so the two cannot share a handler.
     */
    @GET("v1/course/trail/deeplink/redirect/course/info/")
    Observable<BaseBean<GoSectionInfoBean>> goTargetCourseSection(@Query("course_section_id") String course_section_id);
    /**
     * 获取用户信息
     */
    @GET("v2/account/auth/user/info")
    Observable<BaseBean<UserBean>> getUserInfo();

    /**
     * Sends the token explicitly as a header named token for this one call; when the argument is
     * null Retrofit omits the header entirely.
     */
    @GET("v1/account/auth/login_info")
    Observable<BaseBean<LoginBean.SummaryBean>> getLoginInfo(@Header("token") String token);

    /**
     * 今日上课计划
     */
    @GET("v2/course/mycourse/checkout_today_exists_living")
    Observable<BaseBean<TodayLivingBean>> getTodayLivingInfo();

    /**
     * 获取我的课程
     */
    @GET("v2/course/mycourse")
    Observable<BaseBean<StudyBean>> getMyCourseList(@Query("p_type") Integer pType,@Query("is_display") Integer is_display);

    /**
     * Returns the same StudyBean shape as getMyCourseList, so callers can reuse the same parsing,
     * but it takes no filter parameters.
     */
    @GET("v3.1/course/mycourse/living")
    Observable<BaseBean<StudyBean>> getMyCourseLivingInfo();

    /**
     * 我的课程列表 静默推课
     */
    @GET("v1/course/mycourse/recommend/")
    Observable<BaseBean<List<CourseBean>>> getMyCourseRecommendList();

    /**
     * 获取失效课程列表
     */
    @GET("v2/course/mycourse/invalid")
    Observable<BaseBean<StudyBean>> getMyOverTimeCourseList();

    /**
     * 当前用户是否有专业阶段
     *
     * @param smj_uuid
     */
    @GET("v2/course/mycourse/{uuid}/{subject}/has_stage")
    Observable<BaseBean<HasStageBean>> getHasStageCourse(@Path("uuid") String smj_uuid,
                                                         @Path("subject") String subject);

    /**
     * 获取我的课程详情
     *
     * @param smj_uuid
     */
    @GET("v2.9/course/mycourse/{uuid}")
    Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(@Path("uuid") String smj_uuid);

    /**
     * 获取  无专业阶段 课程详情
     *
     * @param smj_uuid
     * @param subject
     */
    @GET("v2/course/mycourse/{uuid}/{subject}/no_stage")
    Observable<BaseBean<CourseStepBean>> getOutlineList(@Path("uuid") String smj_uuid, @Path("subject") String subject);


    /**
     * 获取有 专业阶段的 阶段课程列表
     *
     * @param smj_uuid
     * @param subject
     * @param stage
     */
    @GET("v2/course/mycourse/{course_id}/{subject}/{stage_id}")
    Observable<BaseBean<CourseStepBean>> getCourseStepDetail(@Path("course_id") String smj_uuid,
                                                             @Path("subject") String subject,
                                                             @Path("stage_id") String stage);
    /**
     * 确认课程协议
     */
    @GET("v2/course/{product_uuid}/agreement/confirm/")
    Observable<BaseBean> agreeProtocol(@Path("product_uuid") String oncode);
    /**
     * 获取小节视频列表
     */
    @GET("v2.2/course/{uuid}/subjects/{subject_uuid}/sections/{section_uuid}/videos")
    Observable<BaseBean<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>>> getSectionList(@Path("uuid") String uuid,
                                                                            @Path("subject_uuid") String subject_uuid,
                                                                            @Path("section_uuid") String section_uuid,
                                                                            @Query("direct_school") String school,
                                                                            @Query("in_collection") String boolSt);

    /**
     * Form-encoded POST whose whole payload rides in one field named data; a null data argument
     * drops the field, leaving an empty form, and both path segments must be non-null or Retrofit
     * throws.
     */
    @FormUrlEncoded
    @POST("v2.4/course/mycourse/{course_id}/subject/{subject}/politics/videos/")
    Observable<BaseBean<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>>> getSectionListWithCollection(@Path("course_id") String uuid,
                                                                                                                                     @Path("subject") String subject_uuid,
                                                                                                                                     @Field("data")String data);

    /**
     * Fetches direction content for a course subject and returns the same CourseStepBean shape as
     * the outline and stage calls, so one renderer can serve all three.
     */
    @GET("v2.2/course/mycourse/{uuid}/{subject}/direct/")
    Observable<BaseBean<CourseStepBean>> getDirectionList(@Path("uuid") String smj_uuid, @Path("subject") String subject);

    /**
     * 提交报告
     *
     * @param map
     */
    @PUT("v2.6/course/paper/answer/read/")
    Observable<BaseBean> submitReport(@Body HashMap<String, String> map);

    /**
     * 获取问大家
     *
     * @param course_id
     * @param subject
     * @param page
     */
    @GET("v2/course/faq")
    Observable<BaseBean<PageBean<QuestionBean>>> getFaqs(@Query("course") String course_id,
                                                         @Query("subject") String subject,
                                                         @Query("page") int page,
                                                         @Query("size") int size,
                                                         @Query("status") String filter,
                                                         @Header("x-yt-anonymousid") String anonymousId,
                                                         @Header("x-yt-sensor-anonymous") String sensorAnonymous
                                                         );

    /**
     * 提交问题
     *
     * @param params
     */
    @POST("v2/course/faq")
    Observable<BaseBean> postFag(@Body HashMap<String, Object> params,
                                 @Header("x-yt-dbp-pre") String token1,
                                 @Header("x-yt-dbp-cus") String token2);


    /**
     * 获取课程试题
     *
     * @param paper_uuid
     */
    @GET("v2/course/papers/{paper_uuid}")
    Observable<BaseBean<StepTestBean>> getTestDetail(@Path("paper_uuid") String paper_uuid,
                                                     @Query("course") String course_id,
                                                     @Query("subject") String subject,
                                                     @Query("chapter") String chapter_id,
                                                     @Query("section") String section_id,
                                                     @Query("course_section") String course_section_id,
                                                     @Query("stage") String stage_id,
                                                     @Query("school") String school);

    /**
     * 提交试题答案
     *
     * @param params
     */
    @POST("v2/course/papers/{paper_uuid}")
    Observable<BaseBean<ReportBean>> submitTestData(@Path("paper_uuid") String paper_uuid,
                                                    @Body CourseTestBody params);

    /**
     * 获取试题信息
     *
     * @param answer_uuid
     */
    @GET("v2/course/answers/{answer_uuid}")
    Observable<BaseBean<ReportBean>> getExamDetail(@Path("answer_uuid") String answer_uuid);

    /**
     * 提问后提交附加问题
     *
     * @param faq_id
     * @param params
     */
    @POST("v2/course/faq/{faq_id}/addition")
    Observable<BaseBean> postFagAddition(@Path("faq_id") String faq_id,
                                         @Body HashMap<String, String> params);

    /**
     * Reads one FAQ entry by id; the id is URL-encoded into the path and must not be null.
     */
    @GET("v2/course/faq/{faq_id}")
    Observable<BaseBean<QuestionDetailBean>> getFaqDetail(@Path("faq_id") String faq_id);

    /**
     * Posts a rating for an FAQ; the map values are Objects, so the converter chooses the JSON
     * type of each entry from its runtime class.
     */
    @POST("v2/course/faq/{faq_id}/feedbacks")
    Observable<BaseBean> postRating(@Path("faq_id") String faq_id,
                                    @Body HashMap<String, Object> params);

    /**
     * 收藏列表
     */
    @GET("v2/course/mycollect/")
    Observable<BaseBean<List<CollectBean>>> getMyCollectList(@Query("course_id") String course_id);

    /**
     * 提交收藏
     *
     * @param collectBody
     */
    @POST("v2/course/mycollect/")
    Observable<BaseBean> postCollect(@Header("x-yt-dbp-pre") String token1,
                                     @Header("x-yt-dbp-cus") String token2,
                                     @Body CollectBody collectBody);

    /**
     * A DELETE with no body, so every filter travels in the query string; any of the seven filters
     * passed as null is omitted, which lets callers narrow the deletion to whichever ids they
     * hold.
     */
    @HTTP(method = "DELETE", path = "v2/course/mycollect/", hasBody = false)
    Observable<BaseBean> cancelCollect(@Header("x-yt-dbp-pre") String token1,
                                       @Header("x-yt-dbp-cus") String token2,
                                       @Query("course") String courseId,
                                       @Query("chapter") String chapterId,
                                       @Query("section") String stepId,
                                       @Query("course_section") String resourceId,
                                       @Query("subject") String subject,
                                       @Query("school") String school,
                                       @Query("direction") String direction);


    /**
     * 删除问题
     *
     * @param faqUuid
     */
    @POST("/ytky/v1/course/faq/{faq_id}/revoke")
    Observable<BaseBean> delQuiz(@Path("faq_id") String faqUuid);

    /**
     * Paged course search; page, size and is_active_search are primitive ints and are therefore
     * always sent, while a null keyword drops the q parameter.
     */
    @GET("v2/course/search/")
    Observable<BaseBean<PageBean<CourseBean>>> getCourseSearch(@Query("q") String keyword,
                                                     @Query("is_active_search") int is_active_search,
                                                     @Query("page") int page,
                                                     @Query("size") int size,
                                                     @Header("x-yt-dbp-pre") String token1,
                                                     @Header("x-yt-dbp-cus") String token2);

    /**
     * 获取直播间信息
     */
    @GET("v2/living/{classroom}")
    Observable<BaseBean<LiveInfoBean>> getLiveInfo(@Path("classroom") String classroom);

    @PUT("v2/living/cancel_subscribe/{uuid}/")
    Observable<BaseBean> cancelReserve(@Path("uuid") String uuid,
                                       @Query("course_uuid") String course_uuid);

    /**
     * Reservation confirmation that splits its inputs: the course uuid in the query and the chosen
     * periods serialized as the JSON body.
     */
    @POST("v2/living/add_subscribe/")
    Observable<BaseBean> confirmReserve(@Query("course_uuid") String course_uuid,
                                        @Body PeriodsBody periods);

    /**
     * 直播间直播复习计划列表
     */
    @GET("v2/living/course_livings/")
    Observable<BaseBean<PageBean<LiveCalendarBean>>> getMyLiveHasFinishedList(@Query("course_uuid") String course_uuid,
                                                                              @Query("status") int status,
                                                                              @Query("paginator") int paginator,
                                                                              @Query("page") int page);

    /**
     * 直播间直播复习计划列表
     */
    @GET("v3/living/not_finished_living/")
    Observable<BaseBean<List<LiveCalendarBean>>> getMyLiveList(@Query("course_uuid") String course_uuid,
                                                               @Query("status") int status);

    /**
     * 获取直播状态
     */
    @GET("v1/living/status/")
    Observable<BaseBean<LiveStatusBean>> getLiveStatus(@Query("classroom") String classroom);

    /**
     * 拼课直播选课列表
     */
    @GET("v2/living/subjects")
    Observable<BaseBean<List<ReserveSubjectBean>>> getLiveSubject(@Query("course_uuid") String course_uuid);

    /**
     * 课时确认科目列表
     */
    @GET("v2/living/course/class_hours_confirm_subject/{course_uuid}")
    Observable<BaseBean<List<CourseBean>>> classHoursConfirmSubjectList(@Path("course_uuid") String course_uuid);

    /**
     * Lists the class-hour items for one course subject; the element type is the nested
     * ClassHoursConfirmBean, not the wrapper class.
     */
    @GET("v3/living/course/class_hours_confirm_list/")
    Observable<BaseBean<List<ClassHoursConfirmBeanWrap.ClassHoursConfirmBean>>> classHoursConfirmList(@Query("course_uuid") String course_uuid, @Query("subject") String subjectUuid);

    /**
     * 提交课时确认
     */
    @POST("v2/living/course/class_hours_confirm/")
    Observable<BaseBean> submitClassHoursConfirm(@Body Map<String, Object> params);


    /**
     * 拼课直播提交预约之后所有预约信息[预览课程]
     */
    @GET("v2/living/time_quantum")
    Observable<BaseBean<List<LiveReserveBean>>> getLiveReserveInfo(@Query("course_uuid") String course_uuid,
                                                                   @Query("year") String year,
                                                                   @Query("month") String month,
                                                                   @Query("subject_uuid") String subject_uuid);


    /**
     * 直播间直播复习计划列表
     */
    @GET("v3/living/course/all_livings")
    Observable<BaseBean<List<LiveCalendarBean>>> getMyLiveCalendarInfo(@Query("course_uuid") String course_uuid,
                                                                       @Query("year") String year,
                                                                       @Query("month") String month);


    /**
     * 获取每月直播
     *
     * @param year
     * @param month
     */
    @GET("/live/v1/mylive/monthly_lives")
    Observable<BaseBean<List<LiveCalendarBean>>> getLiveInfoBean(@Query("year") String year,
                                                                 @Query("month") String month);


    /**
     * 获取视频信息
     *
     * @param videoNo
     * @param course_section_uuid
     */
    @GET("v2.2/course/course_sections/{course_section_uuid}/videos/{video_no}")
    Observable<BaseBean<VideoInfoBean>> getVideoInfo(@Path("course_section_uuid") String course_section_uuid,
                                                     @Path("video_no") String videoNo,
                                                     @Query("subject") String subject,
                                                     @Query("stage") String stage,
                                                     @Query("chapter") String chapter,
                                                     @Query("section") String section,
                                                     @Query("source_mold")String sourceMold,
                                                     @Query("course")String course_id,
                                                     @Query("direct_school")String direction,
                                                     @Query("course_section_ids")String section_ids,
                                                     @Query("view_collection")String view_collection
                                                     );

    /**
     * 根据商品编号获取我的课程id
     */
    @GET("v1/course/{product_number}/mycourseuuid/")
    Observable<BaseBean<CourseIdBean>> reqCourseId(@Path("product_number") String productNumber);


    /**
     * 获取科目信息
     */
    @GET("v1/course/mycourse/subjects/")
    Observable<BaseBean<List<Subject2Bean>>> reqCourseSubjects(@Query("mycourse_id") String courseId);

    /**
     * 获取题目信息
     */
    @GET("v1/course/mycourse/{mycourse_id}/{subject_id}/practice/")
    Observable<BaseBean<List<PracticeInfoBean>>> reqCourseExerciseList(@Path("mycourse_id") String courseId,
                                                                       @Path("subject_id") String subjectId,
                                                                       @Query("pt") int isAnalysis);

    /**
     * 选择题  章节练习 盲区练习
     * @param courseId
     * @param subjectId
     * @param isAnalysis
     */
    @GET("v1/course/mycourse/{mycourse_id}/{subject_id}/practice/")
    Observable<BaseBean<List<PracticeInfoExerciseBean>>> reqCourseExerciseChapterList(@Path("mycourse_id") String courseId,
                                                                                     @Path("subject_id") String subjectId,
                                                                                     @Query("pt") int isAnalysis);

    /**
     * 获取红点列表
     */
    @GET("v5.9/red_point_sys/")
    Observable<BaseBean<List<BadgeBean>>> reqBadgeList(@Query("courses") String courses,
                                                       @Query("mold") String mold,
                                                       @Query("course_id") String course_id);

    /**
     * 点击红点上报埋点
     */
    @FormUrlEncoded
    @POST("/ytky/v5.9/red_point_sys/read/")
    Observable<BaseBean> reqBadgeRead(@Field("redpoint_index") String index);

    /**
     * 获取发现页数据
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/floors/")
    Observable<BaseBean<List<FloorBean>>> getFloorInfo(@Path("uuid") String uuid, @Path("year")int year);

    /**
     * 获取底部导航图标
     */
    @GET("v2.6/base/system/icons/")
    Observable<BaseBean<List<BottomItemBean>>> getBottomTabData();

    /**
     * 获取客服入口
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/cs_entrance/")
    Observable<BaseBean<LinkArgBean>> reqServiceLink(@Path("uuid") String uuid, @Path("year")int year);

    /**
     * 小程序点击统计
     */
    @POST("v2.3/miniprograms/{appid}/")
    Observable<BaseBean> reqCountMiniProg(@Path("appid") String appid);

    /**
     * 获取发现页数据
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/banners/")
    Observable<BaseBean<List<BannerBean>>> getExerciseBanner(@Path("uuid") String uuid, @Path("year") int year);
    /**
     * 获取商品属性
     */
    @GET("v2.2/course/product/{product_uuid}/attrs/")
    Observable<BaseBean<Object>> getPointData(@Path("product_uuid") String productUuid);

    /**
     * 获取发现页数据
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/show_living/")
    Observable<BaseBean<ExerciseLiveBean>> getExerciseLive(@Path("uuid") String uuid, @Path("year")int year);

    /**
     * 获取发现课程列表
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/course/?paginator=1")
    Observable<BaseBean<PageBean<CourseBean>>> getExerciseCoursesPage(@Path("uuid") String bcourse,
                                                                      @Path("year")int year,
                                                                      @Query("nav_id") int nav_id,
                                                                      @Query("page") int page,
                                                                      @Query("size") int size,
                                                                      @Query("public_classify_id") String public_classify_id);

    /**
     * 获取公开课分类
     */
    @GET("v2/course/public_classify/")
    Observable<BaseBean<List<OpenClassifyBean>>> reqOpenClassify(@Query("year")Integer year);


    /**
     * 获取公开课列表
     */
    @GET("v2.8.1/course/?paginator=1&nav=2")
    Observable<BaseBean<PageBean<CourseBean>>> reqOpenCourse(@Query("public_classify") String public_classify,
                                                             @Query("page") int page,
                                                             @Query("year") Integer year);
    /**
     * 获取发现课程列表
     */
    @GET("v3/nav/bc/{uuid}/year/{year}/course/?paginator=0")
    Observable<BaseBean<List<CourseBean>>> getExerciseCourses(@Path("uuid") String bcourse,
                                                              @Path("year")int year,
                                                              @Query("nav_id") int nav_id,
                                                              @Query("public_classify_id") String public_classify_id);

    /**
     * Returns an ArrayList of wrappers rather than a List, so callers that need a mutable list get
     * one without copying; year is an int and is always sent.
     */
    @GET("v1/nav/bc/classify/")
    Observable<BaseBean<ArrayList<OpenCourseWrapper>>> reqExerciseOpenCourses(@Query("b_course_id") String b_course_id,
                                                                              @Query("year") int year);
    /**
     * 获取客服信息
     */
    @GET("v1/base/customer_service/")
    Observable<BaseBean<KstBean>> getKstData(@Query("tp") int type,
                                             @Query("classfy_id") String classfy_id,
                                             @Query("url") String url);
    /**
     * 获取课程咨询链接
     */
    @GET("v1/course/{course_uuid}/consult_link/")
    Observable<BaseBean<KstBean>> getKstUrl(@Path("course_uuid") String course_uuid);

    /**
     * 获取教材快递客服
     */
    @GET("v1/school/express/business/")
    Observable<BaseBean<KstBean>> getKstUrlBook();

    /**
     * 获取微信公众号号和二维码
     */
    @GET("v1/base/wxserver/scene/wx/?platform=app")
    Observable<BaseBean<WechatMessageBean>> getWxScene(@Query("type") int type, @Query("type_id") String type_id);
    /**
     * 提交微信场景
     */
    @POST("v1/base/wxserver/scene/wx/")
    Observable<BaseBean> postWxScene(@Body WechatMessageTypeBody params);

    /**
     * 获取首页老师团队数据
     */
    @GET("v1/living/famous_master_living/series/")
    Observable<BaseBean<List<TeacherLiveseriesBean>>> getTeacherLiveSeriesData(@Query("year")int year);

    /**
     * Paged variant of the teacher series list; only_booked is an int flag that is always sent,
     * while a null subjects string is omitted so that no subject filter applies.
     */
    @GET("v1/living/famous_master_living/series/list/")
    Observable<BaseBean<PageBean<TeacherLiveseriesBean>>> getTeacherLiveSeriesByPage(@Query("page") int page,
                                                                                     @Query("size") int size,
                                                                                     @Query("year") int year,
                                                                                     @Query("only_booked") int only_booked,
                                                                                     @Query("subjects") String subjects);
    /**
     * 获取首页老师团队数据
     *
     * @param living_status
     * @param nopage
     */
    @GET("v1/living/famous_master_living/list/")
    Observable<BaseBean<ListWrapperBean<TeacherLiveBean>>> getTeacherLiveData(@Query("living_status") int living_status,
                                                                               @Query("nopage") boolean nopage,
                                                                               @Query("year") int year,
                                                                               @Query("only_booked") int only_booked,
                                                                               @Query("living_start_date") String living_start_date,
                                                                               @Query("subjects") String subjects);
    /**
     * 获取首页老师团队数据
     *
     * @param living_status
     * @param page
     * @param size
     */
    @GET("v1/living/famous_master_living/list/")
    Observable<BaseBean<PageBean<TeacherLiveBean>>> getTeacherLiveDataByPage(@Query("living_status") int living_status,
                                                                             @Query("nopage") boolean nopage,
                                                                             @Query("page") int page,
                                                                             @Query("size") int size,
                                                                             @Query("year") int year,
                                                                             @Query("only_booked") int only_booked,
                                                                             @Query("living_start_date") String living_start_date,
                                                                             @Query("subjects") String subjects);

    /**
     * Fetches the bottom live entry for one year; the year is always sent because it is a
     * primitive.
     */
    @GET("v1/living/famous_master_living/living/")
    Observable<BaseBean<TeacherLiveBottomBean>> getBottomLiving(@Query("year") int year);


    /**
     * 获取首页轮播图数据
     */
    @GET("v1/base/ads/advertising/banner")
    Observable<BaseBean<List<GridAdvBean.AdvertisingLinesInfoBean>>> getBanner(@Query("year")int year);

    /**
     * 获取悬浮窗广告
     */
    @GET("v1/base/ads/hover_window/")
    Observable<BaseBean<AdsBean>> getStudyAds();
    /**
     * 获取课程详情页优惠券广告
     */
    @GET("v1/base/ads/coupon_for_course_detail/")
    Observable<BaseBean<AdsBean>> getCouponAds();
    /**
     * 获取首页优惠券弹窗
     */
    @GET("v1/base/ads/coupon_for_homepage/")
    Observable<BaseBean<AdsBean>> reqCouponPop(@Query("year")int year);

    /**
     * Reads the search-page ads for a year as a list of AdsBean, unlike the single-AdsBean ad
     * calls above.
     */
    @GET("v1/base/ads/search_page2/")
    Observable<BaseBean<List<AdsBean>>> getSearchBanner(@Query("year") int year);

    /**
     * 获取分类客服入口
     */
    @GET("v1/nav/home_category/{category_id}/cs_entrance/")
    Observable<BaseBean<AnotherSectionBean>> getAnotherSection(@Path("category_id") String category_id,
                                                               @Query("year")int year);
    /**
     * 获取分类公开课
     */
    @GET("v1/nav/home_category/{category_id}/public_courses/")
    Observable<BaseBean<ArrayList<OpenCourseWrapper>>> getOpenCourse(@Path("category_id") String category_id,
                                                                     @Query("year")int year);

    /**
     * Overloads the name getCourse with a different parameter list; Java picks this version when
     * only an int year is passed, and the receive call further down when headers and a CourseBody
     * are passed.
     */
    @GET("v3.9/course/public_courses/")
    Observable<BaseBean<ArrayList<OpenCourseWrapper>>> getCourse(@Query("year") int year);

    /**
     * 获取个人页广告
     */
    @GET("v1/base/ads/my_home_page/")
    Observable<BaseBean<List<AdsBean>>> getMineAdsList();

    /**
     * Loads the data for the personal page as a single MineInfoBean, with no arguments.
     */
    @GET("v3/app/my_home")
    Observable<BaseBean<MineInfoBean>> getMineInfo();

    /**
     * 获取首页课程走过天
     */
    @GET("v1/nav/over_days/")
    Observable<BaseBean<OverDaysBean>> getOverDays(@Query("year")int year);
    /**
     * 获取名师直播系列详情
     *
     * @param series_uuid
     */
    @GET("v1/living/famous_master_living/series/{uuid}/")
    Observable<BaseBean<TeachLivingDetailBean>> getLiveDetail(@Path("uuid") String series_uuid);

    /**
     * 获取解析直播信息
     *
     * @param classroom
     */
    @GET("v1/living/analysis_living/{classroom}/detail/")
    Observable<BaseBean<LiveInfoRemindBean>> getAnalysisLiveInfo(@Path("classroom") String classroom);


    /**
     * 获取首页课程年份
     */
    @GET("v2.6/nav/years/")
    Observable<BaseBean<HomeYearBean>> reqHomeYears();

    /**
     * 获取首页版块数据
     */
    @GET("v2.8.1/nav/home_category/")
    Observable<BaseBean<HomeCategoryConfig>> reqHomeCategory(@Query("year")int year);

    /**
     * 获取每个子模块中的子分类列表
     */
    @GET("v1/nav/home_category/{category_id}/sub_category/")
    Observable<BaseBean<List<HomeSubCategoryBean>>> reqHomeSubCategory(@Path("category_id") String category_id,
                                                                       @Query("year")int year);

    /**
     * 首页配置弹窗提示
     */
    @GET("v2.6/app/home/configuration/")
    Observable<BaseBean<HomePopupBean>> reqHomePop(@Query("ab_type") String ab_type,
                                                   @Query("year")int year);

    /**
     * 获取全局配置
     */
    @GET("v1/app/global_settings/")
    Observable<BaseBean<SettingBean>> getGlobalSetting();

    /**
     * Reads the sort setting for a year; the response is typed as LiveSortBean.
     */
    @GET("v1/base/other/setting/")
    Observable<BaseBean<LiveSortBean>> getSortState(@Query("year") int year);

    //绑定第三方账号
    @FormUrlEncoded
    @POST("v2/account/socials")
    Observable<BaseBean> bindSocial(@Field("openid") String openid,
                                    @Field("provider") String provider,
                                    @Field("extra_data") String extra_data);

    //解绑第三方账号
    @HTTP(method = "DELETE", path = "v2/account/socials", hasBody = false)
    Observable<BaseBean> unbindSocial(@Query("provider") String provider);

    //领取礼包
    @POST("v3/app/fisher/gift/")
    Observable<BaseBean<SocialWrapperBean>> receiveFisherGift(@Header("x-yt-dbp-pre") String token1,
                                                              @Header("x-yt-dbp-cus") String token2,
                                                              @Body HashMap<String, Object> params);

    /**
     * Shares its path with receiveFisherGift but uses GET, so it reads the gift for a major
     * instead of claiming it.
     */
    @GET("v3/app/fisher/gift/")
    Observable<BaseBean<FisherGiftBean>> getFisherGift(@Query("major") String major);

    /**
     * Shares its path with submitFisherForm but uses GET and returns SplashVideoBean, reading the
     * form's video data instead of submitting answers.
     */
    @GET("v3/app/fisher/form/")
    Observable<BaseBean<SplashVideoBean>> getFisherVideo();

    //获取绑定的第三方账号
    @GET("v2/account/socials")
    Observable<BaseBean<List<SocialInfoBean>>> getSocialsInfo();

    /**
     * 获取课程包信息
     */
    @GET("v1.4/course/package/mycourse/{uuid}/")
    Observable<BaseBean<MyCourseBeanWrapper>> reqPackageCourseInfo(
            @Path("uuid") String course_id);

    /**
     * 意见反馈是否有未读
     */
    @GET("v1/base/feedbacks/see/")
    Observable<BaseBean<ShowReadPointBean>> getRedPoint();
    /**
     * 意见反馈列表
     *
     * @param page
     * @param size
     */
    @GET("v1/base/feedback_list")
    Observable<BaseBean<PageBean<FeedBackListBean>>> getFeedBackList(@Query("page") int page,
                                                                     @Query("size") int size);


    /**
     * 意见反馈详情
     *
     * @param id
     */
    @GET("v1/base/feedbacks/{id}")
    Observable<BaseBean<FeedBackDetailBean>> getFeedBackDetail(@Path("id") String id);

    /**
     * 用户反馈界面提交按钮
     */
    @POST("v2/base/feedbacks")
    Observable<BaseBean> feedback(@Body FeedbackBody opinionBody);

    /**
     * 获取上传凭证
     */
    @GET("v2/base/sts")
    Observable<BaseBean<StsTokenBean>> getStsToken();

    /**
     * 上传日志文件
     */
    @POST("v1/base/user_log/")
    Observable<BaseBean> upLoadPolyLogFile(@Body MultipartBody urls);


    /**
     * 增加阅读数
     */
    @PUT("v1/school/student/number/")
    Observable<BaseBean<PaperDetail>> addReadCount(@Body HashMap<String, String> params);

    /**
     * Fetches one past paper by uuid under the same base path that getPreviouList pages over; the
     * response type matches addReadCount, so one model serves both.
     */
    @GET("v1/school/over/year/{uuid}/")
    Observable<BaseBean<PaperDetail>> getPaperDetail(@Path("uuid") String uuid);

    /**
     * 获取试题套题需解锁
     */
    @GET("v1/school/verification/group/")
    Observable<BaseBean<PaperIsLockBean>> getLockState();

    /**
     * 获取目标院校
     */
    @GET("v3/school/target-school/")
    Observable<BaseBean<TargetSchoolBean>> getTargetSchoolInfo();

    /**
     * 获取目标院校信息
     */
    @GET("v1/school/target/")
    Observable<BaseBean<List<CustomBean>>> getSchoolTarget(@Query("target_school") String target_school);


    /**
     * 获取目标专业院校
     */
    @GET("v3/school/target-major-school/")
    Observable<BaseBean<TargetMajorSchoolBean>> getTargetMajorSchool();

    /**
     * 是否已购进阶课程
     */
    @GET("v1/course/advanced_courses/is_buy/")
    Observable<BaseBean<AdvanceCourseBean>> reqAdvanceCourseState();

    /**
     * 获取国家线
     */
    @GET("v1/school/nationl/line/")
    Observable<BaseBean<List<NationalLineBean>>> getNationalLine(@Query("major_code") String major_code);

    /**
     * 获取院校楼层数据
     */
    @GET("v3/school/floors/")
    Observable<BaseBean<List<FloorBean>>> getSchoolFloorInfo();

    /**
     * 获取院校社群
     */
    @GET("v3/school/social/")
    Observable<BaseBean<List<SchoolSocialBean>>> getSchoolSocial(@Query("args") String args);

    /**
     * 获取 专业数据
     */
    @GET("v1/school/major/")
    Observable<BaseBean<List<CategoryBean>>> getSchoolMajor(@Query("mold") int mold, @Query("category") String category);

    /**
     * Reads the list of subjects to focus on with no arguments; the result is a single
     * FocusClassBean.
     */
    @GET("v1/school/learn_subjects/")
    Observable<BaseBean<FocusClassBean>> getFocusClassList();

    /**
     * 获取往年真题列表
     */
    @GET("v1/school/over/year/")
    Observable<BaseBean<PageBean<PreviousPaperBean>>> getPreviouList(@Query("page") int page,
                                                                     @Query("size") int size,
                                                                     @Query("major_code") String major_code,
                                                                     @Query("school_code") String school_code);

    /**
     * 获取参考书目
     */
    @GET("v1/school/subject/book/")
    Observable<BaseBean<List<ReferenceBookBean>>> getReferenceBookList(@Query("major_code") String major_code,
                                                                       @Query("school_code") String school_code);

    /**
     * Reads the download stage for one quiz; a null quiz_id drops the parameter.
     */
    @GET("v3/practice/paper-download/")
    Observable<BaseBean<PaperStageBean>> getPaperStageInfo(@Query("quiz_id") String quiz_id);

    /**
     * 获取详情页二级广告
     */
    @GET("v1/base/ads/detail_page/second/")
    Observable<BaseBean<TwoAdBean>> getSecondAd(@Query("course_uuid") String course_uuid);

    /**
     * 保存订单地址
     */
    @POST("v2/course/mycourse/{mycourse_uuid}/address")
    Observable<BaseBean> modifyCourseAddress(@Path("mycourse_uuid") String mycourse_id,
                                             @Body JsonObject jsonObject);

    /**
     * 获取课程收货地址
     */
    @GET("v2/course/mycourse/{course_uuid}/address")
    Observable<BaseBean<AddressBean.ResultsBean>> getCourseAddress(@Path("course_uuid") String course_uuid);

    /**
     * Lists the books for a course; the path carries the my-course uuid, not a product id.
     */
    @GET("v2.4/course/mycourse/{mycourse_uuid}/books/")
    Observable<BaseBean<List<MyBookBean>>> getMyBooksList(@Path("mycourse_uuid") String mycourse_uuid);

    /**
     * Lists the books already sent for the same course; it is a separate resource from
     * getMyBooksList and returns HasSendBookBean items.
     */
    @GET("v2.4/course/mycourse/{mycourse_uuid}/sent/books/")
    Observable<BaseBean<List<HasSendBookBean>>> getHasSendBookList(@Path("mycourse_uuid") String mycourse_uuid);

    /**
     * 获取我的课程信息
     */
    @GET("v1/course/b_course/my_course/{my_course_uuid}/info/")
    Observable<BaseBean<MyCourseBean>> getMyCourseInfo(@Path("my_course_uuid") String course_uuid);


    /**
     * 修改个性化推荐状态
     */
    @POST("v1.4/course/turn_off_recommend/")
    Observable<BaseBean<Boolean>> changePrivacyStatus(@Body ChangePrivacyStatus changePrivacyStatus);


    /**
     * 获取个性化推荐状态
     */
    @GET("v1.4/course/turn_off_recommend/")
    Observable<BaseBean<ChangePrivacyStatus>> getPrivacyStatus();

    /**
     * 修改科目
     */
    @PUT("v2/course/mysubject/{uuid}")
    Observable<BaseBean> modifySubject(@Path("uuid") String uuid,@Body ModifySubjectBody modifySubjectBody);

    /**
     * 课程置顶
     */
    @POST("v1.4/course/mycourse/{my_course_uuid}/top/")
    Observable<BaseBean> moveTopCourse(@Path("my_course_uuid") String my_course_uuid);


    /**
     * 获取地区列表
     */
    @GET("v2/base/areas")
    Observable<BaseBean<List<AreaBean>>> getAreas(@Query("uuid") String code_uuid);

    /**
     * 获取邮寄地址
     */
    @GET("v2/base/addresses")
    Observable<BaseBean<AddressBean>> getAddressList(@Query("is_default") String is_default);

    /**
     * 新增邮寄地址
     */
    @POST("v2/base/addresses")
    Observable<BaseBean<AddressBean.ResultsBean>> addAddress(@Body AddressBody addressBody);

    /**
     * 编辑邮寄地址
     */
    @PUT("v2/base/addresses/{addr_id}")
    Observable<BaseBean> modifyAddress(@Path("addr_id") String addr_id,
                                       @Body JsonObject jsonObject);

    /**
     * 删除邮寄地址
     */
    @DELETE("v2/base/addresses/{addr_id}")
    Observable<BaseBean> deleteAddress(@Path("addr_id") String addr_id);

    /**
     * 获取分类广告
     */
    @GET("v1/base/ads/course/classify/{nav_id}")
    Observable<BaseBean<AdsBean>> getAd(@Path("nav_id") String nav_id);

    /**
     * 提交定制小节
     */
    @POST("v3/app/section/customize/")
    Observable<BaseBean> postCustomSection(@Body CustomSectionBody bean,
                                           @Header("x-yt-dbp-pre") String token1,
                                           @Header("x-yt-dbp-cus") String token2);

    /**
     * 获取视频剩余观看次数
     */
    @GET("v2/course/myclick/")
    Observable<BaseBean<VideoWatchTimes>> getVideoWatchLeftTimes();

    /**
     * 获取智能选校广告
     */
    @GET("v1/course/common/page/ads/")
    Observable<BaseBean<AiSelectSchoolBean>> getSearchSchoolAds();

    /**
     * 获取小程序列表
     */
    @GET("v2/base/miniprograms")
    Observable<BaseBean<List<MiniProduceBean>>> getMiniProcedureList();

    /**
     * 获取跳转配置
     */
    @GET("v1/abroad/jump/{position}/config/")
    Observable<BaseBean<TpBean>> getAbroadData(@Path("position") String position);


    /**
     * 获取分类文案
     */
    @GET("v3.9/nav/home_category/{category_id}/copywriting/")
    Observable<BaseBean<CategoryTitleBean>> fetchCategoryTitle(@Path("category_id") String category_id,
                                                               @Query("year") int year);

    /**
     * 获取分类功能导航
     */
    @GET("v2.8.1/nav/home_category/{category_id}/function_nav/")
    Observable<BaseBean<PageBean<NavBean>>> fetchCategory(@Path("category_id") String category_id,
                                                          @Query("year") int year);

    /**
     * 获取专业门类
     */
    @GET("v1/school/major-category/")
    Observable<BaseBean<List<CategoryBean>>> getCategoryList(@Query("mold") int mold);

    /**
     * 根据兑换码获取课程信息
     *
     * @param uuid
     */
    @GET("v2/course/codes/{code_id}")
    Observable<BaseBean<CourseBean>> getCourseInfoByCode(@Path("code_id") String uuid);

    /**
     * Uses the same codes path as getCourseInfoByCode but without a code segment, returning the
     * user's redemption records as a list.
     */
    @GET("v2/course/codes")
    Observable<BaseBean<List<SailBean>>> getSailRecord();


    /**
     * 获取我的课程圈子id
     *
     * @param smj_uuid
     * @param subject_id
     */
    @GET("v2.2/course/direct/{mycourse_id}/{subject_uuid}/social/")
    Observable<BaseBean<SocialBean>> getGroup(@Path("mycourse_id") String smj_uuid,
                                              @Path("subject_uuid") String subject_id);

    /**
     * 提交选校
     *
     * @param mycourse_id
     * @param subject_id
     * @param params
     */
    @POST("v2.2/course/direct/{mycourse_id}/{subject_uuid}/school/")
    Observable<BaseBean<SocialBean>> submitSchool(@Path("mycourse_id") String mycourse_id,
                                                  @Path("subject_uuid") String subject_id,
                                                  @Body SelectSchoolBody params);

    /**
     * 提交表单
     */
    @POST("v3/app/fisher/form/")
    Observable<BaseBean> submitFisherForm(@Header("x-yt-dbp-pre") String token1,
                                          @Header("x-yt-dbp-cus") String token2,
                                          @Body HashMap<String, List<AnswerEntity>> params);

    /**
     * 提交圈子按钮上报埋点
     */
    @PUT("v3/school/exam-preparation-group/{pk}/interactive/")
    Observable<BaseBean> markSocialClick(@Path("pk") int pk);

    /**
     * 使用兑换码领取课程
     *
     * @param code_id
     * @param params
     */
    @POST("v2/course/codes/{code_id}")
    Observable<BaseBean<CodeSuccessBean>> getCourseByCode(@Path("code_id") String code_id,
                                                          @Body Map<String, Object> params);

    /**
     * 获取签字地址
     */
    @GET("v1/course/sign-url/")
    Observable<BaseBean<IdentyOrAgreeBean>> getAgreeUrl(@Query("uuid") String course_id);

    /**
     * 获取 合同样本地址
     */
    @GET("v1/course/contract-temp-url/")
    Observable<BaseBean<IdentyOrAgreeBean>> getModelUrl(@Query("my_course_id") String course_id,
                                                        @Query("product_id") String product_id);

    /**
     * 获取协议流程
     */
    @GET("v1/course/flow/")
    Observable<BaseBean<IsAgreementBean>> getAgreementData(@Query("uuid") String product_id, @Query("repeatedly_verification") boolean repeatedly_verification);

    /**
     * Reads the agreement state of a course; postCourseAgreement posts to this same path and
     * returns the same bean type.
     */
    @GET("v2/course/mycourse/{uuid}/agreement")
    Observable<BaseBean<CourseAgreementBean>> getCourseAgreement(@Path("uuid") String uuid);

    /**
     * Submits the agreement body for a course and gets back the updated agreement, so callers can
     * refresh from the response without a second GET.
     */
    @POST("v2/course/mycourse/{uuid}/agreement")
    Observable<BaseBean<CourseAgreementBean>> postCourseAgreement(@Path("uuid") String uuid,
                                                                  @Body AgreementBody agreementBody);

    /**
     * 取消订单
     *
     * @param number
     */
    @FormUrlEncoded
    @PUT("v2/course/myorder/{number}")
    Observable<BaseBean> cancelOrder(@Path("number") String number,
                                     @FieldMap HashMap<String, String> map);

    /**
     * Lists the cancel reasons offered for one order number; a chosen reason can then be sent
     * through cancelOrder's form map.
     */
    @GET("v2/course/myorder/{number}/reasons")
    Observable<BaseBean<List<CancelReansonBean>>> getOrderCancelReasons(@Path("number") String number);

    /**
     * Reads order detail by number; the same path accepts the form PUT used by cancelOrder.
     */
    @GET("v2/course/myorder/{number}")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Path("number") String number);

    /**
     * Paged order list; paginator, size and page are ints and always sent, while a null status is
     * omitted so that orders of every status are returned.
     */
    @GET("v2/course/myorder")
    Observable<BaseBean<PageBean<OrderBean>>> getOrderList(@Query("paginator") int paginator,
                                                           @Query("size") int size,
                                                           @Query("status") String status,
                                                           @Query("page") int page);


    /**
     * 获取课程直播计划
     *
     * @param smj_uuid
     * @param subject_id
     */
    @GET("v2/living/course/lesson_plan_list/")
    Observable<BaseBean<List<MyLivingPlanBean>>> lessonPlanList(@Query("course_uuid") String smj_uuid,
                                                                @Query("subject") String subject_id);


    //根据二维码code获取信息
    @GET("v1/app/get_sub_info_by_code/")
    Observable<BaseBean<QRCodeBean>> getQcodeDataV2(@Query("code") String code,
                                                    @Header("x-yt-dbp-pre") String token1,
                                                    @Header("x-yt-dbp-cus") String token2);


    //扫码接口
    @GET("v2/base/wxserver/scene?platform=app")
    Observable<BaseBean<WechatMessageBean>> getWechatScene();

    //扫码接口
    @GET("v2/base/wxserver/scene/send_to_wx")
    Observable<BaseBean<WechatMessageBean>> getWechatQrCodeScene(@Query("platform") String app);

    //扫码成功发送消息
    @POST("v2/base/wxserver/template")
    Observable<BaseBean> postWechatScene(@Body WechatMessageBody params);

    //扫码成功发送消息二维码
    @POST("v2/base/wxserver/template/send_to_wx")
    Observable<BaseBean> postWechatQrCodeScene(@Body WechatMessageQrCodeBody params);

    //数据上报
    @POST("v2.1/base/report/")
    Observable<BaseBean<Object>> tqTrack(@Header("x-yt-dbp-pre") String token1,
                                         @Header("x-yt-dbp-cus") String token2,
                                         @Body HashMap<String, Object> data);

    /**
     * Books a teacher live series; the params map is the JSON body and the two x-yt-dbp headers
     * are passed through from the caller.
     */
    @POST("v4/living/famous_master_living/booking/")
    Observable<BaseBean> reqLiveBooking(@Body HashMap<String, String> params,
                                        @Header("x-yt-dbp-pre") String token1,
                                        @Header("x-yt-dbp-cus") String token2);

    /**
     * Booking for a single live session rather than a series, with the same body and header layout
     * as reqLiveBooking.
     */
    @POST("v1/living/famous_master_living/single/subscribe/")
    Observable<BaseBean> reqSingleLiveBooking(@Body HashMap<String, String> params,
                                              @Header("x-yt-dbp-pre") String token1,
                                              @Header("x-yt-dbp-cus") String token2);


    @HTTP(method = "DELETE", path = "v1/living/famous_master_living/single/subscribe/", hasBody = true)
    Observable<BaseBean> cancelSingleBooking(@Body HashMap<String, String> params,
                                             @Header("x-yt-dbp-pre") String token1,
                                             @Header("x-yt-dbp-cus") String token2);

    @HTTP(method = "DELETE", path = "v4/living/famous_master_living/booking/{series_id}/cancel/", hasBody = true)
    Observable<BaseBean> cancelBooking(@Body HashMap<String, String> params,
                                       @Path("series_id") String seriesId,
                                       @Header("x-yt-dbp-pre") String token1,
                                       @Header("x-yt-dbp-cus") String token2);

    /**
     * Reads the A/B test code for one course uuid.
     */
    @GET("v1/course/{uuid}/abtest_code/")
    Observable<BaseBean<AbTestCodeBean>> getAbTestCode(@Path("uuid") String uuid);

    /**
     * Reads the home header icon configuration for a year, typed as a single
     * HomeCategoryItemConfig.
     */
    @GET("v1/nav/home/recommend/icon/")
    Observable<BaseBean<HomeCategoryItemConfig>> reqHomeTopHeadImg(@Query("year") int year);

    /**
     * Lists trial-class entries for a year.
     */
    @GET("v1/course/home/trial/class/list")
    Observable<BaseBean<List<ExperienceBean>>> getExperienceList(@Query("year")int year);

    /**
     * Lists bundled course aggregations for a year.
     */
    @GET("v1.4/course/product_aggregation/list/")
    Observable<BaseBean<List<ComboCourseBean>>> getComboCourseList(@Query("year") int year);

    /**
     * 获取跳转院校数据
     */
    @GET("v1/base/jump_school/")
    Observable<BaseBean<JumpSchoolBean>> reqJumpSchoolData(@Query("year")int year);

    //根据我的课程id判段是不是会拓课
    @GET("v1/course/mycourse/{my_course_uuid}/check_huituoke/")
    Observable<BaseBean<QcodeAddBean>> getQcodeVerifyData(
            @Path("my_course_uuid") String course_id);
    //获取课程资料分组
    @GET("v2/course/{course_id}/resources_group_by_set/")
    Observable<BaseBean<ResourceGroupBean>> getResourceGroup(
            @Path("course_id") String course_id);

    /**
     * Posts a new comment with an untyped map body; the converter serializes each value according
     * to its runtime type.
     */
    @POST("v2.5/comment/add/")
    Observable<BaseBean> addComment(@Body HashMap<String, Object> params);

    /**
     * Pages the replies of one comment; page and size are ints and always sent.
     */
    @GET("v2.5/comment/{comment_uuid}/reply/")
    Observable<BaseBean<PageBean<CommentReplayBean>>> getCommentReplyList(@Path("comment_uuid") String commentUuid,
                                                                          @Query("page") int page,
                                                                          @Query("size") int size);

    /**
     * Reads one comment by uuid; deleteComment targets this same path with DELETE.
     */
    @GET("v2.5/comment/{comment_uuid}/")
    Observable<BaseBean<CommentBean>> getCommentDetail(@Path("comment_uuid") String commentUuid);

    /**
     * Plain DELETE without a body, so only the uuid in the path identifies the comment.
     */
    @DELETE("v2.5/comment/{comment_uuid}/")
    Observable<BaseBean> deleteComment(@Path("comment_uuid") String commentUuid);

    /**
     * The parameter named "mc" carries the courseId argument. Any filter passed as null is
     * omitted.
     */
    @GET("v2.5/comment/comment_list/")
    Observable<BaseBean<PageBean<CommentBean>>> getVideoComment(@Query("page") int page,
                                                                @Query("size") int size,
                                                                @Query("mc") String courseId,
                                                                @Query("subject") String subject,
                                                                @Query("chapter_uuid") String chapterId,
                                                                @Query("section_uuid") String stepId,
                                                                @Query("course_section_uuid") String resourceId,
                                                                @Query("video_id") String videoId,
                                                                @Query("sort_by") String sortBy);

    /**
     * Pages the user's own comments; a null q is omitted so the list is unfiltered.
     */
    @GET("v2.5/comment/mycomment/")
    Observable<BaseBean<PageBean<CommentBean>>> getMyComment(@Query("q") String q,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * Likes a comment with a bodiless PUT, for which Retrofit sends an empty body; the response
     * carries the like result as CommentZanBean.
     */
    @PUT("v2.5/comment/{comment_uuid}/likes/")
    Observable<BaseBean<CommentZanBean>> addLike(@Path("comment_uuid") String commentUuid);

    @HTTP(method = "DELETE", path = "v2.5/comment/{comment_uuid}/likes/", hasBody = true)
    Observable<BaseBean> deleteLike(@Path("comment_uuid") String commentUuid);

    /**
     * The path carries a user id.
     */
    @GET("v2.5/comment/user/{user_id}/status/")
    Observable<BaseBean<SpeakForbidenBean>> getSpeakState(@Path("user_id") String userId);

    /**
     * The "mc" query value is taken from the courseId argument.
     */
    @GET("v2.5/comment/allow_state/")
    Observable<BaseBean<AllowCommentBean>> getCommentState(@Query("mc") String courseId);

    /**
     * Returns evaluation tags as plain strings for a section type; section_type is an int and
     * always sent.
     */
    @GET("v3/ces/evaluative/dimension/selects/")
    Observable<BaseBean<List<String>>> getCommentTagList(@Query("section_type") int section_type);

    /**
     * Posts an evaluation for a live class using the nested CommentBody.Live shape.
     */
    @POST("v3/ces/evaluative/living/create/")
    Observable<BaseBean> postCommentLive(@Body CommentBody.Live body);

    /**
     * Posts an evaluation for a recorded class using CommentBody.Video; postComment25Video sends
     * the same body type to a different path.
     */
    @POST("v3/ces/evaluative/not_living/create/")
    Observable<BaseBean> postCommentVideo(@Body CommentBody.Video body);

    /**
     * Same body type as postCommentVideo but on the delivery path, so callers choose the endpoint
     * while building the body the same way.
     */
    @POST("v3/ces/evaluative/not_living/create/delivery")
    Observable<BaseBean> postComment25Video(@Body CommentBody.Video body);

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path; the two anonymous-id headers are left out when null.
     */
    @GET("/ytky/v1/course/faq/question_subjects")
    Observable<BaseBean<ArrayList<SubjectBean>>> getSubjectListByCourse(@Query("course_uuid") String course_uuid,
                                                                        @Header("x-yt-anonymousid") String anonymousId,
                                                                        @Header("x-yt-sensor-anonymous") String sensorAnonymous
                                                                        );

    /**
     * Pages refunds for one order number; page is an int and always sent.
     */
    @GET("v2/course/myorder/refund/")
    Observable<BaseBean<PageBean<RefundBean>>> getRefundList(@Query("order_number") String orderSn,
                                                             @Query("page") int page
    );

    /**
     * Reads one refund by uuid; postConfirmRefund posts below this same resource.
     */
    @GET("v2/course/myorder/refund/{refund_uuid}/")
    Observable<BaseBean<RefundDetailBean>> getRefundDetail(@Path("refund_uuid") String refund_uuid);

    /**
     * Confirms a refund with a raw Gson JsonObject body, so callers build the fields by hand, and
     * gets back the updated refund detail.
     */
    @POST("v2/course/myorder/refund/{refund_uuid}/confirm/")
    Observable<BaseBean<RefundDetailBean>> postConfirmRefund(@Path("refund_uuid") String refund_uuid,
                                                             @Body JsonObject jsonObject);

    /**
     * Reads the list of refund reasons with no arguments.
     */
    @GET("v1/app/get_refund_reason/")
    Observable<BaseBean<List<ReasonBean>>> getRefundReason();

    /**
     * Reads a course-exchange application by id.
     */
    @GET("v1/course-exchange/applications/{application_id}")
    Observable<BaseBean<ChangeCourseDetailBean>> getChangeCourseDetail(@Path("application_id") String application_id);

    /**
     * Accepts a course exchange; the response is parsed as RefundDetailBean, the same shape as the
     * refund confirmation.
     */
    @POST("v1/course-exchange/user-agree")
    Observable<BaseBean<RefundDetailBean>> postConfirmChange(@Body JsonObject jsonObject);

    /**
     * Rejects a course exchange with the same body and response types as postConfirmChange.
     */
    @POST("v1/course-exchange/user-reject")
    Observable<BaseBean<RefundDetailBean>> postCancelChange(@Body JsonObject jsonObject);

    /**
     * 获取订单支付方式
     */
    @GET("v1/course/order/get-order-pay-options")
    Observable<BaseBean<GetPayTypeListResponse>> getPayTypeList(@Query("order_number") String order_no
    );

    /**
     * Submits a transfer voucher described by a typed request body; a null body makes Retrofit
     * throw.
     */
    @POST("v1/course/transfer/submit-voucher")
    Observable<BaseBean> uploadTransfer(@Body UploadTransferReq req);

    //上报视频观看时长
    @POST("v2.2/course/mycourse/record")
    Observable<BaseBean> uploadVideoTime(@Query("course_id") String course_id,
                                         @Query("subject") String subject,
                                         @Query("course_section") String course_section,
                                         @Body VideoBody videoBody,
                                         @Header("x-yt-dbp-pre") String token1,
                                         @Header("x-yt-dbp-cus") String token2,
                                         @Query("direct_school") String direct_school
    );

    /**
     * Reads the user's exam info; modifyUserExamInfo writes to the same path with PUT.
     */
    @GET("v3/account/info")
    Observable<BaseBean<UserExamInfoBean>> getUserExamInfo();

    /**
     * Updates the exam info from an untyped map and returns the resulting record, so the caller
     * can refresh state from the response.
     */
    @PUT("v3/account/info")
    Observable<BaseBean<UserExamInfoBean>> modifyUserExamInfo(@Body HashMap<String, Object> exam_info,
                                                            @Header("x-yt-dbp-pre") String token1,
                                                            @Header("x-yt-dbp-cus") String token2);


    /**
     * Lists coupons the user can still receive.
     */
    @GET("v2/course/user_receivable_coupons/")
    Observable<BaseBean<List<DiscountBean>>> getReceivableCoupons();

    /**
     * Reads the single largest-discount coupon for a course uuid.
     */
    @GET("v3.6/course/{uuid}/max_discount_coupon/")
    Observable<BaseBean<DiscountBean>> getMaxDiscountCoupon(@Path("uuid") String uuid);

    /**
     * Reads a coupon's scope; a null outer_scope_tp is omitted from the query.
     */
    @GET("v1/course/coupon/{uuid}/scope/")
    Observable<BaseBean<CouponScopeBean>> reqCouponScope(@Path("uuid") String uuid,
                                                         @Query("outer_scope_tp") String outer_scope_tp
    );

    /**
     * Pages the products within a coupon's scope; paginator, page and size are ints and always
     * sent.
     */
    @GET("v1/course/coupon/{uuid}/scope/product/")
    Observable<BaseBean<PageBean<CourseBean>>> reqCouponScopeCourses(@Path("uuid") String uuid,
                                                                     @Query("paginator") int paginator,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size
    );

    /**
     * Reads every coupon of the user as one unpaged list.
     */
    @GET("v2/course/user_coupons_all/")
    Observable<BaseBean<List<CouponListBean>>> getCouponList();

    /**
     * Reads playback records for a classroom.
     */
    @GET("v2/living/{classroom}/records")
    Observable<BaseBean<RtcRecordBean>> getRtcRecords(@Path("classroom") String classroom);

    /**
     * Pages classroom messages by cursor instead of page number, using PageBean2; a null cursor is
     * omitted, so the first request can pass null.
     */
    @GET("v2/living/{classroom}/messages")
    Observable<BaseBean<PageBean2<IMMessageBean>>> getRtcRecordMessages(@Path("classroom") String classroom,
                                                                        @Query("cursor") String cursor,
                                                                        @Query("size") int size);

    /**
     * Reads one-to-one playback records for a classroom; the response has the same type as
     * getRtcRecords.
     */
    @GET("v2/living/{classroom}/oto/records")
    Observable<BaseBean<RtcRecordBean>> getOtoRecords(@Path("classroom") String classroom);

    /**
     * Pages group-buy orders; a null status is omitted so orders of every status come back.
     */
    @GET("v2/piecegroup/group_order/")
    Observable<BaseBean<PageBean<GroupOrderBean>>> getGroupOrderList(@Query("status") String status,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * Reads group-buy detail; any of the three identifiers passed as null is omitted, so a caller
     * may supply only those it has.
     */
    @GET("v2/piecegroup/pgb_item/")
    Observable<BaseBean<PieceGroupDetailBean>> getPieceGroupDetail(@Query("pgb_item_uuid") String pgb_item_uuid,
                                                                   @Query("order_uuid") String order_uuid,
                                                                   @Query("order_sn") String order_sn);

    /**
     * Checks whether the gift is already owned, with no arguments.
     */
    @GET("v2.1/account/school/gift/check_owned/")
    Observable<BaseBean<OwnedBean>> checkCouponCourse();

    /**
     * Reads the gift course data as ExamCompleteGiftCourseBean.
     */
    @GET("v2.1/account/school/gift/")
    Observable<BaseBean<ExamCompleteGiftCourseBean>> getGiftCourse();

    @POST("v2.1/account/school/gift/")
    Observable<BaseBean> giveupCouponCourse();

    /**
     * Second overload of getCourse: it claims a gift product with a CourseBody and the two
     * x-yt-dbp headers, and returns an untyped BaseBean.
     */
    @POST("v2.1/account/school/gift/product/receive/")
    Observable<BaseBean> getCourse(@Header("x-yt-dbp-pre") String token1,
                                                         @Header("x-yt-dbp-cus") String token2,
                                                         @Body CourseBody courseBody);

    /**
     * Reports a button click with a plain GET and no parameters.
     */
    @GET("v2.6/app/fisher/group/click/")
    Observable<BaseBean> addGroupButton();

    @POST("v1/app/fisher/form/check/")
    Observable<BaseBean<FisherFormCheckBean>> checkFisherForm(@Query("ab_type") String ab_type);

    /**
     * Receives a coupon on the v2.1 path and returns an untyped BaseBean, unlike postReceiveId,
     * which returns the received DiscountBean.
     */
    @POST("v2.1/course/coupon_receive/")
    Observable<BaseBean> getCoupon(@Header("x-yt-dbp-pre") String token1,
                                   @Header("x-yt-dbp-cus") String token2,
                                   @Body ReceiveIdBody body,
                                   @Header("x-yt-anonymousid") String anonymousId,
                                   @Header("x-yt-sensor-anonymous") String sensorAnonymous);

    /**
     * Receives a coupon by id and returns it as DiscountBean; all four headers are left out when
     * their arguments are null.
     */
    @POST("v2/course/coupon_receive/")
    Observable<BaseBean<DiscountBean>> postReceiveId(@Body ReceiveIdBody body,
                                                           @Header("x-yt-dbp-pre") String token1,
                                                           @Header("x-yt-dbp-cus") String token2,
                                                     @Header("x-yt-anonymousid") String anonymousId,
                                                     @Header("x-yt-sensor-anonymous") String sensorAnonymous);

    /**
     * Bulk version taking a ReceiveIdsBody and returning a combined ReceiveDiscountResultBean.
     */
    @POST("v2/course/coupon_receive/bulk/")
    Observable<BaseBean<ReceiveDiscountResultBean>> postReceiveIds(@Body ReceiveIdsBody body,
                                                                   @Header("x-yt-dbp-pre") String token1,
                                                                   @Header("x-yt-dbp-cus") String token2,
                                                                   @Header("x-yt-anonymousid") String anonymousId,
                                                                   @Header("x-yt-sensor-anonymous") String sensorAnonymous);

    /**
     * Receives the coupons for a product and returns a checkout DetailBean, the same type
     * selectCoupon returns, so both refresh the same view.
     */
    @POST("v2/course/coupon_receive/product/")
    Observable<BaseBean<CheckOrderBean.DetailBean>> oneKeyGet(@Body JsonObject jsonObject,
                                                           @Header("x-yt-dbp-pre") String token1,
                                                           @Header("x-yt-dbp-cus") String token2);

    /**
     * Applies a coupon choice to an existing checkout id and returns the recalculated checkout
     * detail.
     */
    @POST("v2/course/checkout/{checkout_id}/select_coupon/")
    Observable<BaseBean<CheckOrderBean.DetailBean>> selectCoupon(@Path("checkout_id") String checkout_id,
                                                  @Body JsonObject jsonObject);

    /**
     * Starts a checkout for a course uuid; the returned CheckOrderBean carries the data the later
     * payment calls use.
     */
    @POST("v2/course/{uuid}/checkout")
    Observable<BaseBean<CheckOrderBean>> checkOrder(@Path("uuid") String course_id,
                                                    @Body JsonObject jsonObject);



    //根据订单号支付
    @POST("v2/course/myorder/{number}/pay")
    Observable<BaseBean<CheckPaymentBean>> checkPaymentByOrderNum(@Path("number") String order_id,
                                                                  @Body JsonObject jsonObject,
                                                                  @Header("x-yt-dbp-pre") String token1,
                                                                  @Header("x-yt-dbp-cus") String token2);

    //检查订单
    @POST("v2/course/checkout/{id}")
    Observable<BaseBean<CheckPaymentBean>> checkPayment(@Path("id") String order_id,
                                                        @Body ConfirmOrderBody jsonObject,
                                                        @Header("x-yt-dbp-pre") String token1,
                                                        @Header("x-yt-dbp-cus") String token2,
                                                        @Header("x-yt-anonymousid") String anonymousId,
                                                        @Header("x-yt-sensor-anonymous") String sensorAnonymous);


    //获取手机绑定的微信号
    @GET("v2/account/wechat/info")
    Observable<BaseBean<WechatBindInfo>> getWechatBindInfo();


    //修改用户信息
    @PUT("v2/account/auth/user/info")
    Observable<BaseBean<UserBean>> modifyUserInfo(@Body HashMap<String, String> userInfo);

    /**
     * Targets the same PUT endpoint as modifyUserInfo but with a typed ModifyPhoneBody, so the
     * JSON field names come from that class instead of a map.
     */
    @PUT("v2/account/auth/user/info")
    Observable<BaseBean<UserBean>> modifyPhone(@Body ModifyPhoneBody userInfo);

    /**
     * Posts a logoff request with a string map body.
     */
    @POST("v1/account/user/logoff/")
    Observable<BaseBean> logOff(@Body HashMap<String, String> params);

    //隐藏课程
    @POST("v1.4/course/mycourse/{my_course_uuid}/display/")
    Observable<BaseBean> hideCourse(@Path("my_course_uuid") String course_id);

    //搜索更多

    @GET("v3.9/course/common_search/more/")
    Observable<BaseBean<SearchMoreBean>> searchMore(@Query("q") String keyword,
                                                    @Query("year") String year,
                                                    @Header("x-yt-dbp-pre") String token1,
                                                    @Header("x-yt-dbp-cus") String token2,
                                                    @Query("is_active_search") int is_active_search,
                                                    @Query("operation_type_value") int operation_type_value);

    //直播搜索
    @GET("v2.8/living/famous_master_living/search/")
    Observable<BaseBean<SearchLiveBean>> searchLiving(@Query("living_name") String keyword,
                                                      @Query("year") String year,
                                                      @Header("x-yt-dbp-pre") String token1,
                                                      @Header("x-yt-dbp-cus") String token2);

    /**
     * Looks up a search header by the cspp value; a null value drops the parameter.
     */
    @GET("v2.7/course/search/passwd_package/")
    Observable<BaseBean<PasswordCodeBean>> getSearchHeader(@Query("cspp") String cspp);

    /**
     * Takes the year as a String, so a null year is omitted here, unlike the int-year calls.
     */
    @GET("v1/school/free/vip/task/index/")
    Observable<BaseBean<FreeVipTaskBean>> getFreeVipTaskIndex(@Query("year")String year);

    /**
     * Pages flash-sale courses; page, year and is_contain_warm are ints and are always sent.
     */
    @GET("v2/course/flash_sale/course/")
    Observable<BaseBean<PageBean<CourseBean>>> getSecKillCourseByPage(
                                                               @Query("page") int page,
                                                               @Query("year") int year,
                                                               @Query("is_contain_warm") int is_contain_warm);

    @POST("v2.1/course/{uuid}/customize/consult/")
    Observable<BaseBean> freeSubscribeButtonClick(@Header("x-yt-dbp-pre") String token1,
                                                  @Header("x-yt-dbp-cus") String token2,
                                                  @Path("uuid") String uuid);


    /**
     * Reads the activation result for a my-course uuid.
     */
    @GET("v1/course/mycourse/{my_course_uuid}/activate/")
    Observable<BaseBean<CourseActivateResultBean >> getMyCourseActivate(
            @Path("my_course_uuid") String uuid);

    /**
     * Same endpoint as getTeacherLiveBriefDataSub without cate_id, so calling that method with a
     * null cate_id produces the same request as this one.
     */
    @GET("v4/living/famous_master_living/")
    Observable<BaseBean<HomeLiveBean >> getTeacherLiveBriefData(@Query("year") int year);

    /**
     * Adds an optional cate_id filter to the brief live data; for example, cate_id "5" with year
     * 2024 sends both parameters, and a null cate_id sends only the year.
     */
    @GET("v4/living/famous_master_living/")
    Observable<BaseBean<HomeLiveBean>> getTeacherLiveBriefDataSub(@Query("cate_id") String cate_id,
                                                                  @Query("year") int year);

    /**
     * Reads the thematic page of a home category for a year.
     */
    @GET("v1/nav/home_category/{category_id}/thematic_page/")
    Observable<BaseBean<ThematicBean>> reqThematic(@Path("category_id") String category_id,
                                                   @Query("year")int year);
    /**
     * Reads the video-or-banner block of a category as one SubCategoryBannerBean.
     */
    @GET("v1/nav/home_category/{category_id}/video_or_banner/")
    Observable<BaseBean<SubCategoryBannerBean>> reqCategoryBanner(@Path("category_id") String category_id,
                                                                  @Query("year")int year);

    /**
     * Reads only the banner list of a category, as AdDetailBean items.
     */
    @GET("v1/nav/home_category/{category_id}/banner/")
    Observable<BaseBean<List<AdDetailBean>>> reqCategoryOnlyBanner(@Path("category_id") String category_id,
                                                                   @Query("year") int year);

    /**
     * Pages courses in a sub-category; both path ids must be non-null and year, page and size are
     * always sent.
     */
    @GET("v1/nav/home_category/{category_id}/sub_category/{sub_category_id}/")
    Observable<BaseBean<PageBean<CourseBean>>> reqCourseListBySubCategory(@Path("category_id") String category_id,
                                                                          @Path("sub_category_id") String sub_category_id,
                                                                          @Query("year")int year,
                                                                          @Query("page") int page,
                                                                          @Query("size") int size);

    /**
     * Reads video playback authorization for a video and course section; null values are omitted.
     */
    @GET("v2/course/ocr/video_auth")
    Observable<BaseBean<VideoAuthBean>> getVideoAuth(@Query("video_id") String video_id,
                                                     @Query("course_section") String course_section);

    /**
     * Posts a StudySearchBody for a course and returns an OcrResultBean.
     */
    @POST("v2/course/question/search/{mycourse_id}")
    Observable<BaseBean<OcrResultBean>> getStudySearch(@Path("mycourse_id") String mycourse_id,
                                                     @Body StudySearchBody ocrPicBody);

    /**
     * Reads one-to-one data for a course; a null outline_tp is omitted.
     */
    @GET("v2/course/mycourse/{uuid}/oto")
    Observable<BaseBean<OneToOneBean>> getOneToOneInfo(@Path("uuid") String course_id,
                                                       @Query("outline_tp") String outline_tp);

    /**
     * Posts an OcrPicBody for a course and returns one OcrResultBean.
     */
    @POST("v2/course/question/search_withurl/{mycourse_id}")
    Observable<BaseBean<OcrResultBean>> getOcrResult(@Path("mycourse_id") String mycourse_id,
                                                     @Body OcrPicBody ocrPicBody);
    /**
     * Same OcrPicBody without a course id; the response is a list of lists of results rather than
     * a single bean.
     */
    @POST("v2/course/question/search_withurl/")
    Observable<BaseBean<List<List<OcrResultBean>>>> getOcrResultWithoutCourseId(@Body OcrPicBody ocrPicBody);

    /**
     * Reads every live session of the user's courses as a flat list.
     */
    @GET("v2/living/all_livings/")
    Observable<BaseBean<List<MyCourseLivingBean>>> getMyCourseAllLivingInfo();

    /**
     * Reads the reminder info for a classroom as LiveInfoRemindBean, the same type
     * getAnalysisLiveInfo returns.
     */
    @GET("v1/living/famous_master_living/remind/{classroom}/")
    Observable<BaseBean<LiveInfoRemindBean>> getLiveInfoRemind(@Path("classroom") String classRoom);

    /**
     * Issued as a GET with the classroom in the path; the response is parsed as an untyped
     * BaseBean.
     */
    @GET("v2/living/notice/{classroom}/remind")
    Observable<BaseBean> postLivingPreviewToServer(@Path("classroom") String classRoom);

    //获取热词
    @GET("v2/base/hot_keyword/")
    Observable<BaseBean<List<HotwordBean>>> getHotKeyword(@Query("year")int year);

    //获取分类热词
    @GET("v2/base/category/hot_keyword/list/")
    Observable<BaseBean<List<HotKeywordCategoryBean>>> getHotKeywordCategories(@Query("year")int year);

    //热词点击统计
    @FormUrlEncoded
    @PUT("v2/base/hot_keyword/")
    Observable<BaseBean> countHotWordClick(@Field("uuid") String uuid);

    /**
     * Asks whether an A/B test key applies; the key is sent as the ab_type parameter.
     */
    @GET("v1/app/is_abtest/")
    Observable<BaseBean<AbTestBean>> getIsAbTest(@Query("ab_type") String key);

    //专业选择器
    @GET("v1/school/major/")
    Observable<BaseBean<List<BusinessMajorBean>>> searchSchoolMajor(@Query("name") String name);

    //获取待确认地址链接
    @GET("v1/course/notification_url/")
    Observable<BaseBean<ConfirmAddressUrlBean>> getWaitingConfirmAddress(
            @Query("mycourse_uuid") String course_uuid);

    /**
     * Reads order success info by order number, with the two x-yt-dbp headers passed through.
     */
    @GET("v2/course/order_no/{order_no}")
    Observable<BaseBean<OrderSuccessBean>> getOrderSuccessInfo(
            @Path("order_no") String ordernum,
            @Header("x-yt-dbp-pre") String token1,
            @Header("x-yt-dbp-cus") String token2);

    /**
     * Maps an order number to its my-course uuid.
     */
    @GET("v3.6/course/order_no/{order_no}/my_course/")
    Observable<BaseBean<MyCourseUUidBean>> reqMyCourseIdByOrderNo(@Path("order_no") String order_no);

    /**
     * 课程咨询弹窗
     */
    @GET("v2.1/app/consult/popup")
    Observable<BaseBean<CoursePopBean>> reqCoursePopup(@Query("position") int position,
                                                       @Query("nav_id") String nav_id,
                                                       @Query("course_id") String course_id);

    /**
     * 获取聊天记录
     */
    @GET("v2/living/{classroom}/messages")
    Observable<BaseBean<PageBean2<String>>> getTorlevoRtcRecordMessages(@Path("classroom") String classroom,
                                                                      @Query("cursor") String cursor,
                                                                      @Query("size") int size);

    /**
     * The whole relative path comes from the url argument, and encoded = true leaves its slashes
     * unescaped so that it can span several segments; a value beginning with a slash resolves from
     * the host root.
     */
    @POST("{path}")
    Observable<BaseBean<ReciteWordBean>> studyWordFForPackageMulti(@Header("x-yt-dbp-pre") String token1,
                                                                   @Header("x-yt-dbp-cus") String token2,
                                                                   @Body MultiStudyRequest params,
                                                                   @Path(value = "path", encoded = true) String url);

    /**
     * 获取用户人脸部分数据
     */
    @GET("v1/account/user/faces/")
    Observable<BaseBean<FaceBean>> getFacesList();

    /**
     * Lists the subjects of one my-course uuid.
     */
    @GET("v2/course/mycourse/{uuid}/subject")
    Observable<BaseBean<List<SubjectBean>>> getMyCourseSubjectList(@Path("uuid") String uuid);

    /**
     * Reads the study tab configuration.
     */
    @GET("v1.4/course/mycourse/type/")
    Observable<BaseBean<StudyTabBean>> getStudyTab();

    /**
     * Lists subjects that can be used as filters.
     */
    @GET("v1/base/dp/subjects/")
    Observable<BaseBean<List<SubjectFilterBean>>> getSubjectList();

    /**
     * Lists belt-learning items for a course.
     */
    @GET("v1/course/mycourse/{mycourse_id}/belt_learning/")
    Observable<BaseBean<List<BeltLearningBean>>> reqBeltLearningInfo(@Path("mycourse_id") String mycourse_id);

    /**
     * Reads package intro data by delivery id, sent as my_delivery_id.
     */
    @GET("v5/practice/book/course/get/package/info/")
    Observable<BaseBean<PkgIntro>> getPackageInfoByDeliveryId(@Query("my_delivery_id") String delivery_id);

    /**
     * A null version is omitted because it is an Integer, while year is an int and always sent.
     */
    @GET("v3/practice/collection/")
    Observable<BaseBean<List<TitleBean>>> reqExeCollectionNavList(@Query("biz_subject_id") String biz_subject_id,
                                                                  @Query("year") int year,
                                                                  @Query("version") Integer version);

    /**
     * Reads a collection tree nested four levels of LeafBean deep with Object at the innermost
     * level, so the runtime type of the deepest nodes is left to the converter; is_unlocked is
     * sent as "true" or "false".
     */
    @GET("v3/practice/collection/{id}/tree/")
    Observable<BaseBean<List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>>>> reqExeCollectionList(@Path("id") String id,
                                                                                                     @Query("biz_subject_id") String biz_subject_id,
                                                                                                     @Query("year") int year,
                                                                                                     @Query("is_unlocked") boolean is_unlocked,
                                                                                                     @Query("version") Integer version);

    /**
     * Reads the discovery-page ads.
     */
    @GET("v1/base/ads/discovery_page/")
    Observable<BaseBean<List<AdsBean>>> reqDiscoveryAds();

    /**
     * Reads the issues-page ads used as the English banner.
     */
    @GET("v1/base/ads/issues_page/")
    Observable<BaseBean<List<AdsBean>>> reqEngBanner();

    /**
     * Reads study-date statistics for the calendar.
     */
    @GET("v2.3/statistics/study_date/")
    Observable<BaseBean<EngCalendarBean>> reqEngCalendarInfo();

    /**
     * Reads the answer analysis of one question id.
     */
    @GET("v2.3/questions/{id}/answers/analysis/")
    Observable<BaseBean<EngAnalyzeBean>> reqEngAnalyze(@Path("id") String id);

    /**
     * Reads the questions of one issue id as EngBookDetailBean.
     */
    @GET("v2.3/issues/{id}/questions/")
    Observable<BaseBean<EngBookDetailBean>> reqEngBookDetail(@Path("id") String id);

    /**
     * Reads a social code for an issue and returns SocialBean, the same type getGroup uses.
     */
    @GET("v2.3/huituoke/code/")
    Observable<BaseBean<SocialBean>> reqEngAnalyzeSocialInfo(@Query("issue_id") String issue_id);

    /**
     * Reads one sentence question by uuid.
     */
    @GET("v2.3/question/{uuid}/")
    Observable<BaseBean<EngSentenceBean>> reqEngSentence(@Path("uuid") String uuid);

    /**
     * Reads a sub-question of a question; a null sub_id is omitted.
     */
    @GET("v2.3/question/{uuid}/sub/")
    Observable<BaseBean<EngQuestionBean>> reqEngQuestion(@Path("uuid") String uuid, @Query("sub_id") String sub_id);

    /**
     * Reads the step after curr_sub_id; a null current id is omitted from the query.
     */
    @GET("v2.3/question/{uuid}/next_sub/")
    Observable<BaseBean<EngStepBean>> reqEngNextStep(@Path("uuid") String uuid, @Query("curr_sub_id") String id);

    /**
     * Submits an English answer as a typed JSON body.
     */
    @POST("v2.3/answer/submit/")
    Observable<BaseBean> reqEngAnswerSubmit(@Body EngSubmitBody submitBody);

    /**
     * Removes the stored answer of a question with a bodiless DELETE.
     */
    @DELETE("v2.3/question/{id}/remove/answer/")
    Observable<BaseBean> reqRemoveQuestionAnswer(@Path("id") String id);

    /**
     * Lists an issue's prizes; check_awarded is sent as "true" or "false".
     */
    @GET("v2.3/issues/{id}/prizes/")
    Observable<BaseBean<List<EngPrizeBean>>> reqEngPrize(@Path("id") String id, @Query("check_awarded") boolean check_awarded);

    /**
     * Lists the user's prizes of one type; prize_type is an int and always sent.
     */
    @GET("v2.3/prizes/myprizes/")
    Observable<BaseBean<List<EngPrizeWrapperBean>>> reqEngPrizes(@Query("prize_type") int prize_type);

    /**
     * Reads ranking statistics.
     */
    @GET("v2.3/statistics/ranking/")
    Observable<BaseBean<EngRankBean>> reqEngRankingInfo();

    /**
     * Reads share info for a question id.
     */
    @GET("v2.3/share/info/")
    Observable<BaseBean<EngShareInfoBean>> reqEngShareInfo(@Query("question_id") String question_id);

    /**
     * Lists all issues.
     */
    @GET("v2.3/issues/")
    Observable<BaseBean<List<EngBookListBean>>> reqEngBookList();

    /**
     * Reads the brief issue summary.
     */
    @GET("v2.3/issues/brief/")
    Observable<BaseBean<EngBriefInfoBean>> reqEngBriefInfo();

    /**
     * Lists the courses linked to an issue as CourseBean items.
     */
    @GET("v2.3/issues/{id}/products/")
    Observable<BaseBean<List<CourseBean>>> reqEngBookCourses(@Path("id") String id);

    /**
     * Lists the important words of a question.
     */
    @GET("v2.3/question/{uuid}/important_words/")
    Observable<BaseBean<List<KeyWordBean>>> reqEngKeyWords(@Path("uuid") String uuid);

    /**
     * PUTs a map of Boolean values as the booking body for an issue.
     */
    @PUT("v2.3/issues/{id}/booking/")
    Observable<BaseBean> reqEngBooking(@Path("id") String id, @Body HashMap<String, Boolean> map);

    /**
     * Claims an issue's prizes with a map body; the x-yt-dbp headers come first and the path id
     * last, an order that Retrofit ignores.
     */
    @POST("v2.3/issues/{id}/prizes/")
    Observable<BaseBean> reqReceiveEngPrizes(@Header("x-yt-dbp-pre") String token1,
                                             @Header("x-yt-dbp-cus") String token2,
                                             @Path("id") String id, @Body HashMap<String, Object> body);

    /**
     * Creates a note from a map body and returns the created NoteDataBean.
     */
    @POST("v2.7/politics/mark/")
    Observable<BaseBean<PolQuestionBean.NoteDataBean>> reqAddNote(@Body HashMap<String, Object> body,
                                                                  @Header("x-yt-dbp-pre") String token1,
                                                                  @Header("x-yt-dbp-cus") String token2);

    /**
     * Deletes a note with a bodiless DELETE and still parses a NoteDataBean from the response.
     */
    @DELETE("v2.7/politics/mark/{uuid}/delete/")
    Observable<BaseBean<PolQuestionBean.NoteDataBean>> deleteNote(@Path("uuid") String uuid,
                                                                  @Header("x-yt-dbp-pre") String token1,
                                                                  @Header("x-yt-dbp-cus") String token2);

    /**
     * Reads a question; entry is an int and always sent, while a null course id is omitted.
     */
    @GET("v2.4/politics/question/{uuid}/")
    Observable<BaseBean<PolQuestionBean>> reqPolQuestionInfo(@Path("uuid") String uuid, @Query("entry") int entry,@Query("course_id") String courseId);

    /**
     * Submits answers for one question uuid as a typed body.
     */
    @POST("v2.4/politics/question/{uuid}/")
    Observable<BaseBean> reqPolQuestionSubmit(@Path("uuid") String uuid, @Body PolQuestionPostBody submitBody);

    /**
     * Form-encoded PUT whose three ids go as form fields; any null id drops its field.
     */
    @FormUrlEncoded
    @PUT("v2.4/politics/question/answer/destory/")
    Observable<BaseBean> reqPolClearAnswers(@Field("course_id")String course_id,@Field("chapter_id")String chapter_id,@Field("section_id")String section_id);

    /**
     * Form-encoded collect call; collect_type is an int and always sent, and null string fields
     * are dropped.
     */
    @FormUrlEncoded
    @POST("v2.4/politics/question/add/")
    Observable<BaseBean> reqPolExamCollectAdd(@Header("x-yt-dbp-pre") String token1,
                                              @Header("x-yt-dbp-cus") String token2,
                                              @Field("question_id") String question_id,
                                              @Field("collect_type") int collect_type,
                                              @Field("course_id") String courseId
    );

    /**
     * Mirror of reqPolExamCollectAdd on the remove path, with the same fields and headers.
     */
    @FormUrlEncoded
    @PUT("v2.4/politics/question/remove/")
    Observable<BaseBean> reqPolExamCollectRemove(@Header("x-yt-dbp-pre") String token1,
                                                 @Header("x-yt-dbp-cus") String token2,
                                                 @Field("question_id") String question_id,
                                                 @Field("collect_type") int collect_type,
                                                 @Field("course_id") String courseId
    );

    /**
     * Reads collections filtered by collect_type and course id.
     */
    @GET("v2.4/politics/collections/")
    Observable<BaseBean<PolExamCollectionBean>> reqPolExamCollections(@Query("collect_type") int collect_type,
                                                                      @Query("course_id") String course_id);

    /**
     * Reads upgrade info for a course and collect_type.
     */
    @GET("v2.4/politics/course/upgrade/info/")
    Observable<BaseBean<PolUpgradeBean>> reqPolUpgradeInfo(@Query("course_id") String course_id,
                                                           @Query("collect_type") int collect_type);

    /**
     * Lists chapters holding the questions for a course, using the nested ChaptersBean type.
     */
    @GET("v2.4/politics/question/handadd/")
    Observable<BaseBean<List<CourseStepBean.ChaptersBean>>> reqAllPolExamQuestion(@Query("course_id") String course_id);

    /**
     * Lists the feedback options.
     */
    @GET("v2.4/politics/question/feedback/")
    Observable<BaseBean<List<OptionBean>>> reqPolFeedbackOptions();

    /**
     * Posts feedback from an untyped map body.
     */
    @POST("v2.4/politics/question/feedback/")
    Observable<BaseBean> reqPolFeedbackSubmit(@Body HashMap<String, Object> body);

    @FormUrlEncoded
    @POST("v2.4/politics/question/finish/")
    Observable<BaseBean<WrongNumBean>> reqPolWrongNum(@Field("question_ids") List<String> question_ids,
                                                      @Field("course_id") String course_id,
                                                      @Field("entry") int entry);

    /**
     * Lists notes for a course.
     */
    @GET("v2.7/politics/mymark/")
    Observable<BaseBean<MyNoteBean>> getNoteList(@Query("course_id") String course_id);

    /**
     * Reads one note's detail by uuid.
     */
    @GET("v2.7/politics/mark/{uuid}/")
    Observable<BaseBean<NoteDetailBean>> getNoteDetail(@Path("uuid") String uuid);

    /**
     * Starts a note export from a map body.
     */
    @POST("v2.7/politics/mark/export/")
    Observable<BaseBean> exportNoteList(@Body HashMap<String, Object> body);

    /**
     * Lists note export jobs.
     */
    @GET("v2.7/politics/export/jobs/")
    Observable<BaseBean<List<NoteLoadingBean>>> getNoteLoadingList();

    /**
     * PATCH with a map body to update export state.
     */
    @PATCH("v2.7/politics/export/modify/")
    Observable<BaseBean> updateState(@Body HashMap<String, Object> body);

    /**
     * Reads message groups as a list.
     */
    @GET("v2.9/base/notices")
    Observable<BaseBean<List<MessageBean>>> getMessage();

    /**
     * Same endpoint as getCommentMessageDetail, but it sends no size and parses a
     * MessageDetailBean instead.
     */
    @GET("v2/base/notices/detail")
    Observable<BaseBean<MessageDetailBean>> getMessageDetail(@Query("page") int page,
                                                                 @Query("index") String index);

    /**
     * One page of a comment (interaction) message group.
     */
    @GET("v2/base/notices/detail")
    Observable<BaseBean<CommentMessageBean>> getCommentMessageDetail(@Query("index") String index,
                                                                     @Query("page") int page,
                                                                     @Query("size") int pageSize);

    /**
     * Reads the course classification list used for navigation.
     */
    @GET("v2/course/classify")
    Observable<BaseBean<List<CourseNavBean>>> getCourseClassify();

    /**
     * Reads full course detail by uuid.
     */
    @GET("v2/course/{uuid}")
    Observable<BaseBean<CourseDetailBean>> getCourseDetail(@Path("uuid") String uuid);

    /**
     * Reads the new-course flag for a uuid.
     */
    @GET("v1/course/{uuid}/is_new")
    Observable<BaseBean<CourseIsNewBean>> getIsNew(@Path("uuid") String uuid);

    /**
     * Lists the SKU groups of a course.
     */
    @GET("v3.6/course/{uuid}/groups/")
    Observable<BaseBean<List<CourseSkuBean>>> getCourseGroup(@Path("uuid") String uuid);

    /**
     * Lists the buyers shown for a course.
     */
    @GET("v3.6/course/{uuid}/buyers/")
    Observable<BaseBean<List<BuyerBean>>> getCourseBuyers(@Path("uuid") String uuid);

    /**
     * Pages upgrade products; paginator, page and size are ints and always sent.
     */
    @GET("v2.1/course/{uuid}/upgrade/product")
    Observable<BaseBean<PageBean<CourseUpgradeBean>>> getCourseUpgradeLList(@Path("uuid") String uuid,
                                                                            @Query("paginator") int paginator,
                                                                            @Query("page") int page,
                                                                            @Query("size") int size);

    /**
     * Reads joint purchase info for a course uuid.
     */
    @GET("v1/course/{uuid}/join/")
    Observable<BaseBean<JointInfoBean>> getJointInfo(@Path("uuid") String uuid);

    /**
     * Switches the joint discount target; a null comb is omitted from the query.
     */
    @GET("v1/course/join/{uuid}/dest_course/")
    Observable<BaseBean<JointDiscountResultBean>> changeJointDiscountCourse(@Path("uuid") String uuid,
                                                                            @Query("comb") String comb);

    //获取主页最新数据接口
    @GET("v3.9/course/training_courses/")
    Observable<BaseBean<TrainingBean>> getTraining(@Query("year") int year);

    //获取分类页最新数据接口
    @GET("v1/nav/home_category/{category_id}/training_courses/")
    Observable<BaseBean<TrainingBean>> getTrainingByCategory(@Path("category_id") String category_id,@Query("year") int year);

}
