/*
 * Renders LivingBean live lessons as cards in a youth BannerAdapter. onCreateHolder inflates the
 * data-bound item_study_live_info layout into an ItVH. On every bind, onBindView fills in the
 * title, source, subject and teacher line, tag, live status and teacher avatar. A tap on a card
 * goes through onCardClick, which opens CourseRtcActivity for the lesson's classroom and reports a
 * watch event to Sensors Data analytics.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.LivingBean
import com.alvevex.ytvip.databinding.ItemStudyLiveInfoBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.youth.banner.adapter.BannerAdapter

class StudyCalendarLiveInfoAdapter(data: MutableList<LivingBean>?) : BannerAdapter<LivingBean, StudyCalendarLiveInfoAdapter.ItVH>(data) {

    class ItVH(val binding: ItemStudyLiveInfoBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItVH {
        return ItVH(DataBindingUtil.inflate(LayoutInflater.from(parent?.context), R.layout.item_study_live_info, parent, false))
    }
    /**
     * The annotation and the trackViewOnClick call report the tap to Sensors auto-tracking. That
     * call runs even when bean is null, but navigation and the WatchLive event are then skipped.
     */
    @SensorsDataInstrumented
    private fun onCardClick(bean: LivingBean?, vh: ItVH, view: View) {
        // Status 2 is reported as "直播"; any other status, including 1 and 3, is reported as "回放".
        bean?.apply {
            CourseRtcActivity.startAction(vh.itemView.context, classroom.toString())
            //神策埋点事件
            SensorsDataUtil.WatchLive(if (TextUtils.isEmpty(name)) "" else name.toString(), "我的课程列表页", if (status == 2) "直播" else "回放")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: ItVH?, data: LivingBean?, position: Int, size: Int) {
        // The listener is replaced on every bind, so a recycled holder opens the lesson it shows
        // now, not an earlier one.
        holder?.itemView?.setOnClickListener {
            onCardClick(data, holder, it)
        }
        holder?.binding?.tvTitle?.text = data?.name
        // The source line appears only for the two course-type tags. Any other tag, or null data,
        // hides it so a recycled card doesn't show a stale source.
        if ("正式课" == data?.display_tag || "体验课" == data?.display_tag) {
            holder?.binding?.rtvDesc?.visible()
            holder?.binding?.rtvDesc?.text = "来源：" + data?.display_course_name
        } else {
            holder?.binding?.rtvDesc?.gone()
        }
        // The separator is added only when both parts are non-empty. For example, subject "Math"
        // with teacher "T" gives "Math | T", while a missing teacher gives just "Math". Null parts
        // become empty strings.
        holder?.binding?.tvSubjectDisplay?.text =
            if (TextUtils.isEmpty(data?.teacher_name) || TextUtils.isEmpty(data?.display_subject)) {
                "" + (data?.display_subject ?: "") + (data?.teacher_name ?: "")
            } else {
                "" + (data?.display_subject ?: "") + " | " + (data?.teacher_name ?: "")
            }
        holder?.binding?.tvTag?.run {
            setGone(TextUtils.isEmpty(data?.display_tag).not())

        }
        holder?.binding?.tvTag?.text = data?.display_tag
        // Each branch sets all three status views, because a recycled card may still show the
        // previous item's state. Statuses 1, 2 and 3 each show one indicator, and any other value
        // hides all of them.
        when {
            data?.status == 1 -> {  //未开播
                holder?.binding?.llLivingIng?.gone()
                holder?.binding?.tvLivingEnd?.gone()
                // A start_time parsed as 19:30 gives "19:30直播", and an empty start_time gives just
                // "直播". A parse exception is only logged, so the label keeps its earlier text but
                // is still made visible below.
                try {
                    val start_time = if (TextUtils.isEmpty(data?.start_time)) "" else TimeUtil.formatData("HH:mm", TimeUtil.getDateByFormat(data?.start_time, TimeUtil.dateFormatYMDHMS).time
                    )
                    holder?.binding?.tvLivingNotStart?.text = "${start_time}直播"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                holder?.binding?.tvLivingNotStart?.visible()
            }
            data?.status == 2 -> {  //直播中
                holder?.binding?.llLivingIng?.visible()
                holder?.binding?.tvLivingEnd?.gone()
                holder?.binding?.tvLivingNotStart?.gone()
                // The Glide load is skipped when the holder or its context is null.
                holder?.itemView?.context?.let {
                    Glide.with(it).load(R.drawable.ic_white_living).into(holder.binding.ivLivingStatus)
                }
            }
            data?.status == 3 -> {  //直播结束
                holder?.binding?.llLivingIng?.gone()
                holder?.binding?.tvLivingEnd?.visible()
                holder?.binding?.tvLivingNotStart?.gone()
            }
            else -> {  //默认隐藏状态文本
                holder?.binding?.llLivingIng?.gone()
                holder?.binding?.tvLivingEnd?.gone()
                holder?.binding?.tvLivingNotStart?.gone()
            }
        }
        // With no face URL, the default avatar depends on gender: teacher_gender 1 picks the
        // famale mipmap, and any other value, null included, picks the male one. Otherwise the URL
        // is loaded, with R.color.transparent passed for both resource arguments.
        if (TextUtils.isEmpty(data?.teacher_face)) {
            holder?.binding?.ivImg?.setImageResource(if (data?.teacher_gender == 1) R.mipmap.ic_default_famale else R.mipmap.ic_default_male)
        } else {
            ImageLoaderUtils.display(holder?.binding?.tvTitle?.context, holder?.binding?.ivImg, data?.teacher_face, R.color.transparent, R.color.transparent)
        }
    }


}
