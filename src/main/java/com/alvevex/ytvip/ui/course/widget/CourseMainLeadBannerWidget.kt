/*
 * Shows an auto-looping, vertically scrolling banner of the ongoing lead plans held in the
 * activity-scoped CourseMainViewModel, one row per plan with its name and today's finished and
 * total task counts. Its data comes in through the deliveryInfo observer. Both that observer and
 * the mode observer feed refreshVisibility, which decides whether the widget is shown. Tapping the
 * action opens LeadDetailActivity for the plan that is on screen at that moment. The widget needs
 * an AppCompatActivity as its context, because init casts the context for the ViewModel and for
 * lifecycle observing.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary
import com.alvevex.ytvip.databinding.ViewCourseMainLeadBannerBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.course.activity.LeadDetailActivity
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class CourseMainLeadBannerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewModel: CourseMainViewModel

    init {
        // The widget starts hidden so that an empty banner never appears before deliveryInfo first
        // emits.
        gone()
        // Scoping the ViewModel to the activity shares one instance with the activity's other
        // users; any other context type throws ClassCastException here.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(CourseMainViewModel::class.java)
        val binding: ViewCourseMainLeadBannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_course_main_lead_banner, this, true
        )
        // This empty list only seeds the adapter, and each deliveryInfo emission replaces its
        // contents through setDatas.
        val data = mutableListOf<LeadPlanSummary>()
        val leadAdapter = object : BannerAdapter<LeadPlanSummary, BaseViewHolder>(data) {
            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_course_main_lead_main, parent, false)
                return BaseViewHolder(view)
            }

            override fun onBindView(
                holder: BaseViewHolder?,
                data: LeadPlanSummary?,
                position: Int,
                size: Int
            ) {
                // For example, a plan named "A" with 2 of 5 tasks finished shows "A(2/5)", and
                // missing counts fall back to 0.
                holder?.setText(R.id.tv_content, "${data?.name}(${data?.todayFinishedTaskNum ?: 0}/${data?.todayTaskNum ?: 0})")
            }
        }
        // orientation 1: vertical scrolling
        binding.bannerLead.setAdapter(leadAdapter, true).setOrientation(Banner.VERTICAL)
            .addBannerLifecycleObserver(context as LifecycleOwner).isAutoLoop(true)
        binding.tvAction.setOnClickListener {
            // In loop mode currentItem counts the extra looping pages, so getRealData maps it back
            // to a plan; a null result makes the tap do nothing.
            val realData = leadAdapter.getRealData(binding.bannerLead.currentItem) ?: return@setOnClickListener
            LeadDetailActivity.start(context, viewModel.myDeliveryId, realData.planId)
        }
        // Null info or a null plan list becomes an empty list, which also hides the widget.
        viewModel.deliveryInfo.observe(context) { it ->
            leadAdapter.setDatas(it?.daixue_ongoing_plans ?: mutableListOf())
            refreshVisibility()
        }
        // A mode change leaves the banner data as it is and only rechecks visibility.
        viewModel.mode.observe(context) {
            refreshVisibility()
        }
    }

    /**
     * Hidden in LEAD mode even when plans exist, and in any other mode when the plan list is null
     * or empty.
     */
    private fun refreshVisibility() {
        if (viewModel.mode.value == CourseMode.LEAD || viewModel.deliveryInfo.value?.daixue_ongoing_plans.isNullOrEmpty()) {
            gone()
        } else visible()
    }
}
