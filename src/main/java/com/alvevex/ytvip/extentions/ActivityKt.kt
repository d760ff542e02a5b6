/*
 * Returns the activity listed right after this one in ActivityUtils' list, or null.
 */
@file:JvmName("ActivityKt")

package com.alvevex.ytvip.extentions

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

fun Activity.getPreActivity() : Activity? {
    val activities = ActivityUtils.getActivityList()
    val index = activities.indexOf(this) + 1
    // indexOf gives -1 when absent, so index 0 means not found.
    return if (index > 0) {
        activities.getOrNull(index)
    } else {
        null
    }
}
