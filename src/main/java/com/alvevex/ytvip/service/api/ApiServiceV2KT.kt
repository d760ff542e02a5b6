/*
 * Declares home-page, AI search, tutorship and form endpoints as a second Retrofit interface, each
 * method issuing one request and decoding its reply into ApiResponse around a bean. Its query
 * names are camelCase (floorId, majorMappingId), unlike the snake_case used in ApiServiceKT. The
 * AI search calls here handle creating, stopping and ending a conversation and sending feedback.
 * Message text itself streams through AiSearchStreamServiceV2KT, which is keyed by the same
 * conversation id path segment.
 */
package com.alvevex.ytvip.service.api

import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.FxFormBean
import com.alvevex.ytvip.bean.FxSubmitBean
import com.alvevex.ytvip.bean.GiftPathResponse
import com.alvevex.ytvip.bean.GiftSubmitResponse
import com.alvevex.ytvip.bean.HomeCategoryBean
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.bean.HomeFloorAdBean
import com.alvevex.ytvip.bean.HomeFloorData
import com.alvevex.ytvip.bean.HomeIconConfig
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.bean.HomePopupCheckBean
import com.alvevex.ytvip.bean.OpenClassifyMajorBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.PlanData
import com.alvevex.ytvip.bean.ScoreResultBean
import com.alvevex.ytvip.bean.TargetFormBean
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.search.AiSearchCreateConversationRequest
import com.alvevex.ytvip.bean.ai.search.AiSearchCreateConversationResponse
import com.alvevex.ytvip.bean.ai.search.AiSearchFeedbackRequest
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Implemented at runtime by a Retrofit proxy. A null Query or Header is dropped, while a null Body
 * or Path value throws before any request is sent.
 */
interface ApiServiceV2KT {
    /**
     * 通用首页分类列表
     */
    @GET("v1/index/category/list")
    suspend fun getCategoryList(
        @Query("indexId") indexId: Int
    ): ApiResponse<List<HomeCategoryBean>>

    /**
     * 专业分类列表
     */
    @GET("v1/index/floor_content/group")
    suspend fun getExperienceCategory(
        @Query("floorId") floorId: Int?
    ): ApiResponse<List<OpenClassifyMajorBean>>

    /**
     * 首页楼层列表
     */
    @GET("v1/index/category/floor/list")
    suspend fun getFloorList(
        @Query("categoryId") categoryId: Int
    ): ApiResponse<HomeFloorData>

    /**
     * 首页直播列表
     */
    @GET("v1/index/living/recent_and_series/portion")
    suspend fun getLivingList(
        @Query("floorId") floorId: Int
    ): ApiResponse<HomeLiveBean>

    /**
     * 弹窗广告数据
     */
    @GET("v1/index/category/pop_advert")
    suspend fun getPopAds(
        @Query("categoryId") categoryId: Int
    ): ApiResponse<HomeFloorAdBean>

    /**
     * 右上角图标
     */
    @GET("v1/index/top_icon")
    suspend fun getTopRightIcon(): ApiResponse<HomeIconConfig>

    /**
     * 检查首页是否需要展示弹窗
     */
    @POST("v1/popup/check")
    suspend fun checkHomePopup(
        @Body params: HashMap<String, Any>
    ): ApiResponse<HomePopupCheckBean>

    /**
     * 通用首页楼段广告
     */
    @GET("v1/index/floor_content/advert")
    suspend fun getFloorAds(
        @Query("floorId") floorId: Int
    ): ApiResponse<HomeFloorAdBean>

    /**
     * 通用首页体验课
     */
    @GET("v1/index/floor_content/mixture_course")
    suspend fun reqHomeMajorExperienceMoreList(
        @Query("floorId") floorId: Int?,
        @Query("groupId") groupId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int?
    ): ApiResponse<PageBean<HomeExperienceCourseBean.ExperienceChildBean>>

