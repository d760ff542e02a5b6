package net.torlevo.android.player.core.api.render

/**
 * How the video fills its view: [FIT_PARENT] shows it whole inside the view, [FILL_PARENT] covers the view and crops,
 * [MATCH_PARENT] stretches it to the view.
 */
enum class PLVMediaPlayerAspectRatio {
    FIT_PARENT,
    FILL_PARENT,
    MATCH_PARENT
}
