/*
 * Holds one delivery outline plan as read by Gson, together with its direction settings. Fields
 * without @SerializedName are matched by their own snake_case names. isProfessional derives the
 * subject kind from subjectCode.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.CustomBean
import java.io.Serializable

data class OutlineGroupInfo(

    /**
     * 方案id
     */
    val delivery_outline_id: String?,

    //是否为统招考试
    val is_unified_exam: Boolean?,

    //方案名称
    val name: String?,

    //是否开启作业拷贝
    val is_make_task: Boolean?,
    val can_make_task: Boolean?,

    @SerializedName("subject_code")
    val subjectCode: String?,
    @SerializedName("subject_id")
    val subjectId: String?,

    @SerializedName("direct_info")
    var directInfo: DirectInfo?,
    @SerializedName("is_stage_hidden")
    var isStageHidden: Boolean? = null,
) : Serializable {

    //是否为专硕
    fun isProfessional(): Boolean =
        SubjectEnum.valueOf(this@OutlineGroupInfo.subjectCode) == SubjectEnum.PROFESSIONAL

    data class DirectInfo(
        @SerializedName("direct_state")
        val directState: Int? = null,
        //是否有大师班
        @SerializedName("is_major_oto")
        val isMajorOto: Boolean? = null,
        @SerializedName("school_code")
        val schoolCode: String? = null,
        @SerializedName("school_name")
        val schoolName: String? = null,
        @SerializedName("direction_code")
        val directionCode: String? = null,
        @SerializedName("direction_name")
        val directionName: String? = null,
        @SerializedName("direction_array")
        val directionArray: List<CustomBean.Direction>? = null,
    ) : Serializable {
        //方向是否设置过
        fun hasSetting(): Boolean {
            // A direct_state of 2 means the direction is set, and 1 or 3 means the setting should
            // be shown. Null or any other state makes both checks false, and no state makes both
            // true.
            return this@DirectInfo.directState == 2
        }

        fun showSetting(): Boolean {
            return this@DirectInfo.directState == 1 || this@DirectInfo.directState == 3
        }
    }
}
