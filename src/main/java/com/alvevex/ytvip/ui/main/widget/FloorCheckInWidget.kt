/*
 * Shows the check-in floor. Each fetch requests attendance for this floor's number and binds the
 * result. Only after that callback does it set a click that checks login and then opens the
 * mission calendar for the floor.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewFloorCheckInBinding
import com.alvevex.ytvip.ui.exercise.activity.MissionCalendarActivity

class FloorCheckInWidget(context: Context, attrs: AttributeSet? = null) : AbsFloorWidget<ViewFloorCheckInBinding>(context, attrs) {
    override fun getLayoutRes() = R.layout.view_floor_check_in

    override fun fetchData(resume: Boolean) {
        viewModel.reqCheckIn(floor?.number) { attendance ->
            binding.attendance = attendance
            // Until the first attendance callback arrives, this method sets no listener.
            setOnClickListener {
                judgeLogin {
                    MissionCalendarActivity.startAction(context, floor?.number)
                }
            }
        }
    }
}
