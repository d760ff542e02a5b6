/*
 * Plays adverts for the auxiliary scene: image adverts are handed to the view model, and other
 * adverts go through an internal player that is created anew for each target and held by the
 * delegate. Core player calls are forwarded to PLVBaseMediaPlayerDelegate, whose internalPlayer
 * and player option storage this class replaces. Playback is driven only by events from the view
 * model installed in bind. Setting that view model subscribes to target-content and finish-advert
 * events and wires the mediator to this player's image view and listener registries. unbind clears
 * the view model, which disposes those subscriptions.
 */
package net.torlevo.android.player.business.scene.auxiliary.player

import android.widget.ImageView
import net.torlevo.android.player.business.scene.auxiliary.di.auxiliaryMediaPlayerModule
import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.listener.PLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.listener.state.PLVAuxiliaryMediaPlayerStateAdapter
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.PLVAuxiliaryMediaPlayerViewModel
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.sdk.foundation.di.DependScope
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableValue

/**
 * 辅助场景媒体播放器实现类。
 *
 * 用于播放广告。
 */
class PLVAuxiliaryMediaPlayer(
    private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate(),
) : IPLVAuxiliaryMediaPlayer,
    IPLVAuxiliaryMediaPlayerBindingHandler,
    IPLVMediaPlayerCore by delegate {

    /**
     * Each set runs the onMutate hook in init; it holds null before bind and after unbind.
     */
    private val viewModel: MutableValue<PLVAuxiliaryMediaPlayerViewModel>
    private var renderImageView: ImageView? = null

    override val bindingHandler: IPLVAuxiliaryMediaPlayerBindingHandler = this
    override val auxiliaryListenerRegistry: IPLVAuxiliaryMediaPlayerListenerRegistry =
        PLVAuxiliaryMediaPlayerListenerRegistry()

    init {
        // 为播放器注册状态监听器
        PLVAuxiliaryMediaPlayerStateAdapter().adapt(this)

        // 初始化 ViewModel 及关联事件
        viewModel = MutableValue<PLVAuxiliaryMediaPlayerViewModel>().apply {
            // This runs on every set, including a set to null, and the subscriptions made here are
            // disposed on the next set, so a replaced or cleared view model no longer drives this
            // player.
            onMutate { viewModel ->
                viewModel?.mediaPlayTargetContent?.observeUntilMutableChanged(this) {
                    onPlayTargetContentChanged(it)
                }
                viewModel?.mediator?.onFinishAdvertEvent?.observeUntilMutableChanged(this) {
                    onFinishAdvert(it)
                }

                // A provider lambda rather than the value, so a later setRenderImageView call is
                // still seen by the mediator.
                viewModel?.mediator?.renderImageViewProvider = { this@PLVAuxiliaryMediaPlayer.renderImageView }
                viewModel?.mediator?.auxiliaryListenerRegistry = this@PLVAuxiliaryMediaPlayer.auxiliaryListenerRegistry
                viewModel?.mediator?.mediaPlayerStateListenerRegistry = this@PLVAuxiliaryMediaPlayer.stateListenerRegistry
            }
        }
    }

    /**
     * 观察事件，直到 [mutable] 的值发生变化后解除观察。
     */
    private fun <T, V> MutableEvent<T>.observeUntilMutableChanged(mutable: MutableValue<V>, onEvent: (T) -> Unit) {
        // The observer is disposed on the next mutation of the given value, and only that once.
        val observer = observe(onEvent)
        mutable.onMutateOnce { observer.dispose() }
    }

    private fun onPlayTargetContentChanged(mediaPlayTargetContent: PLVMediaPlayTargetContent?) {
        // 无论如何，销毁播放器
        delegate.internalPlayer?.destroy()
        delegate.internalPlayer = null

        // A target whose stage is not auxiliary is rejected, and so is any target after the
        // delegate is destroyed.
        val accept = mediaPlayTargetContent != null
                && mediaPlayTargetContent.stage?.isAuxiliaryStage == true
                && !delegate.isDestroy
        if (!accept) return

        // Data sources that are not adverts are ignored once the old player is gone.
        val mediaDataSource = mediaPlayTargetContent!!.dataSource as? PLVAdvertMediaDataSource ?: return
        if (mediaDataSource.isImage) {
            // 加载图片广告
            viewModel.current?.loadImageAdvert(mediaDataSource)
            return
        }

        // 转换数据源类型
        @Suppress("DEPRECATION")
        val realMediaDataSource: PLVMediaDataSource = mediaDataSource.toUrlDataSource()

        // 配置播放器
        val playerOptions = mediaPlayTargetContent.playerOptions
        // Cleared first so that options from a previous advert do not carry over; options are
        // keyed by their option field, so a later duplicate overwrites an earlier one.
        delegate.configStorage.internalPlayerOptionStorage.clean()
        playerOptions.forEach { option ->
            delegate.configStorage.internalPlayerOptionStorage[option.option] = option
        }

        delegate.internalPlayer = PLVMediaPlayerFactory.create(realMediaDataSource, null)
        delegate.internalPlayer?.setDataSource(realMediaDataSource)
    }

    /**
     * Destroys the internal player whichever advert finished.
     */
    private fun onFinishAdvert(advert: PLVAdvertMediaDataSource) {
        // 销毁播放器
        delegate.internalPlayer?.destroy()
        delegate.internalPlayer = null
    }

    override fun setRenderImageView(renderImageView: ImageView) {
        this.renderImageView = renderImageView
    }

    override fun skip() {
        viewModel.current?.skip()
    }

    override fun bind(scope: DependScope) {
        scope.addDependModule(auxiliaryMediaPlayerModule)
        // The view model is resolved only after the module is added to the scope; setting it wires
        // events before onBind runs.
        viewModel.set(scope.get(PLVAuxiliaryMediaPlayerViewModel::class.java))
        viewModel.current?.onBind()
    }

    override fun unbind() {
        // onUnbind is called while the view model is still current, before set(null) disposes its
        // subscriptions.
        viewModel.current?.onUnbind()
        viewModel.set(null)
    }

    override fun destroy() {
        // The listener registry is destroyed after the delegate.
        delegate.destroy()
        auxiliaryListenerRegistry.destroy()
    }
}
