/*
 * Shows a course list to a user who is not logged in, and turns a tap on any course into a login
 * flow. The list is filled on lazy load from the view model's course request. A tap stores a
 * callback on the host MainManagerActivity and then starts one-key login. When the host invokes
 * that callback, the user's course status is requested. If the course has not been sent, a popup
 * is shown and its action opens the WeChat active code through a mini program; otherwise the code
 * opens at once, and a scan-code event is tracked when a QR result comes back.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.FisherGiftStudyBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.SendCourseUserStatus
import com.alvevex.ytvip.databinding.FragmentStudyLoginBinding
import com.alvevex.ytvip.databinding.ItemCourseNoLoginBinding
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.vm.StudyLoginViewModel
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.PostLoadPopup

class StudyLoginFragment : BaseVmDbFragment<StudyLoginViewModel, FragmentStudyLoginBinding>() {
    /**
     * Assigned in initView; lazyLoadData and item clicks use it, so they must not run before
     * initView or the lateinit access throws.
     */
    private lateinit var adapter:
            BaseQuickAdapter<FisherGiftStudyBean.ProductsBean, BaseDataBindingHolder<ItemCourseNoLoginBinding>>

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = object : BaseQuickAdapter<FisherGiftStudyBean.ProductsBean, BaseDataBindingHolder<ItemCourseNoLoginBinding>>(
            R.layout.item_course_no_login) {
            override fun convert(holder: BaseDataBindingHolder<ItemCourseNoLoginBinding>, item: FisherGiftStudyBean.ProductsBean) {
                holder.dataBinding?.tvTitle?.text = item.name
                ImageLoaderUtils.display(requireContext(), holder.dataBinding?.ivPoster, item.image)
                // Items with no teacher list give an empty list here; INVISIBLE hides the teacher
                // row but keeps its space, so rows stay the same height.
                val teachers = item.teachers?.map { it.name } ?: emptyList()
                if (teachers.isEmpty()) {
                    holder.dataBinding?.fmTeachers?.visibility = View.INVISIBLE
                } else {
                    holder.dataBinding?.fmTeachers?.visibility = View.VISIBLE
                    holder.dataBinding?.tvTeachers?.setCustomText(teachers, false)
                }
            }
        }
        // Every item leads to the same login flow; the position and the item are not used.
        adapter.setOnItemClickListener(this::onCourseItemClick)
        mDatabind.rcvContent.adapter = adapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.reqCourseList {
            // Replaces the whole list with a mutable copy of the result.
            adapter.setNewInstance(it.toMutableList())
        }
    }

    /**
     * If the host is not a MainManagerActivity, no callback is stored but login still starts, so
     * this path never requests the course status.
     */
    private fun onCourseItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (activity as? MainManagerActivity)?.loginSuccessAction = ICallBack1 { arg ->
            // 请求接口获取用户课程信息
            requestCourseUserStatus(arg)
        }
        OneKeyLoginActivity.startAction(requireActivity(), false)
    }

    /**
     * 请求当前用户课程信息
     */
    private fun requestCourseUserStatus(arg: Any?) {
        // The request is run through a new BaseViewModel instance, not through mViewModel.
        BaseViewModel().request<SendCourseUserStatus>({
            apiService.getSendCourseUserStatus(
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),
            )
        }, { data ->
            // 课程未领取时弹出弹窗
            if (data != null && !data.hasSend) {
                // Only in the not-yet-sent case are the refresh event posted and the code opened,
                // and both wait for the popup's action; null data falls to the else branch.
                val popupView = PostLoadPopup(ActivityUtils.getTopActivity(), action = {
                    // 发送消息刷新我的课程列表
                    RxManager().post(
                        AppConstant.Event_Refresh_My_Course,
                        true
                    )
                    launchWxActiveCode(data)
                })
                popupView.showPopupWindow()
            } else {
                launchWxActiveCode(data)
            }
        })
    }

    /**
     * 通过小程序打开微信活码
     * @param data 用户课程领取状态
     */
    fun launchWxActiveCode(data: SendCourseUserStatus?) {
        // If data is null or the code is null or empty, nothing is launched, so null data from the
        // else branch ends the flow here.
        if (!data?.wxActiveCode.isNullOrEmpty()) {
            HuiTuoKeHelper.launchMiniProgram(ActivityUtils.getTopActivity(),
                null,
                data?.wxActiveCode ?: "",
                showAddWechatPopup = false, showCodePopup = true,
                onResult = { qr ->
                    if (qr != null) {
                        // Tracking happens only when the mini program returns a non-null QR
                        // result.
                        trackScanCodeClick(data, qr)
                    }
                },
                module = "新人礼包")
        }
    }

    private fun trackScanCodeClick(data: SendCourseUserStatus?, qr: QRCodeBean) {
        // code_type is the enterprise-assistant label only when codeForm equals "WW_AC_LINK"; any
        // other value, including null, gets the regular active-code label.
        SensorsDataUtil.ClickScanCode(
            "上课",
            "新人礼包",
            target_type = "公开课小程序加微",
            code = data?.wxActiveCode ?: "",
            code_type = if (qr.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
        )
    }
}
