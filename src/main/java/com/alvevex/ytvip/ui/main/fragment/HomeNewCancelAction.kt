/*
 * Runs after a living-series subscription is cancelled on the new home fragment: it reloads
 * livings for the selected exam year, removes the pending series' recent livings from the
 * calendar, and shows a toast.
 */
package com.alvevex.ytvip.ui.main.fragment

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.ui.main.model.HomeNewViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils

internal class HomeNewCancelAction(private val fragment: HomeNewFragment) :
    Function0<Unit> {
    override fun invoke() {
        (fragment.mViewModel as HomeNewViewModel).reqRefreshLiving(ExamYearUtils.getSelectYear())
        MyUtils.deleteCalenderLiveList(fragment.context, fragment.pendingSeries?.recent_livings)
        ToastUitl.showShort("取消订阅成功")
    }
}
