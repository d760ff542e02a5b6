package com.alvevex.ytvip.ui.course.widget.evaluate

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.evaluation.EvaluationContent
import com.alvevex.ytvip.bean.evaluation.ScenarioDimension
import razerdp.basepopup.BasePopupWindow

/**
 * Course evaluation popup: the first dimension's grades to pick one, the picked grade's tags to
 * check, and a free-text remark. With editable false it shows the submitted evaluation read-only.
 * The positive button hands (popup, dimension with the picked grade, checked tags, remark) to
 * onSubmitClick; the negative button, shown when negativeText is given, runs onExitClick.
 */
class EvaluatePopup(
    context: Activity,
    private val evaluation: EvaluationContent,
    private val editable: Boolean,
    positiveText: String? = null,
    private val onSubmitClick: ((
        popup: EvaluatePopup,
        dimension: ScenarioDimension.Dimension,
        checkedTags: List<ScenarioDimension.Dimension.Grade.Tag>,
        submitDesc: String
    ) -> Unit)? = null,
    negativeText: String? = null,
    private val onExitClick: (() -> Unit)? = null
) : BasePopupWindow(context) {

    private val dimension: ScenarioDimension.Dimension? = evaluation.dimensions?.firstOrNull()
    private val gradeGroup = RadioGroup(context)
    private val tagContainer = LinearLayout(context)
    private val remarkInput = EditText(context)
    private var selectedGrade: ScenarioDimension.Dimension.Grade? =
        dimension?.grades?.firstOrNull { it.isSelected == true }
    private val checkedTagIds = selectedGrade?.selectedTagIds.orEmpty().toMutableSet()

    init {
        setPopupGravity(Gravity.BOTTOM)
        val root = contentView as ViewGroup
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        root.addView(TextView(context).apply { text = dimension?.dimensionName }, ViewGroup.LayoutParams(match, wrap))

        gradeGroup.orientation = RadioGroup.HORIZONTAL
        dimension?.grades?.forEach { grade ->
            val button = RadioButton(context).apply {
                id = View.generateViewId()
                text = grade.grade
                isChecked = grade == selectedGrade
                isEnabled = editable
            }
            button.setOnCheckedChangeListener { _, checked ->
                if (checked) onGradePicked(grade)
            }
            gradeGroup.addView(button)
        }
        root.addView(gradeGroup, ViewGroup.LayoutParams(match, wrap))

        tagContainer.orientation = LinearLayout.VERTICAL
        root.addView(tagContainer, ViewGroup.LayoutParams(match, wrap))
        showTags()

        remarkInput.hint = evaluation.submitDesc
        remarkInput.isEnabled = editable
        root.addView(remarkInput, ViewGroup.LayoutParams(match, wrap))

        if (editable) {
            root.addView(TextView(context).apply {
                text = positiveText ?: "提交"
                setOnClickListener { submit() }
            }, ViewGroup.LayoutParams(wrap, wrap))
            if (negativeText != null) {
                root.addView(TextView(context).apply {
                    text = negativeText
                    setOnClickListener {
                        onExitClick?.invoke()
                        dismiss()
                    }
                }, ViewGroup.LayoutParams(wrap, wrap))
            }
        }
    }

    private fun onGradePicked(grade: ScenarioDimension.Dimension.Grade) {
        if (grade == selectedGrade) return
        selectedGrade = grade
        // Tags belong to a grade, so a new grade starts with none checked.
        checkedTagIds.clear()
        showTags()
    }

    private fun showTags() {
        tagContainer.removeAllViews()
        selectedGrade?.tags?.forEach { tag ->
            tagContainer.addView(CheckBox(context).apply {
                text = tag.name
                isChecked = checkedTagIds.contains(tag.id)
                isEnabled = editable
                setOnCheckedChangeListener { _, checked ->
                    val id = tag.id ?: return@setOnCheckedChangeListener
                    if (checked) checkedTagIds.add(id) else checkedTagIds.remove(id)
                }
            })
        }
    }

    private fun submit() {
        val grade = selectedGrade
        val picked = dimension
        if (grade == null || picked == null) {
            ToastUtils.showShort("请选择评价")
            return
        }
        picked.grades?.forEach { it.isSelected = it == grade }
        val tags = grade.tags.orEmpty().filter { checkedTagIds.contains(it.id) }
        onSubmitClick?.invoke(this, picked, tags, remarkInput.text?.toString().orEmpty())
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_evaluate)
    }
}
