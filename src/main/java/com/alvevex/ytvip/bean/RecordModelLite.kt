/*
 * Serializable video record reference whose fields are all nullable.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class RecordModelLite(
    val id: String? = null,
    val courseSectionId: String? = null,
    val videoId: String? = null,
    val coverUrl: String? = null
) : Serializable {
    /**
     * Both getters turn a null into an empty string and are recomputed on each read.
     */
    val cover get() = coverUrl ?: ""
    val vid get() = videoId ?: ""
}
