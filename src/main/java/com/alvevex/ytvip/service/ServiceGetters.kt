package com.alvevex.ytvip.service

import com.alvevex.ytvip.service.api.ApiServiceKT
import com.alvevex.ytvip.service.api.CourseServiceKT
import com.alvevex.ytvip.service.api.StreamService

/**
 * Function forms of the lazy service properties in NetworkApiKt, for callers that import them as
 * functions; they return the same instances.
 */
fun getApiService(): ApiServiceKT = apiService

fun getCourseService(): CourseServiceKT = courseService

fun getStreamService(): StreamService = streamService
