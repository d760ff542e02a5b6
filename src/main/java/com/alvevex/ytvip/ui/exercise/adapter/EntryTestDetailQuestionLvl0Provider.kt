/*
 * Renders the title of a level-0 question node. The question's HTML is converted off the main
 * thread, then written into the title view as an optional classification badge, the question
 * number and the converted text. A view tag holding the bound question ties each asynchronous
 * result to its view, so a result that arrives after the view was rebound to another question is
 * dropped. The work runs in the hosting activity's EntryTestDetailViewModel scope and is cancelled
 * along with that view model.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.EntryTestPaper
import com.alvevex.ytvip.ui.exercise.vm.EntryTestDetailViewModel
import com.alvevex.ytvip.widget.replacementspan.RadiusSquareBackgroundSpan
import kotlinx.coroutines.launch

class EntryTestDetailQuestionLvl0Provider : BaseNodeProvider() {
    /**
     * Matches ITEM_LVL_0, the type the adapter returns for question nodes.
     */
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_entry_test_question_lvl0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node that is not a question node, or whose entity is not a question wrapper, is left
        // unbound.
        val wrapper = (item as? EntryTestDetailQuestionNode<*>)
            ?: return kotlin.run {
            }
        val questionWrapper = wrapper.entity
            as? EntryTestPaper.QuestionWrapper
            ?: return kotlin.run {
            }
        val tvQuestionTitle = helper.getView<TextView>(R.id.tv_title)
        // The title is built whenever a question other than the one last shown is bound to this
        // view, so a recycled view always shows the current question.
        if (tvQuestionTitle.getTag(R.id.tv_title) !== questionWrapper) {
            tvQuestionTitle.setTag(R.id.tv_title, questionWrapper)
            // The provider's context must be a BaseVmActivity, or this cast throws.
            ViewModelProvider(context as BaseVmActivity<*>)
                .get(EntryTestDetailViewModel::class.java)
                .viewModelScope
                .launch {
                    val title = fromHtmlIgnoreBlockEnd(questionWrapper.title, tvQuestionTitle)
                    // The view may have been rebound while the HTML was converting, so only the
                    // question still tagged on the view may write its title.
                    if (tvQuestionTitle.getTag(R.id.tv_title) !== questionWrapper) return@launch
                    // create() sets the built text on the view; with subIndex 0 the number reads
                    // "1、" before the title.
                    SpanUtils.with(tvQuestionTitle).apply {
                        // Only a classification whose template is 1 gets the rounded badge with
                        // its name, followed by an 8dp gap.
                        questionWrapper.classification?.takeIf { it.template == 1 }?.let {
                            append(it.name ?: "")
                                .setSpans(
                                    RadiusSquareBackgroundSpan(
                                        context, SizeUtils.dp2px(5.0f), SizeUtils.dp2px(2.0f),
                                        ContextCompat.getColor(context, R.color.color_theme_trans_6),
                                        ContextCompat.getColor(context, R.color.color_theme),
                                        SizeUtils.sp2px(12.0f).toFloat()
                                    )
                                )
                                .setForegroundColor(
                                    ContextCompat.getColor(context, R.color.color_theme)
                                )
                                .appendSpace(SizeUtils.dp2px(8.0f))
                        }
                    }.append("${wrapper.subIndex + 1}、")
                        .append(title)
                        .create()
                }
        }
    }
}
