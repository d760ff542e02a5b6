/*
 * Opens the reward popup for a cumulative check-in milestone. It passes the milestone's reward
 * list and seq plus the loaded result's signUpId, code and activityName.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.view.View

import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.ui.english.model.YcylClockMainViewModel
import com.alvevex.ytvip.utils.OnSingleClickListener

class CumulativeRewardClickListener(
    private val bean: ClockMainResultBean.CumulativeRewardBean,
    private val activity: YcylClockMainActivity
) : OnSingleClickListener() {

    override fun onClicked(v: View?) {
        // Status 0 gets an encouragement hint naming the required days (seq, or 0 if null); any
        // other status gets an empty hint.
        val hint = if (bean.status == 0) {
            "累计打卡${bean.seq ?: 0}天即可领取，加油！"
        } else {
            ""
        }

        // With a null reward list the click does nothing.
        bean.singleRewardList?.let {
            val msg = "累计打卡天数：${bean.seq}"
            val vm = activity.mViewModel as YcylClockMainViewModel
            val resultBean = vm.mClockMainResultBean.value

            // The fourth argument is the literal 0, and a missing code or activityName becomes an
            // empty string.
            activity.showClockRewardPopup(
                it,
                msg,
                resultBean?.signUpId,
                0,
                bean.seq,
                resultBean?.code ?: "",
                resultBean?.activityName ?: "",
                hint
            )
        }
    }
}
