/*
 * Shows a popup listing a course's practice papers and sends the user into an exam screen for the
 * one they pick. The init block binds the layout and builds a list adapter. For each Test, the
 * adapter uses the answered and question counts to choose a status text, a colour and which of
 * startExam, reviewExam or resumeExam its buttons call. Each of the three methods picks the Task
 * or Normal exam route from the task flag, opens it for the paper and then closes the popup. The
 * private constructor means the two companion factories are the only way to build one.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Test
import com.alvevex.ytvip.databinding.ItemOutlineThreePracticeWordPackagePopBinding
import com.alvevex.ytvip.databinding.PopupExerciseListBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ExamRouters
import razerdp.basepopup.BasePopupWindow

/**
 * 课程练习记录选择Pop
 */
class ExercisePopup private constructor(
    context: Context,
    val deliveryId: String,
    val id1: String,
    val id2: String,
    val name: String,
    val stageId: String? = null,
    val subjectId: String? = null,
    testArrays: List<Test>,
    val task: Boolean? = false,
) : BasePopupWindow(context) {
    init {
        // bind can return null, so every binding access below uses safe calls; with a null binding
        // no list or close handler is set up.
        val binding: PopupExerciseListBinding? = DataBindingUtil.bind(contentView)

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // The tip and description views appear only when there are at least two papers; a single
        // or empty list hides them.
        if (testArrays.size > 1) {
            binding?.tips?.visible()
            binding?.tvDesc?.visible()
        } else {
            binding?.tips?.gone()
            binding?.tvDesc?.gone()
        }

        val testAdapter = object :
            BaseQuickAdapter<Test,BaseDataBindingHolder<ItemOutlineThreePracticeWordPackagePopBinding>>(
                R.layout.item_outline_three_practice_word_package_pop,
                testArrays.toMutableList()
            ) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseDataBindingHolder<ItemOutlineThreePracticeWordPackagePopBinding>, item: Test) {
                // The row's Test is read from the constructor list at the holder's position, not
                // from the item argument.
                val test = testArrays[holder.absoluteAdapterPosition]
                holder.dataBinding?.clParent?.setBackgroundResource(R.color.transparent)
                holder.dataBinding?.llContent?.setBackgroundResource(R.drawable.shape_solid_white_r10)
                holder.dataBinding?.tvName?.text=test.paperName
                holder.dataBinding?.tvQuestionNum?.text="题目：${test.answeredNum}/${test.questionNum}"

                // Each row is handled as one of three cases by answered/question count: 0 of 10
                // resumes with no progress, 10 of 10 opens the review, and 4 of 10 resumes where
                // it stopped.
                if (test.answeredNum == 0) {
                    holder.dataBinding?.tvQuestionRate?.text="未完成"
                    holder.dataBinding?.tvQuestionRate?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_text
                        )
                    )
                    holder.dataBinding?.rtvAction?.text="去练习"
                    holder.dataBinding?.rtvAction?.setOnClickListener {
                        resumeExam(test)
                    }
                } else {
                    // Reaching the full question count is the only case that routes to reviewExam,
                    // which needs a saved answerId.
                    if (test.answeredNum == test.questionNum) {
                        holder.dataBinding?.tvQuestionRate?.text="正确率：${test.rightRate}%"
                        holder.dataBinding?.tvQuestionRate?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_theme
                            )
                        )
                        holder.dataBinding?.rtvAction?.text="看解析"
                        holder.dataBinding?.rtvAction?.setOnClickListener {
                            reviewExam(test)
                        }
                    } else {
                        if (test.answeredNum == 0) {
                            holder.dataBinding?.tvQuestionRate?.text="正确率：${test.rightRate}%"
                            holder.dataBinding?.tvQuestionRate?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_theme
                                )
                            )
                            holder.dataBinding?.rtvAction?.text="去练习"
                            holder.dataBinding?.rtvAction?.setOnClickListener {
                                resumeExam(test)
                            }
                        } else {
                            holder.dataBinding?.tvQuestionRate?.text="正确率：${test.rightRate}%"
                            holder.dataBinding?.tvQuestionRate?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_theme
                                )
                            )
                            holder.dataBinding?.rtvAction?.text="继续练"
                            holder.dataBinding?.rtvAction?.setOnClickListener {
                                resumeExam(test)
                            }

                        }
                    }
                }

                // Redo shows only on a finished paper, such as 10 of 10, and restarts it through
                // startExam without the earlier answer ids; 0 of 10 and 4 of 10 keep it hidden.
                if ((test.answeredNum == 0)|| test.answeredNum != test.questionNum){
                    holder.dataBinding?.rtvRedo?.gone()
                }else{
                    holder.dataBinding?.rtvRedo?.visible()
                    holder.dataBinding?.rtvRedo?.setOnClickListener {
                        startExam(test)
                    }
                }
            }
        }
        // The adapter holds its own mutable copy of the list, so later changes to testArrays are
        // not shown.
        binding?.rcvContent?.visible()
        binding?.rcvContent?.adapter = testAdapter

    }

    /**
     * Starts a fresh attempt. Both routes pass the ids, and only the Normal route takes a subject
     * id, using an empty string when it is null. The cast requires the popup to have been built
     * with an Activity context, or a ClassCastException is thrown.
     */
    private fun startExam(test: Test) {
        if (!test.paperId.isNullOrEmpty()) {
            if (task == true) {
                ExamRouters.Task.with(context as Activity, test.paperId)
                    .start(deliveryId, id1, id2)
                    .autoHistory(stageId, name)
                    .go()
            } else {
                ExamRouters.Normal.with(context as Activity, test.paperId)
                    .start(deliveryId, subjectId ?: "", id1, id2)
                    .autoHistory(stageId, name)
                    .go()
            }
        }
        // The popup is dismissed even when paperId is null or empty and no exam opens.
        dismiss()
    }

    /**
     * Opens the answer review, which needs both a paper id and an answer id; if either is missing
     * nothing opens, but the popup still closes.
     */
    private fun reviewExam(test: Test) {
        if (!test.paperId.isNullOrEmpty() && !test.answerId.isNullOrEmpty()) {
            if (task == true) {
                ExamRouters.Task.with(context as Activity, test.paperId)
                    .review(deliveryId, id1, id2, test.answerId)
                    .autoHistory(stageId, name)
                    .go()
            } else {
                ExamRouters.Normal.with(context as Activity, test.paperId)
                    .review(deliveryId, subjectId ?: "", id1, id2, test.answerId)
                    .autoHistory(stageId, name)
                    .go()
            }
        }
        dismiss()
    }

    /**
     * Unlike startExam, this passes tempAnswerId and answerId so the exam screen can pick up the
     * saved attempt.
     */
    private fun resumeExam(test: Test) {
        if (!test.paperId.isNullOrEmpty()) {
            if (task == true) {
                ExamRouters.Task.with(context as Activity, test.paperId)
                    .start(deliveryId, id1, id2, test.tempAnswerId, test.answerId)
                    .autoHistory(stageId, name)
                    .go()
            } else {
                ExamRouters.Normal.with(context as Activity, test.paperId)
                    .start(deliveryId, subjectId ?: "", id1, id2, test.tempAnswerId, test.answerId)
                    .autoHistory(stageId, name)
                    .go()
            }
        }
        dismiss()
    }

    /**
     * Supplies the layout that the init block binds as PopupExerciseListBinding.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_exercise_list)
    }

    companion object {
        /**
         * Builds the outline variant: outlineId becomes id1, courseSectionId becomes id2, and task
         * is false, so the Normal routes get stageId and subjectId.
         */
        fun buildOutlinePop(
            context: Context,
            deliverId: String,
            outlineId: String,
            courseSectionId: String,
            courseSectionName: String,
            stageId: String,
            testArrays: List<Test>,
            subjectId: String?
        ): ExercisePopup {
            return ExercisePopup(
                context,
                deliverId,
                outlineId,
                courseSectionId,
                courseSectionName,
                stageId,
                subjectId,
                testArrays,
                false
            )
        }

        /**
         * Builds the task variant: planId becomes id1 and taskId becomes id2. stageId and
         * subjectId stay null, and task is true, so the Task routes are used.
         */
        fun buildTaskPop(
            context: Context,
            deliverId: String,
            planId: String,
            taskId: String,
            testArrays: List<Test>,
            courseSectionName: String,
        ): ExercisePopup {
            return ExercisePopup(
                context,
                deliverId,
                planId,
                taskId,
                courseSectionName,
                testArrays = testArrays,
                task = true
            )
        }
    }
}
