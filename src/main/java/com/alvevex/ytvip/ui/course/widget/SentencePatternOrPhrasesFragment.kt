package com.alvevex.ytvip.ui.course.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.base.arch.fragment.BaseVmFragment
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.ui.course.model.WritingFrameworkViewModel
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel

/**
 * One tab of a writing framework: its key phrases (type 1) or key sentences (any other type), each
 * with a collect toggle and audio.
 */
class SentencePatternOrPhrasesFragment : BaseVmFragment<WritingFrameworkViewModel>() {

    companion object {
        private const val EXTRA_DELIVERY_ID = "extraDeliveryId"
        private const val EXTRA_TEMPLATE_ID = "extraTemplateId"
        private const val EXTRA_TYPE = "extraType"

        fun getInstance(deliveryId: String, templateId: String, type: Int) =
            SentencePatternOrPhrasesFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DELIVERY_ID, deliveryId)
                    putString(EXTRA_TEMPLATE_ID, templateId)
                    putInt(EXTRA_TYPE, type)
                }
            }
    }

    private val deliveryId: String by lazy { arguments?.getString(EXTRA_DELIVERY_ID) ?: "" }
    private val templateId: String by lazy { arguments?.getString(EXTRA_TEMPLATE_ID) ?: "" }
    private val type: Int by lazy { arguments?.getInt(EXTRA_TYPE) ?: 1 }

    private var listView: WidgetRealExamShinePoint? = null

    override fun layoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WidgetRealExamShinePoint(requireContext()).also { listView = it }
    }

    override fun supportShareViewModel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getFrameworkDetailByType(deliveryId, templateId, type) { items ->
            listView?.setData(items?.toMutableList()) { item -> collect(item) }
        }
    }

    private fun collect(item: RealExamWordBean) {
        val detailViewModel = ViewModelProvider(this)[RealExamDetailViewModel::class.java]
        if (type == 1) {
            detailViewModel.collectWord(deliveryId, item.phrase_id.toString(), item.is_collect) {}
        } else {
            detailViewModel.collectSentence(deliveryId, item.sentence_id.toString(), item.is_collect) {}
        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onDestroyView() {
        listView?.release()
        listView = null
        super.onDestroyView()
    }
}
