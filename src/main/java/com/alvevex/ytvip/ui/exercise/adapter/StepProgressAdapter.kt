/*
 * Draws one progress bar per step, using the step's total as its maximum and its current count as
 * its progress.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemEntranceAssessmentStepBinding
import com.alvevex.ytvip.ui.exercise.vm.EntranceAssessmentViewModel.IStepsProgress

class StepProgressAdapter :
    BaseQuickAdapter<IStepsProgress, BaseDataBindingHolder<ItemEntranceAssessmentStepBinding>>(R.layout.item_entrance_assessment_step) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemEntranceAssessmentStepBinding>,
        item: IStepsProgress
    ) {
        // The maximum is set before the progress, so a progress above the old maximum is not
        // clamped.
        holder.dataBinding?.progressBar?.max = item.total().toInt()
        holder.dataBinding?.progressBar?.progress = item.current().toInt()
    }

}
