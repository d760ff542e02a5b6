/*
 * Holds one walkman listening session from JSON, with the word list, the playback settings, and
 * the ids of the neighbouring sections and word packages. Settings arrive as raw strings, and the
 * getters at the end map them onto the nested enums, using a fixed default when a value is
 * missing. The two has-checks decide whether a next or previous package can be loaded.
 */
package com.alvevex.ytvip.bean.exercise.walkman

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.WordPackage
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean

data class WalkmanInfo(
    @SerializedName("listen_id")
    val listenId: String? = null,
    @SerializedName("word_list")
    var wordList: MutableList<VocabWordBean>? = null,
    @SerializedName("word_package_info")
    val wordPackageInfo: WordPackage? = null,
    @SerializedName("section_id")
    val sectionId: String? = null,
    @SerializedName("total_count")
    val totalCount: String? = null,
    @SerializedName("play_mode")
    val playMode: String? = null,
    @SerializedName("voice_type")
    val voiceType: String? = null,
    @SerializedName("play_count")
    val playCount: Int? = 1,
    @SerializedName("play_order")
    val playOrder: String? = null,
    @SerializedName("speed")
    val speed: String? = null,
    @SerializedName("next_section_id")
    val nextSectionId: String? = null,
    @SerializedName("next_word_package_id")
    val nextWordPackageId: String? = null,
    @SerializedName("last_word_package_id")
    val lastWordPackageId: String? = null,
    @SerializedName("last_section_id")
    val lastSectionId: String? = null,
    @SerializedName("current_count")
    var currentCount: Int? = null,
    @SerializedName("book_name")
    var bookName:String?=null
) {


    /**
     * Both ids must be non-empty, so a null or an empty string in either one means there is no
     * next package.
     */
    fun hasNextWordPackage(): Boolean {
        return !TextUtils.isEmpty(nextSectionId) && !TextUtils.isEmpty(nextWordPackageId)
    }

    fun hasPreWordPackage(): Boolean {
        return !TextUtils.isEmpty(lastSectionId) && !TextUtils.isEmpty(lastWordPackageId)
    }

    /**
     * The Int code matches the numeric string that voiceTypeOption compares against; declaration
     * order does not follow the codes, so TUTU is 3, not 1.
     */
    enum class VOICE_TYPE(val resId: Int, val title: String, val code: Int) {
        TUTU(R.drawable.ic_voice_tutu, "屠屠人声", 3),
        AMERICAN(R.drawable.ic_voice_american, "美式人声", 1),
        ENGLISH(R.drawable.ic_voice_english, "英式人声", 2),
    }

    /**
     * Each code is the exact string that playOrderType matches in playOrder.
     */
    enum class PLAY_ORDER(val title: String, val code: String) {
        DESC("顺序", "order"),
        RANDOM("随机", "random"),
    }

    enum class PLAYER_MODE(val resId: Int, val title: String, val desc: String, val code: Int) {
        BASE(
            R.drawable.ic_walkman_mode_base,
            "基础模式", "单词+释义", 1
        ),
        ADVANCED(
            R.drawable.ic_walkman_mode_advanced,
            "进阶模式", "单词+释义+例句", 2
        ),
        FAST(
            R.drawable.ic_walkman_mode_fast,
            "速刷模式", "仅播放单词", 3
        );
    }

    /**
     * Computed on every read: "2" gives ADVANCED, while null or anything unknown, such as "4",
     * falls back to BASE.
     */
    val playerMode: PLAYER_MODE
        get() = when (playMode) {
            "1" -> PLAYER_MODE.BASE
            "2" -> PLAYER_MODE.ADVANCED
            "3" -> PLAYER_MODE.FAST
            else -> PLAYER_MODE.BASE
        }

    val playOrderType: PLAY_ORDER
        get() = when (playOrder) {
            "order" -> PLAY_ORDER.DESC
            "random" -> PLAY_ORDER.RANDOM
            else -> PLAY_ORDER.DESC
        }

    /**
     * A null or unrecognised voiceType yields AMERICAN, whose code is 1.
     */
    val voiceTypeOption: VOICE_TYPE
        get() = when (voiceType) {
            "1" -> VOICE_TYPE.AMERICAN
            "2" -> VOICE_TYPE.ENGLISH
            "3" -> VOICE_TYPE.TUTU
            else -> VOICE_TYPE.AMERICAN
        }
}
