/*
 * Displays the graduate-process image from the view model and requests it again every time the
 * fragment resumes, so the picture is refreshed on each return to the screen.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTimelineBinding
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamTimelineViewModel

class StudyPassExamTimelineFragment : BaseVmDbFragment<StudyPassExamTimelineViewModel, FragmentStudyPassExamTimelineBinding>() {


    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun createObserver() {
        // Each new value is loaded into the content image as a large photo.
        mViewModel.graduateProcess.observe(this){
            ImageLoaderUtils.displayBigPhoto(requireContext(),mDatabind.ivContent,it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, not only once.
        mViewModel.reqGraduateProcess()
    }
}
