/*
 * Implements the registry by creating every event and state once, at construction, with fixed
 * starting values, and keeps the token listener in a reassignable property. resetListeners and
 * destroy are separate steps. The first only restores the default token listener. The second hands
 * this whole object to MutableSource.disposeAllSource. Only resetListeners is declared on the
 * interface.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitleSetting
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewLogStatisticsVO
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.DefaultVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodSubtitleText
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableSource
import net.torlevo.android.player.sdk.foundation.lang.MutableState

internal class PLVMediaPlayerBusinessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry {

    override val onBusinessErrorEvent: MutableEvent<PLVMediaPlayerBusinessError> = MutableEvent()

    override val onAutoContinueEvent: MutableEvent<PLVMediaPlayerAutoContinueEvent> = MutableEvent()

    /**
     * Starts with no error, and the nullable type lets the state hold null again later.
     */
    override val businessErrorState: MutableState<PLVMediaPlayerBusinessError?> = MutableState(null)

    override val currentMediaResource: MutableState<PLVMediaResource?> = MutableState(null)

    override val currentPlayStage: MutableState<PLVMediaPlayStage?> = MutableState(null)

    /**
     * Bitrates and routes start as empty lists rather than null, so readers can iterate them
     * before any media has been loaded.
     */
    override val supportMediaBitRates: MutableState<List<PLVMediaBitRate>> = MutableState(emptyList())

    override val currentMediaBitRate: MutableState<PLVMediaBitRate?> = MutableState(null)

    override val supportMediaRoutes: MutableState<List<PLVMediaRoute>> = MutableState(emptyList())

    override val currentMediaRoute: MutableState<PLVMediaRoute?> = MutableState(null)

    /**
     * Output modes start as listOf(AUDIO_VIDEO) with AUDIO_VIDEO as current, so from construction
     * the current mode is the single entry of the supported list.
     */
    override val supportMediaOutputModes: MutableState<List<PLVMediaOutputMode>> = MutableState(listOf(PLVMediaOutputMode.AUDIO_VIDEO))

    override val currentMediaOutputMode: MutableState<PLVMediaOutputMode> = MutableState(PLVMediaOutputMode.AUDIO_VIDEO)

    /**
     * Built with the no-argument MutableState constructor, so the starting value is whatever that
     * constructor supplies; the current subtitles, view-log statistics and VOD subtitle texts
     * states are built the same way.
     */
    override val supportSubtitleSetting: MutableState<PLVMediaSubtitleSetting?> = MutableState()

    override val currentShowSubTitles: MutableState<List<PLVMediaSubtitle>?> = MutableState()

    /**
     * Unlike the other states built without an argument, this one has a non-null type.
     */
    override val viewLogStatistics: MutableState<PLVViewLogStatisticsVO> = MutableState()

    override val vodVideoJson: MutableState<PLVVodVideoJsonVO?> = MutableState(null)

    override val vodCurrentSubTitleTexts: MutableState<List<PLVVodSubtitleText>?> = MutableState()

    /**
     * Starts as the DefaultVodMediaTokenRequestListener object, not null. Callers may replace it
     * or set it to null, and resetListeners puts the default back.
     */
    override var vodTokenRequestListener: IPLVVodMediaTokenRequestListener? = DefaultVodMediaTokenRequestListener

    /**
     * Restores only the token listener; every event and state keeps its current value.
     */
    override fun resetListeners() {
        vodTokenRequestListener = DefaultVodMediaTokenRequestListener
    }

    /**
     * Passes this registry as the source to MutableSource.disposeAllSource. It is not declared on
     * the interface, so a caller needs the concrete class to reach it.
     */
    fun destroy() {
        MutableSource.disposeAllSource(source = this)
    }
}
