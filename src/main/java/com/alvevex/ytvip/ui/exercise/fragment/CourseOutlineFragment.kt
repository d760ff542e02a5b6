package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgOutline
import com.alvevex.ytvip.databinding.FragmentCourseOutlineBinding
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.exercise.model.CoursePkgViewModel

/**
 * 书课包目录：展示书课包的章节大纲；只学模式下点选课节时把课节交给宿主页播放（宿主实现 UrlCallback）
 */
class CourseOutlineFragment : BaseVmDbFragment<CoursePkgViewModel, FragmentCourseOutlineBinding>() {

    interface UrlCallback {
        fun onUrlReceived(courseSection: CourseSection?)
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun createObserver() {
        mViewModel.outlines.observe(this) { bindOutline(it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.reqOutlineDetail(mViewModel.isOnlyStudy)
    }

    private fun bindOutline(outline: PkgOutline.Outline?) {
        val nodes = outline?.chapters?.filterNotNull().getExpandNodeData()
        mDatabind.rcvContent.adapter = OutLineTreeAdapterKT(
            nodes,
            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                override fun getDeliverId(): String = mViewModel.packageId ?: ""

                override fun getOutlineId(): String = outline?.deliveryOutlineId ?: ""

                override fun getSubjectId(): String? = outline?.subjectId

                override fun source(): SCENE =
                    if (mViewModel.isOnlyStudy) SCENE.COURSE_PACKAGE_ONLY_STUDY else SCENE.COURSE_PACKAGE
            },
            object : OutLineTreeAdapterKT.ICustomClickListener {
                override fun clickItem(item: BaseNode): Boolean {
                    if (item !is OutLineThreeNode || !mViewModel.isOnlyStudy) return false
                    (activity as? UrlCallback)?.onUrlReceived(item.courseSection)
                    return true
                }
            }
        )
    }
}
