/*
 * Declares the app's main HTTP surface as one Retrofit interface. Each suspend method becomes one
 * request built from its annotations and resolved against the base URL given to Retrofit, and its
 * JSON reply is decoded into ApiResponse wrapping the bean in the return type. A Query, Field or
 * Header argument that is null is left out of the request, while a null Path or Body argument
 * makes Retrofit throw before anything is sent. Several endpoints are declared more than once,
 * differing only in which parameters go out or which bean the reply is parsed into. The interface
 * holds no state, and its methods must be called from a coroutine.
 */
package com.alvevex.ytvip.service.api

import com.google.gson.JsonElement
import com.alvevex.ytvip.bean.AdSoupBean
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.AdsBeanMath
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.AuditionUpdateBean
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.BusinessBean
import com.alvevex.ytvip.bean.BuyerBean
import com.alvevex.ytvip.bean.CheckInviterInfoBean
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.CheckPaymentBean
import com.alvevex.ytvip.bean.ComboCourseBean
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean
import com.alvevex.ytvip.bean.ConsultWrapperBean
import com.alvevex.ytvip.bean.CouponScopeBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.bean.CourseIsNewBean
import com.alvevex.ytvip.bean.CourseMatchPriceBean
import com.alvevex.ytvip.bean.CourseOutlineBean
import com.alvevex.ytvip.bean.CoursePopBean
import com.alvevex.ytvip.bean.CoursePopInfo
import com.alvevex.ytvip.bean.DaiXueBean
import com.alvevex.ytvip.bean.DetailBackPopBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.EngSentenceInfo
import com.alvevex.ytvip.bean.EnglishInfo
import com.alvevex.ytvip.bean.ExerciseShare
import com.alvevex.ytvip.bean.ExperienceBean
import com.alvevex.ytvip.bean.FirstExpInfo
import com.alvevex.ytvip.bean.FisherFormCheckBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.FisherGiftStudyBean
import com.alvevex.ytvip.bean.FisherSubmitBean
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.bean.FloorMajorPck
import com.alvevex.ytvip.bean.FloorMathsBean
import com.alvevex.ytvip.bean.FloorYcyl
import com.alvevex.ytvip.bean.FreeVipTaskListBean
import com.alvevex.ytvip.bean.GiftNoLoginBean
import com.alvevex.ytvip.bean.GiveUpItemBean
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.bean.HasSendBookBean
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.bean.HomeMajorSeckillBean
import com.alvevex.ytvip.bean.HomeMajorZiliaoCategoryBean
import com.alvevex.ytvip.bean.HomeMenuBean
import com.alvevex.ytvip.bean.HomeMiddleBean
import com.alvevex.ytvip.bean.HomeNewBean
import com.alvevex.ytvip.bean.HomeNewTaskBean
import com.alvevex.ytvip.bean.HomePlayBean
import com.alvevex.ytvip.bean.HomePopupBean
import com.alvevex.ytvip.bean.InformalAddWechatBean
import com.alvevex.ytvip.bean.JointBean
import com.alvevex.ytvip.bean.JointDiscountResultBean
import com.alvevex.ytvip.bean.JumpSchoolBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.LiveCalendarBean
import com.alvevex.ytvip.bean.LivingBean
import com.alvevex.ytvip.bean.LogOffBean
import com.alvevex.ytvip.bean.MathDayBean
import com.alvevex.ytvip.bean.MathVideoBean
import com.alvevex.ytvip.bean.MathVideoDetailBean
import com.alvevex.ytvip.bean.MessageBean
import com.alvevex.ytvip.bean.MessageInfo
import com.alvevex.ytvip.bean.MineInfoBean
import com.alvevex.ytvip.bean.MineInfoCountBean
import com.alvevex.ytvip.bean.MissionAttendance
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.MissionPackageInfo
import com.alvevex.ytvip.bean.MissionShareInfo
import com.alvevex.ytvip.bean.MyActivityBean
import com.alvevex.ytvip.bean.MyBookBean
import com.alvevex.ytvip.bean.MyCourseBean
import com.alvevex.ytvip.bean.MyInviterInfoBean
import com.alvevex.ytvip.bean.NewUserFloorBean
import com.alvevex.ytvip.bean.OneToOneBean
import com.alvevex.ytvip.bean.OpenClassifyBean
import com.alvevex.ytvip.bean.OpenCourseWrapper
import com.alvevex.ytvip.bean.OrderSuccessBean
import com.alvevex.ytvip.bean.OverDaysBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.PaperStageBean
import com.alvevex.ytvip.bean.PasswordCodeBean
import com.alvevex.ytvip.bean.PayForMeBean
import com.alvevex.ytvip.bean.PkgExpressInfo
import com.alvevex.ytvip.bean.PolExamBean
import com.alvevex.ytvip.bean.PolExamZZBean
import com.alvevex.ytvip.bean.QuestionBean
import com.alvevex.ytvip.bean.QuestionDetailBean
import com.alvevex.ytvip.bean.QuestionIdsBean
import com.alvevex.ytvip.bean.QuizFeedbackRequest
import com.alvevex.ytvip.bean.QuizRatingBean
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean
import com.alvevex.ytvip.bean.ReciteBookAntherMode
import com.alvevex.ytvip.bean.RemindResult
import com.alvevex.ytvip.bean.ResourceGroupBean
import com.alvevex.ytvip.bean.SearchConsultBean
import com.alvevex.ytvip.bean.SendCourseUserStatus
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.bean.SeriesTopicBean
import com.alvevex.ytvip.bean.SettingMsgBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.SplashVideoBean
import com.alvevex.ytvip.bean.StudyTabBean
import com.alvevex.ytvip.bean.SubjectBean
import com.alvevex.ytvip.bean.SubjectFilterBean
import com.alvevex.ytvip.bean.SubmitYearMajorBean
import com.alvevex.ytvip.bean.TeachLivingDetailBean
import com.alvevex.ytvip.bean.TeacherLiveBottomBean
import com.alvevex.ytvip.bean.TrainingBean
import com.alvevex.ytvip.bean.TrialCourseInfoBean
import com.alvevex.ytvip.bean.TwoAdBean
import com.alvevex.ytvip.bean.UseCouponReq
import com.alvevex.ytvip.bean.UseDepositCouponReq
import com.alvevex.ytvip.bean.UserExamInfoBean
import com.alvevex.ytvip.bean.VersionBean
import com.alvevex.ytvip.bean.VideoDetailBean
import com.alvevex.ytvip.bean.VideoInfoBean
import com.alvevex.ytvip.bean.WechatBindInfo
import com.alvevex.ytvip.bean.body.AddressBody
import com.alvevex.ytvip.bean.body.ConfirmOrderBody
import com.alvevex.ytvip.bean.body.KnowledgeConfigBody
import com.alvevex.ytvip.bean.body.ReceiveIdBody
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.bean.collection.LeafWrapper
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.bean.course2024.AddWeChatInfo
import com.alvevex.ytvip.bean.course2024.Category
import com.alvevex.ytvip.bean.course2024.ConfirmAddress
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.bean.english.EnReadListResponse
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE
import com.alvevex.ytvip.bean.exercise.DelWords
import com.alvevex.ytvip.bean.exercise.FilterExerciseStage
import com.alvevex.ytvip.bean.exercise.ListResponse
import com.alvevex.ytvip.bean.exercise.MarkMode
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.bean.exercise.QuizPkgDetail
import com.alvevex.ytvip.bean.exercise.QuizPkgShareDetail
import com.alvevex.ytvip.bean.exercise.SubjectType
import com.alvevex.ytvip.bean.exercise.TabResponse
import com.alvevex.ytvip.bean.exercise.YCYLConfirmAddress
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgOutline
import com.alvevex.ytvip.bean.exercise.knowledge.KnowledgeConfig
import com.alvevex.ytvip.bean.exercise.knowledge.PastExamPaper
import com.alvevex.ytvip.bean.exercise.knowledge.UserKnowledgeInfo
import com.alvevex.ytvip.bean.exercise.resource.SubjResource
import com.alvevex.ytvip.bean.exercise.resource.SubjResourceDetail
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.BookPlanBean
import com.alvevex.ytvip.bean.exercise.words.ClockInText
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult
import com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo
import com.alvevex.ytvip.bean.exercise.words.LastStudy
import com.alvevex.ytvip.bean.exercise.words.MultiStudyRequest
import com.alvevex.ytvip.bean.exercise.words.PracticeOptionBean
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean
import com.alvevex.ytvip.bean.exercise.words.PreviewInfoDataBean
import com.alvevex.ytvip.bean.exercise.words.QuestionEnBean
import com.alvevex.ytvip.bean.exercise.words.RankInfo
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.bean.exercise.words.RelearnBookBean
import com.alvevex.ytvip.bean.exercise.words.RemindSetBean
import com.alvevex.ytvip.bean.exercise.words.RewardInfoBean
import com.alvevex.ytvip.bean.exercise.words.SaleInfo
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.bean.exercise.words.WordViewReportBean
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Top-level compile-time constant, so its value is inlined wherever it is read. Nothing in this
 * interface binds it; every version parameter below takes whatever Int the caller passes.
 */
const val PRACTICE_KNOWLEDGE_VERSION: Int = 2

/**
 * Retrofit implements this interface with a runtime proxy, so each method needs exactly one
 * HTTP-method annotation and each parameter one Retrofit parameter annotation. A bad declaration
 * fails when that method is first called, unless the Retrofit builder validates eagerly. A non-2xx
 * status throws HttpException rather than returning an ApiResponse.
 */
interface ApiServiceKT {
    /**
     * year is a non-null Int, so it is always sent; the version segment is part of the fixed path.
     */
    @GET("v3.9/course/public_courses/")
    suspend fun getCourse(@Query("year") year: Int): ApiResponse<List<OpenCourseWrapper>>

    @GET("v2/nav/features")
    suspend fun getNavFeatures(@Query("year") year: Int): ApiResponse<HomeMenuBean>

    /**
     * Both arguments are non-null Strings, so every call sends version and channel.
     */
    @GET("v2/base/version")
    suspend fun getVersion(@Query("version") version: String, @Query("channel") channel: String): ApiResponse<VersionBean>

    /**
     * The query name classfy_id is spelled as the server expects, whatever the Kotlin parameter is
     * called. A null classifyId or url drops that parameter and leaves only tp.
     */
    @GET("v1/base/customer_service/")
    suspend fun getCustomerService(
        @Query("tp") tp: Int,
        @Query("classfy_id") classifyId: String?,
        @Query("url") url: String?
    ): ApiResponse<KstBean>

    /**
     * The reply's data is decoded straight into a list of the nested AdvertisingLinesInfoBean
     * type, not into GridAdvBean itself.
     */
    @GET("v1/base/ads/advertising/banner")
    suspend fun getBanner(@Query("year") year: Int): ApiResponse<List<GridAdvBean.AdvertisingLinesInfoBean>>

    @GET("v1/course/home/trial/class/list")
    suspend fun getExperienceList(@Query("year") year: Int): ApiResponse<List<ExperienceBean>>

