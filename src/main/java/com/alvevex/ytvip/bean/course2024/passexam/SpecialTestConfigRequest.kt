/*
 * Request body for a special test config; mode and layer reuse the response enums, so Gson sends
 * their constant names.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class SpecialTestConfigRequest(
    @SerializedName("bs_id") val bsId: String?,
    @SerializedName("subject_id") val subjectId: String?,
    @SerializedName("mode") val mode: SpecialTestConfigResponse.Mode,
    @SerializedName("layer") val layer: SpecialTestConfigResponse.Layer
)
