/*
 * Mutable Gson settings for marking mode: a phonetics string plus three flags for word autoplay,
 * sentence autoplay and word-book preview. Each field is nullable, so null means the value was
 * absent, which differs from false.
 */
package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

data class MarkMode(
        /** phonetics */
        @SerializedName("phonetics")
        var phonetics: String? = null,

        /** auto_play */
        @SerializedName("word_auto_play")
        var wordAutoplay: Boolean? = null,

        @SerializedName("sentence_auto_play")
        var sentenceAutoplay: Boolean? = null,

        @SerializedName("word_book_preview")
        var wordBookPreview: Boolean? = null

)
