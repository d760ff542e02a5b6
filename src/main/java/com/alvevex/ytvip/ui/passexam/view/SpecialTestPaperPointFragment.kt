/*
 * Shows the knowledge points of one chosen core course as an expandable list, plus a picker for
 * switching between courses. `lazyLoadData` requests the course list, using the book course id and
 * subject read from a parent view model. The observers then fill in the source label. Each change
 * of `curCoreCourse` reloads that course's questions. The picker only writes `curCoreCourse`, so
 * every course switch goes through that observer. `parentViewModel` and `adapter` are lateinit
 * fields set in `initView`, so the observers, `onResume` and `lazyLoadData` all depend on
 * `initView` having run first.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestCoreCoursesResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.databinding.FragmentPassExamPointBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding
import com.alvevex.ytvip.ui.exercise.adapter.CollectionRcvAdapter
import com.alvevex.ytvip.ui.passexam.model.SpecialTestPaperPointViewModel
import com.alvevex.ytvip.ui.passexam.model.SpecialTestPaperViewModel
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerEntity
import com.alvevex.ytvip.widget.pickerview.view.PickerView
import unnamed.toPx

@SensorsDataFragmentTitle(title = "考点刷题")
class SpecialTestPaperPointFragment :
    BaseVmDbFragment<SpecialTestPaperPointViewModel, FragmentPassExamPointBinding>() {
    private lateinit var adapter: CollectionRcvAdapter
    /**
     * Comes from the hosting context cast to `ViewModelStoreOwner`, so it is shared with anything
     * else that asks that owner; the cast requires the context to be one.
     */
    private lateinit var parentViewModel: SpecialTestPaperViewModel
    override fun createObserver() {
        mViewModel.coreCourses.observe(this) {
            bindSourceText(it)
        }
        mViewModel.curCoreCourse.observe(this) {
            onCurCoreCourseChanged(it)
        }
    }

    private fun bindSourceText(coreCourses: SpecialTestCoreCoursesResponse?) {
        // Before the response arrives, or if it carries no source, the text shows only the label.
        mDatabind.tvSource.text = "来源：${coreCourses?.source.orEmpty()}"
    }

    private fun onCurCoreCourseChanged(coreCourse: SpecialTestCoreCoursesResponse.CoreCourse?) {
        // A null current course leaves the selector text and list as they were.
        if (coreCourse == null) return
        mDatabind.tvCourseSelector.text = coreCourse.coreCourseName
        mViewModel.loadKnowledgeQuestions(
            parentViewModel.bookCourse?.bookCourseId,
            parentViewModel.subjectArg?.value,
            coreCourse.coreCourseCode
        ) {
            // Passing false recomputes expansion from learning state instead of reusing remembered
            // ids.
            showKnowledgeList(it, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        parentViewModel =
            ViewModelProvider(requireContext() as ViewModelStoreOwner).get(SpecialTestPaperViewModel::class.java)
        // If core courses have not loaded yet, the map yields null and the click does nothing.
        mDatabind.tvCourseSelector.setOnClickListener { it ->
            val coreCourses =
                mViewModel.coreCourses.value?.coreCourses?.map { coreCourse ->
                    object :
                        PickerEntity<SpecialTestCoreCoursesResponse.CoreCourse>(coreCourse) {
                        override fun formatText(entity: SpecialTestCoreCoursesResponse.CoreCourse?): String {
                            return entity?.coreCourseName.orEmpty()
                        }
                    }
                } ?: return@setOnClickListener
            PickerView(
                requireContext(),
                coreCourses,
                object :
                    PickerCallBack<PickerEntity<SpecialTestCoreCoursesResponse.CoreCourse>> {
                    override fun onCancel() {

                    }

                    override fun onConfirm(
                        option1: PickerEntity<SpecialTestCoreCoursesResponse.CoreCourse>?,
                        option2: PickerEntity<SpecialTestCoreCoursesResponse.CoreCourse>?,
                        option3: PickerEntity<SpecialTestCoreCoursesResponse.CoreCourse>?
                    ) {
                        // Setting the value fires the `curCoreCourse` observer, which reloads the
                        // list; a null entity there is ignored.
                        mViewModel.curCoreCourse.value = option1?.entity
                    }
                }).select(coreCourses.find {
                it.entity == mViewModel.curCoreCourse.value
            }).show()
        }
        adapter = CollectionRcvAdapter(ArrayList(), false, CollectionRcvAdapter.Theme.WHITE)
        // Adds a blank footer, full width (-1 is MATCH_PARENT) and `26.toPx()` tall, below the
        // list.
        adapter.addFooterView(
            FrameLayout(requireContext()).apply { layoutParams = FrameLayout.LayoutParams(-1,26.toPx()) }
        )
        mDatabind.recycler.adapter = adapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadCoreCourses(
            parentViewModel.bookCourse?.bookCourseId,
            parentViewModel.subjectArg?.value,
        )
    }

    override fun onResume() {
        super.onResume()
        // Nothing is reloaded until a course has been chosen, and the `coreCourseCode` elvis also
        // skips a course with no code.
        val coreCourse = mViewModel.curCoreCourse.value ?: return
        mViewModel.loadKnowledgeQuestions(
            parentViewModel.bookCourse?.bookCourseId,
            parentViewModel.subjectArg?.value,
            coreCourse.coreCourseCode ?: return
        ) {
            // True keeps the nodes the user had expanded before leaving the screen.
            showKnowledgeList(it, true)
        }
    }

    private fun showKnowledgeList(
        list: List<SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean>?,
        keepExpand: Boolean
    ) {
        val data = CollectionRcvAdapter.newData(list)
        // A null or empty list skips expansion and falls through to the empty view.
        if (data?.isNotEmpty() == true)
            if (keepExpand)
                CollectionRcvAdapter.expandNodes(data, adapter.expandIds)
            else {
                // Expand the first point (and its first leaf) still being learned, otherwise the first node
                val firstPendingPoint = list?.firstOrNull {
                    // `== true` treats a null result the same as false.
                    it.isLearningRecurse() == true
                }
                if (firstPendingPoint != null) {
                    val firstLeaf =
                        firstPendingPoint.children?.firstOrNull {
                            it.isLearningRecurse() == true
                        }
                    CollectionRcvAdapter.expandNodes(
                        data,
                        listOf(firstPendingPoint.id, firstLeaf?.id))
                } else {
                    // With nothing pending, e.g. every point finished, only the first node is
                    // opened.
                    CollectionRcvAdapter.expandFirst(data.getOrNull(0))
                }
            }
        // Set after expansion so the adapter receives the already expanded nodes.
        adapter.setNewInstance(data)
        // The empty view is only installed when there is nothing to show.
        if (data.isNullOrEmpty()) {
            val emptyView = DataBindingUtil.inflate<ItemEmptyLayoutBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.item_empty_layout,
                mDatabind.recycler,
                false
            ).apply {
                tvContent.text = "暂无"
                // Transparent so the list's own background shows behind the "暂无" text.
                root.setBackgroundResource(R.color.transparent)
            }
            adapter.setEmptyView(emptyView.root)
        }
    }
}
