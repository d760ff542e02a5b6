/*
 * Rebuilds the page chrome for landscape or portrait around one reused player view. It detaches
 * the player from its current parent, clears the host, inflates the chosen shell layout into it
 * and reattaches the player, sized to fill, inside that layout's player slot.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.aliplayer.clean.AliCleanPlayerView

class AliCleanPageShell(
    private val chromeHost: ViewGroup,
    private val playerView: AliCleanPlayerView,
) {

    fun apply(fullscreen: Boolean) {
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        chromeHost.removeAllViews()
        val layoutRes = if (fullscreen) {
            R.layout.ali_clean_player_shell_land
        } else {
            R.layout.ali_clean_player_shell_port
        }
        LayoutInflater.from(chromeHost.context).inflate(layoutRes, chromeHost, true)
        chromeHost.findViewById<FrameLayout>(R.id.player_slot)
            .addView(playerView, FrameLayout.LayoutParams(-1, -1))
    }
}
