/*
 * Gson request body that sends a list of word ids under "word_id_list"; the list may be null.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class DelWords(
        @SerializedName("word_id_list")
        val ids: List<Int>? = null
)
