/*
 * Callable that ignores its Boolean input, starts auto-refresh on the fragment's refresh layout
 * and returns that call's result.
 */
package com.alvevex.ytvip.ui.english.fragment

class AutoRefreshAction(private val fragment: UnknownOrSimpleWordsListFragment) : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
       return fragment.mDatabind.smartRefreshLayout.autoRefresh()
    }

}
