package com.alvevex.ytvip.ui.main.widget.signin

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckInRecordItemBean
import com.alvevex.ytvip.databinding.PopupPassExamDailySignInBinding
import com.alvevex.ytvip.ui.main.vm.CheckInCalendarViewModel
import razerdp.basepopup.BasePopupWindow

/**
 * 过考模式每日打卡：填写当天学习感想并提交
 *
 * @param date 打卡日期 yyyy-MM-dd
 * @param isFirst 是否首次打卡（补写记录时为 false）
 * @param updateItem 修改已有记录时传入，预填原内容和图片
 * @param passExamDailySignInCallBack 提交成功后回调
 */
class PassExamDailySignInPopup(
    mContext: Context,
    private val date: String,
    private val isFirst: Boolean = true,
    private val updateItem: CheckInRecordItemBean.SubjectSummaryItem? = null,
    private val passExamDailySignInCallBack: (() -> Unit)? = null
) : BasePopupWindow(mContext) {

    private val binding: PopupPassExamDailySignInBinding? = DataBindingUtil.bind(contentView)

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_pass_exam_daily_sign_in)

    init {
        setOutSideDismiss(false)
        binding?.tvDate?.text = date
        binding?.etContent?.setText(updateItem?.setData.orEmpty())
        binding?.tvSubmit?.text = if (isFirst) "打卡" else "保存"
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.tvSubmit?.setOnClickListener { submit() }
    }

    private fun submit() {
        val desc = binding?.etContent?.text?.toString()?.trim().orEmpty()
        if (desc.isEmpty()) {
            ToastUtils.showShort("请填写今日学习内容")
            return
        }
        val activity = context as? AppCompatActivity ?: return
        val viewModel = ViewModelProvider(activity).get(CheckInCalendarViewModel::class.java)
        binding?.tvSubmit?.isEnabled = false
        viewModel.reqPassTestDaySignInSubmit(date, desc, updateItem?.setImg ?: emptyList()) {
            binding?.tvSubmit?.isEnabled = true
            passExamDailySignInCallBack?.invoke()
            dismiss()
        }
    }
}
