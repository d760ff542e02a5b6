/*
 * Holds one list of reading articles for a unit, with Gson filling each field from the snake_case
 * JSON key in its SerializedName annotation. The next_* ids point to the unit and article that
 * follow. Each nested Article can build a dash-joined key from the outer delivery, unit and
 * package ids plus its own article id. Every field is nullable with a null default, so a key
 * missing from the JSON stays null.
 */
package com.alvevex.ytvip.bean.english

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets the whole response be put in an Intent or Bundle. Article implements
 * Serializable too, so a non-empty articleList serializes with it.
 */
data class EnReadListResponse(@SerializedName("my_delivery_id")
                              val myDeliveryId: String? = null,
                              @SerializedName("unit_id")
                              val unitId: String? = null,
                              @SerializedName("article_package_id")
                              val articlePackageId: String? = null,
                              @SerializedName("unit_name")
                              val unitName: String? = null,
                              @SerializedName("next_my_delivery_id")
                              val nextMyDeliveryId: String? = null,
                              @SerializedName("next_unit_id")
                              val nextUnitId: String? = null,
                              @SerializedName("next_article_package_id")
                              val nextArticlePackageId: String? = null,
                              @SerializedName("next_article_id")
                              val nextArticleId: String? = null,
                              @SerializedName("article_list")
                              val articleList: List<Article>? = null) : Serializable {

    /**
     * isCurrent is read as a JSON boolean, but isLast keeps the raw string, so callers compare it
     * as text.
     */
    data class Article(@SerializedName("article_id")
                       val articleId: String? = null,
                       @SerializedName("name")
                       val name: String? = null,
                       @SerializedName("duration")
                       val duration: Long? = null,
                       @SerializedName("is_current")
                       val isCurrent: Boolean? = null,
                       @SerializedName("is_last")
                       val isLast: String? = null) : Serializable {
        fun getMusicRepository(myDeliveryId: String, unitId: String, articlePackageId: String): String {
            // Kotlin string concatenation turns a null articleId into the text "null". For
            // example, "d1", "u2" and "p3" with article "a4" give "d1-u2-p3-a4", while a null
            // article id gives "d1-u2-p3-null".
            return myDeliveryId + "-" + unitId + "-" + articlePackageId + "-" + this.articleId
        }
    }
}
