/*
 * Steps through deliveryIds one at a time, asking the user to accept or decline each, and reports
 * every answer with reqNotifyPlan through the activity's BaseViewModel. The index moves on only in
 * the request's success callback. Once the last id is answered, onFinished receives whether any
 * delivery was accepted and the popup dismisses. A task-receive bus event answers the current
 * delivery just as the buttons do. Outside taps and back are disabled, so the popup closes only
 * after all answers, on a relogin event, or through an explicit dismiss.
 */
package com.alvevex.ytvip.ui.course.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.databinding.PopCourseTaskMadeBinding
import com.alvevex.ytvip.service.getCourseService
import com.alvevex.ytvip.ui.course.activity.CourseMainTaskPreviewActivity
import razerdp.basepopup.BasePopupWindow

class CourseTaskMadePop(context: AppCompatActivity,
                        private val deliveryIds: List<String>,
                        private val onFinished: (isSetClock: Boolean) -> Unit) : BasePopupWindow(context) {

    /**
     * Index into deliveryIds of the delivery awaiting an answer.
     */
    private var currentIndex = 0
    /**
     * Set only after a successful request with confirmed = true; passed to onFinished.
     */
    private var notifiedAny = false
    val activity: AppCompatActivity = context
    private val rxManager = RxManager()

    init {
        // This subscription is released by rxManager.clear() in onDismiss.
        rxManager.on<Any>(AppConstant.EVENT_RELOGIN) { dismiss() }
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The observer follows the activity's lifecycle, so it outlives dismissal; the isShowing
        // check ignores events while the popup is hidden.
        LiveEventBus.get<Boolean>(AppConstant.EVENT_TASK_RECEIVE).observe(context) { received ->
            if (isShowing) notifyPlan(received)
        }
        DataBindingUtil.bind<PopCourseTaskMadeBinding>(contentView)?.run {
            tvCancel?.setOnClickListener { notifyPlan(false) }
            tvConfirm?.setOnClickListener { notifyPlan(true) }
            tvPreview?.setOnClickListener {
                // Once the index is past the end, preview does nothing.
                val id = currentDeliveryId() ?: return@setOnClickListener
                context.startActivity(CourseMainTaskPreviewActivity.newIntent(context, id, true))
            }
        }
    }

    private fun currentDeliveryId(): String? = deliveryIds.getOrNull(currentIndex)

    // Reports the choice for the current delivery, then moves on; finishes once all deliveries are handled.
    private fun notifyPlan(confirmed: Boolean) {
        // With an empty deliveryIds, the first answer finishes at once with false and sends no
        // request.
        val id = currentDeliveryId() ?: run {
            onFinished(notifiedAny)
            dismiss()
            return
        }
        // ViewModelProvider returns the same BaseViewModel from the activity's store on every
        // call.
        ViewModelProvider(activity).get(BaseViewModel::class.java).request({ getCourseService().reqNotifyPlan(id, confirmed) }, {
            if (confirmed) notifiedAny = true
            // With two ids, the second successful answer makes the index 2, which reaches the size
            // and finishes.
            currentIndex++
            if (currentIndex >= deliveryIds.size) {
                onFinished(notifiedAny)
                dismiss()
            }
        }, isShowDialog = true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_course_task_made)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases the relogin subscription registered in init.
        rxManager.clear()
    }
}
