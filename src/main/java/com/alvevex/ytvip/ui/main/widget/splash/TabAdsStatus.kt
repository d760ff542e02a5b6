/*
 * Mutable holder for one flag, showTabAds, which starts as false.
 */
package com.alvevex.ytvip.ui.main.widget.splash

data class TabAdsStatus(
    var showTabAds: Boolean = false
)
