/*
 * Displays the framework paragraph list from the exam detail as clickable text and routes each
 * selection to onFrameworkTextSelected. It reads the detail from the view model shared with the
 * host activity, so it shows whatever that activity loads.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.databinding.FragmentWritingFrameworkBinding
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel

class WritingFrameworkFragment :
    BaseVmDbFragment<RealExamDetailViewModel, FragmentWritingFrameworkBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WritingFrameworkFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        // This is the instance scoped to the activity, not this fragment's own, so both see one
        // detailBean. The bean may be null, so the list passed on may be null.
        ViewModelProvider(requireActivity())[RealExamDetailViewModel::class.java].detailBean.observe(this) { bean ->
            //解析框架段落
            (mDatabind as FragmentWritingFrameworkBinding).tvFramework.setTextData(
                list = bean?.framework_paragraph_list,
                isNeedClick = true,
                callback = { select -> onFrameworkTextSelected(select) }
            )
        }
    }

    private fun onFrameworkTextSelected(select: String?) {
        //内容选中后的回调
    }

}
