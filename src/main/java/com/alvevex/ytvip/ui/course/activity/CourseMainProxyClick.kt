/*
 * Callbacks for the course main screen's click actions, such as ads, mode switching, downloading
 * and app bar expansion.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.AdsBean

interface CourseMainProxyClick {

    fun ads(bean: AdsBean?)
    fun changeMode(mode: CourseMode)

    fun toast(msg: String?)
    fun makePlan()
    fun startDownload()
    fun exit()
    fun serviceWechat()
    fun expandAppBar(expand: Boolean)
    fun moreAction()
}
