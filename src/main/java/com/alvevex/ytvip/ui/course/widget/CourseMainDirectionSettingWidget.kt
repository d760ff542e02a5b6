/*
 * Shows a prompt card that lets the user choose a target school and direction for the current
 * course outline group and submit them. The widget observes curDirectionGroupInfo on the hosting
 * activity's CourseMainViewModel and rewrites the card text and action on every change. Depending
 * on that state, the action either opens a WeChat mini program or builds a DirectionalPopup. The
 * popup's callback keys route to the school list activity through schoolSelectLauncher, to a
 * direction PickerView, or to a submit. School results come back through onSelect, so the host
 * must register the launcher, assign it here and forward its result to onSelect.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CustomBean
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.SettingDirectionSchool
import com.alvevex.ytvip.databinding.ViewCourseMainDirectionSettingBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.mine.activity.SchoolSortActivity
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.DirectionalPopup
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerView
import unnamed.toPx

@SuppressLint("SetTextI18n")
class CourseMainDirectionSettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SelectSchoolListener {
    private val binding =
        DataBindingUtil.inflate<ViewCourseMainDirectionSettingBinding>(
            LayoutInflater.from(context),
            R.layout.view_course_main_direction_setting,
            this,
            true
        )
    private var selectedDirection: CustomBean.Direction? = null
    /**
     * Built afresh by createPopup on each click of the generate action and null before the first
     * click; onSelect and the picker callbacks skip their popup work while it is null.
     */
    private var popup: DirectionalPopup? = null
    /**
     * The context must be an AppCompatActivity or this cast throws; using the activity as the
     * owner gives the same CourseMainViewModel instance that the activity and sibling widgets
     * share.
     */
    private val viewModel =
        ViewModelProvider(context as AppCompatActivity).get(CourseMainViewModel::class.java)

    /**
     * Assigned by the host; while it is null, choosing "selectSchool" in the popup does nothing.
     */
    var schoolSelectLauncher: ActivityResultLauncher<Intent>? = null


    init {
        // The context must also be a LifecycleOwner, which ties the observer's updates to the
        // activity's lifecycle.
        viewModel.curDirectionGroupInfo.observe(context as LifecycleOwner) {
            updateSettingView(it)
        }
        binding.setting.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_text))
        (binding.setting.tvContent.layoutParams as MarginLayoutParams).topMargin = 8.toPx()
        (binding.setting.tvAction.layoutParams as MarginLayoutParams).topMargin = 20.toPx()
    }

    /**
     * Visibility follows showSetting(). With directState 1 an action is shown, and with 3 a
     * message is shown and the action hidden; any other state keeps the text and listener from the
     * previous update. A null argument hides the widget.
     */
    private fun updateSettingView(it: OutlineGroupInfo?) {
        if (it?.directInfo?.showSetting() == true) {
            visible()
        } else {
            gone()
        }
        if (it?.directInfo?.directState == 1) {
            binding.setting.tvAction.visible()
            // One-to-one major course without a school yet: the school list is confirmed in the mini program
            if (it?.directInfo?.isMajorOto == true) {
                // The early return keeps the generate listener below from replacing this confirm
                // listener.
                if (TextUtils.isEmpty(it?.directInfo?.schoolName)) {
                    binding.setting.tvContent.text = "院校单确认后自动生成课程哦~"
                    binding.setting.tvAction.text = "去确认"
                    binding.setting.tvAction.setOnClickListener {
                        openMiniProgram()
                    }
                    return
                }
            }
            binding.setting.tvContent.text = "你还没有生成定向课程哦~"
            binding.setting.tvAction.text = "点我生成"
            // The listener captures this update's group info, so a later click prefills the popup
            // from the state at the last update.
            binding.setting.tvAction.setOnClickListener { _ ->
                createPopup()
                // When a school is already stored, the new popup is prefilled by copying its name,
                // code and direction list into a CustomBean.
                if (!TextUtils.isEmpty(it?.directInfo?.schoolName)) {
                    val schoolBean = CustomBean()
                    schoolBean.name = it?.directInfo?.schoolName
                    schoolBean.code = it?.directInfo?.schoolCode
                    schoolBean.directionArray = it?.directInfo?.directionArray
                    popup?.setSchool(schoolBean, it?.directInfo?.isMajorOto == true)
                }
                popup?.showPopupWindow()
            }
        } else if (it?.directInfo?.directState == 3) {
            binding.setting.tvContent.text = "暂无该定向院校课程，请联系班班"
            binding.setting.tvAction.gone()
        }

    }

    private fun createPopup() {
        // The callback receives (key, v). "selectSchool" opens the school list and "selectDirect"
        // carries the direction list in v; any other key is the chosen CustomBean school, with v
        // holding the chosen direction's name.
        popup = DirectionalPopup(ActivityUtils.getTopActivity()).init(true) { key, v ->
            if (key != null) {
                if (key.toString() == "selectSchool") {
                    if (schoolSelectLauncher != null) {
                        // Launched with 1, null, 6 and the two delivery ids as they stand; the
                        // activity result is expected to reach onSelect.
                        schoolSelectLauncher?.launch(
                            SchoolSortActivity.packageIntent(
                                context,
                                1, null, 6, viewModel.myDeliveryId, viewModel.curOutlineGroupInfo?.delivery_outline_id
                            )
                        )
                    }
                } else if (key.toString() == "selectDirect") {
                    if (v is List<*>) showDirectionPicker(v as List<CustomBean.Direction>)
                } else {
                    val school = key as CustomBean
                    // The direction is matched by name against v.toString(). When none matches,
                    // for example when the school has no directionArray, an empty direction code
                    // is submitted.
                    val dire =
                        school.directionArray?.firstOrNull { it.name == v.toString() }
                    viewModel.submitSchool(
                        SettingDirectionSchool(
                            viewModel.myDeliveryId, viewModel.curDirectionGroupInfo.value?.delivery_outline_id, school.code, dire?.code ?: ""
                        )
                    ) {
                        // This runs once submitSchool invokes its callback; setting
                        // refreshDeliveryInfo lets the view model's observers reload, and new
                        // group info then flows back into updateSettingView.
                        popup?.dismiss()
                        viewModel.refreshDeliveryInfo.value = true
                    }

                }
            }
        }
    }

    private fun openMiniProgram() {
        // Without WeChat only a toast appears; otherwise an IWXAPI created with AppConstant.APP_ID
        // sends a request to open the release mini program at its index page.
        if (!ValidateUtil.isWeixinInstalled(ActivityUtils.getTopActivity()))
            Toast.makeText(
                ActivityUtils.getTopActivity(), R.string.please_install_wechat,
                Toast.LENGTH_SHORT
            ).show()
        else {
            val iwxapi: IWXAPI =
                WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), AppConstant.APP_ID)
            val req = WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_MINI_PROGRAM_ID"
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                path = "/pages/index/index"
            }
            iwxapi.sendReq(req)
        }

    }

    private fun showDirectionPicker(list: List<CustomBean.Direction>) {
        // The popup is hidden while the picker is open; both confirm and cancel reopen it, except
        // when confirm delivers a null first option.
        popup?.dismiss()
        PickerView(context, list, object : PickerCallBack<CustomBean.Direction?> {
            override fun onConfirm(
                option1: CustomBean.Direction?,
                option2: CustomBean.Direction?,
                option3: CustomBean.Direction?
            ) {
                if (option1 != null) {
                    selectedDirection = option1
                    if (popup != null) {
                        popup?.setDirect(selectedDirection?.name)
                        popup?.showPopupWindow()
                    }
                }
            }

            override fun onCancel() {
                popup?.showPopupWindow()
            }

        }).select(selectedDirection)
            .show()
    }

    /**
     * Acts only on RESULT_OK with an existing popup and uses the first school in the list stored
     * under "key_choice_selected". A school with exactly one direction gets that direction
     * prefilled, and one with zero or several directions leaves the choice to the user. An empty
     * list clears the school.
     */
    override fun onSelect(r: ActivityResult?) {
        if (r?.resultCode == Activity.RESULT_OK && popup != null) {
            val selectedSchools = r.data?.getSerializableExtra("key_choice_selected") as List<CustomBean>
            if (!CollectionUtils.isEmpty(selectedSchools)) {
                val selectedSchool = selectedSchools.first()
                popup?.setSchool(selectedSchool, viewModel.curDirectionGroupInfo.value?.directInfo?.isMajorOto == true)
                val directionArray = selectedSchool.directionArray
                if (directionArray != null && directionArray.size == 1) {
                    popup?.setDirect(directionArray.first()?.name)
                }
            } else {
                popup?.setSchool(null, viewModel.curDirectionGroupInfo.value?.directInfo?.isMajorOto == true)
            }
        }
    }

}
