/*
 * Declares the app's service interfaces as top-level lazy properties, each obtained on first
 * access through getApi on one of the two NetworkApi singletons. Each base URL is
 * AppConstant.Base_Url plus a path segment. The two streaming services go through the streaming
 * instance, which has no cache or logging, and the rest use the ordinary one. JvmName fixes the
 * Java facade class name to NetworkApiKt.
 */
@file:JvmName("NetworkApiKt")

package com.alvevex.ytvip.service

import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.service.api.AiSearchStreamServiceV2KT
import com.alvevex.ytvip.service.api.ApiServiceKT
import com.alvevex.ytvip.service.api.ApiServiceV2KT
import com.alvevex.ytvip.service.api.AuthServiceKT
import com.alvevex.ytvip.service.api.CourseServiceKT
import com.alvevex.ytvip.service.api.StreamService
import com.alvevex.ytvip.service.api.WorkCaseService

/**
 * 网络请求 API 服务属性
 * 提供各类服务的懒加载访问
 */

// API 服务 V2 实例（懒加载）
val apiServiceV2: ApiServiceV2KT by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The base ends in "ytky2/"; Retrofit requires base URLs to end with a slash.
    NetworkApi.getInstance().getApi(ApiServiceV2KT::class.java, AppConstant.Base_Url + "ytky2/", needToken = true)
}

// AI 搜索流服务 V2 实例（懒加载）
val aiSearchStreamServiceV2: AiSearchStreamServiceV2KT by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Shares the "ytky2/" base with apiServiceV2 but uses the streaming client.
    NetworkApi.getInstance(true).getApi(AiSearchStreamServiceV2KT::class.java, AppConstant.Base_Url + "ytky2/", needToken = true)
}

// API 服务实例（懒加载）
val apiService: ApiServiceKT by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.getInstance().getApi(ApiServiceKT::class.java, AppConstant.Base_Url + "ytky/", needToken = true)
}

// 工作案例服务实例（懒加载）
val workCaseService: WorkCaseService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.getInstance().getApi(WorkCaseService::class.java, AppConstant.Base_Url + "work-case-api/", needToken = true)
}

// 课程服务实例（懒加载）
val courseService: CourseServiceKT by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.getInstance().getApi(CourseServiceKT::class.java, AppConstant.Base_Url + "learn/", needToken = true)
}

// 认证服务实例（懒加载）
val authService: AuthServiceKT by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Here true is passed positionally rather than as needToken, so it fills getApi's third
    // parameter, whatever that is.
    NetworkApi.getInstance().getApi(AuthServiceKT::class.java, AppConstant.Base_Url + "auth/", true)
}

// 流服务实例（懒加载）
val streamService: StreamService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Same "learn/" base as courseService, but built on the streaming client.
    NetworkApi.getInstance(true).getApi(StreamService::class.java, AppConstant.Base_Url + "learn/", needToken = true)
}

// 默认超时时间（毫秒）
const val DEFAULT_MILLISECONDS: Long = 60000
