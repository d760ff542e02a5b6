/*
 * Shows a stage node's name in a single text view.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutlineStageNode

open class OutLineTreeStageProvider (
    override val itemViewType: Int = 7,
    override val layoutId: Int = R.layout.item_outline_zero_stage
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // For a non-stage item or a missing outline, the text is set to null.
        helper.setText(R.id.tv_stage_name, (item as? OutlineStageNode)?.outline?.stageName)
    }
}
