/*
 * Single callback that FloorSentenceWidget implements to open the long sentence mini program.
 */
package com.alvevex.ytvip.ui.main.widget

interface FloorSentenceClickProxy {

    /**
     * 跳转到长句分析小程序
     */
    fun startApplet()

}
