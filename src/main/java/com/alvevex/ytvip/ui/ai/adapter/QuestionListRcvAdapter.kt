/*
 * Binds one question summary into a list row: an optional three-column image grid, the ID, the
 * source video section and time point, the title, subject and counts, a coloured status label and
 * a subscribe bar. Anything that depends on the host goes through the provider. It receives row
 * taps and subscribe taps, decides whether editing is enabled, and may supply a badge helper that
 * marks the status label per question uuid.
 */
package com.alvevex.ytvip.ui.ai.adapter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.QuestionBean
import com.alvevex.ytvip.bean.ai.ConversationEndType
import com.alvevex.ytvip.bean.ai.QuizStatusEnum
import com.alvevex.ytvip.databinding.ItemQuestionListBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.widget.aliplayer.TimeFormater
import unnamed.toPx

/**
 * mQuestionBeen becomes the base adapter's initial data. provider is kept and queried again on
 * every bind and every click, so its answers can change between rows.
 */
class QuestionListRcvAdapter(mQuestionBeen: MutableList<QuestionBean>? = null, val provider: QuestionListProvider) :
    BaseQuickAdapter<QuestionBean, BaseDataBindingHolder<ItemQuestionListBinding>>(
        R.layout.item_question_list,
        mQuestionBeen
    ) {



    companion object{
        // Opens the image pager when an image of the question is tapped; data is the image position
        private fun handleImageAction(recyclerView: RecyclerView, item: QuestionBean, adapter: QuestionListImagesRcvAdapter?, type: String?, data: String) {
            when (type) {
                "view_image" ->{
                    // data holds the tapped image index as decimal text. The pager opens at that
                    // index within the full item.images list.
                    val position = data.toInt()
                    BigImagePagerActivity.startImagePagerActivity(recyclerView.context as Activity, item.images, position)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun convert(holder: BaseDataBindingHolder<ItemQuestionListBinding>, item: QuestionBean) {
        holder.dataBinding?.rcvImages?.let {
            if (item.images.isNullOrEmpty()) {
                it.gone()
            } else {

                it.visible()
                // The layout manager and spacing decoration are added only the first time a view
                // is bound. Without this check, each rebind of a recycled row would stack another
                // decoration and widen the gaps.
                if (it.itemDecorationCount == 0) {
                    it.layoutManager = GridLayoutManager(it.context, 3)
                    it.addItemDecoration(
                        PLVMessageRecyclerView.GridSpacingItemDecoration(
                            3,
                            DisplayUtil.dip2px(8f),
                            false,
                            0
                        )
                    )
                }

                // A fresh images adapter is set on every bind so a recycled row never shows the
                // previous item's images. Its action callback captures the current item.
                it.adapter = QuestionListImagesRcvAdapter(it.context, item.images, false) { adapter, actionType, data ->
                    handleImageAction(
                        it,
                        item,
                        adapter,
                        actionType,
                        data
                    )
                }

            }
        }

        // The listener is reassigned on every bind, replacing the one left by the row's previous
        // item. The badge click on tvStatus runs only when editing is enabled, and only after
        // detail has been called.
        holder.itemView.setOnClickListener {
            provider.detail(item)

            if (provider.enableEdit()){
                provider.badgeHelper()?.click(holder.dataBinding?.tvStatus, item.uuid)
            }
        }

        // The badge for this uuid is attached on every bind, using the red shape offset 3
        // (converted through toPx) from the right and top. Nothing happens when the provider
        // returns no helper.
        provider.badgeHelper()?.attach(
            holder.dataBinding?.tvStatus,
            item.uuid,
            BadgeHelper.Config()
                .drawable(ContextCompat.getDrawable(context, R.drawable.shape_solid_red_6))
                .right(3.toPx())
                .top(3.toPx())
        )

        holder.dataBinding?.tvTime?.text = item.add_time_format

        holder.dataBinding?.tvQuestionId?.let {
            if (item.number.isNullOrEmpty()){
                it.gone()
            }else{
                it.visible()
                it.text = "ID：${item.number}"
            }
        }


        // The video block appears only when the question has a course section with a non-empty
        // uuid. The time point is videoNodeMillis formatted by TimeFormater.formatMsLong.
        if (item.course_section?.uuid.isNullOrEmpty()) {
            holder.dataBinding?.linVideoInfo?.let {
                it.gone()
            }
        } else {
            holder.dataBinding?.linVideoInfo?.let {
                it.visible()
            }
            holder.dataBinding?.tvVideoTitle?.text = "[来自] " + item.course_section?.name
            holder.dataBinding?.tvVideoNode?.text = TimeFormater.formatMsLong(item.videoNodeMillis())
        }

        holder.dataBinding?.tvTitle?.text = item.content
        holder.dataBinding?.tvSubject?.text = "#" + item.question_subject_name + "#"
        holder.dataBinding?.tvQuestionCloselyCount?.text = "%d个追问".format(item.addition_num)
        holder.dataBinding?.tvReplyCount?.text = "%d个回复".format(item.addition_answer_num  )

        // getStatusByCode may return null. In that case the label text is null and the final else
        // branch below hides it.
        val status = QuizStatusEnum.getStatusByCode(item.status)
        holder.dataBinding?.tvStatus?.let {
            it.text = status?.statusStr



            // Answered or AI-resolved questions use the warning colour. Unanswered questions, and
            // AI-unresolved ones ended by transfer to a human, use the forbidden colour. Finished
            // questions use the normal text colour. Any other case hides the label, for example
            // AI-unresolved with another end type.
            if (listOf(QuizStatusEnum.QUIZ_ANSWERED, QuizStatusEnum.AI_RESOLVED).contains(status)){
                it.visible()
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_warning_dark))
            }else if (status == QuizStatusEnum.QUIZ_UNANSWERED
                || (status == QuizStatusEnum.AI_UNRESOLVED && item.end_type == ConversationEndType.transfer_to_human)
            ){
                it.visible()
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_forbidden))
            }else if (status == QuizStatusEnum.QUIZ_FINISH){
                it.visible()
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_text))
            }else{
                it.gone()
            }
        }

        // The bar shows only when editing is enabled, and its two labels use different conditions.
        // Subscribe needs an unanswered, unsubscribed question; the done label needs only
        // subscribed. So an answered, unsubscribed question shows neither, and a subscribed
        // question shows done whatever its status.
        holder.dataBinding?.llSubscribe?.let { subscribeBare ->
            if (provider.enableEdit()){
                subscribeBare.root.visible()
                val tvSubscribe = subscribeBare.tvSubscribe
                if (status == QuizStatusEnum.QUIZ_UNANSWERED && item.subscribed.not()){

                    tvSubscribe.visible()
                    tvSubscribe.setOnClickListener {
                        provider.subscribe(item)
                    }
                }else{
                    tvSubscribe.gone()
                }

                val tvSubscribeDone = subscribeBare.tvSubscribeDone
                if (item.subscribed){
                    tvSubscribeDone.visible()
                    tvSubscribeDone.setOnClickListener {
                        ToastUtils.showShort("已订阅成功")
                    }
                }else{
                    tvSubscribeDone.gone()
                }

            }else{
                subscribeBare.root.gone()
            }
        }

    }

}
