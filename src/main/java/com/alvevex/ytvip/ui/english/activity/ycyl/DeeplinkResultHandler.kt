/*
 * Runs on the loaded check-in result for a deeplink entry. It opens either the sign-up screen or
 * the check-in main screen, passing the same two ids to both.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context

import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean

// deeplink 跳转进来，根据参数跳转
class DeeplinkResultHandler(
    private val context: Context,
    private val configurationId: Int,
    private val commonActivityId: Int
) : (ClockMainResultBean?) -> Unit {

    override fun invoke(bean: ClockMainResultBean?) = routeDeeplinkResult(bean)

    private fun routeDeeplinkResult(bean: ClockMainResultBean?) {
        // Sign-up is chosen only when hasSignUp is exactly false and allowSignUp exactly true. A
        // null bean or null flags fall through to the main screen.
        if (bean?.hasSignUp == false && bean.allowSignUp == true) {
            // 去报名页面
            YcylSignUpClockActivity.start(
                context,
                configurationId,
                commonActivityId,
                false
            )
        } else {
            // 打卡页面
            YcylClockMainActivity.start(context, configurationId, commonActivityId)
        }
    }
}
