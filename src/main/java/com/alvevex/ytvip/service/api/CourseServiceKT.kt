/*
 * Declares the HTTP endpoints the app uses for course delivery, study plans and day tasks,
 * exam-progress check-ins, writing-material favourites, assessments and homework, question
 * collections, guided-study plans, AI question answering, video summaries and special tests.
 * Retrofit builds the implementation from the annotations. Each suspend method maps to one
 * relative path and HTTP verb, turns its arguments into query parameters, form fields, headers or
 * a body, and decodes the reply into the declared ApiResponse type through the configured
 * converter. The interface holds no state, so calls are independent of each other, and most of
 * them are keyed by the delivery id sent as my_delivery_id.
 */
package com.alvevex.ytvip.service.api

import com.google.gson.JsonObject
import com.alvevex.ytvip.bean.ApiResponse
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.CheckInRankResponse
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean
import com.alvevex.ytvip.bean.ComprehensiveEvaluationSampleBean
import com.alvevex.ytvip.bean.CourseHoursBean
import com.alvevex.ytvip.bean.CourseMainServiceBean
import com.alvevex.ytvip.bean.CourseSectionCollectionBean
import com.alvevex.ytvip.bean.EntranceAssessmentBean
import com.alvevex.ytvip.bean.EntranceAssessmentSubmitBean
import com.alvevex.ytvip.bean.EntranceExamReportBean
import com.alvevex.ytvip.bean.EntryTestPaper
import com.alvevex.ytvip.bean.EntryTestSummary
import com.alvevex.ytvip.bean.FormulateStudyTaskBean
import com.alvevex.ytvip.bean.ModifyAnswer
import com.alvevex.ytvip.bean.OneToOneConfirmBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.QuestionByModify
import com.alvevex.ytvip.bean.RealExamDetailBean
import com.alvevex.ytvip.bean.RealExamFilterBean
import com.alvevex.ytvip.bean.RealExamListBean
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.bean.ResourceGroupBean
import com.alvevex.ytvip.bean.SelectSubjectBean
import com.alvevex.ytvip.bean.Subject2Bean
import com.alvevex.ytvip.bean.SubjectBean
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.bean.ai.AiCapability
import com.alvevex.ytvip.bean.ai.AiMessageHistory
import com.alvevex.ytvip.bean.ai.ConversationInfo
import com.alvevex.ytvip.bean.ai.ConversationInfoSolver
import com.alvevex.ytvip.bean.ai.CreateConversation
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.FeedbackRequest
import com.alvevex.ytvip.bean.ai.FeedbackRequestSolver
import com.alvevex.ytvip.bean.ai.FinishConversationRequest
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.bean.body.SwitchOutlineBody
import com.alvevex.ytvip.bean.collection.CollectionItem
import com.alvevex.ytvip.bean.collection.SourceType
import com.alvevex.ytvip.bean.collection.WrongRetry
import com.alvevex.ytvip.bean.collection.WrongRetryRequest
import com.alvevex.ytvip.bean.course2024.AdmissionInformation
import com.alvevex.ytvip.bean.course2024.AliPlayAuthBean
import com.alvevex.ytvip.bean.course2024.AliVideoSourceBean
import com.alvevex.ytvip.bean.course2024.Category
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse
import com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects
import com.alvevex.ytvip.bean.course2024.CoreCourseInfo
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.CourseRecallPop
import com.alvevex.ytvip.bean.course2024.CustomTaskResult
import com.alvevex.ytvip.bean.course2024.DayTaskInfo
import com.alvevex.ytvip.bean.course2024.DelTaskRequest
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.DeliveryMaterial
import com.alvevex.ytvip.bean.course2024.DeliveryMaterialSearch
import com.alvevex.ytvip.bean.course2024.ExchangeCoursePackage
import com.alvevex.ytvip.bean.course2024.ExpressJumpInfo
import com.alvevex.ytvip.bean.course2024.HomeworkItem
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanState
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.bean.course2024.LeadRemindInfo
import com.alvevex.ytvip.bean.course2024.LeadReward
import com.alvevex.ytvip.bean.course2024.LeadRichText
import com.alvevex.ytvip.bean.course2024.LeadSubjectInfo
import com.alvevex.ytvip.bean.course2024.LeadTaskCommentReq
import com.alvevex.ytvip.bean.course2024.LearningDuration
import com.alvevex.ytvip.bean.course2024.LearningHour
import com.alvevex.ytvip.bean.course2024.ModifyLearningDuration
import com.alvevex.ytvip.bean.course2024.ModifySubject
import com.alvevex.ytvip.bean.course2024.ModifyTargetSchool
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.PassExamTaskStatus
import com.alvevex.ytvip.bean.course2024.PlacementTestResponse
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.bean.course2024.SelectUnit
import com.alvevex.ytvip.bean.course2024.SettingDirectionSchool
import com.alvevex.ytvip.bean.course2024.SingleNationLineRequest
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.bean.course2024.SubmitCustomTaskRequest
import com.alvevex.ytvip.bean.course2024.TaskAndStudyConfig
import com.alvevex.ytvip.bean.course2024.TaskChartEntity
import com.alvevex.ytvip.bean.course2024.TaskData
import com.alvevex.ytvip.bean.course2024.TaskModeStatus
import com.alvevex.ytvip.bean.course2024.TaskRangeTime
import com.alvevex.ytvip.bean.course2024.TaskStatus
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.course2024.WriteTemplateCategoryResponse
import com.alvevex.ytvip.bean.course2024.WritingFrameworkCollectCount
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail
import com.alvevex.ytvip.bean.course2024.WritingFrameworkList
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailShareResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInRangeResponse
import com.alvevex.ytvip.bean.course2024.passexam.CheckInWithWeekResponse
import com.alvevex.ytvip.bean.course2024.passexam.CourseSectionResponse
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalFilter
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.bean.course2024.passexam.GraduateProcessResponse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphDataWrapper
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgePointDetailResponse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean
import com.alvevex.ytvip.bean.course2024.passexam.PassTestDayTasksResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestLock
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskDateSubjectBean
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskMoveDateResponse
import com.alvevex.ytvip.bean.course2024.passexam.PendingDeliveriesResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigRequest
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestCoreCoursesResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOutline
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.bean.course2024.passexam.SwitchStudyModeRequest
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE
import com.alvevex.ytvip.bean.exercise.homework.Paper
import com.alvevex.ytvip.bean.exercise.homework.SubmitPaper
import com.alvevex.ytvip.bean.exercise.homework.SubmitReturn
import com.alvevex.ytvip.bean.request.EntranceAssessmentSubmitRequest
import com.alvevex.ytvip.bean.request.EntryTestSubmitRequest
import com.alvevex.ytvip.bean.request.FormulateStudyTaskDetail
import com.alvevex.ytvip.bean.request.SrtFeedbackRequest
import com.alvevex.ytvip.ui.course.vm.VideoAISliceEvaluate
import com.alvevex.ytvip.ui.course.vm.VideoAISliceFeedback

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every path is relative and has no leading slash, so Retrofit appends it to the base URL's path.
 * Kotlin default arguments in these methods are filled in by the caller, not by Retrofit. Passing
 * an explicit null for such a parameter drops it from the request rather than sending the default.
 * Every method is suspend and must be called from a coroutine; the call suspends until the reply
 * is decoded.
 */
interface CourseServiceKT {

    /**
     * passTest 全科推进信息
     */
    @GET("v2/pass_test/graduate-process/")
    suspend fun reqGraduateProcess(): ApiResponse<GraduateProcessResponse>


    /**
     * 获取考试推进课的打卡月排行
     */
    @GET("v1/pass_test/day-checkin/month-rankings/")
    suspend fun monthRankings(): ApiResponse<CheckInRankResponse>

    /**
     * 获取考试推进课的打卡情况
     */
    @GET("v1/pass_test/day-checkin/")
    suspend fun loadDayCheckInDetail(@Query("date") date: String): ApiResponse<CheckInDetailResponse>

