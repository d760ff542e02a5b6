/*
 * Shows the key phrases and key sentences from an exam paper's details. It reads them from a view
 * model scoped to the host activity. Each detailBean emission sets both section titles and fills
 * both sections. A collect tap calls collectWord or collectSentence with the host's
 * my_delivery_id, the item's id and its current is_collect flag. The host must be a
 * RealExamDetailActivity, because the "as" cast throws otherwise.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.databinding.FragmentShiningPointsBinding
import com.alvevex.ytvip.ui.course.activity.RealExamDetailActivity
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel
import com.alvevex.ytvip.utils.ICallBack1

/**
 * 真卷详情 重点词句
 *
 */
class ShiningPointsFragment : BaseVmDbFragment<RealExamDetailViewModel, FragmentShiningPointsBinding>() {

    companion object {
        /**
         * 真卷详情 重点词句
         */

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShiningPointsFragment().apply {
                // Both newInstance parameters are ignored and the bundle stays empty.
                arguments = Bundle().apply {
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        // activity通信
        val sharedViewModel: RealExamDetailViewModel = ViewModelProvider(requireActivity()).get(RealExamDetailViewModel::class.java)
        sharedViewModel.detailBean.observe(this@ShiningPointsFragment) {
            mDatabind.spWord.setTitle("重点词组")
            mDatabind.spSentence.setTitle("重点句式")
            // A null detail passes null lists through. The false argument is positional, while the
            // sentence call below leaves that parameter at its default.
            mDatabind.spWord.setData(it?.key_phrases, false) { wordBean ->
                // 收藏/取消收藏词组
                (this@ShiningPointsFragment.activity as RealExamDetailActivity).run {
                    // The completion callback is empty, so the row is not refreshed here after the
                    // collect request.
                    sharedViewModel.collectWord(my_delivery_id, wordBean.phrase_id.toString(), wordBean.is_collect) {

                    }
                }
            }
            mDatabind.spSentence.setData(it?.key_sentences, callback = ICallBack1 { sentenceBean ->
                // 收藏/取消收藏句式
                (this@ShiningPointsFragment.activity as RealExamDetailActivity).run {
                    sharedViewModel.collectSentence(my_delivery_id, sentenceBean.sentence_id.toString(), sentenceBean.is_collect) {

                    }
                }
            })
        }
    }
}
