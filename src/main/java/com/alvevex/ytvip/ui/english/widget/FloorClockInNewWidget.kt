/*
 * Renders a daily clock-in floor: it fetches the activity's data for the floor's
 * common_activity_id and binds it to the layout. The data includes a week calendar and ids used by
 * the click handlers. Logged-out users get setView(null), so the floor still draws with empty
 * data. Each button runs a fast-double-click check first and then acts inside judgeLogin. The ids
 * and status are captured when setView runs, so later clicks use that snapshot until the next
 * fetch.
 */
package com.alvevex.ytvip.ui.english.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ViewFloorClockInNewBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockRewardActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylSignUpClockActivity
import com.alvevex.ytvip.ui.english.adapter.ClockWeekAdapter
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import unnamed.toPx

class FloorClockInNewWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : AbsFloorWidget<ViewFloorClockInNewBinding>(context, attrs) {

    override fun getLayoutRes(): Int {
        return R.layout.view_floor_clock_in_new
    }

    override fun fetchData(resume: Boolean) {
        val isLogin = MyUtils.isLogin()
        if (!isLogin) {
            setView(null)
            return
        }
        // A missing floor or tool info passes a null id to the request.
        val id = floor?.h5_tool_info?.common_activity_id

        // The callback redraws the whole floor with whatever data object the request returns.
        viewModel.commonFloorIndex(id) { t -> setView(t) }
    }

    private fun setView(data: YcylDataBean?) {
        binding.floorBean = floor
        binding.engInfo = data
        ImageLoaderUtils.displayRoundCorners(context, binding.prePromotionalImage,
                floor?.pre_promotional_image, 12.toPx())
        // A new adapter is created on every setView call, replacing the previous one; a null
        // calendar gives it null data.
        val mAdapter = ClockWeekAdapter()
        mAdapter.setNewInstance(data?.calendar?.toMutableList())
        // Seven spans lay the calendar entries out seven per row.
        binding.rvWeekList.layoutManager = GridLayoutManager(context, 7)
        binding.rvWeekList.adapter = mAdapter
        // Missing data falls back to 0 for both ids and the status.
        val comId = data?.configurationId ?: 0
        val id = data?.commonActivityId ?: 0
        val status = data?.clockInStatus ?: 0
        binding.tvClockDetail.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            judgeLogin {
                // Status 3 does nothing and status 0 opens sign-up. Any other value, including an
                // unknown one, opens the main clock page.
                when (status) {
                    3 -> return@judgeLogin
                    0 -> YcylSignUpClockActivity.start(context, comId, id, false)
                    else -> YcylClockMainActivity.start(context, comId, id)
                }
            }
        }

        binding.tvReward.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            judgeLogin { YcylClockRewardActivity.start(context, data?.signUpId ?: 0) }
        }
        binding.tvClock.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            judgeLogin { YcylSignUpClockActivity.start(context, comId, id, false) }
        }

        binding.prePromotionalImage.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            val redirectTp = floor?.redirect_tp ?: 0
            val redirectArgs = floor?.redirect_args ?: ""
            // The ad click is reported before the login check, so it is recorded even when no
            // redirect follows.
            SensorsDataUtil.clickAd(floor?.floor_name ?: "", "每日打卡营",
                    subjectNavigation ?: "", "", redirectTp, redirectArgs, "", "", 0)
            // The redirect runs only when both a nonzero type and non-empty args exist. It also
            // casts context to Activity, which fails for other context types.
            judgeLogin { if (redirectTp != 0 && redirectArgs.isNotEmpty()) MyUtils.redirectTo(context as Activity, RedirectBean.generate(redirectTp, redirectArgs)) }
        }

        // All three buttons get the same position_content value, an empty string when
        // subjectNavigation is null.
        SensorsDataUtil.setViewProperties(binding.tvClock, hashMapOf("position_content" to (subjectNavigation ?: "")))
        SensorsDataUtil.setViewProperties(binding.tvReward, hashMapOf("position_content" to (subjectNavigation ?: "")))
        SensorsDataUtil.setViewProperties(binding.tvClockDetail, hashMapOf("position_content" to (subjectNavigation ?: "")))
    }
}
