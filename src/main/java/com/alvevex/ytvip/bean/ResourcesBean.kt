package com.alvevex.ytvip.bean

/**
 * A downloadable file (handout, paper, material). The download task is keyed by the resource's
 * uuid.
 */
data class ResourcesBean(
    var uuid: String? = null,
    var title: String? = null,
    var download_link: String? = null,
    var bytes_size: Long = 0L,
    var unlock: ZiliaoUnlockBean? = null
) {
    val taskTag: String?
        get() = uuid
}
