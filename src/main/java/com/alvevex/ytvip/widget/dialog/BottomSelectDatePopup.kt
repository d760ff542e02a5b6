/*
 * Shows a bottom date picker popup. It limits the choices to a range only when both bounds are
 * given, preselects a date, and hands the picked Calendar back on confirm. Confirm passes the
 * popup itself to the callback and does not close it, so closing is up to the caller; cancel only
 * closes the popup.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupBottomSelectDateBinding
import razerdp.basepopup.BasePopupWindow
import java.util.Calendar

/**
 *
 * Describe: 日期选择弹窗
 */
class BottomSelectDatePopup(
    context: Context,
    confirmBack: (Calendar, BasePopupWindow) -> Unit,
    startCalendar: Calendar? = null,//日期选择范围的起始日期，与终止日期都不为null时才生效
    endCalendar: Calendar? = null,//日期选择范围的终止日期，与起始日期都不为null时才生效
    selectedCalendar: Calendar = Calendar.getInstance()//默认选中的日期
) : BasePopupWindow(context) {
    init {
        val binding: PopupBottomSelectDateBinding? = DataBindingUtil.bind(contentView)
        binding?.let { binding ->
            binding.tvCancel?.setOnClickListener {
                dismiss()
            }
            binding.tvConfirm?.setOnClickListener {
                // This reads the picker's current selection when the button is tapped, not the
                // selectedCalendar that was passed in.
                confirmBack.invoke(binding.timeSelect.selectedCalendar, this)
            }
            // The range is set before the selection, so the preselected date is applied after the
            // range is in place.
            if (startCalendar != null && endCalendar != null
            ) {
                binding.timeSelect?.setDateRange(startCalendar, endCalendar)
            }
            binding.timeSelect?.setSelectTime(selectedCalendar)
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_select_date)
    }
}
