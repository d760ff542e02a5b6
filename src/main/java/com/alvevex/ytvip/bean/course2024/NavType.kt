/*
 * Declares a marker annotation whose retention keeps it readable through reflection.
 */
package com.alvevex.ytvip.bean.course2024

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
annotation class NavType
