/*
 * Lets the user build a custom course task for one delivery and outline by choosing units,
 * per-weekday lesson counts, a distribution mode and an effective date, then submitting them. Both
 * ids arrive as intent extras and are passed to every view model request. Shared state lives in
 * view model LiveData (selectUnit, courseDispatchPlan, distributionMode, effectiveDate), which
 * popups write into. Changing the unit selection triggers a learning-hour reload through the
 * observer. Confirm sends the ids and the rbUnit1 state to submit.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.CourseDispatchPlan.CourseAssignment
import com.alvevex.ytvip.bean.course2024.DistributeMode
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActCourseCustomTaskBinding
import com.alvevex.ytvip.databinding.ItemCourseModifyTaskRuleSubBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel
import com.alvevex.ytvip.ui.course.widget.BottomSelectPop
import com.alvevex.ytvip.ui.course.widget.CourseDispatchPop
import com.alvevex.ytvip.ui.course.widget.SelectUnitWidget
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.widget.dialog.BottomSelectDatePopup

import java.util.Calendar

class CustomTaskActivity : BaseAppVMActivity<CustomTaskViewModel, ActCourseCustomTaskBinding>() {

    companion object {
        /**
         * Extra keys written by start and read back by the lazy id fields, so both sides must use
         * the same constants.
         */
        const val EXT_DELIVERY_ID = "extDeliveryId"
        const val EXT_DELIVERY_OUTLINE_ID = "extDeliveryOutlineId"

        fun start(context: Context, deliveryId: String, deliveryOutlineId: String) {
            context.startActivity(Intent(context, CustomTaskActivity::class.java).apply {
                putExtra(EXT_DELIVERY_ID, deliveryId)
                putExtra(EXT_DELIVERY_OUTLINE_ID, deliveryOutlineId)
            })
        }
    }

    override fun getPageName(): PageName = PageName.CUSTOM_TASK

    /**
     * Read once on first access; a missing intent or extra gives an empty string, so the view
     * model calls always receive a non-null id.
     */
    private val mDeliveryId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXT_DELIVERY_ID) ?: "" }
    private val mDeliveryOutlineId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXT_DELIVERY_OUTLINE_ID) ?: "" }
    /**
     * Assigned in initView; the row click handlers use it to reload rows, and they can only fire
     * after assignment.
     */
    private lateinit var courseDispatchAdapter: BaseQuickAdapter<CourseAssignment?, BaseDataBindingHolder<ItemCourseModifyTaskRuleSubBinding>>

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .statusBarDarkFont(false).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.toolbar.setBackClickListener { onBackClick() }
        mDatabind.toolbar.setTransparentBg()

        // The widget's callback passes a Boolean that becomes the single-select flag of the unit
        // popup.
        mDatabind.unit.setSelectUnit { showUnitListPopup(it) }

        mDatabind.rule.ivNotice.setOnClickListener {
            // Shows a short hint toast about configuring daily lesson counts per weekday.
            ToastUtils.showShort("可配置周一至周日每天的学习课节数，选择日期后将按顺序分配课节")
        }

        // Rows come from itemsForEdit() of the current plan; a null plan leaves the adapter with
        // no list, and null entries render as the add row.
        courseDispatchAdapter =
            object : BaseQuickAdapter<CourseAssignment?, BaseDataBindingHolder<ItemCourseModifyTaskRuleSubBinding>>(
                R.layout.item_course_modify_task_rule_sub,
                mViewModel.courseDispatchPlan.value?.itemsForEdit()
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemCourseModifyTaskRuleSubBinding>,
                    item: CourseAssignment?
                ) {
                    holder.dataBinding?.viewLine?.let {
                        // The divider line appears only on the first row.
                        if (holder.absoluteAdapterPosition == 0) it.visible() else it.gone()
                    }

                    // A null item is the add placeholder: the content block is hidden and the add
                    // button shown.
                    if (item == null) {
                        holder.dataBinding?.linContent?.let { it.gone() }
                        holder.dataBinding?.tvAddition?.let {
                            it.visible()
                        }
                        holder.dataBinding?.tvAddition?.setOnClickListener {
                            // The dispatch popup is offered only the plan's unassigned days, and
                            // its callback returns a new assignment appended to items.
                            val popup = CourseDispatchPop(
                                this@CustomTaskActivity,
                                mViewModel.courseDispatchPlan.value?.getUnassignedDays()
                            ) {
                                mViewModel.courseDispatchPlan.value?.items?.add(it)
                                // items was mutated in place, so reassigning the same plan object
                                // is what notifies LiveData observers; setNewInstance then
                                // rebuilds the rows, including any placeholder.
                                mViewModel.courseDispatchPlan.value = mViewModel.courseDispatchPlan.value
                                courseDispatchAdapter.setNewInstance(mViewModel.courseDispatchPlan.value?.itemsForEdit())
                            }
                            popup.showPopupWindow()
                        }
                    } else {
                        holder.dataBinding?.linContent?.let { it.visible() }
                        holder.dataBinding?.tvAddition?.let { it.gone() }

                        holder.dataBinding?.tvDays?.text = item.getDayNamesString()
                        holder.dataBinding?.tvCourseNum?.text = "${item.courseCount}课节"

                        holder.dataBinding?.ivDelete?.setOnClickListener {
                            // Removes the assignment by equality, then repeats the
                            // notify-and-reload steps used for adding.
                            mViewModel.courseDispatchPlan.value?.items?.remove(item)
                            mViewModel.courseDispatchPlan.value = mViewModel.courseDispatchPlan.value
                            courseDispatchAdapter.setNewInstance(mViewModel.courseDispatchPlan.value?.itemsForEdit())
                        }
                    }
                }
            }

        mDatabind.rule.rcvRuleContent.adapter = courseDispatchAdapter

        mDatabind.mode.tvAction.setOnClickListener {
            // The current mode's display text is handed to the popup as the preselected entry.
            val display = mViewModel.distributionMode.value?.display

            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .asCustom(BottomSelectPop(
                    this,
                    DistributeMode.entries.map { it.display }.toMutableList(),
                    display,
                    { item ->
                        mViewModel.distributionMode.value =
                            DistributeMode.entries.firstOrNull { it.display == item }
                    }
                )).show()
        }

        mDatabind.effective.tvAction.setOnClickListener {
            // The allowed range is fetched on every tap before the date popup opens.
            mViewModel.getEffectiveDateRange(mDeliveryId) { range ->
                val selectedDate = Calendar.getInstance()
                // Preselects the stored effective date, or leaves the current time when none is
                // set yet.
                mViewModel.effectiveDate.value?.let {
                    selectedDate.time = it
                }
                BottomSelectDatePopup(
                    this, { calendar, pop ->
                        mViewModel.effectiveDate.value = calendar.time
                        // The label is formatted as year/month/day with zero-padded month and day.
                        mDatabind.effective.tvAction.text =
                            TimeUtils.date2String(calendar.time, TimeUtils.getSafeDateFormat("yyyy/MM/dd"))
                        pop.dismiss()
                    },
                    range?.startDate?.let { CalendarUtil.string2Calendar(it) },
                    range?.endDate?.let { CalendarUtil.string2Calendar(it) },
                    selectedDate
                ).showPopupWindow()
            }
        }

        mDatabind.tvCancel.setOnClickListener {
            finish()
        }

        mDatabind.tvConfirm.setOnClickListener {
            // rbUnit1's checked state is sent as the third argument; the callback's Boolean
            // decides whether the screen closes.
            mViewModel.submit(
                mDeliveryId,
                mDeliveryOutlineId,
                mDatabind.unit.rbUnit1.isChecked
            ) {
                // On false the screen stays open so the user can adjust and retry.
                if (it) finish()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.selectUnit.observe(this) { units ->
            mViewModel.getLearningHour(mDeliveryId, mDeliveryOutlineId, units.getOrNull(0))
        }
    }

    /**
     * Back behaves like cancel and discards unsaved edits.
     */
    private fun onBackClick() {
        finish()
    }

    private fun showUnitListPopup(singleSelect: Boolean) {
        // The unit list is requested on every open, and the popup is shown only inside the
        // callback.
        mViewModel.getUnitList(mDeliveryId, mDeliveryOutlineId) {
            // The selection is copied into a new set, so popup toggles don't touch the LiveData
            // value until the callback assigns it.
            val selected = mViewModel.selectUnit.value?.toMutableSet() ?: mutableSetOf()
            XPopup.Builder(this@CustomTaskActivity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .asCustom(
                    SelectUnitWidget(
                        this@CustomTaskActivity,
                        it,
                        selected,
                        singleSelect,
                        { units ->
                            mViewModel.selectUnit.value = units
                        }
                    )
                )
                .show()
        }
    }
}
