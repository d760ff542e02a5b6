/*
 * Floor click callbacks: photo question solving, and opening a mini program by tag, optionally
 * with chapter details.
 */
package com.alvevex.ytvip.ui.main.widget

interface FloorPolExamClickProxy {

    /**
     * 解题
     */
    fun ocr()

    /**
     * 打开小程序
     */
    fun startApplet(tag: String?)

    /**
     * 打开小程序
     */
    fun startApplet(tag: String?, chapter: String?, section: String?, courseSection: String?)

}
