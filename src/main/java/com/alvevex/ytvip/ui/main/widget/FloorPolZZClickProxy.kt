/*
 * Callbacks FloorPolZZWidget implements: photo solving and opening a mini program path.
 */
package com.alvevex.ytvip.ui.main.widget

interface FloorPolZZClickProxy {

    /**
     * 解题
     */
    fun ocr()

    /**
     * 打开小程序
     */
    fun startApplet(path: String?)
}
