/*
 * Renders the shared parts of a homework question row: rich-text titles, the answer area and the
 * card's bottom corners. Titles are built from HTML off the main thread and applied only if the
 * TextView is still mapped to the requesting node in titleOwners, so recycled rows keep their
 * newest title. Answers show as an image grid or a text block, depending on the question's answer
 * method. Text saved in the edit popup is written to the node and the row is rebound, while image
 * additions go to the adapter's imageLoader along with the row position.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.flyco.roundview.RoundViewDelegate
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.AnswerMethod
import com.alvevex.ytvip.bean.exercise.homework.QuestionBase
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.databinding.ItemQuestionSubBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import com.alvevex.ytvip.utils.RichTextUtils
import com.alvevex.ytvip.widget.dialog.CommonInputPopup
import java.util.WeakHashMap

object CommonRender {
    // Latest node bound to each title view, so a late title load for a recycled row is ignored
    private val titleOwners = WeakHashMap<TextView, QuestionNode>()

    // Handles the add/view actions reported by the image list adapter
    private fun dispatchImageAction(edit: (() -> Unit)?, context: Context, imagesAnswer: List<String>, adapter: QuestionListImagesRcvAdapter, action: String?, content: String) {
        // Any other action, including null, is ignored.
        when (action) {
            "add_image" -> {
                edit?.invoke()
            }
            "view_image" -> {
                // The content string is parsed as an Int and passed on with the whole answer image
                // list; the context must be an Activity.
                BigImagePagerActivity.startImagePagerActivity((context as Activity), imagesAnswer, content.toInt())
            }
        }
    }

    private fun renderTextArea(
        binding: ItemQuestionSubBinding,
        node: QuestionNode,
        position: Int,
        adapter: WorkAnswerAdapter,
        editable: Boolean
    ) {
        val onEdit = fun() {
            // The edit popup opens only through the root paper's overdue check, and not at all
            // when the node has no root paper.
            node.rootPaper()?.judgePaperOverdue {
                CommonInputPopup().layout(R.layout.popup_common_input_full_screen).title("编辑答案").hint("请输入你的答案").text(node.textAnswer).action("保存") { content, popup ->
                    node.textAnswer = content
                    // Rebinding the row runs renderTextArea again, which switches from the
                    // empty-state button to the filled text area.
                    adapter.notifyItemChanged(position)
                    popup.dismiss()
                }.show((binding.root.context as AppCompatActivity).supportFragmentManager, "CommonInputPopup")
            }
        }
        if (editable) {
            // With no saved text, only the add button is shown; once text exists, the text and an
            // edit button are shown instead.
            if (node.textAnswer.isNullOrEmpty()) {
                binding.rllAnswerTextArea.gone()
                binding.tvAnswerTextButton.apply {
                    visible()
                    setOnClickListener { onEdit() }
                }
            } else {
                binding.tvAnswerTextButton.gone()
                binding.rllAnswerTextArea.visible()
                binding.tvAnswerText.text = node.textAnswer
                binding.tvAnswerTextEdit.apply {
                    visible()
                    setOnClickListener { onEdit() }
                }
            }
        } else {
            // Read-only mode shows the text area even when the answer is empty and hides both edit
            // controls.
            binding.rllAnswerTextArea.visible()
            binding.tvAnswerTextEdit.gone()
            binding.tvAnswerTextButton.gone()
            binding.tvAnswerText.text = node.textAnswer
        }
    }

    private fun setSubjectiveTitleSpans(
        tvTitle: TextView,
        node: QuestionNode,
        list: List<CharSequence>
    ) {
        // Only the first entry is used, so the list must hold at least one item, e.g. subIndex 0
        // gives "1、" followed by the title.
        SpanUtils.with(tvTitle)
            .append("${node.subIndex + 1}、").append(list[0])
            .create()
    }

    private fun setMaterialTitleSpans(
        tvTitle: TextView,
        node: QuestionNode,
        list: List<CharSequence>
    ) {
        val spanUtils = SpanUtils.with(tvTitle)
        list.forEachIndexed { index, title ->
            if (0 == index) {
                spanUtils.append("${node.subIndex + 1}、").append(list[0])
            } else {
                // Sub-question titles go on new lines numbered from the parent, e.g. subIndex 2
                // and index 1 give "3.1".
                spanUtils.appendLine().append("${node.subIndex + 1}.${index}").append(title)
            }
        }
        spanUtils.create()
    }

    fun renderAnswerArea(binding: ItemQuestionSubBinding, node: QuestionNode, absoluteAdapterPosition: Int, workAnswerAdapter: WorkAnswerAdapter, editable: Boolean) {
        // Nodes whose entity is not a QuestionBase are left untouched.
        val question = node.entity as? QuestionBase ?: return
        if (question.answerMethod == AnswerMethod.picture) {

            binding.rcvAnswerImages.visible()
            val onEdit = fun() {
                node.rootPaper()?.judgePaperOverdue {
                    // Requests only the remaining slots, e.g. one existing image gives a load
                    // count of 2.
                    workAnswerAdapter.imageLoader.load(3 - node.imagesAnswer.size, absoluteAdapterPosition)
                }
            }
            // Passing a null edit callback makes the grid read-only.
            renderImageArea(binding.rcvAnswerImages, node.imagesAnswer, if (editable) onEdit else null)
        } else {
            binding.rcvAnswerImages.gone()
        }
        if (question.answerMethod == AnswerMethod.text) {
            binding.llAnswerTextWrapper.visible()
            this.renderTextArea(binding, node, absoluteAdapterPosition, workAnswerAdapter, editable)
        } else {
            binding.llAnswerTextWrapper.gone()
        }
    }

    /**
     * Rounds the bottom-left and bottom-right corners by 8dp for the last item and squares them
     * otherwise.
     */
    fun renderBottomCorner(delegate: RoundViewDelegate, isBottom: Boolean) {
        val dp = if (isBottom) {
            SizeUtils.dp2px(8f)
        } else {
            0
        }
        delegate.setCornerRadius_BL(dp)
        delegate.setCornerRadius_BR(dp)
    }


    fun renderImageArea(recyclerView: RecyclerView, imagesAnswer: List<String>, edit: (() -> Unit)? = null) {

        val context = recyclerView.context
        // The layout manager and decoration are added only once, so a reused RecyclerView does not
        // stack spacing decorations.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(PLVMessageRecyclerView.GridSpacingItemDecoration(3, SizeUtils.dp2px(13f), false, 0))
        }
        // A new adapter is built on every call, and add actions are allowed only when an edit
        // callback is given.
        recyclerView.adapter = QuestionListImagesRcvAdapter(context, imagesAnswer, edit != null) { adapter, action, content ->
            dispatchImageAction(edit, context, imagesAnswer, adapter, action, content)
        }
    }

    /**
     * The size is converted from sp to pixels, so the inline style stays in the same units as the
     * rest of the text.
     */
    fun titleSpan(content: String, textSize: Float = 14f, textColor: String = "#181818"): String {
        return "<span style=\"font-size: ${SizeUtils.sp2px(textSize)}px; color: $textColor;\">$content</span>"
    }

    fun renderTitleMaterial(tvTitle: TextView, node: QuestionNode, entity: QuestionMaterial) {
        // Registers this node as the owner before the asynchronous load starts, so a later bind of
        // the same view replaces it.
        titleOwners[tvTitle] = node
        // Converts the material title together with each sub-question title; when the set is null,
        // only the main title is converted.
        RichTextUtils.showRichHtmlWithImageUrl(
                listOf(entity.title) + (entity.materialsubjectiveSet?.map { it?.title }
                        ?: emptyList()),
                RichTextUtils.ImageGetter(tvTitle,true)
        ).compose(RxSchedulers.io_main()).subscribe { list ->
            if (titleOwners[tvTitle] === node) setMaterialTitleSpans(tvTitle, node, list)
        }
    }

    fun renderTitleSubjective(tvTitle: TextView, node: QuestionNode, entity: QuestionSubjective, targetRatio: Float = 2.5f) {
        // Same ownership guard as for materials, with a single title.
        titleOwners[tvTitle] = node
        RichTextUtils.showRichHtmlWithImageUrl(
                listOf(entity.title),
                RichTextUtils.ImageGetter(tvTitle,true),
        ).compose(RxSchedulers.io_main()).subscribe { list ->
            if (titleOwners[tvTitle] === node) setSubjectiveTitleSpans(tvTitle, node, list)
        }
    }
}
