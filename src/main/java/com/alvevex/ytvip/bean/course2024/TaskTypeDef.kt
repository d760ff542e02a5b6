/*
 * Marker annotation with no members, kept at runtime.
 */
package com.alvevex.ytvip.bean.course2024

@Retention(AnnotationRetention.RUNTIME)
annotation class TaskTypeDef