    /**
     * 通用页面楼段商品主推列表
     */
    @GET("v1/index/floor_content/course")
    suspend fun getHomeMajorCourseList(
        @Query("floorId") floorId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<PageBean<CourseBean>>

    /**
     * 通用页面楼段商品部分体验课
     */
    @GET("v1/index/floor_content/group/mixture_course/portion")
    suspend fun getFloorExperience(
        @Query("floorId") floorId: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<HomeExperienceCourseBean>>


    /**
     * The create request is serialized as JSON, and the reply's data is decoded into
     * AiSearchCreateConversationResponse.
     */
    @POST("v1/ai/search/conversation/create")
    suspend fun reqAiSearchCreateConversation(
        @Body request: AiSearchCreateConversationRequest
    ): ApiResponse<AiSearchCreateConversationResponse>

    /**
     * Only the conversation id is sent, in the path; the reply data is typed Any, so callers read
     * the wrapper only.
     */
    @POST("v1/ai/search/conversation/{conversationId}/end")
    suspend fun reqAiSearchEndConversation(
        @Path("conversationId") conversationId: String
    ): ApiResponse<Any>

    /**
     * Both path values are non-null Strings, so they are always present.
     */
    @POST("v1/ai/search/conversation/{conversationId}/message/{messageId}/stop")
    suspend fun reqAiSearchStopMessage(
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String
    ): ApiResponse<Any>

    /**
     * Returns the FeedbackOption list; this method sends no parameters.
     */
    @GET("v1/ai/search/feedback/options")
    suspend fun reqAiSearchFeedbackOptions(): ApiResponse<List<FeedbackOption>>

    /**
     * The feedback request is sent as the JSON body, and the data is left untyped.
     */
    @POST("v1/ai/search/feedback")
    suspend fun reqAiSearchSubmitFeedback(
        @Body request: AiSearchFeedbackRequest
    ): ApiResponse<Any>

    /**
     * 获取目标表单数据
     *
     * @param majorMappingId 专业标识
     * @return 表单数据
     */
    @GET("v1/school/tutorship/step/info/")
    suspend fun getTargetFormData(
        @Query("majorMappingId") majorMappingId: String
    ): ApiResponse<List<TargetFormBean>>

    /**
     * 获取提交信息
     *
     * @param majorMappingId 专业标识
     * @return 各项的提交状态
     */
    @GET("v1/school/tutorship/submit/info/")
    suspend fun getSubmitInfo(
        @Query("majorMappingId") majorMappingId: String
    ): ApiResponse<HashMap<String, Boolean>>

    /**
     * 提交目标表单数据
     *
     * @param params 提交参数
     * @return 提交结果
     */
    @POST("v1/school/tutorship/step/submit/")
    suspend fun submitTargetFormData(
        @Body params: HashMap<String, Any>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<*>

    /**
     * 获取渔网表单详细
     */
    @GET("v1/fisher/fx/form/detial")
    suspend fun getFxForm(): ApiResponse<FxFormBean>

    /**
     * 渔网空表单提交
     */
    @POST("v1/fisher/fx/form/empty/submit")
    suspend fun subFxEmptyForm(
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<*>

    /**
     * 渔网表单提交
     *
     * @param params 提交参数
     */
    @POST("v1/fisher/fx/form/submit")
    suspend fun subFxForm(
        @Body params: HashMap<String, Any?>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<FxSubmitBean>

    /**
     * 获取福利礼包表单详情
     */
    @GET("v1/fisher/form/detail")
    suspend fun getGiftBranchFormDetail(): ApiResponse<GiftPathResponse>

    /**
     * 福利礼包表单提交
     */
    @POST("v1/fisher/form/submit")
    suspend fun submitGiftBranchForm(
        @Body params: HashMap<String, Any>,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<GiftSubmitResponse>

    /**
     * 获取成绩单生成结果
     *
     * @param majorMappingId 专业标识
     * @return 成绩单结果
     */
    @GET("v1/school/tutorship/step/generate/report/")
    suspend fun getScoreResult(
        @Query("majorMappingId") majorMappingId: String,
        @Query("year") year: Int
    ): ApiResponse<ScoreResultBean>

    /**
     * 重新进行成绩单诊断
     *
     * @param majorMappingId 专业标识
     * @return 成绩单结果
     */
    @GET("v1/school/tutorship/reset/")
    suspend fun getFormAgain(
        @Query("majorMappingId") majorMappingId: String
    ): ApiResponse<ScoreResultBean>

    /**
     * 获取提分规划方案
     *
     * @param majorMappingId 专业标识
     * @param year 计划年限
     * @return 规划方案数据
     */
    @GET("v1/school/tutorship/view/improve/score/plan/")
    suspend fun getImproveScorePlan(
        @Query("majorMappingId") majorMappingId: String,
        @Query("year") year: Int
    ): ApiResponse<PlanData>
}
