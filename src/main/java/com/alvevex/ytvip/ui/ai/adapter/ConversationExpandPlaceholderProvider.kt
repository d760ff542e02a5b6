/*
 * Binds a row that expands or collapses a group of hidden conversation nodes. A click flips the
 * placeholder's expand flag, then inserts its nodes into the adapter data at the row's position or
 * removes them. After that the whole list is redrawn.
 */
package com.alvevex.ytvip.ui.ai.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.ConversationExpandPlaceHolder
import com.alvevex.ytvip.databinding.ItemQuestionDetailExpandPlaceholderBinding

/**
 * 类描述: 《简答提问》中的，展开
 */
class ConversationExpandPlaceholderProvider : BaseNodeProvider() {

    override val itemViewType = 4

    override val layoutId = R.layout.item_question_detail_expand_placeholder

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Rows whose item is not a placeholder are left unbound.
        if (item !is ConversationExpandPlaceHolder) {
            return
        }
        val binding =
            DataBindingUtil.bind<ItemQuestionDetailExpandPlaceholderBinding>(helper.itemView)
        binding?.expanded = item.expand

        // 展开/收起
        binding?.tvExpand?.setOnClickListener {
            onPlaceholderClick(item, this@ConversationExpandPlaceholderProvider, helper, it)
        }
    }

    @SensorsDataInstrumented
    private fun onPlaceholderClick(
        item: BaseNode,
        that: ConversationExpandPlaceholderProvider,
        helper: BaseViewHolder,
        view: View
    ) {
        val current = item as ConversationExpandPlaceHolder
        current.expand = !current.expand

        if (current.expand) {
            // The nodes are inserted at the placeholder's own position, which pushes the
            // placeholder below them. For example, with the placeholder at 2 and three nodes, the
            // nodes take 2 to 4 and the placeholder moves to 5. Collapsing removes them by
            // equality wherever they sit.
            that.getAdapter()?.data?.addAll(helper.bindingAdapterPosition, current.nodes2Expand)
        } else {
            that.getAdapter()?.data?.removeAll(current.nodes2Expand)
        }
        // A full refresh covers every position that shifted after the insert or remove.
        that.getAdapter()?.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
