/*
 * Shows a teacher's evaluation of a check-in. The widget is hidden or shown according to whether
 * data exists, and then the text and the level icon are filled in.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse
import com.alvevex.ytvip.databinding.WidgetCheckInEvaluationBinding
import com.alvevex.ytvip.ui.binding.setGone

class CheckInEvaluationWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetCheckInEvaluationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_check_in_evaluation, this, true
        )

    fun setEvaluationData(data: CheckInDetailResponse.TeacherEval?) {
        setGone(data != null)
        binding.tvEvaluateContent.text = data?.evalInfo
        binding.tvTime.text = data?.addTime
        // When no resource id comes back, the previously set image stays.
        data?.getLeverResId()?.toInt()?.let {
            binding.ivEva.setImageResource(it)
        }
    }
}
