/*
 * Shows an image advert by fetching the target ImageView from the mediator and passing it, with
 * the source URL, to the registered image loader.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import android.widget.ImageView
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

class AuxiliaryLoadImageUseCase(
    private val mediator: PLVAuxiliaryMediaPlayerDataMediator,
) {

    fun loadImage(dataSource: PLVAdvertMediaDataSource) {
        // Loading is skipped silently when no provider is set or the provider returns null.
        val imageView: ImageView = mediator.renderImageViewProvider?.invoke() ?: return
        mediator.auxiliaryListenerRegistry?.imageLoader?.onLoadImage(imageView, dataSource.url)
    }

}
