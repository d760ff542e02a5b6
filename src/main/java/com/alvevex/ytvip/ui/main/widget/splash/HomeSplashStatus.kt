/*
 * Tracks which popups are requested and whether their host fragment is resumed; a popup can show
 * only when both of its flags are true.
 */
package com.alvevex.ytvip.ui.main.widget.splash

data class HomeSplashStatus(
    var homeAds: Boolean = false,
    //首页 fragment 处于 resume 状态时才弹出首页广告
    var homeFragmentResume: Boolean = false,
    var mineCompleteInfo: Boolean = false,
    var mineFragmentResume: Boolean = false
){
    val showHomeAds: Boolean
        get() = homeAds&&homeFragmentResume
    val showMineCompleteInfo: Boolean
        get() = mineCompleteInfo && mineFragmentResume
    val showPop: Boolean
        get() = showHomeAds || showMineCompleteInfo

    /**
     * Clears only the requests whose popups are currently showable.
     */
    fun dismiss(){
        if (showHomeAds) homeAds = false
        if (showMineCompleteInfo) mineCompleteInfo = false
    }
}
