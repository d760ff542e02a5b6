/*
 * Listens to the confirm dialog for cancelling a living-series subscription on the major home
 * fragment. Cancel and close only dismiss the dialog. Confirm sends the cancel request through the
 * fragment's view model, and its completion callback refreshes the living widget, removes recent
 * livings from the calendar and shows a toast.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.app.Dialog
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.TeacherLiveseriesBean
import com.alvevex.ytvip.ui.main.vm.HomeMajorViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog

class SeriesCancelListener(
    private val series: TeacherLiveseriesBean?,
    private val fragment: HomeMajorFragment
) : LoginConfirmDialog.OnListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onClose(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        val params: HashMap<String, String> = HashMap()
        // A null series sends an empty name and an empty uuid.
        params["name"] = series?.series_name ?: ""
        params["focus_year"] = ExamYearUtils.getSelectYear().toString()
        (fragment.mViewModel as HomeMajorViewModel).cancelBooking(params, series?.uuid ?: "", "热门") {
            val livingWidget = fragment.findLivingWidget()
            livingWidget?.refreshCurrentData()
            // The calendar entries come from the fragment's currentSeriesBean, not from the series
            // held by this listener.
            MyUtils.deleteCalenderLiveList(fragment.context, fragment.currentSeriesBean?.recent_livings)
            ToastUitl.showShort("取消订阅成功")
        }
    }
}
