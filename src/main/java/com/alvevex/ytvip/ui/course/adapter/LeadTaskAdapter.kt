/*
 * Binds one lead-plan task row. convert hands the adapter's nested row binding to the companion
 * bind, which can also be called on its own with any ItemLeadTaskBinding. bind fills a status line
 * chosen by task type, shows the handouts label only when the task has materials, and sends row
 * clicks, gated first by status and then by type, to LeadDetailListProxyClick. daixueDate is used
 * only by the live-class callback.
 */
package com.alvevex.ytvip.ui.course.adapter

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.databinding.ItemLeadTaskBinding
import com.alvevex.ytvip.databinding.ItemLeadTaskDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.LeadDetailListProxyClick

/**
 * Rows are created from item_lead_task_detail. The status text and click routing all come from the
 * shared bind below.
 */
class LeadTaskAdapter(data: MutableList<LeadPlanDayInfo.Task>?,private val daixueDate:String,val click: LeadDetailListProxyClick): BaseQuickAdapter<LeadPlanDayInfo.Task, BaseDataBindingHolder<ItemLeadTaskDetailBinding>>(R.layout.item_lead_task_detail,data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLeadTaskDetailBinding>,
        item: LeadPlanDayInfo.Task
    ) {
        // Every step in bind goes through dataBinding?, so if the nested binding is null, bind
        // neither sets text nor attaches listeners.
        bind(holder.dataBinding?.itemLeadTask, item, click, daixueDate)
    }

    companion object {
        /**
         * Takes a nullable binding so that callers holding an optional nested binding can pass it
         * straight in.
         */
        fun bind(dataBinding: ItemLeadTaskBinding?, item: LeadPlanDayInfo.Task, click: LeadDetailListProxyClick, daixueDate: String) {
            dataBinding?.task = item
            // The when runs only if tvStatus exists. The result can still be null when a started
            // live task has a null timeDisplay. For example, a cs_video with percent 40 shows
            // "已学40%" followed by the formatted duration, and a missing video is formatted as 0
            // ms.
            var contentText: String? =dataBinding?.tvStatus?.let { textView ->
                when (item.type) {
                    "cs_video" -> {
                        "已学${item.percent}%  ${TimeUtil.formatMs(item.video?.duration ?: 0)}"
                    }

                    "img_text" -> {
                        // Image-text tasks show their plain status. Any unrecognised status leaves
                        // the line empty.
                        when (item.status) {
                            "not_started" -> "未开始"
                            "not_finished" -> "未完成"
                            "finished" -> "已完成"
                            else -> ""
                        }
                    }

                    "cs_class_test" -> {
                        "题数：${item.classTestStat?.answeredNum}/${item.classTestStat?.questionNum}"
                    }

                    "cs_word_package" -> {
                        "题数：${item.wordPackage?.recitedWordCount}/${item.wordPackage?.wordCount}"
                    }

                    "task_live", "cs_living" -> {
                        // Status 1 shows the scheduled time text and status 3 shows the recording
                        // length. Any other status, or a missing living object, gives an empty
                        // line.
                        when (item.living?.status) {
                            1 -> item.living?.timeDisplay
                            3 -> TimeUtil.formatMs(item.living?.record?.duration ?: 0)
                            else -> ""
                        }
                    }

                    "ex_questions" -> {
                        "题数：${item.exQuestion?.progress?.finished}/${item.exQuestion?.progress?.total}"
                    }

                    "cs_stage_test" -> {
                        // A null or empty answerId counts as not done. The same rule applies to
                        // chapter tests below.
                        if (item.stageTest?.answerId.isNullOrEmpty()) "未完成" else "已完成"
                    }

                    "cs_chapter_test" -> {
                        if (item.chapterTest?.answerId.isNullOrEmpty()) "未完成" else "已完成"
                    }

                    else -> ""
                }
            }

            // A null from either source becomes empty, so the row always gets a definite string.
            if (contentText == null){
                contentText = ""
            }
            dataBinding?.tvStatus?.text = contentText

            // 处理资料文件
            if (item.materials.isNullOrEmpty()) {
                // Recycled rows may have shown handouts for an earlier task, so both branches set
                // the visibility explicitly.
                dataBinding?.tvHandouts?.gone()
            } else {
                dataBinding?.tvHandouts?.visible()
                dataBinding?.tvHandouts?.setOnClickListener {
                    click.materials(item)
                }
            }

            // 设置根布局点击事件
            dataBinding?.root?.setOnClickListener {
                // Only the three known statuses act. Any other status makes the click do nothing.
                when {
                    // A task that has not started is blocked for every type, with a toast.
                    item.status == "not_started" -> {
                        ToastUtils.showShort("任务还未开始哦~")
                    }
                    item.status == "not_finished" || item.status == "finished" -> {
                        // Types this code does not know fall to the upgrade prompt instead of
                        // opening a screen.
                        when (item.type) {
                            "cs_video" -> click.video(item)
                            "img_text" -> click.richText(item)
                            "cs_class_test" -> click.testClass(item)
                            "cs_word_package" -> click.wordPackage(item, item.wordPackage)
                            "task_live", "cs_living" -> click.living(daixueDate, item)
                            "ex_questions" -> click.testExQuestion(item.exQuestion)
                            "cs_stage_test" -> click.testStage(item)
                            "cs_chapter_test" -> click.testChapter(item)
                            else -> ToastUtils.showShort("请将APP升级到最新版本哦~")
                        }
                    }
                }
            }
        }
    }
}
