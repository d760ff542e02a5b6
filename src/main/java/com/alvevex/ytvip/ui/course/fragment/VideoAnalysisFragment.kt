/*
 * Plays a question's analysis video when the activity's RealExamDetailViewModel publishes a detail
 * bean. createObserver reads that activity-scoped instance rather than this fragment's own view
 * model, and each emission passes the bean's video link to initVideo. initVideo sets up the
 * player, attaches the analytics start and finish callbacks, loads the poster frame asynchronously
 * and starts playback. onPause calls the player's startOrPause.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.bean.RealExamDetailBean
import com.alvevex.ytvip.databinding.FragmentVideoAnalysisBinding
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner

class VideoAnalysisFragment : BaseVmDbFragment<RealExamDetailViewModel, FragmentVideoAnalysisBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = VideoAnalysisFragment().apply {
            arguments = Bundle()
        }
    }

    private fun handleDetailBean(bean: RealExamDetailBean?) {
        // A null bean gives a null link, which initVideo ignores.
        initVideo(bean?.video_parse_file_oss_link)
    }

    private fun trackVideoStart(it: Any?) {
        SensorsDataUtil.StartQuestionVideo(
            "英语写作真题",
            "学习模式",
            "写作真题"
        )
    }

    private fun trackVideoFinish(it: Any?) {
        SensorsDataUtil.finishQuestionVideo(
            "英语写作真题",
            "学习模式",
            "写作真题"
        )
    }

    override fun createObserver() {
        // Scoped to the activity, so the fragment sees the same instance the activity fills, not
        // mViewModel.
        val studyViewModel = ViewModelProvider(requireActivity())[RealExamDetailViewModel::class.java]
        // Every emission reconfigures the player, so a repeated bean restarts setup and playback.
        studyViewModel.detailBean.observe(this) { handleDetailBean(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    fun initVideo(url: String?) {
        // With a null or empty link, the player, its callbacks and the poster stay untouched.
        if (!TextUtils.isEmpty(url)) {
            mDatabind.jzAnalyze.setUp(url, "")
            // Both callbacks send fixed event labels, whatever argument the player passes.
            mDatabind.jzAnalyze.setSensorCallback { trackVideoStart(it) }
            mDatabind.jzAnalyze.setSensorFinishCallback { trackVideoFinish(it) }
            // The thumbnail arrives on the subscriber later, so playback may start before the
            // poster is set.
            JzvdBanner.getVideoThumb(url).subscribe(object : RxSubscriber<Bitmap>(null) {
                override fun _onNext(bitmap: Bitmap?) {
                    mDatabind.jzAnalyze.posterImageView.setImageBitmap(bitmap)
                }

                override fun _onError(code: Int, message: String) {

                }
            })
            // Called right after setUp, so the video begins as soon as a link is bound.
            mDatabind.jzAnalyze.startOrPause()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.jzAnalyze.startOrPause()
    }
}
