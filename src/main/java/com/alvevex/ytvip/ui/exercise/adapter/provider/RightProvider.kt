/*
 * Shows a right-side chat bubble for view type 2 with the older provider API; only String data is
 * written into rv_right, and other data or a null holder leaves the view unchanged.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.provider.BaseItemProvider
import com.alvevex.ytvip.R

class RightProvider : BaseItemProvider<Any, BaseViewHolder>() {

    override fun viewType(): Int = 2

    override fun layout(): Int = R.layout.item_entrance_assessment_chat_right

    override fun convert(
        helper: BaseViewHolder?, data: Any?, position: Int
    ) {
        if (data is String && helper != null) {
            helper.setText(R.id.rv_right, data)
        }
    }
}