    /**
     * 获取考试推进课的打卡分享信息
     */
    @GET("v1/pass_test/day-checkin/share/")
    suspend fun loadDayCheckInShareDetail(@Query("date") date: String): ApiResponse<CheckInDetailShareResponse>

    /**
     * 获取打卡日历的日期范围
     */
    @GET("v1/pass_test/day-checkin/date-range/")
    suspend fun getCalendarRange(): ApiResponse<CheckInRangeResponse>

    /**
     * 获取日历一周的打卡情况
     */
    @GET("v1/pass_test/day-checkin/week-stat/")
    suspend fun loadCalendarSchemes(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): ApiResponse<List<CheckInWithWeekResponse>>

    /**
     * 考试推进课-提交每日打卡
     */
    @FormUrlEncoded
    @POST("v1/pass_test/day-checkin/submit/")
    suspend fun reqPassTestDaySignInSubmit(
        @Field("date") date: String,
        @Field("set_data") desc: String,
        @Field("set_img") images: List<String>?
    ): ApiResponse<Any>

    /**
     * 考试推进课-提交任务
     */
    @FormUrlEncoded
    @POST("v1/pass_test/small-checkin-task/submit/")
    suspend fun reqPassTestSmallSignInTaskSubmit(
        @Field("date") date: String,
        @Field("task_id") taskId: String,
        @Field("answer") answer: String?,
        @Field("answer_img") answerImg: List<String>?
    ): ApiResponse<Any>

    /**
     * 考试推进课-获取任务状态
     */
    @GET("v1/pass_test/task-stat/")
    suspend fun passExamTaskStatus(@Query("date") date: String): ApiResponse<PassExamTaskStatus>

    /**
     * 考试推进课-获取锁定状态
     */
    @GET("v1/pass_test/lock/")
    suspend fun reqPassTestLock(): ApiResponse<PassTestLock>

    /**
     * 考试推进课-获取任务日期对应的科目
     */
    @GET("v1/pass_test/task-date-subject/")
    suspend fun reqPassTestTaskDateSubject(): ApiResponse<List<PassTestTaskDateSubjectBean>>

    /**
     * 获取考试推进课当天的任务列表
     */
    @GET("v1/pass_test/day-tasks/")
    suspend fun reqPassTestDayTasks(
        @Query("date") date: String?,
        @Query("subject_id") subjectId: String?
    ): ApiResponse<PassTestDayTasksResponse>

    /**
     * 获取考试推进课入口
     */
    @GET("v1/pass_test/enter/")
    suspend fun reqPassTestEnter(): ApiResponse<PassTestEnterResponse>

    /**
     * 知识点诊断-获取学科列表
     */
    @GET("v1/pass_test/knowledge-diagnosis/subjects/")
    suspend fun getKnowledgeDiagnosisSubjects(): ApiResponse<List<KnowledgeSubjectBean>>

    /**
     * subjectId is declared non-null, so subject_id is always in the query. Compare
     * getKnowledgeDiagnosisKnowledgeGraph below, whose parameters are nullable and are left out of
     * the query when null.
     */
    @GET("v1/pass_test/knowledge-diagnosis/core-courses/")
    suspend fun getKnowledgeDiagnosisCoreCourses(@Query("subject_id") subjectId: String): ApiResponse<List<KnowledgeDiagnosisCoreCourse>>

    /**
     * Both parameters are nullable, and Retrofit drops a null query value. Calling with (null,
     * null) requests the bare kg-tree-graph path with no query string. Calling with ("5", null)
     * sends only subject_id=5.
     */
    @GET("v1/pass_test/knowledge-diagnosis/kg-tree-graph/")
    suspend fun getKnowledgeDiagnosisKnowledgeGraph(
        @Query("subject_id")  subjectId: String?,
        @Query("core_course_code")  coreCourseCode: String?
    ): ApiResponse<KnowledgeGraphDataWrapper>

    /**
     * 获取知识点关联的课节 ID
     * 可选传入 cs_ids 过滤
     */
    @GET("v1/pass_test/knowledge-diagnosis/course_sections/")
    suspend fun getKnowledgePointCourseSections(
        @Query("knowledge_id") knowledgeId: String,
        @Query("cs_ids") csIds: String? = null,
        @Query("outline_numbers") outlineNumbers: String? = null
    ): ApiResponse<List<CourseSectionResponse>>

    /**
     * 获取知识点详情
     */
    @GET("v1/pass_test/knowledge-diagnosis/detail/")
    suspend fun getKnowledgePointDetail(
        @Query("knowledge_id") knowledgeId: String
    ): ApiResponse<KnowledgePointDetailResponse>

    /**
     * 获取计划首页的Top模块
     */
    @GET("v3/delivery/top-module/")
    suspend fun topModule(): ApiResponse<TaskAndStudyConfig>

    /**
     * 获取我的课程导航
     */
    @GET("v2/delivery/my_course/navs/")
    suspend fun getMyCourseNavs(): ApiResponse<List<DeliveryInfo.Nav>>

    /**
     * 学习助手设置：个人设置字段填写
     */
    @GET("v2/assessment/school_level/")
    suspend fun fetchSchoolType(): ApiResponse<List<Label>>

    /**
     * 学习助手设置：个人设置字段填写
     */
    @GET("v2/assessment/area/")
    suspend fun getSchoolArea(@Query("way") way: Int?): ApiResponse<List<Label>>

    /**
     * 学习助手设置：个人设置字段填写
     */
    @GET("v2/assessment/first-major/")
    suspend fun getFirstMajor(@Query("mold") mold: Int?): ApiResponse<List<Category>>

    /**
     * 学习助手设置：个人设置字段填写
     */
    @GET("v2/assessment/school/")
    suspend fun getSchools(
        @Query("my_delivery_id") myDeliveryId: String?,
        @Query("area_code") areaCode: String?,
        @Query("level") level: String? = null,
        @Query("major_code") majorCode: String? = null,
        @Query("way") way: Int? = null,
        @Query("name") search: String? = null): ApiResponse<List<SchoolLabel>>

    /**
     * 学习助手目标：填写
     */
    @PUT("v1/pass_test/school/")
    suspend fun submitTarget(@Body request: SingleNationLineRequest,
                             @Header("x-yt-dbp-pre") pre: String?,
                             @Header("x-yt-dbp-cus") cus: String?): ApiResponse<SingleNationLineResponse>

    /**
     * 学习助手目标：默认院校
     */
    @GET("v1/pass_test/source_school/")
    suspend fun loadDefaultSchool(): ApiResponse<SingleNationLineResponse>

    /**
     * 学习助手目标：单个分数线
     */
    @GET("v1/pass_test/school-score-line/")
    suspend fun singleNationLine(
        @Query("school_code") schoolCode: String? = null,
        @Query("major_code") majorCode: String? = null,
        @Query("way") way: String? = null): ApiResponse<SingleNationLineResponse>

    /**
     * 获取学习中心数据
     */
    @GET("v2/plan/all-week-stat/")
    suspend fun getAllWeekStat(
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): ApiResponse<List<TaskStatus>>

    /**
     * 获取学习中心日数据
     */
    @GET("v3/plan/all-day-tasks/")
    suspend fun getDayTasks(@Query("date") date: String): ApiResponse<DayTaskInfo>

    /**
     * 获取学情概览数据
     */
    @GET("v1/delivery/learn_data/")
    suspend fun getTaskLearnData(
        @Query("my_delivery_id") deliveryId:String?
    ): ApiResponse<TaskData>

    /**
     * 获取学情概览 - 学习/刷题图示数据
     */
    @GET("v1/delivery/subject_learn_data/line_chart/")
    suspend fun getTaskChartData(
        @Query("my_delivery_id") deliveryId:String?,
        @Query("time_dim") dim:String?
    ): ApiResponse<List<TaskChartEntity>>

    /**
     * 获取学情概览 - 课程状态
     */
    @GET("v2/delivery/my_delivery/task_mode_status/")
    suspend fun getTaskModeStatus(
        @Query("my_delivery_id") my_delivery_id: String?
    ): ApiResponse<TaskModeStatus>

