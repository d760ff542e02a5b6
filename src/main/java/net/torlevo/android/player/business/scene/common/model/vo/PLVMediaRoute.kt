package net.torlevo.android.player.business.scene.common.model.vo

/**
 * Description: 线路实体类
 */
data class PLVMediaRoute(val name: String, val index: Int)