    /**
     * Paged call: subjectId is non-null and always sent. page and size together pick the slice
     * returned inside PageBean.
     */
    @GET("v1/course/trial/class/list")
    suspend fun getExpList(
        @Query("year") year: Int,
        @Query("subject_id") subjectId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<PageBean<ExperienceBean>>

    @GET("v1/course/trial/class/subject")
    suspend fun getExpSubjectList(@Query("year") year: Int): ApiResponse<List<SubjectFilterBean>>

    /**
     * Returns a list of AdsBean, while getStudyAds below returns a single AdsBean and takes no
     * year.
     */
    @GET("v2/base/ads/popup")
    suspend fun getPopupAds(@Query("year") year: Int): ApiResponse<List<AdsBean>>

    @GET("v1/base/ads/hover_window/")
    suspend fun getStudyAds(): ApiResponse<AdsBean>

    /**
     * Same path as getHomeFloorOrder, but without a year parameter; the server sees only the bare
     * path.
     */
    @GET("v1/nav/floors/order/")
    suspend fun getHomeFloorList(): ApiResponse<HomeNewBean>

    /**
     * year is nullable here, so passing null sends the request with no year at all.
     */
    @GET("v1/course/index/page/float/video/info/")
    suspend fun getHomePlayData(@Query("year") year: Int?): ApiResponse<HomePlayBean>

    /**
     * Shares its endpoint with getHomeFloorList and always adds the year query.
     */
    @GET("v1/nav/floors/order/")
    suspend fun getHomeFloorOrder(@Query("year") year: Int): ApiResponse<HomeNewBean>

    @POST("v1/course/index/page/float/video/close/")
    suspend fun postCloseSmall(@Body params: HashMap<String, Any?>): ApiResponse<*>

    /**
     * Decodes into NewUserFloorBean; year is always sent.
     */
    @GET("v1/nav/new/user/task/award/progress/")
    suspend fun getNewUserFloor(@Query("year") year: Int): ApiResponse<NewUserFloorBean>

    /**
     * A null year omits the parameter.
     */
    @GET("v1/marketing_campaign/new/user/task/list/")
    suspend fun getHomeNewTaskData(@Query("year") year: Int?): ApiResponse<HomeNewTaskBean>

    /**
     * A null id sends the request without the id query.
     */
    @GET("v1/course/flash_zone/detail/")
    suspend fun getHomeMajorSecKillData(@Query("id") id: String?): ApiResponse<HomeMajorSeckillBean>

    /**
     * The Kotlin parameter id goes out as category_id. All three arguments are nullable, and each
     * null one is dropped, so a call with only null arguments hits the bare list path.
     */
    @GET("v1/course/trail/free/resource/zone/file/list/")
    suspend fun getHomeMajorZiliaoData(
        @Query("category_id") id: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<DeliveryMaterial.MaterialSet.Material>>

    /**
     * Returns the category list that getHomeMajorZiliaoData pages through by category_id.
     */
    @GET("v1/course/trail/free/resource/zone/category/list/")
    suspend fun getHomeMajorZiliaoCategory(@Query("id") id: String?): ApiResponse<List<HomeMajorZiliaoCategoryBean>>


    /**
     * Decodes into HomeMiddleBean although the method is named for grid ads.
     */
    @GET("v1/base/ab/advertising/place")
    suspend fun getGridAdvs(@Query("year") year: Int): ApiResponse<HomeMiddleBean>

    @GET("v1/course/aggregation/list/")
    suspend fun getHomeExperienceCourseList(@Query("year") year: Int): ApiResponse<List<HomeExperienceCourseBean>>

    /**
     * The fixed nav=2 in the path is kept, and Retrofit appends the Query parameters after it.
     * With classify "x", page 2 and year 2025 the URL ends
     * ?nav=2&public_classify=x&page=2&year=2025.
     */
    @GET("v1/course/aggregation/more/list/?nav=2")
    suspend fun reqExperienceMoreList(
        @Query("public_classify") classify: String?,
        @Query("page") page: Int,
        @Query("year") year: Int?
    ): ApiResponse<PageBean<HomeExperienceCourseBean.ExperienceChildBean>>

    @GET("v1/course/mycourse/recommend/")
    suspend fun getMyCourseRecommendList(): ApiResponse<List<CourseBean>>

    /**
     * Only two headers are sent; each null header is omitted rather than sent empty.
     */
    @GET("v1/course/check/send_course/new_user/")
    suspend fun getSendCourseUserStatus(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<SendCourseUserStatus>

    /**
     * The keyword travels under the query name cspp.
     */
    @GET("v2.7/course/search/passwd_package/")
    suspend fun getSearchHeader(@Query("cspp") keyWord: String?): ApiResponse<PasswordCodeBean>

    /**
     * Results are kept as raw Gson JsonElement trees inside PageBean, so the caller decides how to
     * read each item. Unlike most methods here, pre and cus are non-null Strings, so both headers
     * are always sent. isHotWords goes out as is_active_search.
     */
    @GET("v3.9/course/common_search/")
    suspend fun commonSearch(
        @Query("q") keyWord: String,
        @Query("tp") type: Int,
        @Query("is_active_search") isHotWords: Int,
        @Query("operation_type_value") operation_type_value: Int,
        @Query("search_id") search_id: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("year") year: Int,
        @Header("x-yt-dbp-pre") pre: String,
        @Header("x-yt-dbp-cus") cus: String,
    ): ApiResponse<PageBean<JsonElement>>

    /**
     * All four arguments are non-null, so keyword, year and paging are always sent.
     */
    @GET("v4/course/common_search/recommend/")
    suspend fun getSearchRecommend(
        @Query("q") keyWord: String,
        @Query("year") year: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<PageBean<CourseBean>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments of the base URL. The two anonymous-id headers are omitted when null.
     */
    @GET("/ytky/v1/course/faq/question_subjects")
    suspend fun getSubjectListByCourse(
        @Query("course_uuid") course_uuid: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?,
        @Query("tab") tab: String?
    ): ApiResponse<ArrayList<SubjectBean>>

    /**
     * size defaults to 10 when a Kotlin caller leaves it out. course_uuid goes out as course and
     * subject_uuid as subject, and null strings and headers are dropped.
     */
    @GET("v2/course/faq")
    suspend fun getFaqs(
        @Query("course") course_uuid: String?,
        @Query("subject") subject_uuid: String?,
        @Query("page") page: Int,
        @Query("size") size: Int = 10,
        @Query("status") status: String?,
        @Query("tab") tab: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<PageBean<QuestionBean>>

    /**
     * Every argument is nullable, so any subset of filtering and paging can be sent.
     */
    @GET("v2/course/mycourse")
    suspend fun getMyCourseList(
        @Query("p_type") pType: Int?,
        @Query("is_display") isDisplay: Int?,
        @Query("paginator") paginator: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<MyCourseBean>>

    @GET("v2/course/{uuid}")
    suspend fun getCourseDetail(@Path("uuid") uuid: String?): ApiResponse<CourseDetailBean>

    /**
     * A null year omits the parameter.
     */
    @GET("v3/nav/business_course/")
    suspend fun getBusinessCourse(@Query("year") year: Int?): ApiResponse<BusinessBean>

    @PUT("v3/nav/user_bc/")
    suspend fun editUserBusinessCourse(@Body bc: Map<String, @JvmSuppressWildcards Any>): ApiResponse<*>

    /**
     * The path uuid must be non-null at call time even though it is typed nullable.
     */
    @GET("v1/course/{uuid}/outline/for_app/")
    suspend fun getCourseOutline(@Path("uuid") uuid: String?): ApiResponse<CourseOutlineBean>

    /**
     * Path value course_id must be non-null when called.
     */
    @GET("v2/course/{course_id}/resources_group_by_set/")
    suspend fun getResourceGroup(@Path("course_id") course_id: String?): ApiResponse<ResourceGroupBean>

    /**
     * The argument named my_delivery_id is sent as the course_id query, and course_name is sent as
     * given. The resource id in the path must be non-null.
     */
    @GET("v1/course/resource/{resource_id}/info/")
    suspend fun getCourseZiliaoData(
        @Path("resource_id") resource_id: String?,
        @Query("course_name") course_name: String?,
        @Query("course_id") my_delivery_id: String?
    ): ApiResponse<DeliveryMaterial.MaterialSet.Material>

    /**
     * faq_id fills the path and must be non-null; a null tab is omitted.
     */
    @GET("v2/course/faq/{faq_id}")
    suspend fun getFaqDetail(
        @Path("faq_id") faq_id: String?,
        @Query("tab") tab: String?
    ): ApiResponse<QuestionDetailBean>

    /**
     * The argument named course_uuid goes out as product_uuid.
     */
    @GET("v1/course/faq/list/")
    suspend fun getFaqList(
        @Query("product_uuid") course_uuid: String?,
        @Query("page") page: Int
    ): ApiResponse<PageBean<CourseFaqBean>>

    /**
     * The Kotlin parameter product_uuid fills the {uuid} segment.
     */
    @GET("v3.6/course/{uuid}/buyers/")
    suspend fun getCourseBuyers(@Path("uuid") product_uuid: String?): ApiResponse<List<BuyerBean>>

    /**
     * All three values are non-null Ints and always sent, including the is_contain_warm flag.
     */
    @GET("v2/course/flash_sale/course/")
    suspend fun getSecKillCourseByPage(
        @Query("page") page: Int,
        @Query("year") year: Int,
        @Query("is_contain_warm") is_contain_warm: Int
    ): ApiResponse<PageBean<CourseBean>>

    /**
     * paginator=1 is fixed in the path; nav, ordering and year are appended after it and dropped
     * when null.
     */
    @GET("v2.8.1/course/?paginator=1")
    suspend fun getCourseByPage281(
        @Query("nav") nav: String?,
        @Query("ordering") ordering: String?,
        @Query("page") page: Int,
        @Query("year") year: Int?,
    ): ApiResponse<PageBean<CourseBean>>

    /**
     * Returns CourseDetailOutline, a different bean from getCourseOutline's CourseOutlineBean, for
     * the spu variant of the course.
     */
    @GET("v1/course/spu/{uuid}/outlines")
    suspend fun getCourseOutline25(@Path("uuid") uuid: String?): ApiResponse<CourseDetailOutline>

    /**
     * Decodes into the same CourseDetailBean as getCourseDetail but from the spu endpoint, and
     * always sends year.
     */
    @GET("v1/course/spu/{uuid}")
    suspend fun getCourseDetail25(@Path("uuid") uuid: String?, @Query("year") year: Int): ApiResponse<CourseDetailBean>

    /**
     * A null floorId sends the bare path.
     */
    @GET("v3/nav/bc/floors/professional/course/package/info/")
    suspend fun reqMajorPck(@Query("floor_id") floorId: Int?): ApiResponse<FloorMajorPck>

    /**
     * floor_id is omitted when null.
     */
    @GET("v1/nav/floors/rights/")
    suspend fun reqYanCiYouLi(@Query("floor_id") floorId: Int?): ApiResponse<FloorYcyl>

    /**
     * Same path as getYCYLWaitingConfirmAddress; this one parses the reply as SaleInfo.
     */
    @GET("v1/english/ycyl/bottom_float/")
    suspend fun reqYcylSaleInfo(): ApiResponse<SaleInfo>

    /**
     * mode is a String here and is dropped when null.
     */
    @GET("v1/english/ycyl/rank/")
    suspend fun reqRankInfo(@Query("mode") mode: String?): ApiResponse<RankInfo>

    /**
     * Same endpoint as getWalkmanInfoForDeliveryNumber; this overload identifies the delivery by
     * my_delivery_id.
     */
    @GET("v1/english/walkman/info/")
    suspend fun getWalkmanInfo(
        @Query("word_package_id") wordPackageId: String?,
        @Query("section_id") sectionId: String?,
        @Query("my_delivery_id") myDeliveryId: String?
    ): ApiResponse<WalkmanInfo>

    /**
     * Same endpoint and reply as getWalkmanInfo, but sends delivery_number instead of
     * my_delivery_id.
     */
    @GET("v1/english/walkman/info/")
    suspend fun getWalkmanInfoForDeliveryNumber(
        @Query("word_package_id") wordPackageId: String?,
        @Query("section_id") sectionId: String?,
        @Query("delivery_number") deliveryNumber: String?
    ): ApiResponse<WalkmanInfo>

    /**
     * The argument named timeSort goes out as mode and is a String here. Both values are non-null,
     * so both are always sent.
     */
    @GET("v1/english/walkman/book/vocabulary/info/")
    suspend fun getWordListConfig(
        @Query("book_id") bookId: String,
        @Query("mode") timeSort: String
    ): ApiResponse<WalkmanInfo>

    /**
     * Pages the word data whose settings getWordListConfig returns for the same book_id and mode.
     */
    @GET("v1/english/walkman/book/vocabulary/data/")
    suspend fun getWordsListByWalkman(
        @Query("book_id") bookId: String,
        @Query("mode") timeSort: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * Form-encoded POST: every argument is nullable and each null field is omitted, so a caller
     * can send only the settings it changes. speed travels as text.
     */
    @FormUrlEncoded
    @POST("v1/english/walkman/settings/")
    suspend fun changConfig(
        @Field("play_mode") playMode: Int?,
        @Field("voice_type") voiceType: Int?,
        @Field("play_order") playOrder: String?,
        @Field("play_count") playCount: Int?,
        @Field("speed") speed: String?
    ): ApiResponse<ReciteBookAntherMode>

    /**
     * Two-argument overload; the six-argument overload below calls the same path with task
     * parameters added.
     */
    @GET("v1/english/word_package/study_info/")
    suspend fun wordPackageRecite(
        @Query("word_package_id") word_package_id: String?,
        @Query("section_id") section_id: String?
    ): ApiResponse<ReciteWordBean>

    /**
     * deliveryId is sent as delivery_id and dropped when null.
     */
    @GET("v1/english/word_package/last_study/")
    suspend fun getWordPackageLastStudy(
        @Query("delivery_id") deliveryId: String?
    ): ApiResponse<LastStudy>

    /**
     * Same path and reply as the shorter overload. daily_id, task_id, is_task and is_review_task
     * are appended only when non-null.
     */
    @GET("v1/english/word_package/study_info/")
    suspend fun wordPackageRecite(
        @Query("word_package_id") word_package_id: String?,
        @Query("section_id") section_id: String?,
        @Query("daily_id") daily_id: Int?,
        @Query("task_id") task_id: Int?,
        @Query("is_task") is_task: Int?,
        @Query("is_review_task") isReviewTask: Int?
    ): ApiResponse<ReciteWordBean>

    /**
     * Form POST whose five id fields are each omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/study_report/")
    suspend fun wordPackageStudyReport(
        @Field("section_id") section_id: String?,
        @Field("delivery_id") delivery_id: String?,
        @Field("stage_id") stage_id: String?,
        @Field("unit_group_id") unit_group_id: String?,
        @Field("unit_id") unit_id: String?
    ): ApiResponse<ReciteWordBean>

    /**
     * The Kotlin parameter named page is sent as progress_id.
     */
    @GET("v1/english/word_package/view_report/")
    suspend fun viewReport(
        @Query("progress_id") page: Int?,
        @Query("is_task") is_task: Int?
    ): ApiResponse<WordViewReportBean>

    /**
     * No parameters; the list is decoded directly into BookBean items.
     */
    @GET("v1/english/book/list/")
    suspend fun getEnglishBookList(): ApiResponse<List<BookBean>>

    /**
     * Paged strange-word list; time_sort, page and size each drop out when null.
     */
    @GET("v1/english/book/strange_book/")
    suspend fun getStrangeWordsList(
        @Query("time_sort") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * DelWords is serialized as the JSON body by the converter. The reply's data is typed Any, so
     * callers check only the wrapper.
     */
    @POST("v1/english/book/simplify_book/remove/")
    suspend fun removeSimpleWords(@Body ids: DelWords): ApiResponse<Any>

    /**
     * Same body type as removeSimpleWords but a different path.
     */
    @POST("v1/english/book/strange_book/remove/")
    suspend fun removeStrangeWords(@Body ids: DelWords): ApiResponse<Any>

    /**
     * Mirrors getStrangeWordsList for the simplified book.
     */
    @GET("v1/english/book/simplify_book/")
    suspend fun getSimpleWordsList(
        @Query("time_sort") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * The argument named page is sent as group_id.
     */
    @GET("v1/english/book/more_word/")
    suspend fun moreWord(@Query("group_id") page: Int?): ApiResponse<List<VocabWordBean>>

    /**
     * groupId is a non-null Int and always sent.
     */
    @GET("v1/english/book/preview/info/")
    suspend fun getPreviewInfo(@Query("group_id") groupId: Int): ApiResponse<PreviewInfoDataBean>

    /**
     * GET and changeMarkMode's POST share this path; the POST sends a MarkMode as JSON.
     */
    @GET("v1/english/user_phonetics/")
    suspend fun loadMarkMode(): ApiResponse<MarkMode>

    /**
     * The MarkMode passed here is serialized as the JSON body.
     */
    @POST("v1/english/user_phonetics/")
    suspend fun changeMarkMode(@Body ids: MarkMode): ApiResponse<Any>

    /**
     * Decodes into the nested BookBean.BookListBean type.
     */
    @GET("v1/english/word_learn_index/")
    suspend fun getEnWordLearnIndex(): ApiResponse<BookBean.BookListBean>

    /**
     * timeSort goes out as mode and here is an Int; groupId is always sent.
     */
    @GET("v1/english/book/preview/word/list/")
    suspend fun getPreviewWordsList(
        @Query("group_id") groupId: Int,
        @Query("mode") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * The overload with learned_sort. The four-argument overload below hits the same path without
     * it.
     */
    @GET("v1/english/book/vocabulary/")
    suspend fun getWordsList(
        @Query("book_id") bookId: String,
        @Query("mode") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("learned_sort") learnedSort: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * Same as the overload above without learned_sort.
     */
    @GET("v1/english/book/vocabulary/")
    suspend fun getWordsList(
        @Query("book_id") bookId: String,
        @Query("mode") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * The argument named page is sent as group_id.
     */
    @GET("v1/english/book/recite_word/")
    suspend fun reciteWord(@Query("group_id") page: Int?): ApiResponse<ReciteWordBean>

    /**
     * Form field group_id takes the argument named page. A null value drops the only field,
     * leaving an empty form.
     */
    @FormUrlEncoded
    @POST("v1/english/book/another_group/")
    suspend fun reciteBookAntherMode(@Field("group_id") page: Int?): ApiResponse<ReciteBookAntherMode>

    /**
     * The argument named new_word_num is sent as word_id. groupId and status are non-null Ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("v1/english/book/mark_easy/")
    suspend fun bookMarkEasy(
        @Field("group_id") groupId: Int,
        @Field("word_id") new_word_num: Int?,
        @Field("status") status: Int,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * A List field is expanded by Retrofit into one word_id_list pair per element. For [3, 7] the
     * form body is word_id_list=3&word_id_list=7.
     */
    @FormUrlEncoded
    @POST("v1/english/book/multi/collect/")
    suspend fun bookMultiCollect(
        @Field("book_id") bookId: Int,
        @Field("word_id_list") wordIdList: List<Int>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * book_id is non-null here. The argument new_word_num again carries word_id.
     */
    @FormUrlEncoded
    @POST("v1/english/book/vocabulary/familiar/")
    suspend fun vocabularyFamiliar(
        @Field("book_id") book_id: String,
        @Field("word_id") new_word_num: Int?,
        @Field("status") status: Int,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * Same shape as vocabularyFamiliar plus an optional source field.
     */
    @FormUrlEncoded
    @POST("v1/english/book/vocabulary/collect/")
    suspend fun vocabularyCollect(
        @Field("book_id") book_id: String,
        @Field("word_id") new_word_num: Int?,
        @Field("status") status: Int,
        @Field("source") source: Int?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * wordId is dropped when null; status is always sent.
     */
    @FormUrlEncoded
    @POST("v1/english/word/search/collect/")
    suspend fun vocabularySearchCollect(
        @Field("word_id") wordId: Int?,
        @Field("status") status: Int,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * The argument named page is sent as group_id. Each nullable field and header is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("v1/english/book/study_word/")
    suspend fun studyWord(
        @Field("group_id") page: Int?,
        @Field("word_id") word_id: String?,
        @Field("status") status: Int?,
        @Field("study_time") study_time: Int?,
        @Field("is_in_easy") is_in_easy: Int?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<ReciteWordBean>

    /**
     * Sends a MultiStudyRequest as JSON together with the two optional headers.
     */
    @POST("v1/english/book/multi_study_word/")
    suspend fun studyWordFForBookMulti(
            @Header("x-yt-dbp-pre") pre: String?,
            @Header("x-yt-dbp-cus") cus: String?,
            @Body request: MultiStudyRequest
    ): ApiResponse<ReciteWordBean>

    /**
     * Same body type and headers as studyWordFForBookMulti, sent to the word package path.
     */
    @POST("v1/english/word_package/word/multi_study/")
    suspend fun studyWordFForPackageMulti(
            @Header("x-yt-dbp-pre") pre: String?,
            @Header("x-yt-dbp-cus") cus: String?,
            @Body request: MultiStudyRequest
    ): ApiResponse<ReciteWordBean>

    /**
     * The argument named page is sent as group_id.
     */
    @FormUrlEncoded
    @POST("v1/english/book/study_time/")
    suspend fun studyTime(
        @Field("group_id") page: Int?,
        @Field("study_time") study_time: Int?
    ): ApiResponse<Any>

    /**
     * A Boolean field is written as true or false; the argument named clearFamilar is sent as
     * clear_familiar.
     */
    @FormUrlEncoded
    @POST("v1/english/book/relearn_book/")
    suspend fun relearnEnBook(
        @Field("book_id") book_id: String?,
        @Field("clear_familiar") clearFamilar: Boolean?
    ): ApiResponse<RelearnBookBean>

    /**
     * A null book_id leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("v1/english/book/change/")
    suspend fun changeEnBook(@Field("book_id") book_id: Int?): ApiResponse<RelearnBookBean>

    /**
     * Each of book_id, new_word_num and old_word_num is sent only when non-null.
     */
    @FormUrlEncoded
    @POST("v1/english/book/plan/")
    suspend fun changeEnBookPlan(
        @Field("book_id") book_id: Int?,
        @Field("new_word_num") new_word_num: Int?,
        @Field("old_word_num") old_word_num: Int?
    ): ApiResponse<Any>

    /**
     * Both ids are non-null Strings and always sent.
     */
    @FormUrlEncoded
    @POST("v1/english/walkman/switch/")
    suspend fun changeWord(
        @Field("listen_id") listenId: String,
        @Field("word_id") wordId: String
    ): ApiResponse<ReciteBookAntherMode>

    /**
     * The argument named page is sent as group_id, alongside word_id, status and the two optional
     * headers.
     */
    @FormUrlEncoded
    @POST("v1/english/book/add_strange/")
    suspend fun addStrange(
        @Field("group_id") page: Int?,
        @Field("word_id") word_id: String?,
        @Field("status") status: Int?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * All three fields are non-null, so every answer submission carries the test id, the question
     * id and the user's answer.
     */
    @FormUrlEncoded
    @POST("v1/english/book/spell_test/do_question/")
    suspend fun spellTestDoQuestion(
        @Field("spell_test_id") spellTestId: Int,
        @Field("question_id") question_id: Int,
        @Field("user_answer") user_answer: String
    ): ApiResponse<PracticeQuestionBean>

    /**
     * Each query is dropped when null, so a call can identify the test by daily_id, by
     * spell_test_id, or by both.
     */
    @GET("v1/english/book/spell_test/info/")
    suspend fun spellTestInfo(
        @Query("daily_id") daily_id: String?,
        @Query("exercise_type") exercise_type: String?,
        @Query("spell_test_id") spell_test_id: Int?
    ): ApiResponse<PracticeQuestionBean>

    /**
     * spellTestId is a non-null Int, so the form always has one field.
     */
    @FormUrlEncoded
    @POST("v1/english/book/spell_test/restart/")
    suspend fun spellTestRestart(
            @Field("spell_test_id") spellTestId: Int
    ): ApiResponse<PracticeQuestionBean>

    /**
     * Four optional queries; only the non-null ones appear in the URL.
     */
    @GET("v1/english/book/practise/")
    suspend fun bookPractise(
        @Query("daily_id") daily_id: String?,
        @Query("exercise_type") exercise_type: String?,
        @Query("question_type") question_type: String?,
        @Query("practise_id") practise_id: Int?
    ): ApiResponse<PracticeQuestionBean>

    /**
     * A null practise_id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("v1/english/book/practise/restart/")
    suspend fun practiseReset(
        @Field("practise_id") practise_id: Int?
    ): ApiResponse<Any>

    /**
     * Single optional query question_uuid.
     */
    @GET("v1/english/book/question/")
    suspend fun practiceEnQuestion(
        @Query("question_uuid") question_uuid: String?
    ): ApiResponse<PracticeOptionBean>

    /**
     * The four fields are each omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/english/book/do_question/")
    suspend fun doQuestion(
        @Field("practise_id") practise_id: Int?,
        @Field("question_uuid") question_uuid: String?,
        @Field("word_id") word_id: Int?,
        @Field("is_correct") is_correct: Int?
    ): ApiResponse<Any>

    // 获取用户考试信息
    @GET("v3/account/info")
    suspend fun getUserExamInfo(): ApiResponse<UserExamInfoBean>

    // 修改用户考试信息
    @PUT("v3/account/info")
    suspend fun modifyUserExamInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>, @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<UserExamInfoBean>

    /**
     * Uses the same PUT path as modifyUserExamInfo but sends a String-only HashMap and no headers,
     * and parses the reply as BaseBean.
     */
    @PUT("v3/account/info")
    suspend fun postMajorId(@Body params: HashMap<String, String>): ApiResponse<BaseBean<*>>

    /**
     * year is always sent.
     */
    @GET("v2/course/public_classify/")
    suspend fun reqOpenClassify(@Query("year") year: Int): ApiResponse<List<OpenClassifyBean>>

    /**
     * book_id is omitted when null.
     */
    @GET("v1/english/book/question_type/")
    suspend fun getEnBookQuestionType(@Query("book_id") book_id: String?): ApiResponse<QuestionEnBean>

    /**
     * book_id is a non-null Int here, while mode may be dropped.
     */
    @GET("v1/english/book/rank/")
    suspend fun reqBookRankInfo(@Query("mode") mode: String?, @Query("book_id") book_id: Int): ApiResponse<RankInfo>

    /**
     * mode is omitted when null.
     */
    @GET("v1/english/ycyl/course_entrance/")
    suspend fun ycylCourse(@Query("mode") mode: String?): ApiResponse<CourseBeanInfo>

    /**
     * Both queries are optional Strings.
     */
    @GET("v1/english/book/plan/")
    suspend fun getEnBookPlan(
        @Query("book_id") book_id: String?,
        @Query("proportion") proportion: String?
    ): ApiResponse<List<BookPlanBean>>

    /**
     * Annotation order does not matter to Retrofit, so this is a form POST like the others. The
     * argument named page is sent as book_id.
     */
    @POST("v1/english/book/report_error/")
    @FormUrlEncoded
    suspend fun reportError(
        @Field("book_id") page: Int?,
        @Field("word_id") word_id: Int?,
        @Field("feedback_type") feedback_type: Int?,
        @Field("word") word: String?,
        @Field("content") content: String?
    ): ApiResponse<Any>

    /**
     * Each of the six fields is dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/english/word/aggregation/report_error/")
    suspend fun reportErrorAll(
        @Field("word_id") word_id: Int?,
        @Field("feedback_type") feedback_type: Int?,
        @Field("word") word: String?,
        @Field("content") content: String?,
        @Field("source_type") source_type: Int?,
        @Field("source_args") source_args: String?
    ): ApiResponse<Any>

    /**
     * Word collect call; action, source and module fields are each optional.
     */
    @FormUrlEncoded
    @POST("v1/english/word/collect/aggregation/")
    suspend fun addAggregation(
        @Field("word_id") word_id: String?,
        @Field("action") action: Int?,
        @Field("source_type") source_type: Int?,
        @Field("source_args") source_args: String?,
        @Field("module") module: Int?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * Same field layout as addAggregation, with sentence_id instead of word_id.
     */
    @FormUrlEncoded
    @POST("v1/english/sentence/collect/aggregation/")
    suspend fun addAggregationSentence(
        @Field("sentence_id") sentence_id: String?,
        @Field("action") action: Int?,
        @Field("source_type") source_type: Int?,
        @Field("source_args") source_args: String?,
        @Field("module") module: Int?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any>

    /**
     * The video_no path value must be non-null when called.
     */
    @GET("v2/course/videos/{video_no}")
    suspend fun getVideoInfo(@Path("video_no") video_no: String?): ApiResponse<VideoInfoBean>

    /**
     * course_uuid is omitted when null.
     */
    @GET("v1/base/ads/detail_page/second/")
    suspend fun getSecondAd(@Query("course_uuid")course_uuid: String?): ApiResponse<TwoAdBean>

    /**
     * The uuid path value must be non-null.
     */
    @GET("v1/course/{uuid}/is_new")
    suspend fun getCourseState(@Path("uuid") uuid: String?): ApiResponse<CourseIsNewBean>

    /**
     * The Kotlin parameter product_uuid fills {uuid}.
     */
    @GET("v3.6/course/{uuid}/max_discount_coupon/")
    suspend fun getMaxDiscountCoupon(@Path("uuid") product_uuid: String?): ApiResponse<DiscountBean>

    /**
     * year is always sent.
     */
    @GET("v1.4/course/product_aggregation/list/")
    suspend fun getComboCourseList(@Query("year") year: Int): ApiResponse<List<ComboCourseBean>>

    /**
     * Decodes into KstBean like getCustomerService.
     */
    @GET("v1/course/{course_uuid}/consult_link/")
    suspend fun getKstUrl(@Path("course_uuid") course_uuid: String?): ApiResponse<KstBean>

    @GET("v1/nav/english/index/")
    suspend fun reqEnglish(): ApiResponse<EnglishInfo>

    @GET("v1/nav/english/sentence/")
    suspend fun reqEngSentence(): ApiResponse<EngSentenceInfo>

    /**
     * page and size are Strings here, not Ints, and are each omitted when null.
     */
    @GET("v1/english/word/search/")
    suspend fun wordSearch(
        @Query("search_text") searchText: String?,
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * wordId is sent as word_id.
     */
    @GET("v1/english/word/detail/")
    suspend fun wordSearchDetail(
        @Query("word_id") wordId: String?
    ): ApiResponse<VocabWordBean>

    /**
     * Same fields as reportError minus book_id.
     */
    @FormUrlEncoded
    @POST("v1/english/word/search/report_error/")
    suspend fun reportErrorSearch(
        @Field("word_id") word_id: Int?,
        @Field("feedback_type") feedback_type: Int?,
        @Field("word") word: String?,
        @Field("content") content: String?
    ): ApiResponse<Any>

    /**
     * Word package answer submission; every field is optional.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/do_question/")
    suspend fun doQuestionPackage(
        @Field("practise_id") practise_id: Int?,
        @Field("question_uuid") question_uuid: String?,
        @Field("word_id") word_id: Int?,
        @Field("is_correct") is_correct: Int?,
        @Field("question_type") question_type: String?,
        @Field("is_task") is_task: Int?
    ): ApiResponse<Any>

    /**
     * Same path as the four-argument practisePackage overload; this one identifies the work by
     * word_package_id and section.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/practise/")
    suspend fun practisePackage(
        @Field("word_package_id") wordPackageId: Int?,
        @Field("section") section: String?,
        @Field("is_refresh") isRefresh: Int?
    ): ApiResponse<PracticeQuestionBean>

    /**
     * Both fields are optional Ints.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/relearn/")
    suspend fun relearnPackage(
        @Field("progress_id") progress_id: Int?, @Field("is_task") is_task: Int?
    ): ApiResponse<Any>

    /**
     * Same path and reply as the overload above, but sends progress_id, practise_id and is_task
     * instead of the package id and section.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/practise/")
    suspend fun practisePackage(
        @Field("progress_id") progress_id: Int?,
        @Field("practise_id") practise_id: Int?,
        @Field("is_refresh") isRefresh: Int?,
        @Field("is_task") is_task: Int?
    ): ApiResponse<PracticeQuestionBean>

    /**
     * The word package id goes out as word_package_id from the argument pkgId.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/report_error/")
    suspend fun reportErrorPackage(
        @Field("word_package_id") pkgId: String?,
        @Field("word_id") word_id: Int?,
        @Field("feedback_type") feedback_type: Int?,
        @Field("word") word: String?,
        @Field("content") content: String?
    ): ApiResponse<Any>

    /**
     * Study time report for word packages. Each field is dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/english/word_package/study_time/")
    suspend fun studyTimeForPackage(
        @Field("progress_id") progress_id: Int?,
        @Field("study_time") study_time: Int?,
        @Field("is_task") is_task: Int?
    ): ApiResponse<Any>

    /**
     * id is omitted when null.
     */
    @GET("v1/course/learning_camp/detail/")
    suspend fun getDaiXueList(@Query("id") id: String?): ApiResponse<DaiXueBean>

    @GET("v1/notice/my/notice/app/default/")
    suspend fun getBulletInfo(): ApiResponse<CoursePopInfo>

    /**
     * Non-null HashMap body, serialized as JSON.
     */
    @POST("v1/referral/bind-user/")
    suspend fun bindMyInviter(@Body params: HashMap<String, Any>): ApiResponse<BaseBean<*>>

    @GET("v1/referral/my-invite-records/")
    suspend fun getMyInviterInfo(): ApiResponse<MyInviterInfoBean>

    /**
     * invite_code is dropped when null.
     */
    @GET("v1/referral/user-invite/")
    suspend fun checkMyInviterWithCode(@Query("invite_code") invite_code: String?): ApiResponse<CheckInviterInfoBean>

    /**
     * Sentences are decoded into VocabWordBean, the same item type as the word list below.
     */
    @GET("v1/english/sentence/collect/aggregation/list/")
    suspend fun getCollectionSentenceList(
        @Query("time_sort") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * Same query shape as getCollectionSentenceList.
     */
    @GET("v1/english/word/collect/aggregation/list/")
    suspend fun getCollectionWordsList(
        @Query("time_sort") timeSort: Int?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<VocabWordBean>>

    /**
     * myDeliveryId is a non-null String and fills {course_uuid}.
     */
    @GET("v2/course/mycourse/{course_uuid}/address")
    suspend fun getCourseAddress(@Path("course_uuid") myDeliveryId: String): ApiResponse<AddressBean.ResultsBean>

    /**
     * The leading slash resolves this against the host root instead of the base URL path. date and
     * molds are always sent.
     */
    @GET("/live/v1/mylive/daily_lives_list")
    suspend fun getDailyLives(@Query("date") date: String, @Query("molds") molds: Int): ApiResponse<List<LivingBean>>

    /**
     * Also rooted at the host by its leading slash.
     */
    @GET("/live/v1/mylive/weekly_lives")
    suspend fun getWeeklyLives(): ApiResponse<List<LiveCalendarBean>>

    /**
     * year is always sent.
     */
    @GET("v4/living/famous_master_living/")
    suspend fun getTeacherLiveBriefData(@Query("year") year:Int): ApiResponse<HomeLiveBean>

    /**
     * year is a non-null Int.
     */
    @GET("v3/app/my_home")
    suspend fun getMineInfo(@Query("year") year:Int): ApiResponse<MineInfoBean>

    @GET("v1/app/my_home/info")
    suspend fun getMineInfoCount(): ApiResponse<MineInfoCountBean>

    /**
     * The reply's data is decoded as a String.
     */
    @GET("v1/app/my_campaigns")
    suspend fun getMyActivityCount(): ApiResponse<String>

    /**
     * Returns the list form of the user's campaigns.
     */
    @GET("v1/app/my_unlock_campaigns")
    suspend fun getMyActivityList(): ApiResponse<List<MyActivityBean>>

    /**
     * platform=app is fixed in the path, and uuids is appended after it when non-null.
     */
    @GET("v1/base/wxserver/subscribe/status/?platform=app")
    suspend fun reqSubscribeStatus(@Query("uuids")uuids:String?):ApiResponse<QuestionIdsBean>

    /**
     * year and b_course_id are sent as text; configuration_id as a number.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/switch/")
    suspend fun postClockSwitch(
        @Field("year") year: String?,
        @Field("b_course_id") bCourseId: String?,
        @Field("configuration_id") configurationId: Int?
    ): ApiResponse<BaseBean<*>>

    /**
     * Same reply type as getClockInUserStatus, fetched from the index path.
     */
    @GET("v1/english/clock_in/index/")
    suspend fun getClockInMain(
        @Query("configuration_id") configurationId: Int?,
        @Query("common_activity_id") commonActivityId: Int?
    ): ApiResponse<ClockMainResultBean>

    /**
     * is_again is written as true or false when non-null.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/sign_up/")
    suspend fun postSignUpClock(
        @Field("configuration_id") configurationId: Int?,
        @Field("common_activity_id") commonActivityId: Int?,
        @Field("is_again") isAgain: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<BaseBean<*>>

    /**
     * Both queries are optional.
     */
    @GET("v1/english/clock_in/daily/task/")
    suspend fun getClockTaskInMain(
        @Query("daily_id") daily_id: Int?, @Query("sign_up_id") sign_up_id: Int?
    ): ApiResponse<ClockMainTaskResult>

    /**
     * dailyId is sent as daily_id.
     */
    @GET("v1/english/clock_in/poster_qrcode/")
    suspend fun getPosterQrcode(@Query("daily_id") dailyId: Int?): ApiResponse<LeadPoster>

    /**
     * hour and minute are sent as separate optional fields.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/remind/set/")
    suspend fun postRemindSet(
        @Field("sign_up_id") signUpId: Int?,
        @Field("hour") hour: Int?,
        @Field("minute") minute: Int?
    ): ApiResponse<RemindSetBean>

    /**
     * The body is typed nullable, but Retrofit throws before sending if it is null.
     */
    @POST("v1/base/user/subscribe/")
    suspend fun flashSaleBooking(
        @Body params: HashMap<String, String>?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<*>

    /**
     * Same query shape and reply bean as getClockInMain.
     */
    @GET("v1/english/clock_in/user_status/")
    suspend fun getClockInUserStatus(
        @Query("configuration_id") configurationId: Int?,
        @Query("common_activity_id") commonActivityId: Int?
    ): ApiResponse<ClockMainResultBean>

    /**
     * Same path as postDailyRewardAddress; this version sends no shipping fields.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/daily_reward/")
    suspend fun postDailyReward(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Field("sign_up_id") sign_up_id: Int?,
        @Field("reward_id") reward_id: Int?,
        @Field("daily_id") daily_id: Int?
    ): ApiResponse<BaseBean<*>>

    /**
     * Adds name, mobile and address fields to the daily reward request. Each is dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/daily_reward/")
    suspend fun postDailyRewardAddress(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Field("sign_up_id") sign_up_id: Int?,
        @Field("reward_id") reward_id: Int?,
        @Field("daily_id") daily_id: Int?,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("location") location: String?
    ): ApiResponse<BaseBean<*>>

    /**
     * signUpId is a String here, although other sign_up_id parameters are Ints.
     */
    @GET("v1/english/clock_in/my_reward/")
    suspend fun clockInMyReward(@Query("sign_up_id") signUpId: String?): ApiResponse<RewardInfoBean>

    /**
     * Both ids are optional.
     */
    @GET("v1/english/clock_in/sign_up/text/")
    suspend fun getClockInText(
        @Query("configuration_id") configurationId: Int?,
        @Query("common_activity_id") commonActivityId: Int?
    ): ApiResponse<ClockInText>

    /**
     * Cumulative reward without an address; seq is omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/cumulative_reward/")
    suspend fun postCumulativeReward(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Field("sign_up_id") sign_up_id: Int?,
        @Field("reward_id") reward_id: Int?,
        @Field("seq") seq: Int?,
    ): ApiResponse<BaseBean<*>>

    /**
     * Cumulative reward variant carrying the shipping fields.
     */
    @FormUrlEncoded
    @POST("v1/english/clock_in/cumulative_reward/")
    suspend fun postCumulativeRewardAddress(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Field("sign_up_id") sign_up_id: Int?,
        @Field("reward_id") reward_id: Int?,
        @Field("seq") seq: Int?,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("location") location: String?
    ): ApiResponse<BaseBean<*>>

    @HTTP(method = "DELETE", path = "v4/living/famous_master_living/booking/{series_id}/cancel/", hasBody = true)
    suspend fun cancelBooking(
        @Body params: HashMap<String, String>,
        @Path("series_id") series_id: String?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<Any>

    @GET("v1/app/personal_center")
    suspend fun getAdSoup(): ApiResponse<AdSoupBean>

    @POST("v1/course/pop_window/submit/")
    suspend fun submitCoupon(
        @Body hashMap: Map<String, String>
    ): ApiResponse<DetailBackPopBean>

    /**
     * The uuid path value must be non-null.
     */
    @GET("v1/course/{uuid}/pop_window/check/")
    suspend fun getDetailBackPop(@Path("uuid") uuid: String?): ApiResponse<DetailBackPopBean>

    /**
     * Both queries are optional Strings.
     */
    @GET("v1/english/clock_in/floor/index/")
    suspend fun getYcylStatistics(@Query("year") year:String?,@Query("b_course_id") bCourseId:String?):ApiResponse<YcylDataBean>

    /**
     * Same reply bean as getYcylStatistics, keyed by common_activity_id.
     */
    @GET("v1/english/clock_in/common_floor/index/")
    suspend fun commonFloorIndex(@Query("common_activity_id") commonActivityId:String?):ApiResponse<YcylDataBean>

    /**
     * Same queries as getYcylStatistics, but the reply is a list.
     */
    @GET("v1/english/clock_in/switch/list/")
    suspend fun getYcylSwitchList(@Query("year") year:String?,@Query("b_course_id") bCourseId:String?):ApiResponse<List<YcylDataBean>>

    @GET("v2.1/app/section/search_consult/")
    suspend fun reqSearchConsult():ApiResponse<SearchConsultBean>

    @GET("v1/app/section/consult/")
    suspend fun getSectionConsult(@Query("year") year:Int):ApiResponse<ConsultWrapperBean>

    @GET("v1/base/jump_school/")
    suspend fun reqJumpSchoolData(@Query("year") year:Int):ApiResponse<JumpSchoolBean>

    /**
     * The Boolean query is sent as true or false. ab_type is dropped when null.
     */
    @GET("v2.6/app/home/configuration/")
    suspend fun reqHomePop(@Query("ab_type") ab_type:String?, @Query("year")year:Int, @Query("is_new_index_page")
                            is_new_index_page : Boolean):ApiResponse<HomePopupBean>

    /**
     * Same path as reqYcylSaleInfo; this one decodes into YCYLConfirmAddress.
     */
    @GET("v1/english/ycyl/bottom_float/")
    suspend fun getYCYLWaitingConfirmAddress(): ApiResponse<YCYLConfirmAddress>

    /**
     * myDeliveryId is non-null and sent as mycourse_uuid.
     */
    @GET("v1/course/notification_url/")
    suspend fun getWaitingConfirmAddress(@Query("mycourse_uuid") myDeliveryId: String): ApiResponse<ConfirmAddressUrlBean>

    /**
     * The non-null uuid fills {mycourse_uuid}.
     */
    @GET("v2.4/course/mycourse/{mycourse_uuid}/books/")
    suspend fun getMyBooksList(@Path("mycourse_uuid") uuid: String): ApiResponse<List<MyBookBean>>

    /**
     * The parameter named confirmOrderBody holds a ConfirmAddress. The reply is parsed as a list
     * of MyBookBean.
     */
    @POST("v1/course/express-addr-confirm")
    suspend fun confirmAddress(@Body confirmOrderBody: ConfirmAddress): ApiResponse<List<MyBookBean>>

    /**
     * Same body type as confirmAddress but a different path and reply bean.
     */
    @POST("v3/practice/conf-addr-for-course-pkg")
    suspend fun confirmAddressWithPkg(@Body confirmOrderBody: ConfirmAddress): ApiResponse<FirstExpInfo>

    /**
     * course_num is always sent.
     */
    @GET("v1/course/trail/detail/extend/info/")
    suspend fun getAddWechatData(@Query("course_num") course_num: String): ApiResponse<InformalAddWechatBean>

    @GET("v1/course/check/has_added_code/{uuid}")
    suspend fun hasAddedCode(@Path("uuid") uuid: String?): ApiResponse<AddWeChatInfo>

    /**
     * pageSize defaults to 10 when left out by a Kotlin caller; index is dropped when null.
     */
    @GET("v5.9/base/notices/detail")
    suspend fun getCommentMessage(
        @Query("index") index: String?,
        @Query("page") page: Int,
        @Query("size") pageSize: Int = 10
    ): ApiResponse<PageBean<MessageInfo>>

    @GET("v5.9/base/notices")
    suspend fun getMessage(): ApiResponse<List<MessageBean>>

    @GET("v1/account/user/logoff/info/")
    suspend fun getLogoffInfo(): ApiResponse<LogOffBean>

    /**
     * The non-null uuid fills {mycourse_uuid}.
     */
    @GET("v2.4/course/mycourse/{mycourse_uuid}/sent/books/")
    suspend fun getHasSendBookList(@Path("mycourse_uuid") uuid: String): ApiResponse<List<HasSendBookBean>>

    /**
     * addr_id must be non-null for the path, and the nullable body must also be non-null at call
     * time.
     */
    @PUT("v2/base/addresses/{addr_id}")
    suspend fun modifyAddress(@Path("addr_id") addr_id:String?, @Body addressBody: AddressBody?):ApiResponse<AddressBean.ResultsBean>

    /**
     * filterType is always sent as is_default.
     */
    @GET("v2/base/addresses")
    suspend fun getAddressList(@Query("is_default") filterType: String):ApiResponse<AddressBean>

    // 直播-预约
    @POST("v4/living/famous_master_living/booking/")
    suspend fun reqLiveBooking(
        @Body params: HashMap<String, String>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<Any>

    // 直播-观看记录
    @GET("v1/living/oto/living/records/")
    suspend fun getMyOneToOneRecord(@Query("page") page:Int?,@Query("size") size:Int?): ApiResponse<PageBean<OneToOneBean.LivingsBeanX.LivingsBean>>

    /**
     * The body is nullable in the signature but must be non-null when called.
     */
    @POST("v2/course/faq")
    suspend fun postFag(@Body faqBody: HashMap<String,Any>?,@Header("x-yt-dbp-pre") pre: String?,
                        @Header("x-yt-dbp-cus") cus: String?): ApiResponse<*>

    /**
     * PUT-less addition: path id and body must both be non-null at call time.
     */
    @POST("v2/course/faq/{faq_id}/addition")
    suspend fun postFagAddition(@Path("faq_id") faq_id: String?, @Body faqBody: HashMap<String, String>?): ApiResponse<*>

    // 获取直播信息
    @GET("v1/living/famous_master_living/series/{uuid}/")
    suspend fun getLiveDetail(@Path("uuid") uuid: String?): ApiResponse<TeachLivingDetailBean>

    /**
     * series_uuid and topic_id plus paging; each is dropped when null.
     */
    @GET("v1/living/famous_master_living/series/detail/by/topic/")
    suspend fun getSeriesLiveList(@Query("series_uuid") series_uuid: String?,
                                                   @Query("topic_id") topic_id: Int?,
                                                   @Query("page") page: Int?,
                                                   @Query("size") size: Int?): ApiResponse<PageBean<TeacherLiveItem>>

    /**
     * year is omitted when null.
     */
    @GET("v1/nav/over_days/")
    suspend fun getOverDays(@Query("year") year:Int?): ApiResponse<OverDaysBean>

    /**
     * Non-null String map body; the reply reuses DetailBackPopBean.
     */
    @POST("v1/course/audition/record/submit/")
    suspend fun postAuditionRecord(@Body map: HashMap<String, String>): ApiResponse<DetailBackPopBean>

    /**
     * series_uuid is omitted when null.
     */
    @GET("v1/living/famous_master_living/topic/list/")
    suspend fun getSeriesTopicList(@Query("series_uuid") series_uuid: String?): ApiResponse<List<SeriesTopicBean>>

    /**
     * year is always sent.
     */
    @GET("v1/living/famous_master_living/living/")
    suspend fun getBottomLiving(@Query("year")year:Int): ApiResponse<TeacherLiveBottomBean>

    /**
     * year and month are Strings and each is optional.
     */
    @GET("v3.1/living/calendar/")
    suspend fun reqLiveInfo(@Query("year") year: String?, @Query("month") month: String?): ApiResponse<List<LiveCalendarBean>>

    /**
     * The non-null AddressBody is serialized as JSON.
     */
    @POST("v2/base/addresses")
    suspend fun addAddress(
        @Body addressBody: AddressBody
    ): ApiResponse<AddressBean.ResultsBean>

    // 更新进度条
    @POST("v1/course/spu/{uuid}/audition/progress")
    suspend fun upDateAuditionProgress(
        @Path("uuid") uuid: String?,
        @Body params: HashMap<String, Any>
    ): ApiResponse<AuditionUpdateBean>

    /**
     * The three checkout select calls below all return CheckOrderBean.DetailBean; each body must
     * be non-null at call time.
     */
    @POST("v1/course/checkout/select-chang-xue")
    suspend fun selectChangXue(
        @Body params: HashMap<String, String>?
    ): ApiResponse<CheckOrderBean.DetailBean>

    /**
     * Takes a HashMap<String, Any>, while the neighbouring select calls take String maps.
     */
    @POST("v1/course/checkout/select-welfare-coupon")
    suspend fun selectWelfareCoupon(
        @Body useCouponReq: HashMap<String,Any>?
    ): ApiResponse<CheckOrderBean.DetailBean>

    /**
     * Same body and reply types as selectChangXue.
     */
    @POST("v1/course/checkout/select-ming-xiao")
    suspend fun selectTopSchool(
        @Body params: HashMap<String, String>?
    ): ApiResponse<CheckOrderBean.DetailBean>

    /**
     * size defaults to 10; passing null explicitly drops it instead. classifyId is always sent.
     */
    @GET("v1/base/resources/")
    suspend fun reqSubjResourceList(
        @Query("classify_id") classifyId: String,
        @Query("page") page: Int?,
        @Query("size") size: Int? = 10
    ): ApiResponse<PageBean<SubjResource>>

    /**
     * groupId is sent as resource_group_id.
     */
    @GET("v1/base/resource_classify/")
    suspend fun reqResourceClassify(@Query("resource_group_id") groupId: String?): ApiResponse<List<TitleBean>>

    /**
     * resourceId is dropped when null.
     */
    @GET("v1/base/resource/detail/")
    suspend fun reqSubjResourceDetail(@Query("resource_id") resourceId: String?): ApiResponse<SubjResourceDetail>

    @POST("v1/base/resource/cumulate/")
    suspend fun reqResourceCumulate(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Single coupon receive. The body must be non-null, and the four headers are optional.
     */
    @POST("v2/course/coupon_receive/")
    suspend fun postReceiveId(
        @Body receiveIdBody: ReceiveIdBody?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<*>

    /**
     * Bulk variant of postReceiveId with a ReceiveIdsBody and a typed reply.
     */
    @POST("v2/course/coupon_receive/bulk/")
    suspend fun postReceiveIds(
        @Body receiveIdBody: ReceiveIdsBody?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<ReceiveDiscountResultBean>

    /**
     * quizId is sent as quiz_id.
     */
    @GET("v3/practice/quiz/share-poster/")
    suspend fun sharePoster(@Query("quiz_id") quizId: String?): ApiResponse<ExerciseShare>

    /**
     * Same path as reqBookQuizRemindMore; this one sends bc_template_id.
     */
    @FormUrlEncoded
    @POST("v3/practice/book-quiz/")
    suspend fun reqBookQuizRemind(
        @Field("quiz_id") quizId: String?,
        @Field("bc_template_id") bcTemplateId: String?
    ): ApiResponse<RemindResult>

    /**
     * Same path and reply as reqBookQuizRemind, with year in place of bc_template_id.
     */
    @FormUrlEncoded
    @POST("v3/practice/book-quiz/")
    suspend fun reqBookQuizRemindMore(
        @Field("quiz_id") quizId: String?,
        @Field("year") year: String?
    ): ApiResponse<RemindResult>

    /**
     * wx_account is dropped when null.
     */
    @GET("v1/base/wxserver/is_subscribe/")
    suspend fun reqWxServerSubscribeStatus(@Query("wx_account") wx_account: String?): ApiResponse<WechatBindInfo>

    /**
     * The uuid path value and the GetCheckOrderRequestBody must both be non-null when called.
     */
    @POST("v2/course/{uuid}/checkout")
    suspend fun checkOrder(
        @Path("uuid") uuid: String?,
        @Body jsonObject: GetCheckOrderRequestBody?
    ): ApiResponse<CheckOrderBean>

    /**
     * The id path value and the ConfirmOrderBody must be non-null. The reply is CheckPaymentBean
     * with an open type argument.
     */
    @POST("v2/course/checkout/{id}")
    suspend fun checkPayment(
        @Path("id") id: String?,
        @Body confirmOrderBody: ConfirmOrderBody?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<CheckPaymentBean<*>>

    /**
     * All three values are non-null, so both headers are always present.
     */
    @GET("v2/course/order_no/{order_no}")
    suspend fun getOrderSuccessInfo(
        @Path("order_no") order_no: String,
        @Header("x-yt-dbp-pre") pre: String,
        @Header("x-yt-dbp-cus") cus: String
    ): ApiResponse<OrderSuccessBean>

    /**
     * The Kotlin parameter uuid fills {checkout_id}. UseCouponReq must be non-null.
     */
    @POST("v2/course/checkout/{checkout_id}/select_coupon/")
    suspend fun selectCoupon(
        @Path("checkout_id") uuid: String?,
        @Body useCouponReq: UseCouponReq?
    ): ApiResponse<CheckOrderBean.DetailBean>

    /**
     * Same shape as selectCoupon with UseDepositCouponReq and a v1 path.
     */
    @POST("v1/course/checkout/{checkout_id}/select_deposit_coupon/")
    suspend fun selectDepositCoupon(
        @Path("checkout_id") uuid: String?,
        @Body useCouponReq: UseDepositCouponReq?
    ): ApiResponse<CheckOrderBean.DetailBean>

    /**
     * The uuid path value must be non-null; outer_scope_tp is optional.
     */
    @GET("v1/course/coupon/{uuid}/scope/")
    suspend fun reqCouponScope(
        @Path("uuid") uuid: String?,
        @Query("outer_scope_tp") outer_scope_tp: String?
    ): ApiResponse<CouponScopeBean>

    @GET("v3/practice/get-exp-info-of-course-pkg")
    suspend fun getPkgExpressInfo(): ApiResponse<PkgExpressInfo>

    /**
     * The monthly call decodes one QuizItem; getMathWeek below decodes a list.
     */
    @GET("v3/practice/maths/monthly/exam/info/")
    suspend fun getMathMonth(
        @Query("year") year: String?,
        @Query("quiz_package_id") quiz_package_id: String?
    ): ApiResponse<QuizItem>

    /**
     * Same query pair as getMathMonth, with a list reply.
     */
    @GET("v3/practice/maths/weekly/exam/info/")
    suspend fun getMathWeek(
        @Query("year") year: String?,
        @Query("quiz_package_id") quiz_package_id: String?
    ): ApiResponse<List<QuizItem>>

    /**
     * The Kotlin parameter quiz_package_id is sent as floor_uuid.
     */
    @GET("v3/practice/maths/challenge/daily/info/")
    suspend fun getMathDay(
        @Query("year") year: String?,
        @Query("floor_uuid") quiz_package_id: String?
    ): ApiResponse<MathDayBean>

    @GET("v3/practice/math_practice")
    suspend fun getMathList(): ApiResponse<List<MathVideoBean>>

    /**
     * page fills a path segment here, not a query, and must be non-null.
     */
    @GET("v3/practice/math_practice/page/{page}")
    suspend fun getMathDetail(@Path("page") page: String?): ApiResponse<MathVideoDetailBean>

    @GET("v3/practice/math_practice/ad/")
    suspend fun getMathVideoAds(@Query("bc_uuid") bc_uuid: String?): ApiResponse<AdsBeanMath>

    /**
     * The video_uuid path value must be non-null.
     */
    @GET("v1/course/videos/{video_uuid}")
    suspend fun getMathVideoDetail(@Path("video_uuid") video_uuid: String?): ApiResponse<VideoDetailBean>

    /**
     * A GET despite confirming; the product_uuid path value must be non-null.
     */
    @GET("v2/course/{product_uuid}/agreement/confirm/")
    suspend fun agreeProtocol(@Path("product_uuid") product_uuid: String?): ApiResponse<*>

    /**
     * The Map body is nullable in the signature but must be non-null at call time.
     */
    @POST("v1/course/tied_sale/calculate_price/")
    suspend fun checkMatchPrice(@Body map: Map<String, @JvmSuppressWildcards Any>?): ApiResponse<CourseMatchPriceBean>

    /**
     * uuid and year are non-null; course_sys is dropped when null.
     */
    @GET("v1/course/union_course/{uuid}/configuration/")
    suspend fun getPopJointList(
        @Path("uuid") uuid: String,
        @Query("year") year: Int,
        @Query("course_sys") course_sys: Int?
    ): ApiResponse<List<JointBean>>

    /**
     * jointCourseId fills {uuid}; itemCourseId is sent as comb.
     */
    @GET("v1/course/join/{uuid}/dest_course/")
    suspend fun changeJointDiscountCourse(
        @Path("uuid") jointCourseId: String?,
        @Query("comb") itemCourseId: String?
    ): ApiResponse<JointDiscountResultBean>

    @GET("v3/practice/business_course")
    suspend fun getSubjectList(): ApiResponse<List<SubjectType>>

    @GET("v1.4/course/mycourse/type/")
    suspend fun reqStudyTabLayout(): ApiResponse<StudyTabBean>

    /**
     * The my_course_uuid path value must be non-null; the POST carries no body.
     */
    @POST("v1.4/course/mycourse/{my_course_uuid}/display/")
    suspend fun hideCourse(@Path("my_course_uuid") myCourseUuid: String?): ApiResponse<Any>

    /**
     * Same path rule as hideCourse, on the top path.
     */
    @POST("v1.4/course/mycourse/{my_course_uuid}/top/")
    suspend fun moveTopCourse(@Path("my_course_uuid") myCourseUuid: String?): ApiResponse<Any>

    /**
     * No body; only the path value and two optional headers.
     */
    @POST("v2.1/course/{uuid}/customize/consult/")
    suspend fun freeSubscribeButtonClick(
        @Path("uuid") course_uuid: String?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
    ): ApiResponse<*>

    /**
     * page and size are non-null Ints.
     */
    @GET("v4.5/course/collections/")
    suspend fun reqCourseCollection(@Query("page") page: Int, @Query("size") size: Int):ApiResponse<PageBean<CourseBean>>

    /**
     * position is always sent; nav_id and course_id only when non-null.
     */
    @GET("v2.1/app/consult/popup")
    suspend fun reqCoursePopup(@Query("position") position:Int
    , @Query("nav_id")nav_id:String?
    , @Query("course_id")course_id:String?):ApiResponse<CoursePopBean>

    /**
     * The nullable HashMap body must be non-null when called.
     */
    @POST("v4.5/course/collect/action/")
    suspend fun courseCollect(
                        @Body params: HashMap<String, Any>?,
                        @Header("x-yt-dbp-pre") pre: String?,
                        @Header("x-yt-dbp-cus") cus: String?,
                        @Header("x-yt-anonymousid") anonymousid: String?,
                        @Header("x-yt-sensor-anonymous") anonymous: String?
    ):ApiResponse<BaseBean<*>>

    /**
     * version defaults to null, which omits it. The reply type fixes the tree at four LeafBean
     * levels with Any innermost, so whatever the converter finds below that level is decoded
     * without a concrete bean.
     */
    @GET("v3/practice/collection/{id}/tree/")
    suspend fun reqExeCollectionList(@Path("id") navId:String?,
                                     @Query("knowledgeId") knowledgeId:String?,
                                     @Query("biz_subject_id")uuid:String,
                                     @Query("year")year:Int?,
                                     @Query("version")version:Int?=null
    ):ApiResponse<List<LeafBean<LeafBean<LeafBean<LeafBean<Any>>>>>>

    /**
     * collectionType is always sent; version is dropped when null.
     */
    @GET("v3/practice/question-collection/nav/")
    suspend fun reqCollectionNavList(@Query("collection_type")collectionType:String,
                                     @Query("version")version:Int?):ApiResponse<List<TitleBean>>

    @GET("v3/practice/question-collection/")
    suspend fun reqCollectionList(@Query("within_a_week") weekAgo:String?,
                                  @Query("incorrect_cnt") incorrectCnt:String?,
                                  @Query("review_cnt") reviewCnt:String?,
                                  @Query("biz_subject_id") bizSubjectId:String?,
                                  @Query("collection_type") collectionType:String?,
                                  @Query("year") year:Int?,
                                  @Query("version") version:Int,
                                  @Query("core_course_code")coreCourseCode:String?):ApiResponse<LeafWrapper>

    @GET("v3/practice/floor/collection/")
    suspend fun reqExeFloorCollectionNavList(@Query("practice_knowledge_id") knowledgeId:String?,
                                             @Query("version") version:Int):ApiResponse<List<TitleBean>>

    /**
     * version is a non-null Int, so it is always sent; the other three are optional.
     */
    @GET("v3/practice/app/knowledge_config/")
    suspend fun reqKnowledgeConfig(@Query("biz_subject_id") biz_subject_id:String?,
                                   @Query("practice_knowledge_id") knowledgeId:String?,
                                   @Query("year") year:Int?,
                                   @Query("version") version:Int):ApiResponse<KnowledgeConfig>

    /**
     * version is always sent as a form field; the two ids are omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/practice/knowledge_config/cancel-default/")
    suspend fun reqKnowledgeConfigResume(@Field("practice_knowledge_id") practice_knowledge_id:String?,
                                         @Field("biz_subject_id") biz_subject_id:String?,
                                         @Field("version") version:Int):ApiResponse<Any>

    /**
     * The nullable KnowledgeConfigBody must be non-null at call time.
     */
    @POST("v3/practice/app/knowledge_config/")
    suspend fun reqKnowledgeConfigSubmit(@Body config: KnowledgeConfigBody?):ApiResponse<Any>

    /**
     * Both queries are optional.
     */
    @GET("v3/practice/user/knowledge/info/")
    suspend fun reqUserKnowledgeInfo(@Query("biz_subject_id") bizSubjectId:String?,
                                     @Query("year") year:Int?):ApiResponse<UserKnowledgeInfo>

    /**
     * version is required and always sent.
     */
    @GET("v3/practice/real/quiz/list/")
    suspend fun reqPastExamPaperList(@Query("quiz_package_id") packageId:String?,
                                     @Query("version") version:Int):ApiResponse<List<PastExamPaper>>

    /**
     * package_id and code are optional form fields. If both are null the form has no fields.
     */
    @FormUrlEncoded
    @POST("v5/practice/free/open/course")
    suspend fun reqCoursePackageCodeSail(@Field("package_id")packageId:String?,
                                         @Field("code")code:String?,
    ):ApiResponse<*>

    /**
     * is_include_video is sent as true or false when non-null.
     */
    @GET("v5/practice/book/course/package/catelogue")
    suspend fun reqCoursePkgOutline(
            @Query("package_id")packageId:String?,
            @Query("is_include_video")is_include_video:Boolean?
    ):ApiResponse<PkgOutline>

    @GET("v5/practice/book/course/package/introduce")
    suspend fun reqCoursePkgIntro(@Query("package_id")packageId:String?):ApiResponse<PkgIntro>

    /**
     * Same path as getFisherGiftNoLogin, but with the anonymous-id headers and a GiftNoLoginBean
     * reply.
     */
    @GET("v1/app/fisher/gift/nologin/")
    suspend fun getGiftNoLogin(
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ):ApiResponse<GiftNoLoginBean>

    /**
     * Same path as getGiftNoLogin, with no headers and a FisherGiftStudyBean reply.
     */
    @GET("v1/app/fisher/gift/nologin/")
    suspend fun getFisherGiftNoLogin():ApiResponse<FisherGiftStudyBean>

    @GET("v3/app/fisher/gift/")
    suspend fun getFisherGift(
            @Header("x-yt-anonymousid") anonymousid: String?,
            @Header("x-yt-sensor-anonymous") anonymous: String?
    ):ApiResponse<FisherGiftBean>

    /**
     * Header and body parameters may be declared in any order. The HashMap<String, Any?> allows
     * null values in the JSON map.
     */
    @POST("v3/app/fisher/gift/")
    suspend fun receiveFisherGift(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Body products: HashMap<String, Any?>,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<SocialWrapperBean>


    /**
     * ab_type is an Int here, while the form submit and check calls take it as a String.
     */
    @GET("v3/app/fisher/form/")
    suspend fun getFisherVideo(
            @Query("ab_type") ab_type: Int? ,
            @Header("x-yt-anonymousid") anonymousid: String?,
            @Header("x-yt-sensor-anonymous") anonymous: String?
    ):ApiResponse<SplashVideoBean>

    /**
     * ab_type goes in the URL as a query even though the request also carries a JSON body.
     */
    @POST("v3/app/fisher/form/")
    suspend fun submitFisherForm(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Query("ab_type") ab_type: String?,
        @Body params: HashMap<String, Any>,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<FisherSubmitBean>

    /**
     * ab_type is a non-null String and always sent; the POST has no body.
     */
    @POST("v1/app/fisher/form/check/")
    suspend fun checkFisherForm(@Query("ab_type") ab_type: String): ApiResponse<FisherFormCheckBean>

    @GET("v2.6/app/fisher/group/click/")
    suspend fun addGroupButton(): ApiResponse<*>

    @GET("v1/app/give_up_recovery/")
    suspend fun getGiveUpList(): ApiResponse<List<GiveUpItemBean>>

    /**
     * The non-null reason map is sent as JSON, and the four headers are optional.
     */
    @POST("v1/app/give_up_recovery/submit/")
    suspend fun submitGiveUpReason(
        @Body reason: HashMap<String, String>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?,
        @Header("x-yt-anonymousid") anonymousid: String?,
        @Header("x-yt-sensor-anonymous") anonymous: String?
    ): ApiResponse<*>

    /**
     * HashMap<String, Any> is serialized as JSON.
     */
    @POST("v1/english/clock_in/daily/task/finish/")
    suspend fun finishClockInDailyTask(@Body body: HashMap<String, Any>):ApiResponse<Any>

    /**
     * month is a non-null Int, so the form always has one field.
     */
    @POST("v1.4/course/month-report/popup/")
    @FormUrlEncoded
    suspend fun reqNoticeMonthReportPop(@Field("month") month:Int):ApiResponse<BaseBean<*>>

    /**
     * The faq_id path value and the QuizFeedbackRequest body must both be non-null at call time.
     */
    @POST("v2/course/faq/{faq_id}/feedbacks")
    suspend fun postRating(@Path("faq_id") faq_id: String?, @Body request: QuizFeedbackRequest?): ApiResponse<*>

    /**
     * The leading slash resolves against the host root.
     */
    @GET("/ytky/v1/course/faq/feedback_tags")
    suspend fun getQuizRatingList():ApiResponse<List<QuizRatingBean>>

    /**
     * Also host-rooted; faq_id must be non-null.
     */
    @POST("/ytky/v1/course/faq/{faq_id}/revoke")
    suspend fun delQuiz(@Path("faq_id") faq_id: String?): ApiResponse<*>

    /**
     * size defaults to 10; both ids are non-null and always sent.
     */
    @GET("v3/practice/quiz/")
    suspend fun reqQuizItemList(@Query("quiz_package_id")quizPackageId:String,
                                @Query("bc_template_id")bcTemplateId:String,
                                @Query("page") page:Int?,
                                @Query("size")size:Int?=10,
    ): ApiResponse<PageBean<QuizItem>>

    /**
     * Both ids are required.
     */
    @GET("v3/practice/quiz-package/detail/")
    suspend fun reqQuizPkgDetail(@Query("quiz_package_id")quizPackageId:String,
                                 @Query("bc_template_id")bcTemplateId:String,
    ):ApiResponse<QuizPkgDetail>

    /**
     * order_no is sent as order_number.
     */
    @GET("v1/order/share-payment")
    suspend fun getPayForMeDetail(@Query("order_number")order_no:String?):ApiResponse<PayForMeBean>

    /**
     * aggregateId is always sent.
     */
    @GET("v3/practice/agregate_monthly/")
    suspend fun getTabList(@Query("aggregate_id") aggregateId:String):ApiResponse<TabResponse>

    /**
     * The list items are the nested FloorBean.TemplateToolInfo type.
     */
    @GET("v3/practice/agregate_banner/")
    suspend fun agregateBanner(@Query("category_id") categoryId:String):ApiResponse<List<FloorBean.TemplateToolInfo>>

    @GET("v3/practice/paper-download/")
    suspend fun getPaperStageInfo(@Query("quiz_id") quiz_id: String?):ApiResponse<PaperStageBean>

    /**
     * The FilterExerciseStage is sent as the JSON body of a POST rather than as query parameters.
     */
    @POST("v3/practice/agregate_more/")
    suspend fun getExerciseStageMoreList(@Body filter: FilterExerciseStage):ApiResponse<ListResponse>

    /**
     * aggregate_id is required; year is optional.
     */
    @GET("v3/practice/agregate_deeplink/")
    suspend fun getQuizPackageShareDetail(
        @Query("aggregate_id") aggregateId: String,
        @Query("year") year: String?
    ):ApiResponse<QuizPkgShareDetail>

    /**
     * Four optional ids plus the two optional headers.
     */
    @GET("v1/english/read/intensive_listen/info/")
    suspend fun getEnReadInfo(@Query("my_delivery_id") myDeliveryId:String?,@Query("unit_id")unitId:String?,
                              @Query("article_package_id")articlePackageId:String?,@Query("article_id")articleId:String?,
                              @Header("x-yt-dbp-pre") pre: String?,
                              @Header("x-yt-dbp-cus") cus: String?):ApiResponse<EnReadInfo>


    /**
     * Same id queries as getEnReadInfo, without headers.
     */
    @GET("v1/english/read/intensive_listen/play_list/")
    suspend fun getEnReadList(@Query("my_delivery_id") myDeliveryId:String?,@Query("unit_id")unitId:String?,
                              @Query("article_package_id")articlePackageId:String?,@Query("article_id")articleId:String?):
            ApiResponse<EnReadListResponse>

    /**
     * speed is a Float, written as its decimal text; play_order is optional.
     */
    @FormUrlEncoded
    @POST("v1/english/read/intensive_listen/settings/")
    suspend fun changeEnReadConfig(@Field("speed") speed: Float?, @Field("play_order") playOrder:String?):ApiResponse<Any>

    /**
     * The scenario code is turned into query text by Retrofit's string conversion. For a value
     * without a converter-supplied form, that is its toString().
     */
    @GET("v3/ces/evaluation/scenario/")
    suspend fun getEvaluationInfoCommon(
        @Query("scenario_code") scenarioCode: SCENARIO_CODE?,
        @Query("biz_code") bizCode: String?
    ): ApiResponse<EvaluationContent>

    /**
     * The EvaluationRequest is sent as JSON.
     */
    @POST("v3/ces/evaluation/submit/")
    suspend fun reqSubmitEvaluationCommon(@Body request: EvaluationRequest): ApiResponse<Any>

    /**
     * year is always sent, as a String.
     */
    @GET("v1/school/free/vip/task/list/")
    suspend fun getFreeVipTaskList(@Query("year") year: String): ApiResponse<FreeVipTaskListBean>

    /**
     * taskId is always sent.
     */
    @GET("v1/school/free/vip/task/receive/award/")
    suspend fun receiveFreeVipTaskAward(@Query("task_id") taskId: Int): ApiResponse<Any>

    /**
     * Same path as getMajorByKey; this one filters by category and decodes a Category list.
     */
    @GET("v1/school/major/")
    suspend fun getMajor(
        @Query("mold") mold: Int?,
        @Query("category") category: String?
    ): ApiResponse<List<Category>>

    /**
     * Same path as getMajor, searching by name and decoding TargetMajor items.
     */
    @GET("v1/school/major/")
    suspend fun getMajorByKey(
        @Query("mold") mold: Int?,
        @Query("name") name: String?
    ): ApiResponse<List<TargetMajor>>

    /**
     * The HashMap body is serialized as JSON.
     */
    @POST("v1/nav/years/")
    suspend fun submitYearAndMajor(@Body map: HashMap<String, Any>): ApiResponse<SubmitYearMajorBean>

    /**
     * Non-null String map body.
     */
    @POST("v3/nav/business_course/checked/subject/item")
    suspend fun postSubjectId(@Body params: HashMap<String, String>): ApiResponse<BaseBean<*>>

    /**
     * Four optional filters for the senior page.
     */
    @GET("v5/school/seniormate/home/page/")
    suspend fun getSeniorInfo(
        @Query("id") id: Int?,
        @Query("tag") tag: Int?,
        @Query("school_code") school_code: String?,
        @Query("major_code") major_code: String?
    ): ApiResponse<SeniorDetailBean>

    /**
     * resource_id is omitted when null.
     */
    @GET("v5/school/seniormate/resource/detail/")
    suspend fun getSeniorZiliaoDetail(@Query("resource_id") resource_id: Int?): ApiResponse<SeniorDetailBean.Resource>

    /**
     * page and size are non-null, so both are always sent.
     */
    @GET("v5/school/seniormate/resource/more/")
    suspend fun getSeniorZiliaoList(
        @Query("senior_mate_id") senior_mate_id: Int?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<PageBean<SeniorDetailBean.Resource>>

    /**
     * year is always sent.
     */
    @GET("v3.9/course/training_courses/")
    suspend fun getTraining(@Query("year") year: Int): ApiResponse<TrainingBean>

    /**
     * courseId is sent as id and version as a String.
     */
    @GET("v1/course/trial/class/info")
    suspend fun reqTrialCourseInfo(
        @Query("id") courseId: String?,
        @Query("version") version: String?
    ): ApiResponse<TrialCourseInfoBean>

    /**
     * subject is dropped when null.
     */
    @GET("v1/nav/math/phase_info/")
    suspend fun reqMathPhaseInfo(@Query("subject") subject: Int?): ApiResponse<List<FloorMathsBean>>

    /**
     * Same path as reqPolExamZZ; the reply is decoded into PolExamBean.
     */
    @GET("v1/nav/recite/library/index/")
    suspend fun reqPolExam(): ApiResponse<PolExamBean>

    /**
     * Same endpoint as reqPolExam, parsed into PolExamZZBean.
     */
    @GET("v1/nav/recite/library/index/")
    suspend fun reqPolExamZZ(): ApiResponse<PolExamZZBean>

    /**
     * The argument named number is sent as floor_id.
     */
    @GET("v1/clock-in/attendance/")
    suspend fun reqMissionAttendance(@Query("floor_id") number: Int?): ApiResponse<MissionAttendance>

    /**
     * startDate and endDate are non-null and always sent; floor_id is dropped when null.
     */
    @GET("v1/clock-in/calendar/")
    suspend fun reqMissionCalendarList(
        @Query("floor_id") number: Int?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): ApiResponse<List<MissionCalenderInfo>>

    /**
     * floor_id and date are optional.
     */
    @GET("v1/clock-in/share/")
    suspend fun reqMissionCalendarShare(
        @Query("floor_id") number: Int?,
        @Query("date") date: String?
    ): ApiResponse<MissionShareInfo>

    /**
     * The argument named number is sent as floor_id.
     */
    @GET("v1/clock-in/package/")
    suspend fun reqMissionPackage(@Query("floor_id") number: Int?): ApiResponse<MissionPackageInfo>

    /**
     * The GET and reqMsgSettingModify's form POST share this path.
     */
    @GET("v1/base/message_notify_setting/")
    suspend fun reqMsgSettingList(): ApiResponse<List<SettingMsgBean>>

    /**
     * Both fields are non-null. on is written as true or false.
     */
    @FormUrlEncoded
    @POST("v1/base/message_notify_setting/")
    suspend fun reqMsgSettingModify(
        @Field("switch_type") type: Int,
        @Field("on") on: Boolean
    ): ApiResponse<*>
}