    /**
     * 获取课程时长
     */
    @GET("v2/plan/daily_duration/")
    suspend fun getLearningDuration(@Query("my_delivery_id") deliveryId:String,
                                    @Query("subject_code") subjectCode: String): ApiResponse<LearningDuration>

    /**
     * 获取自定义任务有效日期范围
     */
    @GET("v2/plan/custom_task/valid_date_range/")
    suspend fun reqEffectiveDateRange(@Query("my_delivery_id") deliveryId:String): ApiResponse<TaskRangeTime>

    /**
     * 获取自定义任务单元列表
     */
    @GET("v1/plan/custom_task/unit/")
    suspend fun getCustomUnitList(@Query("my_delivery_id") deliveryId:String,
                                  @Query("delivery_outline_id") deliveryOutLineId: String): ApiResponse<List<SelectUnit>>
    /**
     * 获取自定义任务单元学时
     */
    @GET("v1/plan/custom_task/unit_detail/")
    suspend fun getLearningHour(@Query("my_delivery_id") deliveryId:String,
                                @Query("delivery_outline_id") deliveryOutLineId: String,
                                @Query("unit_number") unitNumber: String): ApiResponse<LearningHour>
    /**
     * 获取制定学习任务的大纲单元
     */
    @GET("v2/plan/task/outline_units/")
    suspend fun reqFormulateStudyTask(@Query("my_delivery_id") my_delivery_id:String?,
                                      @Query("delivery_outline_id") delivery_outline_id: String?,
                                      @Query("action") action: String?): ApiResponse<List<FormulateStudyTaskBean>>

    /**
     * 获取带任务的大纲列表
     */
    @GET("v2/plan/my_outlines_with_task/")
    suspend fun getOutlineListWithTask(@Query("my_delivery_id") deliveryId:String?): ApiResponse<List<OutlineGroupInfo>>

    /**
     * 获取分班测评结果
     */
    @GET("v1/class_division/my_assessment")
    suspend fun myAssessment(@Query("my_delivery_id") myDeliveryId:String,
                             @Query("subject_id") subjectId: String?): ApiResponse<ComprehensiveResultResponse>


    /**
     * 获取带资源的大纲列表
     */
    @GET("v1/delivery/my_outlines_with_resource/")
    suspend fun getOutlineListWithTask(@Query("my_delivery_id") deliveryId:String?,
                                       @Query("resource_type") resourceType: String?): ApiResponse<List<OutlineGroupInfo>>
    /**
     * 获取按套分组的资源
     */
    @GET("v1/delivery/resources_group_by_set/")
    suspend fun getResourceGroup(@Query("my_delivery_id") deliveryId:String?): ApiResponse<ResourceGroupBean>

    /**
     * 获取交付简要信息
     */
    @GET("v1/delivery/my_delivery/simple/")
    suspend fun getResourceSimple(@Query("my_delivery_id") deliveryId:String?): ApiResponse<DeliveryInfo>

    /**
     * 获取预览计划的大纲列表
     */
    @GET("v2/plan/preview_week_subject/")
    suspend fun getOutlineListWithTask4Preview(@Query("my_delivery_id") deliveryId:String?): ApiResponse<List<OutlineGroupInfo>>

    /**
     * 获取预览计划的周统计
     */
    @GET("v2/plan/preview_week_stat/")
    suspend fun getPlanWeekStat4Preview(@Query("my_delivery_id") deliveryId:String?,
                                        @Query("delivery_outline_id") outlineId: String?,
                                        @Query("start_date") startDate: String?,
                                        @Query("end_date") endDate: String?): ApiResponse<List<TaskStatus>>
    /**
     * 获取预览计划的日任务
     */
    @GET("v2/plan/preview_day_tasks/")
    suspend fun getPlanDayTasks4Preview(@Query("my_delivery_id") deliveryId:String?,
                                        @Query("delivery_outline_id") outlineId: String?,
                                        @Query("date") date: String?): ApiResponse<CoursePlanDayInfo>

    /**
     *  今日计划 智能计划 周统计
     */
    @GET("v2/plan/week_stat/")
    suspend fun getPlanWeekStat(@Query("my_delivery_id") deliveryId:String?,
                                @Query("delivery_outline_id") outlineId: String?,
                                @Query("start_date") startDate: String?,
                                @Query("end_date") endDate: String?): ApiResponse<List<TaskStatus>>
    /**
     *  今日计划 智能计划
     */
    @GET("v2/plan/day_tasks/")
    suspend fun getPlanDayTasks(@Query("my_delivery_id") deliveryId:String?,
                                @Query("delivery_outline_id") outlineId: String?,
                                @Query("date") date: String?): ApiResponse<CoursePlanDayInfo>

    /**
     *  获取视频播放信息
     */
    @GET("v1/delivery/general/video/info/")
    suspend fun getPlayStartTime(@Query("video_scene_param") videoSceneParam:String): ApiResponse<VideoInfo>

    /**
     * The Kotlin parameter category_type is sent under the query key outline_tp, so renaming the
     * parameter does not change the request. The payload type is nullable, so callers must handle
     * a wrapper whose data is absent.
     */
    @GET("v1/oto/class_hours/total/")
    suspend fun getCourseCount(@Query("my_delivery_id") my_delivery_id:String?,
                               @Query("outline_tp") category_type: Int?): ApiResponse<CourseHoursBean?>

    /**
     * Pages through class-hour confirmation records filtered by outline_tp, subject and
     * student_confirm_status. size defaults to 10 at the call site. For example,
     * getOneToOneConfirmList(id, 1, null, null, 2) sends
     * my_delivery_id=id&outline_tp=1&page=2&size=10, leaving out subject and status because they
     * are null.
     */
    @GET("v1/oto/class_hours_confirm_list/v4/")
    suspend fun getOneToOneConfirmList(@Query("my_delivery_id") my_delivery_id:String?,
                                       @Query("outline_tp") category_type: Int?,
                                       @Query("subject") subject: String?,
                                       @Query("student_confirm_status") student_confirm_status: String?,
                                       @Query("page") page: Int?,
                                       @Query("size") size: Int? = 10): ApiResponse<PageBean<OneToOneConfirmBean>?>

    /**
     * This is the no-argument overload of getSubjectList; it reads the subject selector under the
     * oto path as SelectSubjectBean items. Kotlin picks between the two overloads by argument
     * count, and they return unrelated types from different paths.
     */
    @GET("v1/oto/subjects/select/")
    suspend fun getSubjectList(): ApiResponse<List<SelectSubjectBean>>

    /**
     * This is the one-argument overload of getSubjectList; it reads the subjects of the plan
     * assessment as ModifySubject items. It shares the my_assessment/subject prefix with the
     * detail GET and PUT that follow.
     */
    @GET("v1/plan/my_assessment/subject/")
    suspend fun getSubjectList(@Query("my_delivery_id") deliveryId:String?): ApiResponse<List<ModifySubject>>

    /**
     * Reads one subject's assessment detail. modifyItem below sends a PUT to this same path with a
     * ModifyAnswer body, so the path serves both read and update, told apart only by the HTTP
     * verb.
     */
    @GET("v1/plan/my_assessment/subject/detail/")
    suspend fun getComprehensiveEvaluationSimple(@Query("my_delivery_id") my_delivery_id:String?,
                                                 @Query("subject_id") subject_id: String?): ApiResponse<ComprehensiveEvaluationSampleBean?>

    /**
     * 修改推进表中的学科
     */
    @PUT("v1/plan/my_assessment/subject/detail/")
    suspend fun modifyItem(@Body bean: ModifyAnswer?): ApiResponse<List<QuestionByModify>?>

    /**
     * 获取课程预训计划日期范围
     */
    @GET("v1/pass_test/task-move-date/")
    suspend fun reqPassTestTaskMoveDate(@Query("my_delivery_id") myDeliveryId: String?): ApiResponse<PassTestTaskMoveDateResponse>

