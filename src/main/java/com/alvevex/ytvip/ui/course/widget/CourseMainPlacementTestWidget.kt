/*
 * Floating entry for the placement test. The widget starts hidden, takes its view model from the
 * hosting activity and requests placement-test data on every deliveryInfo emission. Each response
 * is stored in bandingBean before anything reads it. The response then sets the widget's
 * visibility, the unchecked-quiz badge and the click handler. The same data decides whether a
 * once-per-account automatic popup is queued on the view model's multiPopHelper under
 * "pop_banding", and every popup gets bandingBean itself rather than a copy of the response.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.PlacementTestResponse
import com.alvevex.ytvip.databinding.ViewCourseMainPlacementTestBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel

/**
 * desc : 定级测试浮窗
 */
class CourseMainPlacementTestWidget @JvmOverloads constructor(
    context: Context, attr: AttributeSet?=null
): FrameLayout(context, attr) {
    companion object {

        private fun CourseMainPlacementTestWidget.requestPlacementTest(deliveryInfo: DeliveryInfo?){
            // 定级测试浮窗逻辑 按钮逻辑
            viewModel.reqPlacementTest{
                // Stored first, because getShowBandingPopInitiative and createPop further down
                // both read bandingBean.value rather than the callback argument.
                val localBean = it
                bandingBean.value = localBean
                if (localBean?.showFloatingWindow == true) {
                    // 是否有未质控的题目
                    val haveUnFinishBanding = localBean.quizzes?.any { it.report != null && it.report.isAnswerChecked != true }
                    visible()
                    // Set again on every response, replacing the earlier listener, so a click
                    // always opens a popup built from the latest bandingBean.
                    setOnClickListener {
                        onPopupClick(it)
                    }
                    if(haveUnFinishBanding == true){
                        binding.tvBanding.visible()
                    } else {
                        binding.tvBanding.gone()
                    }
                } else {
                    gone()
                }

                // 是否需要主动弹窗
                viewModel.multiPopHelper?.push("pop_banding", if (getShowBandingPopInitiative()) createPop() else null)
            }
        }

        @SensorsDataInstrumented
        private fun CourseMainPlacementTestWidget.onPopupClick(view: View) {
            // A fresh popup is built on each click; nothing opens when there is no response or no
            // quizzes.
            createPop()?.showPopupWindow()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private val binding: ViewCourseMainPlacementTestBinding
    private val viewModel: CourseMainViewModel
    val bandingBean = MutableLiveData<PlacementTestResponse>()
    init {
        // 默认隐藏
        gone()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_course_main_placement_test, this, true)
        // The cast throws for any context that is not an AppCompatActivity; the view model is
        // scoped to that activity.
        viewModel = ViewModelProvider(context as AppCompatActivity)[CourseMainViewModel::class.java]

        viewModel.deliveryInfo.observe(context){
            requestPlacementTest(it)
        }
    }

    /**
     * 定级测试定级报告主动弹窗，针对一个账号只弹一次
     */
    private fun getShowBandingPopInitiative(): Boolean {
        val localBean = bandingBean.value
        // Preferences are keyed by the user uuid, so the once-only rule holds per account.
        val sp = SPUtils.getInstance(AppCache.getInstance().uuid)
        var isShow = sp.getBoolean("CourseMainPlacementTestWidget_Banding_Pop_Initiative", true)
        // Example: stored flag true and showPopupWindow true gives true and writes false, so every
        // later call returns false. If showPopupWindow is false, the flag stays true and a later
        // response can still trigger the popup.
        if(isShow){
            isShow = localBean?.showPopupWindow == true
        }
        if(isShow){
            SPUtils.getInstance(AppCache.getInstance().uuid).put("CourseMainPlacementTestWidget_Banding_Pop_Initiative", false)
        }
        return isShow
    }

    /**
     * Returns null when no response has arrived yet or its quizzes list is null or empty.
     */
    fun createPop(): BandingPopup? {
        val localBean = bandingBean.value
        // 没有题目列表不弹窗
        val haveQuiz = if(localBean == null) false else !localBean.quizzes.isNullOrEmpty()
        if(!haveQuiz) return null

        return BandingPopup(context, bandingBean, viewModel.myDeliveryId)
    }
}
