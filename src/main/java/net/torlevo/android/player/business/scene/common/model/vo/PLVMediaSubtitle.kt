package net.torlevo.android.player.business.scene.common.model.vo

/**
 * Description: 字幕实体类
 */
data class PLVMediaSubtitle(val name: String, val url: String)
