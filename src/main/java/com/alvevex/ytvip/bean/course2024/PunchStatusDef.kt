/*
 * Declares a parameterless annotation kept at runtime so reflection can read it.
 */
package com.alvevex.ytvip.bean.course2024

@Retention(AnnotationRetention.RUNTIME)
annotation class PunchStatusDef
