/*
 * Binds a mixed list of entrance exam entries, laying out each row as either an exam item or a
 * report item according to its type. Exam rows only hand the bean to their data binding. Report
 * rows take a great-or-encourage flag from the user's grade, format the score and total marks, and
 * play a one-loop gif for that flag. They also decide whether to show their top part from the
 * previous row's has_finished, so how a row renders depends on the list order.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.EntranceExamReportBean
import com.alvevex.ytvip.databinding.ItemSubjectExamBinding
import com.alvevex.ytvip.databinding.ItemSubjectReportBinding

class EntranceExamReportAdapter(data: MutableList<EntranceExamReportBean>?) :
    BaseMultiItemQuickAdapter<EntranceExamReportBean, BaseViewHolder>(data) {

    companion object {
        const val TYPE_EXAM = 0
        const val TYPE_REPORT = 1
    }

    // plays each gif only once
    private val gifListener = object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves the failure to Glide, so its normal error handling still
            // runs.
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            resource?.setLoopCount(1)
            // Returning false lets Glide still put the drawable into the target; only the loop
            // count changes.
            return false
        }
    }
    init {
        // Each type code maps to its own layout, so a bean must report TYPE_EXAM or TYPE_REPORT as
        // its item type to get one of these layouts.
        addItemType(TYPE_EXAM, R.layout.item_subject_exam)
        addItemType(TYPE_REPORT, R.layout.item_subject_report)

    }

    override fun convert(holder: BaseViewHolder, item: EntranceExamReportBean) {
        when (holder.itemViewType) {

            TYPE_EXAM -> {
                val binding: ItemSubjectExamBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.bean = item
            }
            TYPE_REPORT -> {

                // A grade above 1 selects the great gif and sets the isGreat flag; a grade of 1 or
                // less selects the encouraging gif.
                val isGreat = item.paper?.user_answer?.grade!! > 1

                val binding: ItemSubjectReportBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.let {

                    val imgComment: ImageView = holder.itemView.findViewById(R.id.img_comment)
                    val score = item.paper?.user_answer!!.score?.toFloat()

                    score?.let {
                        //如果分数有小数就展示，无小数就展示整型
                        val sub = score - score.toInt()
                        // A score of 85.5 leaves 0.5 here and prints "85.5", while 90.0 leaves 0
                        // and prints "90" without the ".0" a Float would show.
                        if (sub > 0) {
                            holder.setText(R.id.tv_score, "$score")
                        } else {
                            holder.setText(R.id.tv_score, "${score.toInt()}")
                        }
                    }

                    item.paper?.total_marks?.let {
                        val totalMarks = item.paper!!.total_marks!!.toFloat()
                        val totalScore = totalMarks - totalMarks.toInt()
                        // Follows the same rule as the score, so 100.0 shows as "/100" plus the
                        // unit suffix and 99.5 keeps its fraction.
                        if (totalScore > 0) {
                            holder.setText(R.id.tv_total_marks, "/${totalMarks}分")
                        } else {
                            holder.setText(R.id.tv_total_marks, "/${totalMarks.toInt()}分")
                        }
                    }

                    if (isGreat) {
                        // Both gifs go through the shared listener, so each plays a single loop.
                        Glide.with(context).asGif().load(R.mipmap.ic_great).listener(gifListener)
                            .into(imgComment)
                    } else {
                        Glide.with(context).asGif().load(R.mipmap.ic_come_on).listener(gifListener)
                            .into(imgComment)
                    }
                    // The first row has no predecessor, so its showTop is cleared here; later
                    // rows take has_finished from the item before them.
                    if (data.indexOf(item) > 0) {
                        it.showTop = data[data.indexOf(item) - 1].has_finished
                    } else {
                        it.showTop = false
                    }
                    it.isGreat = isGreat
                    it.bean = item
                }

            }
        }
    }


}
