/*
 * Holds a course section and classroom value, both mutable and null until set.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class UploadPlayback25Bean (
    @SerializedName("course_section")
    var courseSection:String?=null,
    @SerializedName("classroom")
    var classroom:String?=null
)
