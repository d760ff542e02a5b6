package com.alvevex.ytvip.bean.course2024

import androidx.annotation.StringDef

/**
 * Runtime retention keeps the annotation visible through reflection; values must match the
 * server's status strings.
 */
@Retention(AnnotationRetention.RUNTIME)
@StringDef("not_finished", "in_progress","submitted", "finished")
annotation class LeadTaskStatusDef
//not_finished 未完成
//in_progress 进行中
//submitted 已提交
//finished 已完结
