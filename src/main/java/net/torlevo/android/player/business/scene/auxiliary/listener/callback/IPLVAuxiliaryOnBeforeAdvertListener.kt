package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage

/**
 * Asked before an advert of [stage] shows; answering false skips it.
 */
fun interface IPLVAuxiliaryOnBeforeAdvertListener {

    fun onBeforeAdvert(dataSource: PLVAdvertMediaDataSource, stage: PLVMediaPlayStage): Boolean
}
