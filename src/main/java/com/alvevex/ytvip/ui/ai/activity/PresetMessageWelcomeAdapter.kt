/*
 * Binds each preset message string into the welcome section's item layout. The list may be null.
 * When a holder's dataBinding is null, that row is left unset.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemPresetMessageBinding

class PresetMessageWelcomeAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPresetMessageBinding>>(R.layout.item_preset_message, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemPresetMessageBinding>, item: String) {
        holder.dataBinding?.tvContent?.text = item
    }
}
