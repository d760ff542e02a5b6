/*
 * Callbacks for the sensor: background, play or pause, and speed; the arguments can be null.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import com.alvevex.ytvip.app.AppConstant

interface PlayerSensorListener {
    fun onSensorBackground()
    fun onSensorPauseOrPlay(playMode: AppConstant.TorlevoPlayMode?)
    fun onSensorSpeed(speedStr: String?)
}
