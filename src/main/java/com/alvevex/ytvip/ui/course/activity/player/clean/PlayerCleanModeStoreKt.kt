/*
 * Reports whether a PlayerConfig supports exactly one screen direction, and that direction is
 * landscape.
 */
@file:JvmName("PlayerCleanModeStoreKt")

package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

fun PlayerConfig.isLandscapeOnly(): Boolean {
    return supportScreenDirections.size == 1 &&
        supportScreenDirections[0] == ScreenDirection.LAND_SCAPE
}