    /**
     * Takes no arguments and returns DayTaskInfo.TaskLimit, a type nested in the DayTaskInfo that
     * getDayTasks returns for a single date.
     */
    @GET("v2/plan/all-date-range/")
    suspend fun allDateRange(): ApiResponse<DayTaskInfo.TaskLimit>

    /**
     * Both ids are non-null and always sent. The method returns the same TaskRangeTime shape as
     * reqEffectiveDateRange, taskDateRange and taskDateRange4Preview, but it takes an outline id
     * as well as the delivery id.
     */
    @GET("v2/plan/day_task/date_range/")
    suspend fun dateRange(@Query("my_delivery_id") deliveryId:String,
                         @Query("delivery_outline_id") deliveryOutLineId: String): ApiResponse<TaskRangeTime>

    /**
     * This delivery-wide variant of the date range sends only my_delivery_id, and that id is
     * non-null here.
     */
    @GET("v2/delivery/my_delivery/task_date_range/")
    suspend fun taskDateRange(@Query("my_delivery_id") deliveryId:String): ApiResponse<TaskRangeTime>

    /**
     * Preview counterpart of taskDateRange, with the same single non-null parameter and the same
     * TaskRangeTime result. It reads from the preview_week_day path in the same preview_* family
     * as getPlanWeekStat4Preview and getPlanDayTasks4Preview.
     */
    @GET("v2/plan/preview_week_day/")
    suspend fun taskDateRange4Preview(@Query("my_delivery_id") deliveryId:String): ApiResponse<TaskRangeTime>

    /**
     * Sends the whole SubmitCustomTaskRequest as the request body, serialized by the configured
     * converter. The result is ApiResponse<*>, so callers can inspect the wrapper but cannot read
     * a typed payload.
     */
    @POST("v2/plan/custom_task/submit/")
    suspend fun submitCustomTask(@Body submitCustomTaskRequest: SubmitCustomTaskRequest): ApiResponse<*>

    /**
     * Posts the study tasks held in FormulateStudyTaskDetail. Unlike submitCustomTask, delTask,
     * reqDeleteTask and batchMove, it returns a typed CustomTaskResult.
     */
    @POST("v2/plan/set_plan/")
    suspend fun postStudyTasks(@Body bean: FormulateStudyTaskDetail?): ApiResponse<CustomTaskResult>

    /**
     * Deletes several day tasks in one request. It takes the same DelTaskRequest type as
     * batchMove, and only the path differs, so the method the caller picks decides between delete
     * and move.
     */
    @POST("v2/plan/day_task/batch_delete/")
    suspend fun delTask(@Body delTaskRequest: DelTaskRequest): ApiResponse<*>

    /**
     * This is a form POST with a single field. If deliveryId is null, Retrofit drops the field and
     * the form body is empty, but the request is still sent.
     */
    @FormUrlEncoded
    @POST("v2/plan/invalid/")
    suspend fun reqDeleteTask(@Field("my_delivery_id") deliveryId: String?): ApiResponse<*>

    /**
     * Moves several day tasks in one request, using the DelTaskRequest body shared with delTask
     * and the same untyped ApiResponse<*> result.
     */
    @POST("v2/plan/day_task/batch_move/")
    suspend fun batchMove(@Body delTaskRequest: DelTaskRequest): ApiResponse<*>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/category/")
    suspend fun writeTemplateCategory(@Query("my_delivery_id") deliveryId: String?):ApiResponse<WriteTemplateCategoryResponse>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/list/")
    suspend fun writeTemplateList( @Query("my_delivery_id") deliveryId: String?,
                                   @Query("sub_category_id") subCategoryId: String?):ApiResponse<WritingFrameworkList>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/detail/")
    suspend fun writeTemplateDetail( @Query("my_delivery_id") deliveryId: String?,
                                   @Query("template_id") templateId: String?):ApiResponse<WritingFrameworkDetail>

