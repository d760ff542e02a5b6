package net.torlevo.android.player.business.scene.auxiliary.model.vo

import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVUrlMediaDataSource
import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 * An advert or teaser shown before, between or after the main content: an image or a video, shown for [timeout],
 * skippable after [skipAvailableTime] when [skipAvailable]; [onTimeout] moves on to the next content.
 */
class PLVAdvertMediaDataSource(
    val id: String,
    override val url: String,
    val isAudioOnly: Boolean,
    val clickLinkUrl: String?,
    val timeout: Duration,
    val skipAvailable: Boolean,
    val skipAvailableTime: Duration?,
    private val onTimeout: () -> Unit,
) : PLVMediaDataSource() {

    val duration: Duration
        get() = timeout

    val isImage: Boolean
        get() = !isAudioOnly && url.substringBefore('?').substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS

    fun onFinishAdvert() {
        onTimeout()
    }

    @Deprecated("The auxiliary player opens the advert address as a plain url source")
    fun toUrlDataSource(): PLVUrlMediaDataSource = PLVUrlMediaDataSource(url)

    override fun toString(): String = "PLVAdvertMediaDataSource(id=$id, url=$url, timeout=$timeout)"

    private companion object {
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }
}
