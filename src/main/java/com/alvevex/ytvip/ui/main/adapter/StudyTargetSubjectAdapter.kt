/*
 * Shows each EvalGoalResponse.Goal as a data-bound item_study_target_subject row. The background
 * and tip images come from the goal's own resource getters, and its content and subject name are
 * shown as text.
 */
package com.alvevex.ytvip.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.databinding.ItemStudyTargetSubjectBinding

class StudyTargetSubjectAdapter : BaseQuickAdapter<EvalGoalResponse.Goal, BaseDataBindingHolder<ItemStudyTargetSubjectBinding>>(R.layout.item_study_target_subject) {

    override fun convert(holder: BaseDataBindingHolder<ItemStudyTargetSubjectBinding>, item: EvalGoalResponse.Goal) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            ivBg.setImageResource(item.getBgResId())
            ivSubjectTips.setImageResource(item.getTipsResId())
            // The string templates turn a null content or subjectName into the text "null" rather
            // than an empty label.
            tvContent.text = "${item.content}"
            tvSubjectName.text = "${item.subjectName}"
        }
    }

}
