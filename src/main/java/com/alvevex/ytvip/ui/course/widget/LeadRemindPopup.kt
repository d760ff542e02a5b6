/*
 * Lets the user set how the course plan reminds them: an hourly time, app notifications and
 * official-account messages. All reads and writes go through a CourseMainPopupViewModel shared
 * with the hosting activity. Each control sends one changed field through reqRemindSetting with
 * deliveryId and planId, and the remindInfo observer redraws every control from the latest value.
 * The observer is attached before getRemindInfo runs, so the first response fills the popup.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupLeadRemindBinding
import com.alvevex.ytvip.ui.course.vm.CourseMainPopupViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.OfficialType
import com.alvevex.ytvip.widget.SwitchButton
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerView
import razerdp.basepopup.BasePopupWindow

/**
 * 课程导学：提醒设置 弹窗
 */
class LeadRemindPopup(
    context: Context,
    deliveryId: String?,
    planId: String?,
    officialType: OfficialType
) : BasePopupWindow(context)
{

    /**
     * Produces the 24 picker labels from "0点" to "23点"; a pick of "9点" is parsed with "HH点" and
     * sent as "09:00".
     */
    private val hourLabels = (0..23).map { "${it}点" }

    init {
        // Throws if the context is not an AppCompatActivity; the view model is scoped to that
        // activity, so state survives the popup closing.
        val vm = ViewModelProvider(context as AppCompatActivity)[CourseMainPopupViewModel::class.java]
        val binding = DataBindingUtil.bind<PopupLeadRemindBinding>(contentView)
        binding?.titleBar?.setHeaderHeight()
        binding?.titleBar?.mTvBack?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding?.tvTimePicker?.setOnClickListener {
            // Preselects the stored time by turning "HH:mm" into a label, for example "09:00" into
            // "9点".
            PickerView<String>(
                context,
                hourLabels,
                object : PickerCallBack<String> {
                    override fun onConfirm(option1: String?, option2: String?, option3: String?) {
                        vm.reqRemindSetting(
                            deliveryId,
                            planId,
                            remindTime = option1.timeFormat("HH点", "HH:mm")
                        )
                    }

                    override fun onCancel() {
                    }

                }, contentView as? ViewGroup
            )
                .select(vm.remindInfo.value?.remindTime.timeFormat("HH:mm", "H点"))
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding?.switchRemind?.setOnClickListener {
            // Sends the opposite of the stored app flag; with no info loaded yet it sends true.
            vm.reqRemindSetting(deliveryId, planId, throughApp = vm.remindInfo.value?.isThroughApp != true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding?.wxOfficial?.run {
            setOfficialType(officialType)
            registerSensor {
                SensorsDataUtil.SubscribeMessage(
                    "关注公众号",
                    "课程学习页公众号",
                    deliveryId,
                    ""
                )
            }
            registerFollowSensor {
                // When the follow does not succeed, the same value is reassigned so LiveData emits
                // again and the observer resets the switches to the stored state.
                if (it == true) vm.reqRemindSetting(deliveryId, planId, throughWxPublic = true)
                else vm.remindInfo.value = vm.remindInfo.value
            }
            viewFollowed?.setOnClickListener {
                vm.reqRemindSetting(
                    deliveryId,
                    planId,
                    throughWxPublic = vm.remindInfo.value?.isThroughWxPublic != true
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Both follow views show the same stored flag.
        vm.remindInfo.observe(context as LifecycleOwner) {
            binding?.wxOfficial?.viewFollowed?.let { vref ->
                (vref as? SwitchButton)?.setChecked(it?.isThroughWxPublic == true)
            }
            binding?.wxOfficial?.viewFollow?.let { vref ->
                (vref as? SwitchButton)?.setChecked(it?.isThroughWxPublic == true)
            }
            binding?.switchRemind?.setChecked(it?.isThroughApp == true)
            // The "aa" part adds the locale's AM/PM marker, so "14:30" shows as that marker
            // followed by "14点".
            binding?.tvTimePicker?.text = it?.remindTime.timeFormat("HH:mm", "aa HH点")
        }
        // The result arrives through remindInfo and reaches the observer above.
        vm.getRemindInfo(deliveryId, planId)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_lead_remind)

    /**
     * Returns "" for null or empty input; otherwise it parses with fromFormat and reprints the
     * instant with toFormat, both through TimeUtils' cached formats.
     */
    private fun String?.timeFormat(fromFormat: String, toFormat: String) : String {
        val time = this
        if (time.isNullOrEmpty()) return ""
        val millis = TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat(fromFormat))
        return TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat(toFormat))
    }

}
