/*
 * Handles a start result: it closes the sign-up activity, then opens either the welcome screen or
 * the check-in main screen with configurationId and commonActivityId.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean

/**
 * 退出报名/打卡首页
 */
class StartResultHandler(
    private val context: Context,
    private val configurationId: Int,
    private val commonActivityId: Int
) : (ClockMainResultBean?) -> Unit {
    override fun invoke(bean: ClockMainResultBean?) = handleStartResult(bean)

    private fun handleStartResult(bean: ClockMainResultBean?) {
        // The sign-up screen is finished before the next screen starts, so it is not left on the
        // back stack.
        ActivityUtils.finishActivity(YcylSignUpClockActivity::class.java)

        // Null day counts become 0, which rules out the welcome branch.
        val day1 = bean?.currentDays ?: 0
        val day2 = bean?.totalDays ?: 0

        // Example: currentDays 3 and totalDays 21 with showWelcomeMessage true opens the welcome
        // screen, while totalDays 0 opens the main screen.
        if (bean?.showWelcomeMessage == true && day1 > 0 && day2 > 0) {
            YcylClockWelcomeActivity.start(
                context,
                configurationId,
                commonActivityId,
                day1,
                day2
            )

        } else {
            // The intent is built by hand with the extra keys configuration_id and
            // common_activity_id rather than through YcylClockMainActivity.start.
            Intent(context, YcylClockMainActivity::class.java).also {
                it.putExtra("configuration_id", configurationId)
                it.putExtra("common_activity_id", commonActivityId)
                context.startActivity(it)
            }

        }
    }
}
