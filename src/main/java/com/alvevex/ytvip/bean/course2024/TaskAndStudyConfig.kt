/*
 * Carries a list of labels plus options that each pair an Action with a target Label, all decoded
 * from JSON.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TaskAndStudyConfig(
    @SerializedName("options")
    val options: List<Option>?,
    @SerializedName("tables")
    val tables: List<Label>?
) {
    data class Option(
        @SerializedName("action")
        val action: Action?,
        @SerializedName("target")
        val target: Label?
    )

    enum class Action{
        /**
         * Gson matches these by constant name, so JSON must hold exactly these spellings.
         */
        switch_, open, close
    }
}
