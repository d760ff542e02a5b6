/*
 * Gson-mapped WeChat-add status: an added flag, a code, a main code and a nested teacher profile.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and keys absent from the
 * JSON leave properties null.
 */
data class AddWeChatInfo(
    @SerializedName("has_added")
    var hasAdded:Boolean ?= null,
    @SerializedName("code")
    var code:String ?= null,
    @SerializedName("main_code")
    var mainCode:String ?= null,
    @SerializedName("teacher")
    var teacher:Teacher ?= null,
) {

    /**
     * Teacher profile read from the teacher key, holding nickname and face.
     */
    data class Teacher(
        @SerializedName("nickname")
        var nickname:String ?= null,
        @SerializedName("face")
        var face:String ?= null,
    )

}
