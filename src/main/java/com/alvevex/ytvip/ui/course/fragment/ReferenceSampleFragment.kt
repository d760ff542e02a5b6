/*
 * Shows a sample essay and its translation from the detail bean of the activity-scoped
 * RealExamDetailViewModel, with a button that shows or hides the translation block. The text views
 * are refilled on each detailBean update, and the fold state lives in isOpen, which starts open.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.RealExamDetailBean
import com.alvevex.ytvip.databinding.FragmentReferenceSampleBinding
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel

class ReferenceSampleFragment : BaseVmDbFragment<RealExamDetailViewModel, FragmentReferenceSampleBinding>() {
    /**
     * Starts true, so the first initExpandButton call shows the translation and turns the arrow to
     * 180 degrees.
     */
    var isOpen = true

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReferenceSampleFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun createObserver() {
        // The view model comes from the activity's provider, so this fragment observes the
        // activity-wide instance rather than one of its own.
        ViewModelProvider(requireActivity())[RealExamDetailViewModel::class.java].detailBean.observe(this) {
            onDetailChanged(it)
        }
    }

    private fun onDetailChanged(it: RealExamDetailBean?) {
        // A null bean passes null lists to both text views.
        mDatabind.tvSample.setTextData(it?.essay_paragraph_list, true) { text ->
            onSampleClick(text)
        }
        mDatabind.tvTrans.setTextData(it?.translation_paragraph_list, false) { text ->
            onTransClick(text)
        }
    }

    private fun onSampleClick(text: String) {

    }

    private fun onTransClick(text: String) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        bindExpandClick()
        initExpandButton()
    }

    private fun bindExpandClick() {
        mDatabind.llExpandTransfer.setOnClickListener {
            onExpandClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onExpandClick(view: View) {
        // Each click flips isOpen, then redraws the label, the visibility and the arrow to match.
        isOpen = !isOpen
        initExpandButton()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun initExpandButton() {
        mDatabind.tvExpand.text = if (isOpen) "收起译文" else "展开译文"
        mDatabind.llTransferContent.isVisible = isOpen
        // Over 300 ms the arrow turns to 180 degrees when open and back to 0 when closed.
        if (isOpen) {
            mDatabind.ivExpand.animate().rotation(180f).setDuration(300).start()
        } else {
            mDatabind.ivExpand.animate().rotation(0f).setDuration(300).start()
        }
    }
}
