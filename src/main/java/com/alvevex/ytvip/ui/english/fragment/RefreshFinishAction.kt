/*
 * Callable that ends the layout's refresh animation, then tells the fragment that loading has
 * finished.
 */
package com.alvevex.ytvip.ui.english.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout

class RefreshFinishAction(private val layout: RefreshLayout, private val fragment: UnknownOrSimpleWordsListFragment) : () -> Unit  {
    override fun invoke() {
        layout.finishRefresh()
        fragment.onLoadFinished()
    }
}
