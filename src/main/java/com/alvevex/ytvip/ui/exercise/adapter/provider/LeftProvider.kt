/*
 * Binds a Question into the left-hand chat row, registered as view type 1, showing its title and
 * subtitle.
 */
package com.alvevex.ytvip.ui.exercise.adapter.provider

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.provider.BaseItemProvider
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Question
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentChatLeftBinding
import com.alvevex.ytvip.ui.binding.setGone

class LeftProvider : BaseItemProvider<Question, BaseViewHolder>() {
    override fun layout() = R.layout.item_entrance_assessment_chat_left
    override fun viewType() = 1

    override fun convert(helper: BaseViewHolder?, item: Question?, position: Int) {
        helper?.itemView?.let { view ->
            DataBindingUtil.bind<ItemEntranceAssessmentChatLeftBinding>(view)?.let {
                it.tvContent.text = item?.title
                it.tvSubtitle.text = item?.subtitle
                // Subtitle visibility follows whether the subtitle has text; TextUtils.isEmpty
                // treats a null item or a null subtitle as empty.
                it.tvSubtitle.setGone(!TextUtils.isEmpty(item?.subtitle))
            }
        }
    }
}
