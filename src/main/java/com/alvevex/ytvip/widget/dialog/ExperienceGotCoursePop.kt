/*
 * Shows a free-course claim popup that can only be closed by its close icon or its confirm button.
 * The init block binds the inflated layout, tags both buttons for analytics, sets their click
 * handlers and reports an exposure event for the course. Confirm passes an empty string to the
 * caller's callback before closing. Show and dismiss lifecycle hooks forward to the optional
 * lambdas given to the constructor.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.PopExperienceGotCourseBinding
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

/**
 * @Title:ExperienceGotCoursePop
 * @Description: 体验课-领取课程弹窗view
 */

class ExperienceGotCoursePop(
    context: Context?,
    courseBean: CourseBean? = null,
    private val onConfirmClick: ICallBack1<String>? = null,
    private val onPopShow: (() -> Unit)? = null,
    private val onPopDismiss: (() -> Unit)? = null,
) : BasePopupWindow(context) {

    /**
     * The lazy binding reads contentView built by onCreateContentView; bind can yield null, so
     * every later use is null-safe.
     */
    private val binding: PopExperienceGotCourseBinding? by lazy {
        DataBindingUtil.bind(contentView)
    }

    init {
        // With outside taps and the back key both disabled, the popup closes only through the
        // buttons below.
        isOutSideDismiss = false
        setBackPressEnable(false)
        SensorsDataUtil.setViewProperties(
            binding?.ivClose, hashMapOf("\$element_content" to "弹窗_免费领取_取消")
        )
        SensorsDataUtil.setViewProperties(
            binding?.tvConfirm, hashMapOf("\$element_content" to "弹窗_免费领取")
        )

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            // The callback runs before dismiss(), so the caller's work happens before onPopDismiss
            // fires.
            onConfirmClick?.todo("")
            dismiss()
        }
        binding?.clContent?.let { view ->

        }
        // When courseBean is null, the exposure event carries an empty id.
        SensorsDataUtil.exposureView(
            contentView,
            "体验课视频详情页弹窗",
            "精选课节详情页",
            "",
            courseBean?.uuid ?: "",

            )
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_experience_got_course)
    }

    override fun onDismiss() {
        super.onDismiss()
        onPopDismiss?.let { it() }
    }

    override fun onShowing() {
        super.onShowing()
        onPopShow?.let { it() }
    }
}
