/*
 * Hands out a player for a media resource, keeping the caller's old player when its concrete class
 * already matches the resource kind and building a new one otherwise. acquireMediaPlayer asks the
 * private check shouldReleaseRecycleMediaPlayer first, where true means the old instance cannot
 * serve the new resource. The pool holds no state: acquireMediaPlayer never destroys or tracks a
 * replaced player, so the caller owns every instance and passes one it drops to
 * releaseMediaPlayer, which calls destroy on it.
 */
package net.torlevo.android.player.business

import kotlin.NotImplementedError
import net.torlevo.android.player.business.scene.common.model.vo.PLVLivePlaybackMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVLiveStreamMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVUrlMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.url.PLVUrlMediaPlayer
import net.torlevo.android.player.business.scene.vod.player.PLVVodMediaPlayer

/**
 * Desc: MediaPlayer资源池，单一职责只进行MediaPlayer资源的管理
 */
object PLVMediaPlayerPool {

    /**
     * 根据媒体资源获取IPLVMediaPlayer
     *
     * 如果传入旧的MediaPlayer与新的媒体资源适配时，则返回该旧实例，否则根据MediaResource重新生产
     */
    fun acquireMediaPlayer(
            mediaResource: PLVMediaResource, oldPlayer: IPLVMediaPlayer? = null
    ): IPLVMediaPlayer {
        // A false answer is only possible when oldPlayer is non-null, because the null case
        // returns true first, so the !! below cannot throw; for example, a VOD resource with an
        // existing PLVVodMediaPlayer returns that same instance.
        if (!shouldReleaseRecycleMediaPlayer(mediaResource, oldPlayer)) {
            return oldPlayer!!
        }
        // This when has no else branch, so the compiler requires it to cover every
        // PLVMediaResource subtype; adding a resource kind means adding a branch here and in the
        // check below.
        return when (mediaResource) {
            is PLVLiveStreamMediaResource -> {
                throw NotImplementedError("mp not implement")
            }

            is PLVLivePlaybackMediaResource -> {
                throw NotImplementedError("mp not implement")
            }

            is PLVVodMediaResource -> {
                PLVVodMediaPlayer()
            }

            is PLVUrlMediaResource -> {
                PLVUrlMediaPlayer()
            }

        }
    }

    /**
     * 释放MediaPlayer资源
     */
    fun releaseMediaPlayer(mediaPlayer: IPLVMediaPlayer) {
        mediaPlayer.destroy()
    }

    /**
     * 根据MediaResource和可能要复用的Player是否需要销毁
     *
     * @return true-oldPlayer需要被销毁，此时会创造一个新的Player实例。false-oldPlayer可以被重用
     */
    private fun shouldReleaseRecycleMediaPlayer(
            mediaResource: PLVMediaResource, oldPlayer: IPLVMediaPlayer?
    ): Boolean {
        // With no old player there is nothing to reuse, so a new player is requested.
        if (oldPlayer == null) {
            return true
        } else {
            // Reuse is decided by concrete class alone; for example, a VOD resource with an old
            // PLVUrlMediaPlayer gives true, so a new PLVVodMediaPlayer is built.
            return when (mediaResource) {
                is PLVLiveStreamMediaResource -> {
                    // 直播流直接销毁原数据源
                    true
                }

                is PLVLivePlaybackMediaResource -> {
                    // 直播回放直接销毁原数据源
                    true
                }

                is PLVVodMediaResource -> {
                    // 点播资源和PLVVodMediaPlayer类型相同，可复用mediaPlayer实例
                    oldPlayer !is PLVVodMediaPlayer
                }

                is PLVUrlMediaResource -> {
                    // URL资源和PLVUrlMediaPlayer类型相同，可复用mediaPlayer实例
                    oldPlayer !is PLVUrlMediaPlayer
                }
            }
        }
    }
}
