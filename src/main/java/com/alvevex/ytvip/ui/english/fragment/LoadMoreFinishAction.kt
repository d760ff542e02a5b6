/*
 * Callable that ends the layout's load-more animation, then tells the fragment that loading has
 * finished.
 */
package com.alvevex.ytvip.ui.english.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout

class LoadMoreFinishAction(private val layout: RefreshLayout,private val fragment: UnknownOrSimpleWordsListFragment) : () -> Unit  {
    override fun invoke() {
        layout.finishLoadMore()
        fragment.onLoadFinished()
    }
}
