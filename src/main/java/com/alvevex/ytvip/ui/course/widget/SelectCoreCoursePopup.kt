package com.alvevex.ytvip.ui.course.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CoreCourseInfo
import com.alvevex.ytvip.databinding.PopupSelectCoreCourseBinding
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectAdapter
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import razerdp.basepopup.BasePopupWindow

/**
 * Re-selects the core courses of a subject: up to maxNum of coreCourseList, starting from the
 * current choice. Confirm submits the codes and asks the course page to reload its delivery info.
 */
class SelectCoreCoursePopup(
    context: Activity,
    private val coreCourseInfo: CoreCourseInfo
) : BasePopupWindow(context) {

    private val binding: PopupSelectCoreCourseBinding? = DataBindingUtil.bind(contentView)

    private val viewModel = ViewModelProvider(context as AppCompatActivity)[CourseMainViewModel::class.java]

    private val optionAdapter =
        SelectSubjectAdapter<CoreCourseInfo.CoreCourse, BaseViewHolder>(coreCourseInfo.coreCourseList?.toMutableList())

    init {
        setPopupGravity(Gravity.CENTER)
        optionAdapter.isRadioMode = coreCourseInfo.maxNum <= 1
        optionAdapter.isEdit = true
        coreCourseInfo.currentCoreCourseList?.forEach { optionAdapter.setSelect(it) }
        optionAdapter.setOnItemClickListener { _, _, position ->
            // A pick beyond maxNum is taken back at once.
            if (optionAdapter.selectItem.size > coreCourseInfo.maxNum) {
                optionAdapter.setSelect(optionAdapter.getItem(position))
                ToastUtils.showShort("最多选择${coreCourseInfo.maxNum}门")
            }
        }
        binding?.tvDesc?.text = "剩余${coreCourseInfo.remainingNum}次重选机会"
        binding?.rcvOptions?.layoutManager = GridLayoutManager(context, 2)
        binding?.rcvOptions?.adapter = optionAdapter
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.tvConfirm?.setOnClickListener { onConfirm() }
    }

    private fun onConfirm() {
        val codes = optionAdapter.selectItem.map { it.code }
        if (codes.isEmpty()) {
            ToastUtils.showShort("请选择课程")
            return
        }
        viewModel.reqSubmitCoreCourseInfo(codes, coreCourseInfo) {
            viewModel.refreshDeliveryInfo.value = true
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_select_core_course)
    }
}
