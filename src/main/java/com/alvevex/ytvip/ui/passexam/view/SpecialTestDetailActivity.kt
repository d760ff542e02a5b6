/*
 * Shows the outline tree for one special-test book course and keeps it in step with the server.
 * initView copies the subject and book course from the launch intent into the view model, then
 * builds the tree adapter. The adapter's proxy reads that view-model state and the selected
 * section on demand. Every onResume requests the outline. The observer rebuilds the tree around
 * the section whose paper is in progress and scrolls to it. The config button submits a new mode
 * and layer, then requests the outline again.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.findSelectedCourseSection
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.databinding.ActivityStudyPassExamExerBinding
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.widget.SpecialTestConfigPopup
import com.alvevex.ytvip.ui.passexam.model.SpecialTestDetailViewModel
import unnamed.toPx

/**
 * 专项测试 - 大纲页
 */
class SpecialTestDetailActivity : BaseAppVMActivity<SpecialTestDetailViewModel, ActivityStudyPassExamExerBinding>() {

    companion object {
        /**
         * Extra keys shared by start and initView; renaming one on only one side leaves that
         * view-model field null.
         */
        private const val EXTRA_SUBJECT = "extra_subject"
        private const val EXTRA_BOOK_COURSE = "extra_book_course"

        /**
         * initView reads both extras back with getSerializableExtra and a safe cast, so a null or
         * mismatched extra becomes null rather than a crash.
         */
        fun start(context: Context, subject: SpecialTestSubject?, bookCourse: SpecialTestOverviewResponse.BookCourse?) {
            context.startActivity(Intent(context, SpecialTestDetailActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT, subject)
                putExtra(EXTRA_BOOK_COURSE, bookCourse)
            })
        }
    }

    private lateinit var outLineTreeAdapterKT: OutLineTreeAdapterKT
    /**
     * Written by the outline observer and read by the adapter proxy; it stays null, and the proxy
     * reports an empty id, until the first outline arrives.
     */
    private var selectedSectionId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.subjectArg = intent.getSerializableExtra(EXTRA_SUBJECT) as? SpecialTestSubject
        mViewModel.bookCourse = intent.getSerializableExtra(EXTRA_BOOK_COURSE) as? SpecialTestOverviewResponse.BookCourse

        mDatabind.titleBar.setTitleTxt(mViewModel.bookCourse?.displayName)
        mDatabind.titleBar.setRightClick { onConfigClick(it) }

        outLineTreeAdapterKT = OutLineTreeAdapterKT(
            arrayListOf(),
            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                // The analysis scene is chosen only when the loaded config's mode is analysis;
                // before the outline or config loads, the plain special-test scene is used.
                override fun source(): SCENE = if (mViewModel.specialTestOutline.value?.config?.mode == SpecialTestConfigResponse.Mode.analysis) {
                    SCENE.SPECIAL_TEST_ANALYSIS
                } else {
                    SCENE.SPECIAL_TEST
                }

                // This screen has no stage, so the id is always empty, and progress display is
                // switched off.
                override fun getStageId(): String = ""
                override fun getDeliverId(): String = mViewModel.bookCourse?.bookCourseId.orEmpty()
                override fun getOutlineId(): String = mViewModel.specialTestOutline.value?.outlineNumber.orEmpty()
                override fun getSelectCourseSectionId(): String = selectedSectionId.orEmpty()
                override fun getSubjectId(): String? = mViewModel.subjectArg?.value
                override fun enableProgress(): Boolean = false
            },
            theme = OutLineTreeAdapterKT.Theme.WHITE
        )
        mDatabind.rcvContent.adapter = outLineTreeAdapterKT

        // A blank footer of toPx(26) height gives the last outline row space below it.
        val bottomSpace = FrameLayout(this)
        bottomSpace.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, toPx(26))
        outLineTreeAdapterKT.addFooterView(bottomSpace)
    }

    override fun createObserver() {
        super.createObserver()
        // Each new outline replaces the whole tree. The section whose paper reports isLearning
        // becomes the selected one, and its id is passed to getExpandNodeData along with the
        // adapter's current data.
        mViewModel.specialTestOutline.observe(this) { outline ->
            val currentSection = outline?.chapters.findSelectedCourseSection { it.paper?.isLearning == true }
            selectedSectionId = currentSection?.courseSectionId

            val treeData = outline?.chapters.getExpandNodeData(
                currentSection?.courseSectionId,
                oldData = outLineTreeAdapterKT.data
            )
            // A null outline gives null tree data, which is passed through to setNewInstance.
            outLineTreeAdapterKT.setNewInstance(treeData?.toMutableList())

            // Posting defers the scroll until the RecyclerView has handled the new data set.
            mDatabind.rcvContent.post {
                scrollToCurrentSection(currentSection)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting on every resume reloads the outline each time the screen comes back to the
        // foreground, not just the first time.
        mViewModel.reqSpecialTestOutline()
    }

    private fun scrollToCurrentSection(selectedSection: CourseSection?) {
        val position = outLineTreeAdapterKT.data.indexOfFirst { node ->
            (node as? OutLineThreeNode)?.courseSection == selectedSection
        }
        // A result of -1 (no match) or 0 (already the top row) leaves the scroll position
        // unchanged.
        if (position > 0) {
            mDatabind.rcvContent.scrollToPosition(position)
        }
    }

    /** 右上角"配置" → 配置弹层 */
    private fun onConfigClick(view: View) {
        // With no outline or config loaded yet, the tap does nothing.
        val config = mViewModel.specialTestOutline.value?.config ?: return
        SpecialTestConfigPopup(this, config) { popup, mode, layer ->
            mViewModel.submitSpecialTestConfig(mode, layer) {
                // 刷新大纲并关闭弹层
                mViewModel.reqSpecialTestOutline()
                // The popup is dismissed only from inside the submit callback, after the new
                // outline request has started.
                popup.dismiss()
            }
        }.showPopupWindow()
    }
}