    /**
     * Retrofit renders isCollect with toString, so the field is sent as true or false, and a null
     * value leaves it out. The two x-yt-dbp headers are added only when their values are non-null.
     * The same pair of headers appears on the other collect posts, the target-school PUT, both
     * material searches and reqSwitchOutlineBatch.
     */
    @FormUrlEncoded
    @POST("v1/write/write_template/collect/")
    suspend fun writeTemplateCollect(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("template_id") templateId: String?,
        @Field("is_collect") isCollect: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any?>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/collect_list/")
    suspend fun writeTemplateCollectList( @Query("my_delivery_id") deliveryId: String?,
                                          @Query("page") page: Int):ApiResponse<PageBean<WritingFrameworkDetail>?>

    /**
     * 题库接口
     */
    @GET("v1/write/model_essay/filter_data/")
    suspend fun getRealExamFilterList( @Query("my_delivery_id") my_delivery_id: String?,
                                       @Query("is_collect") is_collect: String?):ApiResponse<RealExamFilterBean>

    /**
     * 题库接口
     */
    @GET("v1/write/model_essay/list/")
    suspend fun getRealExamList(@Query("my_delivery_id") my_delivery_id: String?,
                                @Query("category_type") category_type: String?,
                                @Query("sub_category_id") sub_category_id: String?,
                                @Query("year") year: String?,
                                @Query("page") page: Int?,
                                @Query("size") size: Int?): ApiResponse<PageBean<RealExamListBean>?>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/key_phrase/collect_list/")
    suspend fun writeKeyPhraseCollectList( @Query("my_delivery_id") deliveryId: String?,
                                          @Query("page") page: Int):ApiResponse<PageBean<RealExamWordBean>?>

    /**
     * 题库接口
     */
    @GET("v1/write/write_template/key_sentence/collect_list/")
    suspend fun writeKeySentenceCollectList( @Query("my_delivery_id") deliveryId: String?,
                                           @Query("page") page: Int):ApiResponse<PageBean<RealExamWordBean>?>

    /**
     * 题库接口
     */
    @FormUrlEncoded
    @POST("v1/write/write_template/key_phrase/collect/")
    suspend fun writeTemplateKeyPhraseCollect(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("phrase_id") phraseId: String?,
        @Field("is_collect") isCollect: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<Any?>

    /**
     * 题库接口
     */
    @FormUrlEncoded
    @POST("v1/write/write_template/key_sentence/collect/")
    suspend fun writeTemplateKeySentenceCollect( @Field("my_delivery_id") deliveryId: String?,
                                               @Field("sentence_id") sentenceId: String?,
                                               @Field("is_collect") isCollect: Boolean?,
                                               @Header("x-yt-dbp-pre") pre: String?,
                                               @Header("x-yt-dbp-cus") cus: String?):ApiResponse<Any?>

    /**
     * Only my_delivery_id is sent, and a null id drops it from the query. The payload is declared
     * nullable, so the count object may be missing from the wrapper.
     */
    @GET("v1/write/write_template/collect_count/")
    suspend fun collectListCount( @Query("my_delivery_id") deliveryId: String?):ApiResponse<WritingFrameworkCollectCount?>

    /**
     * 题库接口
     */
    @GET("v1/write/model_essay/detail/")
    suspend fun getRealExamDetail(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("essay_id") essay_id: String?): ApiResponse<RealExamDetailBean>

    /**
     * 题库模范接口
     */
    @FormUrlEncoded
    @POST("v1/write/model_essay/collect/")
    suspend fun collectRealExam(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("essay_id") essay_id: String?,
        @Field("is_collect") is_collect: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<BaseBean<*>?>

    /**
     * 题库模范接口
     */
    @FormUrlEncoded
    @POST("v1/write/key_phrase/collect/")
    suspend fun collectWord(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("phrase_id") phrase_id: String?,
        @Field("is_collect") is_collect: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<BaseBean<*>?>

    /**
     * 题库模范接口
     */
    @FormUrlEncoded
    @POST("v1/write/key_sentence/collect/")
    suspend fun collectSentence(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("sentence_id") sentence_id: String?,
        @Field("is_collect") is_collect: Boolean?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<BaseBean<*>?>

    /**
     * 题库模范接口
     */
    @GET("v1/write/model_essay/collect_list/")
    suspend fun getCollectRealExamList( @Query("my_delivery_id") my_delivery_id: String?,
                                        @Query("category_type") category_type: String?,
                                        @Query("sub_category_id") sub_category_id: String?,
                                        @Query("year") year: String?,
                                        @Query("page") page: Int?,
                                        @Query("size") size: Int?): ApiResponse<PageBean<RealExamListBean>?>

    /**
     * 题库模拟
     */
    @GET("v1/write/key_phrase/collect_list/")
    suspend fun getCollectWordList(@Query("my_delivery_id") my_delivery_id: String?,
                                   @Query("page") page: Int?,
                                   @Query("size") size: Int?): ApiResponse<PageBean<RealExamWordBean>?>

    /**
     * 题库模拟
     */
    @GET("v1/write/key_sentence/collect_list/")
    suspend fun getCollectSentenceList(@Query("my_delivery_id") my_delivery_id: String?,
                                       @Query("page") page: Int?,
                                       @Query("size") size: Int?): ApiResponse<PageBean<RealExamWordBean>?>

    /**
     * 题库模拟
     */
    @GET("v1/write/model_essay/other_dictionary/")
    suspend fun getDictionary(@Query("word") word: String?): ApiResponse<WordBean?>

    /**
     * 获取自己的题目
     */
    @GET("v3/assessment/my_delivery/questionnaire/")
    suspend fun getQuestion(@Query("my_delivery_id") my_delivery_id: String,
                            @Query("restart") restart: Int): ApiResponse<EntranceAssessmentBean>

    /**
     * 答题科目
     */
    @POST("v3/assessment/my_delivery/questionnaire/")
    suspend fun submitQuestion(@Body answer: EntranceAssessmentSubmitRequest): ApiResponse<EntranceAssessmentSubmitBean>


    /**
     * 获取考点统计接口
     */
    @GET("v2/assessment/my_delivery/quiz/report/")
    suspend fun reqEntranceExamReport(
        @Query("my_delivery_id") my_delivery_id: String?
    ): ApiResponse<List<EntranceExamReportBean>>

    /**
     * deliveryId is non-null here, unlike most of the delivery-keyed reads in this interface, so
     * my_delivery_id is always in the query.
     */
    @GET("v1/assessment/placement-test/")
    suspend fun reqPlacementTest(@Query("my_delivery_id") deliveryId: String): ApiResponse<PlacementTestResponse>

    /**
     * 阶段测试答案保存接口
     */
    @POST("v2/assessment/my_delivery/quiz/paper/")
    suspend fun reqEntryTestSubmit(@Body answer: EntryTestSubmitRequest): ApiResponse<Any>

    /**
     * 阶段测试试卷信息接口
     */
    @GET("v2/assessment/my_delivery/quiz/paper/")
    suspend fun reqEntryTestDetail(@Query("my_delivery_id") my_delivery_id: String?,
                                   @Query("subject_id") subject_id: String?,
                                   @Query("mode") mode: String? = "1"): ApiResponse<EntryTestPaper>

    /**
     * 阶段测试列表接口
     */
    @GET("v2/assessment/my_delivery/quiz/")
    suspend fun reqEntryTestSummaryList(@Query("my_delivery_id") my_delivery_id: String?,
                                        @Query("mode") mode: String? = "1"): ApiResponse<List<EntryTestSummary>>

    /**
     * 获取收藏的课节
     */
    @GET("v1/collection/course-section/")
    suspend fun reqCourseSectionCollection(): ApiResponse<List<CourseSectionCollectionBean>>

    /********  作业接口模块   *******/


    /**
     * 作业列表
     */
    @GET("v1/assessment/homework/")
    suspend fun homeworkList(
        @Query("my_delivery_id") myDeliveryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int? = 20,
        @Query("subject_id") subjectId: String? = null,
        @Query("status") status: String? = null
    ): ApiResponse<PageBean<HomeworkItem>>

    /**
     * 科目列表
     */
    @GET("v1/assessment/homework/subjects/")
    suspend fun homeworkSubjects(
        @Query("my_delivery_id") myDeliveryId: String
    ): ApiResponse<List<SubjectBean>>

    /**
     * 作业提交
     */
    @POST("v1/assessment/homework/submission/")
    suspend fun reqHomeworkSubmitPaper(@Body paper: SubmitPaper?): ApiResponse<Any>

    /**
     * 作业批阅
     */
    @POST("v1/assessment/homework/re-submission/")
    suspend fun reqHomeworkSubmitReturn(@Body paper: SubmitReturn?): ApiResponse<Any>

    /**
     * 作业详情
     */
    @GET("v1/assessment/homework/detail/")
    suspend fun reqHomeworkDetail(@Query("homework_id") homeworkId: String?): ApiResponse<Paper>

    /**
     * 获取综合测评
     */
    @GET("v2/plan/my_assessment/")
    suspend fun getComprehensiveEvaluation(
        @Query("my_delivery_id") my_delivery_id: String?
    ): ApiResponse<List<ComprehensiveEvaluationBean>>

    /********  作业接口模块结束   *******/

    /**
     * 收藏题目来源
     */
    @GET("v1/collection/fav-question-source/")
    suspend fun reqCollectionSource4Fav(@Query("my_delivery_id") deliveryId: String?,
                                        @Query("subject_id") subjectId: String?): ApiResponse<List<SourceType>>

    /**
     * 收藏题目列表
     */
    @GET("v1/collection/fav-question/")
    suspend fun reqCollectionList4Fav(@Query("my_delivery_id") deliveryId: String?,
                                      @Query("subject_id") subjectId: String?,
                                      @Query("source") source: String?,
                                      @Query("order_by") orderBy: String?,
                                      @Query("page") page: Int,
                                      @Query("size") pageSize: Int = 10): ApiResponse<PageBean<CollectionItem>>

    /**
     * 收藏题目科目
     */
    @GET("v1/collection/fav-question-subject/")
    suspend fun reqCollectionSubjects4Fav(@Query("my_delivery_id") deliveryId: String?): ApiResponse<List<Subject2Bean>>

    /**
     * 错题列表
     */
    @GET("v1/collection/wrong-question/")
    suspend fun reqCollectionList4Wrong(@Query("my_delivery_id") deliveryId: String?,
                                        @Query("subject_id") subjectId: String?,
                                        @Query("source") source: String?,
                                        @Query("order_by") orderBy: String?,
                                        @Query("wrong_times") wrongTimes: String?,
                                        @Query("page") page: Int,
                                        @Query("size") pageSize: Int = 10): ApiResponse<PageBean<CollectionItem>>

    /**
     * 错题科目
     */
    @GET("v1/collection/wrong-question-subject/")
    suspend fun reqCollectionSubjects4Wrong(@Query("my_delivery_id") deliveryId: String?): ApiResponse<List<Subject2Bean>>

    /**
     * 错题来源
     */
    @GET("v1/collection/wrong-question-source/")
    suspend fun reqCollectionSource4Wrong(@Query("my_delivery_id") deliveryId: String?,
                                          @Query("subject_id") subjectId: String?): ApiResponse<List<SourceType>>

    /**
     * 创建错题重练
     */
    @POST("v1/exam/collection/wrong-retry/create/")
    suspend fun reqWrongRetry(@Body request: WrongRetryRequest): ApiResponse<WrongRetry>

    /**
     * 获取服务信息
     */
    @GET("v1/delivery/customer_service/")
    suspend fun getServiceInfo(
        @Query("my_delivery_id") myDeliveryId: String,
    ): ApiResponse<CourseMainServiceBean>

    /**
     * 获取课程包数据
     */
    @GET("v1/delivery/my_outline/structure/")
    suspend fun getOutlineUnified(
        @Query("my_delivery_id") deliveryId: String?,
        @Query("delivery_outline_id") outlineId: String?
    ): ApiResponse<CoursePackage>

    /**
     * 获取体验课程包数据
     */
    @GET("v1/delivery/experience/my_outline/structure/")
    suspend fun getExperienceOutlineUnified(
        @Query("my_delivery_id") deliveryId: String?,
        @Query("delivery_outline_id") outlineId: String?
    ): ApiResponse<CoursePackage>

    /**
     * 获取打卡课程包数据
     */
    @GET("v1/delivery/clock_in/outline/merge_structure/")
    suspend fun getEnOutlineStructure(
        @Query("configuration_id") configurationId: Int
    ): ApiResponse<CoursePackage>

    /**
     * 获取模考等资源
     */
    @GET("v1/delivery/my_outline_resource/")
    suspend fun getOutlineTestList(
        @Query("my_delivery_id") deliveryId: String?,
        @Query("delivery_outline_id") outlineId: String?,
        @Query("resource_type") resourceType: String?
    ): ApiResponse<List<JsonObject>>

    /**
     * 获取模考等资源
     */
    @GET("v1/delivery/experience/my_outline/resources/")
    suspend fun getExperienceOutlineTestList(
        @Query("my_delivery_id") deliveryId: String?,
        @Query("delivery_outline_id") outlineId: String?,
        @Query("resource_type") resourceType: String?
    ): ApiResponse<List<JsonObject>>

    /**
     * 获取核心课程信息
     */
    @GET("v1/delivery/my_delivery/core_course/")
    suspend fun getCoreCourseInfo(
        @Query("my_delivery_id") deliveryId: String?
    ): ApiResponse<List<CoreCourseInfo>>

    /**
     * 提交核心课程
     */
    @FormUrlEncoded
    @POST("v1/delivery/my_delivery/core_course/")
    suspend fun reqSubmitCoreCourseInfo(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("is_unified_exam") is_unified_exam: Boolean?,
        @Field("subject_id") subject_id: String?,
        @Field("core_course_codes") core_course_codes: List<String>
    ): ApiResponse<List<CoreCourseInfo>>

    /**
     * 提交评价
     */
    @POST("v1/oto/class_hours_confirm/evaluation/")
    suspend fun reqSubmitEvaluation(@Body request: EvaluationRequest): ApiResponse<Any>

    /**
     * 获取评价信息
     */
    @GET("v1/common/evaluation/scenario/common/")
    suspend fun reqEvaluationInfo(@Query("scenario_code") scenarioCode: SCENARIO_CODE?,
                                  @Query("biz_code") bizCode: String?): ApiResponse<EvaluationContent>

    /**
     * 获取资源包属性
     */
    @GET("v1/delivery/experience/material/")
    suspend fun getExperienceDeliveryMaterial(@Query("my_delivery_id") myDeliveryId: String?): ApiResponse<List<DeliveryMaterial>?>

    /**
     * 获取专业课课程包
     */
    @FormUrlEncoded
    @POST("v1/delivery/my_delivery/class_division/")
    suspend fun newCoursePackage(
        @Field("my_delivery_id") myDeliveryId: String?,
        @Field("subject_id") subjectId: String?,
    ): ApiResponse<ExchangeCoursePackage>

    /**
     * Reads the recall popup for a delivery. reqCourseRecallPopMark posts a form to this same
     * path, so GET and POST address one resource and differ only by verb.
     */
    @GET("v1/plan/popup/")
    suspend fun reqCourseRecallPop(@Query("my_delivery_id") deliveryId: String?): ApiResponse<CourseRecallPop>

    /**
     * This is a form POST to the popup path that reqCourseRecallPop reads. A null deliveryId
     * leaves the form empty, and the ApiResponse<*> reply can only be checked at the wrapper
     * level.
     */
    @FormUrlEncoded
    @POST("v1/plan/popup/")
    suspend fun reqCourseRecallPopMark(@Field("my_delivery_id") deliveryId: String?): ApiResponse<*>

    /**
     * 获取资源包属性
     * @param myDeliveryId 交付ID
     * @param keywords 搜索关键词
     */
    @GET("v1/delivery/experience/material_search/")
    suspend fun getExperienceDeliveryMaterialSearch(
        @Query("my_delivery_id")  myDeliveryId: String?,
        @Query("keywords")  keywords: String?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<List<DeliveryMaterialSearch>?>

    /**
     * 获取资源包属性
     */
    @GET("v1/delivery/material/")
    suspend fun getDeliveryMaterial(@Query("my_delivery_id") myDeliveryId: String?): ApiResponse<List<DeliveryMaterial>?>

    /**
     * 获取资源包属性
     * @param myDeliveryId 交付ID
     * @param keywords 搜索关键词
     */
    @GET("v1/delivery/material_search/")
    suspend fun getDeliveryMaterialSearch(
        @Query("my_delivery_id")  myDeliveryId: String?,
        @Query("keywords")  keywords: String?,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<List<DeliveryMaterialSearch>?>

    /**
     * The path has no trailing slash and uses hyphens, unlike most paths nearby. Keep it exactly
     * as written when editing, since Retrofit sends the path verbatim.
     */
    @GET("v1/delivery/get-express-jump-info")
    suspend fun getExpressJumpInfo(@Query("my_delivery_id") myDeliveryId: String?): ApiResponse<ExpressJumpInfo>

    /**
     * 获取资源包导航
     */
    @GET("v1/delivery/my_delivery/navs/")
    suspend fun getDeliveryNavs(@Query("my_delivery_id") deliveryId: String?): ApiResponse<List<DeliveryInfo.Nav>?>

    /**
     * 提交AI反馈
     */
    @POST("v1/qa/feedback/")
    suspend fun reqSubmitFeedback(@Body request: FeedbackRequest): ApiResponse<Any>

    /**
     * 标记课节完成
     */
    @FormUrlEncoded
    @POST("v1/delivery/course_section/mark_finished/")
    suspend fun reqMarkFinished(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("delivery_outline_id") outlineId: String?,
        @Field("course_section") courseSection: String?
    ): ApiResponse<*>

    /**
     * 取消课节完成标记
     */
    @FormUrlEncoded
    @POST("v1/delivery/course_section/mark_cancel/")
    suspend fun reqMarkFinishedCancel(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("course_section") courseSection: String?
    ): ApiResponse<*>

    /**
     * 获取资源包属性及其课程信息
     */
    @GET("v2/delivery/my_delivery/info/")
    suspend fun getDeliveryInfo(
        @Query("my_delivery_id") deliveryId: String?,
    ): ApiResponse<DeliveryInfo>

    /**
     * 助学：获取带计划的学科列表
     */
    @GET("v1/daixue/subjects_with_plan/")
    suspend fun getLeadSubjects(
        @Query("my_delivery_id") my_delivery_id: String?
    ): ApiResponse<List<LeadSubjectInfo>>

    /**
     * 根据学科ID获取学科下计划列表
     */
    @GET("v1/daixue/subject_plans/")
    suspend fun getLeadPlansBySubject(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("subject_id") subject_id: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int? = 10
    ): ApiResponse<PageBean<LeadPlanSummary>>

    /**
     * 助学：获取计划信息
     */
    @GET("v1/daixue/my_plan/info/")
    suspend fun getLeadPlanInfo(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
    ): ApiResponse<LeadPlanInfo>

    /**
     * 助学：获取计划日任务
     */
    @GET("v1/daixue/my_plan/day_tasks/")
    suspend fun getLeadPlanDayInfo(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
        @Query("date") date: String?,
    ): ApiResponse<LeadPlanDayInfo>

    /**
     * 助学：获取计划周统计
     */
    @GET("v1/daixue/my_plan/week_stat/")
    suspend fun getLeadPlanWeekStat(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
        @Query("start_date") start_date: String?,
        @Query("end_date") end_date: String?,
    ): ApiResponse<List<LeadPlanState>>

    /**
     * 助学：获取计划奖励
     */
    @GET("v1/daixue/my_plan/rewards/")
    suspend fun getLeadRewards(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
    ): ApiResponse<List<LeadReward>>

    /**
     * 助学：获取海报列表
     */
    @GET("v1/daixue/my_plan/poster/list/")
    suspend fun getLeadPosterList(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
    ): ApiResponse<List<LeadPoster>>

    /**
     * 助学：获取提醒信息
     */
    @GET("v1/daixue/my_plan/remind_info/")
    suspend fun getLeadRemindInfo(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
    ): ApiResponse<LeadRemindInfo>

    /**
     * 助学：报名计划
     */
    @FormUrlEncoded
    @POST("v1/daixue/register/")
    suspend fun reqLeadRegister(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("plan_id") plan_id: String?,
    ): ApiResponse<*>

    /**
     * 助学：添加提醒
     */
    @FormUrlEncoded
    @POST("v1/daixue/my_plan/remind_set/")
    suspend fun reqLeadRemindSetting(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("plan_id") plan_id: String?,
        @Field("remind_time") remind_time: String?,
        @Field("is_through_app") is_through_app: Boolean?,
        @Field("is_through_wx_public") is_through_wx_public: Boolean?,
    ): ApiResponse<*>

    /**
     * 助学：提交打卡任务评论
     */
    @POST("v1/daixue/my_plan/comment/")
    suspend fun leadComment(
        @Body deliveryId: LeadTaskCommentReq
    ): ApiResponse<*>

    /**
     * 助学：获取图文类任务描述
     */
    @GET("v1/daixue/my_plan/image-text-task/")
    suspend fun reqLeadRichTextDetail(
        @Query("my_delivery_id") my_delivery_id: String?,
        @Query("plan_id") plan_id: String?,
        @Query("task_id") task_id: String?,
    ): ApiResponse<LeadRichText>

    /**
     * 助学：提交图文类任务
     */
    @FormUrlEncoded
    @POST("v1/daixue/my_plan/image-text-task/")
    suspend fun reqLeadRichTextSubmit(
        @Field("my_delivery_id") my_delivery_id: String?,
        @Field("plan_id") plan_id: String?,
        @Field("task_id") task_id: String?,
        @Field("post_urls") post_urls: List<String>,
    ): ApiResponse<*>

    /**
     * Creates an AI conversation from a typed CreateConversation body. The payload is nullable, so
     * callers must handle a wrapper that carries no conversation info.
     */
    @POST("v1/qa/conversation-create/")
    suspend fun reqAddConversation(@Body request: CreateConversation): ApiResponse<ConversationInfo?>

    @POST("v1/qa/question-assistant/conversation/")
    suspend fun reqAddConversationSolver(@Body request: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ConversationInfoSolver?>



    /**
     * This no-argument overload of reqFeedbackOptions requests v1/qa/conversation/ and decodes a
     * page of nullable FeedbackOption items. Kotlin selects it over the two-argument overload only
     * when the call has no arguments, so adding a parameter here would change which endpoint a
     * call reaches.
     */
    @GET("v1/qa/conversation/")
    suspend fun reqFeedbackOptions(): ApiResponse<PageBean<FeedbackOption?>?>

    /**
     * In this two-argument overload both ids are non-null and always sent. The reply is a plain
     * nullable list of FeedbackOption rather than a page.
     */
    @GET("v1/qa/feedback/option/")
    suspend fun reqFeedbackOptions(
        @Query("my_delivery_id")  myDeliveryId: String,
        @Query("delivery_outline_id")  deliveryOutlineId: String): ApiResponse<List<FeedbackOption>?>

    /**
     * Gives the feedback options for the question assistant. It takes no parameters and returns
     * the same nullable list type as the two-argument reqFeedbackOptions.
     */
    @GET("v1/qa/question-assistant/feedback-option/")
    suspend fun reqFeedbackOptionsSolver( ): ApiResponse<List<FeedbackOption>?>

    /**
     * 答题助手 - 结束会话
     */
    @POST("v1/qa/conversation-end/")
    suspend fun reqFinishConversation(@Body request: FinishConversationRequest): ApiResponse<Any>

    /**
     * Submits message feedback on the question-assistant path with FeedbackRequestSolver. The
     * general counterpart is reqSubmitFeedback, which takes FeedbackRequest and posts to
     * v1/qa/feedback/.
     */
    @POST("v1/qa/question-assistant/message-feedback/")
    suspend fun reqSubmitFeedbackSolver(@Body request: FeedbackRequestSolver): ApiResponse<Any>

    /**
     * This form POST carries only message_id, and msgId is non-null, so the field is always
     * present. reqStopMessage below posts to the general stop path and also requires the delivery
     * and outline ids, all three non-null.
     */
    @FormUrlEncoded
    @POST("v1/qa/question-assistant/stop-message/")
    suspend fun reqStopMessageSolver(@Field("message_id") msgId: String): ApiResponse<Any>

    /**
     * conversationId is non-null, so conversation_id is always sent. The history is read from the
     * question-assistant path, the same prefix reqAddConversationSolver posts to.
     */
    @GET("v1/qa/question-assistant/message-history/")
    suspend fun reqMessageHistory(@Query("conversation_id") conversationId: String): ApiResponse<List<AiMessageHistory>>

    /**
     * 停止消息生成
     */
    @FormUrlEncoded
    @POST("v1/qa/message-stop/")
    suspend fun reqStopMessage(
        @Field("my_delivery_id") myDeliveryId: String,
        @Field("delivery_outline_id") deliveryOutlineId: String,
        @Field("message_id") msgId: String
    ): ApiResponse<Any>

    /**
     * 获取 ai 能力详情
     */
    @GET("v1/qa/ai-capability/")
    suspend fun reqAiCapability(@Query("my_delivery_id")  myDeliveryId: String): ApiResponse<AiCapability>

    /**
     * 获取录播视频总结
     */
    @GET("v1/delivery/course-section/video-summary/")
    suspend fun videoSummary(
        @Query("my_delivery_id") myDeliveryId: String?,
        @Query("delivery_outline_id") deliveryOutlineId: String?,
        @Query("course_section_id") courseSectionId: String?,
        @Query("video_id") videoId: String?,
    ): ApiResponse<VideoSummaryResponse?>

    /**
     * Posts a reaction to a video summary. The body type is declared in the course view-model
     * package, so changing that class changes the body serialized here.
     */
    @POST("v1/delivery/course-section/video-summary/reaction/")
    suspend fun videoSummaryEvaluate(
        @Body request: VideoAISliceEvaluate
    ): ApiResponse<Any>

    /**
     * Posts to the summary feedback path with VideoAISliceFeedback, which is also declared in the
     * course view-model package. Reactions go through videoSummaryEvaluate instead, which posts to
     * a different path.
     */
    @POST("v1/delivery/course-section/video-summary/feedback/")
    suspend fun videoEvaluateFeedback(
        @Body request: VideoAISliceFeedback
    ): ApiResponse<Any>

    /**
     * Posts the SettingDirectionSchool body to the direct-outline path. The reply is
     * ApiResponse<*>, so only the wrapper itself can be inspected.
     */
    @POST("v1/delivery/my_direct_outline/direct/")
    suspend fun settingDirectionInfo(
        @Body settingDirectionSchool: SettingDirectionSchool
    ): ApiResponse<*>

    /**
     * This method and reqSrtErrReport both take SrtFeedbackRequest. This one posts to the
     * video-summary error-report path and the other to the subtitle feedback path, so the method
     * chosen decides where a report goes.
     */
    @POST("v1/delivery/course-section/video-summary/error-report/")
    suspend fun reqSrtErrReportWithCustom(
        @Body request: SrtFeedbackRequest
    ): ApiResponse<Any>

    /**
     * This is the subtitle counterpart of reqSrtErrReportWithCustom, with the same body type and
     * result but a different path.
     */
    @POST("v1/delivery/course-section/video-subtitle/feedback/")
    suspend fun reqSrtErrReport(
        @Body request: SrtFeedbackRequest
    ): ApiResponse<Any>

    @POST("v2/plan/notify/")
    @FormUrlEncoded
    suspend fun reqNotifyPlan(
        @Field("my_delivery_id") deliveryId: String?,
        @Field("confirmed_status") confirmedStatus: Boolean?
    ): ApiResponse<Any>

    /**
     * 获取切换规则及学科列表
     */
    @GET("v1/delivery/my_delivery/switch_rule")
    suspend fun loadSubjectList(@Query("my_delivery_id") myDeliveryId: String): ApiResponse<ConfirmAddressSubjects>

    /**
     * Posts a SwitchOutlineBody with the optional x-yt-dbp headers, each omitted when null.
     * loadSubjectList above reads ConfirmAddressSubjects from the switch_rule path of the same
     * delivery resource. The reply is the untyped ApiResponse<*>.
     */
    @POST("v2/delivery/my_delivery/switch_outline/")
    suspend fun reqSwitchOutlineBatch(
        @Body rule: SwitchOutlineBody,
        @Header("x-yt-dbp-pre") pre: String?,
        @Header("x-yt-dbp-cus") cus: String?
    ): ApiResponse<*>

    /**
     * Changes the study mode by posting a SwitchStudyModeRequest body under the v3 delivery path,
     * the same version as topModule. The reply is decoded as Any.
     */
    @POST("v3/delivery/switch-mode/")
    suspend fun switchStudyMode(
        @Body body: SwitchStudyModeRequest
    ): ApiResponse<Any>

    /**
     * The Kotlin parameter objection is sent under the form key is_objection. Null values drop
     * their fields, so a call with only sectionId sends just section_id.
     * getClassHoursConfirmDetail reads by the same section_id key.
     */
    @POST("v1/oto/class_hours_confirm/")
    @FormUrlEncoded
    suspend fun submitClassHoursConfirm(
        @Field("section_id")  sectionId: String?,
        @Field("feedback")  feedback: String?,
        @Field("is_objection")  objection: Boolean?): ApiResponse<Any>

    /**
     * Posts ModifyTargetSchool under the class_division prefix, next to myAssessment, rather than
     * to the v1/pass_test/school/ path that submitTarget sends a PUT to.
     */
    @POST("v1/class_division/update_target_school/")
    suspend fun setTargetSchool(@Body schools: ModifyTargetSchool?): ApiResponse<Any>

    /**
     * This is a PUT to the daily_duration path that getLearningDuration reads with GET. The reply
     * decodes as an ArrayList of integers.
     */
    @PUT("v2/plan/daily_duration/")
    suspend fun modifyDuration(
        @Body bean: ModifyLearningDuration
    ): ApiResponse<ArrayList<Int>>

    /**
     * The Kotlin parameter is named uuid but is sent as the section_id query, the key
     * submitClassHoursConfirm also uses. The payload is nullable.
     */
    @GET("v1/oto/class_hours_confirm_detail/")
    suspend fun getClassHoursConfirmDetail(
        @Query("section_id") uuid: String?,
    ): ApiResponse<ClassHoursConfirmDetailBean?>

    /**
     * deliveryId is non-null, so the query always carries my_delivery_id. The newbie_task reply is
     * decoded as a nullable AdmissionInformation.
     */
    @GET("v1/delivery/my_delivery/newbie_task/")
    suspend fun reqAdmissionInformation(
        @Query("my_delivery_id")  deliveryId: String
    ): ApiResponse<AdmissionInformation?>

    /**
     * Takes no parameters. The payload is declared nullable, so a reply without data must be
     * handled by the caller.
     */
    @GET("v1/plan/pending_deliveries/")
    suspend fun getPendingDeliveries(): ApiResponse<PendingDeliveriesResponse?>

    /**
     * Both filters default to null, and Retrofit omits null query values. evalGoal() therefore
     * requests the bare path, while evalGoal(month = 3) sends only month=3.
     */
    @GET("v1/pass_test/eval-goal/")
    suspend fun evalGoal(
        @Query("year") year: Int? = null,
        @Query("month") month: Int? = null
    ): ApiResponse<EvalGoalResponse>

    /**
     * Lists the EvalGoalFilter entries under the eval-goal path and takes no parameters.
     */
    @GET("v1/pass_test/eval-goal/list/")
    suspend fun evalGoalFilters(): ApiResponse<List<EvalGoalFilter>>

    /**
     * 获取视频播放凭证
     */
    @GET("v1/delivery/general/video/play-auth/")
    suspend fun getVideoPlayAuth(
        @Query("vid") vid: String,
        @Query("video_source") videoSource: String,
        @Query("auth_timeout") authTimeout: Int
    ): ApiResponse<AliPlayAuthBean?>

    /**
     * 获取视频候选源信息
     */
    @GET("v1/delivery/general/video/source-alternatives/")
    suspend fun getVideoSourceAlternatives(
        @Query("video_id") videoId: String,
        @Query("video_source") videoSource: String,
        @Query("video_scene_param") videoSceneParam: String
    ): ApiResponse<AliVideoSourceBean?>

    /**
     * This is the first of the special-test calls that follow, all under
     * v1/pass_test/special-test/. It takes no parameters and returns a plain list.
     */
    @GET("v1/pass_test/special-test/subjects/")
    suspend fun getSpecialTestSubjects(): ApiResponse<List<SpecialTestSubject>>

    /**
     * bs_id and subject_id are both nullable and are left out of the query when null. Passing only
     * subjectId sends just subject_id.
     */
    @GET("v1/pass_test/special-test/exams/")
    suspend fun getSpecialTestPapers(
        @Query("bs_id") bsId: String?,
        @Query("subject_id") subjectId: String?
    ): ApiResponse<List<SpecialTestPaper>>

    /**
     * Takes the same two filters as getSpecialTestPapers but returns a nullable
     * SpecialTestOutline, so a missing outline arrives as null data.
     */
    @GET("v1/pass_test/special-test/outline/")
    suspend fun reqSpecialTestOutline(
        @Query("bs_id") bsId: String?,
        @Query("subject_id") subjectId: String?
    ): ApiResponse<SpecialTestOutline?>

    /**
     * This is the GET half of the config path. submitSpecialTestConfig below posts a
     * SpecialTestConfigRequest to this same path.
     */
    @GET("v1/pass_test/special-test/config/")
    suspend fun getSpecialTestConfig(@Query("bs_id") bsId: String?): ApiResponse<SpecialTestConfigResponse>

    /**
     * This is the POST half of the special-test config path, with the request serialized as the
     * body and the reply decoded as Any.
     */
    @POST("v1/pass_test/special-test/config/")
    suspend fun submitSpecialTestConfig(@Body request: SpecialTestConfigRequest): ApiResponse<Any>

    /**
     * Takes the same nullable bs_id and subject_id pair as the paper and outline reads above.
     */
    @GET("v1/pass_test/special-test/core-courses/")
    suspend fun getSpecialTestCoreCourses(
        @Query("bs_id") bsId: String?,
        @Query("subject_id") subjectId: String?
    ): ApiResponse<SpecialTestCoreCoursesResponse>

    /**
     * Adds core_course_code to the bs_id and subject_id filters. Any of the three that is null is
     * omitted from the query.
     */
    @GET("v1/pass_test/special-test/knowledge-questions/")
    suspend fun getSpecialTestKnowledgeQuestions(
        @Query("bs_id") bsId: String?,
        @Query("subject_id") subjectId: String?,
        @Query("core_course_code") coreCourseCode: String?
    ): ApiResponse<SpecialTestKnowledgeQuestionsResponse>

    /**
     * Unlike the other special-test calls, this one filters by sp_id and curric_sys_id instead of
     * bs_id, plus subject_id and an Int year. Null values are left out, so passing all nulls
     * requests the bare list path.
     */
    @GET("v1/pass_test/special-test/list/")
    suspend fun getSpecialTestOverview(
        @Query("sp_id") spId: String?,
        @Query("subject_id") subjectId: String?,
        @Query("curric_sys_id") curricSysId: String?,
        @Query("year") year: Int?
    ): ApiResponse<SpecialTestOverviewResponse>

}
