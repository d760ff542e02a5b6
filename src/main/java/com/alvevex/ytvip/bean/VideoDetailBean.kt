package com.alvevex.ytvip.bean

/**
 * Only torlevo_auth and the id, name, number, size and knowledge point fields are non-null, so a
 * payload lacking them fails parsing or yields nulls behind non-null types.
 */
data class VideoDetailBean(
    val auth: String?,
    val torlevo_auth: TorlevoAuth,
    val video_url: String?,
    val video_id: String,
    val video_name: String,
    val number: String,
    val duration: Long,
    val is_intelligence: Int,
    val size: String,
    val cover: String?,
    val source_tp: Int,
    val knowledgePoints:List<String>,
) {

}
