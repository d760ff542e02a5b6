/*
 * Subtitle cue with index, start and end times and text; every field is optional.
 */
package net.torlevo.android.player.business.scene.vod.model.vo

private data class SrtItem(
    var index: Int? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var text: String? = null,
)
