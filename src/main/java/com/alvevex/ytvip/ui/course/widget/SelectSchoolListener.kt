/*
 * Callback contract that hands a possibly null ActivityResult to onSelect.
 */
package com.alvevex.ytvip.ui.course.widget

import androidx.activity.result.ActivityResult

interface SelectSchoolListener {
    fun onSelect(data: ActivityResult?)
}
