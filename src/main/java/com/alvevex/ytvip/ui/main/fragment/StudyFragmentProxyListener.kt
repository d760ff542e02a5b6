/*
 * Callback contract with two no-argument actions for a study screen to implement.
 */
package com.alvevex.ytvip.ui.main.fragment

interface StudyFragmentProxyListener {
    fun onMoreMenu()
    fun onLiveCalendar()

}
