/*
 * Binds a ChatHead into the head row of the older multi-type adapter, registered as view type 0.
 * tip goes to the title and subTip to the description, and a null item leaves both texts empty.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.provider.BaseItemProvider
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ChatHead
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentHeadBinding

class HeadProvider : BaseItemProvider<ChatHead, BaseViewHolder>() {

    override fun layout() = R.layout.item_entrance_assessment_head
    override fun viewType() = 0

    override fun convert(helper: BaseViewHolder?, data: ChatHead?, position: Int) {
        helper?.itemView?.let { view ->
            DataBindingUtil.bind<ItemEntranceAssessmentHeadBinding>(view)?.let {
                it.tvTitle.text = data?.tip
                it.tvDesc.text = data?.subTip
            }
        }
    }
}
