/*
 * Binds each suggested-question string of the AI search welcome section into its item layout. The
 * list is passed to the base adapter as given and may be null.
 */
package com.alvevex.ytvip.ui.ai.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemAiSearchSuggestQuestionBinding

/**
 * @角色 ai问答：欢迎语-推荐问题适配器
 */
class AiSearchWelcomeAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemAiSearchSuggestQuestionBinding>>(
        R.layout.item_ai_search_suggest_question, list
    ){

    /**
     * When dataBinding is null, the row is left unset.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAiSearchSuggestQuestionBinding>, item: String) {
        holder.dataBinding?.tvContent?.text = item
    }
}
