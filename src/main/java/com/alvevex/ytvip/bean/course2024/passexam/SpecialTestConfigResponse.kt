/*
 * Config reply whose mode and layer stay null when the key is absent or holds a name that matches
 * no constant.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class SpecialTestConfigResponse(
    @SerializedName("mode") val mode: Mode? = null,
    @SerializedName("layer") val layer: Layer? = null
) {
    enum class Mode {
        practice,
        analysis,
    }

    enum class Layer {
        all,
        required,
        unrequired,
    }
}
