/*
 * Carries the first express info record and an is_show flag, both mapped through @SerializedName.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class PkgExpressInfo(
    @SerializedName("first_exp_info")
    val firstExpInfo: FirstExpInfo?,
    // 是否显示
    @SerializedName("is_show")
    val isShow: Boolean,
)
