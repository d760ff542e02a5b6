/*
 * Gson model holding two nullable flags read from the is_first and is_show keys.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ExpressJumpInfo(
    @SerializedName("is_first") var isFirst: Boolean? = null,
    @SerializedName("is_show") var isShow: Boolean? = null,
)
