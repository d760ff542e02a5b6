/*
 * Renders one answer choice of an entry-test question in a node-tree list and toggles its
 * selection on tap. Each choice node points to its parent question node, and the parent's
 * checkedChildIds set holds the selection shared by all sibling choices. convert reads that set to
 * draw the checked state, the letter and the last-row flag, then fills in the choice body
 * asynchronously. onClick updates the set and then rebinds every sibling, so the checked states
 * redraw together.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.EntryTestPaper
import com.alvevex.ytvip.databinding.ItemEntryTestQuestionLvl1Binding
import com.alvevex.ytvip.ui.exercise.vm.EntryTestDetailViewModel
import kotlinx.coroutines.launch
import kotlin.math.max

class EntryTestDetailQuestionLvl1Provider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_entry_test_question_lvl1

    private fun squareOrderView(binding: ItemEntryTestQuestionLvl1Binding) {
        val tvOrder = binding.tvOrder
        tvOrder.width = tvOrder.height
    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // Items that are not question nodes, have no question parent, or do not carry a choice
        // entity are left unbound.
        val node = item as? EntryTestDetailQuestionNode<*> ?: return
        val parent = node.parent as? EntryTestDetailQuestionNode<*> ?: return
        val choice =
            node.entity as? EntryTestPaper.QuestionWrapper.Question.ChoicesSet ?: return


        val binding = DataBindingUtil.bind<ItemEntryTestQuestionLvl1Binding>(helper.itemView) ?: return
        // The height is only known after layout, so posting makes the order badge square once it
        // has been measured.
        binding.tvOrder.post {
            squareOrderView(binding)
        }

        binding.checked = parent.checkedChildIds.contains(choice.uuid)
        // With subCount 4, only the choice at subIndex 3 is flagged as last.
        binding.isLast = (node.subIndex == node.subCount - 1)
        // The letter comes from the sibling index: subIndex 0 gives A, and subIndex 2 gives C.
        binding.tvOrder.text = Char(node.subIndex + 'A'.code).toString()


        // The choice body is only set when the text view was last bound to a different choice,
        // so a rebind of the same choice keeps its text.
        if (binding.tvChoice.tag !== choice) {
            binding.tvChoice.tag = choice
            // The coroutine runs in the hosting activity's view-model scope, so the context must
            // be a BaseVmActivity.
            val vm = ViewModelProvider(context as BaseVmActivity<*>).get(EntryTestDetailViewModel::class.java)
            vm.viewModelScope.launch {
                val body = fromHtmlIgnoreBlockEnd(choice.body, binding.tvChoice)
                // The holder may have been recycled for another choice while the HTML was parsing,
                // so a stale result is dropped unless the tag still matches.
                if (binding.tvChoice.tag === choice) {
                    binding.tvChoice.text = body
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        val node = data as? EntryTestDetailQuestionNode<*> ?: return
        val parent = node.parent as? EntryTestDetailQuestionNode<*> ?: return
        val choice =
            node.entity as? EntryTestPaper.QuestionWrapper.Question.ChoicesSet ?: return
        val wrapper =  parent.entity as? EntryTestPaper.QuestionWrapper ?: return

        // remove returns true when the choice was already checked, so tapping a checked choice
        // only unchecks it.
        if (!parent.checkedChildIds.remove(choice.uuid)){
            when(wrapper.classification?.template) {
               // Template 0 clears the earlier pick, so only one choice stays checked; other
               // templates add to the set. A choice with a null uuid is never added.
               0-> {
                  parent.checkedChildIds.clear()
               }
            }
            choice.uuid?.let { parent.checkedChildIds.add(it) }

        }

        // The range starts at the first sibling. For example, position 7 with subIndex 2 and
        // subCount 4 refreshes positions 5 to 8, and max keeps the start from going below 0.
        getAdapter()?.notifyItemRangeChanged(max(0,position - node.subIndex), node.subCount)
    }

}
