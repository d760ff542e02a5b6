/*
 * Read-only extra info about a course section, which Gson fills by reflection despite the private
 * setters; each field stays null when its JSON key is missing, and the class is open to
 * subclassing.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

open class CourseSectionExtraInfo {
    @SerializedName("course_name")
    var courseName: String? = null
        private set

    @SerializedName("delivery_outline_id")
    var deliveryOutlineId: String? = null
        private set

    @SerializedName("is_day_task")
    var isDayTask: Boolean? = null
        private set

    @SerializedName("my_delivery_id")
    var myDeliveryId: String? = null
        private set

    @SerializedName("subject_id")
    var subjectId: String? = null
        private set

    @SerializedName("subject_name")
    var subjectName: String? = null
        private set
}
