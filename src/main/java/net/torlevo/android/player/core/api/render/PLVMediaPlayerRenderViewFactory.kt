/*
 * Maps a render type to a new render view. RENDER_TYPE_NONE yields null, so callers must handle
 * having no view.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import kotlin.jvm.JvmStatic

object PLVMediaPlayerRenderViewFactory {

    /**
     * Lets Java callers call create on the class without going through INSTANCE.
     */
    @JvmStatic
    fun create(context: Context, type: PLVMediaPlayerRenderType): IPLVMediaPlayerRenderView? = when (type) {
        PLVMediaPlayerRenderType.RENDER_TYPE_NONE -> null
        PLVMediaPlayerRenderType.RENDER_TYPE_SURFACE_VIEW -> PLVMediaPlayerSurfaceRenderView(context)
        PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW -> PLVMediaPlayerTextureRenderView(context)
    }

}
