/*
 * Describes a word-book listing parsed from JSON with Gson. It holds a group label and a list of
 * book entries, and each entry carries the book's details, study-plan counts, progress and ranking
 * fields. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON keep those defaults.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The list defaults to an empty mutable list, so code reading it does not meet null when the key
 * is absent.
 */
data class BookBean(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("list")
    val list: MutableList<BookListBean> = mutableListOf()
) {

    /**
     * One book entry. It implements Serializable, and every field is nullable, so callers must
     * handle null for any value the server leaves out.
     */
    data class BookListBean(
        @SerializedName("group_id")
        val groupId: Int? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("book_id")
        val bookId: Int? = null,
        @SerializedName("book_name")
        val bookName: String? = null,
        @SerializedName("book_cover_url")
        val bookCoverUrl: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("course_nums")
        val courseNums: String? = null,
        @SerializedName("total_count")
        val totalCount: Int? = null,
        @SerializedName("is_new")
        val isNew: Int? = null,
        @SerializedName("kaoyan_limit_years")
        val kaoyanLimitYears: String? = null,
        @SerializedName("learned_count")
        val learnedCount: Int? = null,
        @SerializedName("is_ab")
        val isAb: Boolean? = null,
        @SerializedName("is_configured")
        val isConfigured: Boolean? = null,
        @SerializedName("is_current")
        val isCurrent: Boolean? = null,
        @SerializedName("is_show_new_sign")
        val isShowNewSign: Boolean? = null,
        @SerializedName("plan_new_word_num")
        val planNewWordNum: Int? = null,
        @SerializedName("plan_old_word_num")
        val planOldWordNum: Int? = null,
        @SerializedName("new_word_num")
        val newWordNum: Int? = null,
        @SerializedName("old_word_num")
        val oldWordNum: Int? = null,
        @SerializedName("today_learned_num")
        val todayLearnedNum: Int? = null,
        @SerializedName("has_test_question")
        val hasTest: Int? = null,
        @SerializedName("duration")
        val duration: Int? = null,
        @SerializedName("is_over")
        val isOver: Boolean? = null,
        @SerializedName("daily_id")
        val dailyId: Int? = null,
        @SerializedName("deadline")
        val deadline: String? = null,
        @SerializedName("highlight_tags")
        val highlightTags: List<String>? = null,
        @SerializedName("review_current_count")
        val reviewCurrentCount: Int? = null,
        @SerializedName("new_current_count")
        val newCurrentCount: Int? = null,
        @SerializedName("on_list")
        val onList: Boolean? = null,
        @SerializedName("rank")
        val rank: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("need_preview")
        val needPreview: Boolean? = null,
    ) : Serializable {

        // This is computed on each read and has no backing field, so Gson neither reads nor writes
        // it. When onList is true, rank "12" gives "12名". When onList is false or null, the result
        // is 未上榜 whatever rank holds. If onList is true but rank is null, the template yields
        // "null名".
        val rankStr: String
            get() = if (onList == true) "${rank}名" else "未上榜"

        /**
         * 以 bookId 是否为空判断该条目是否为空数据。
         * @return bookId 为空时返回 true；否则返回 false。
         */
        fun isAllFieldsEmpty(): Boolean {
            // Only bookId is checked, so an entry that has a name and cover but no id still counts
            // as empty.
            return bookId == null
        }
    }
}
