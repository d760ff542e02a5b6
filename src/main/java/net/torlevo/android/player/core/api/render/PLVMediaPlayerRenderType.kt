package net.torlevo.android.player.core.api.render

enum class PLVMediaPlayerRenderType {
    RENDER_TYPE_NONE,
    RENDER_TYPE_SURFACE_VIEW,
    RENDER_TYPE_TEXTURE_VIEW
}
