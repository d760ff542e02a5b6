/*
 * Shows one outline group's course sections for the date held in an activity-wide view model, as a
 * list where sections can be selected in bulk. The delivery id and outline group arrive as
 * arguments; initView gets both shared view models, builds the batch adapter around a proxy that
 * reads those arguments, and picks an empty view from the group's task flags. createObserver
 * reloads the sections whenever curDate changes and scrolls to the last studied section on the
 * first load only. The day info and the selection go into the shared view models only while this
 * fragment is resumed, and again in onResume.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineTaskListBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeBatchAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskViewModel
import com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel

import unnamed.toPx

class TaskBatchHandleFragment : BaseVmDbFragment<BaseViewModel, ItemCourseMainOutlineTaskListBinding>() {

    companion object {
        private const val EXTRA_DELIVERY_ID = "extDeliveryId"
        private const val EXTRA_OUTLINE_GROUP = "ext_outline_group"

        fun newInstance(
            deliveryId: String,
            info: OutlineGroupInfo?,
        ): TaskBatchHandleFragment {
            // Inside the inner apply, this is the Bundle, so arguments = this attaches it to the
            // fragment; the outer apply returns the fragment, so args is the fragment itself. With
            // a null info, no sections ever load and initView sets no empty view, because both
            // flag checks compare with true or false.
            val args =
                TaskBatchHandleFragment().apply {
                    Bundle().apply {
                        putString(EXTRA_DELIVERY_ID, deliveryId)
                        putSerializable(EXTRA_OUTLINE_GROUP, info)
                        arguments = this
                    }
                }
            return args
        }
    }

    // 数据
    private val deliveryId by lazy { arguments?.getString(EXTRA_DELIVERY_ID).orEmpty() }
    /**
     * The as? cast gives null when the argument is missing or of another type.
     */
    private val outlineGroup by lazy {
        arguments?.getSerializable(EXTRA_OUTLINE_GROUP) as? OutlineGroupInfo
    }

    // viewModel
    private lateinit var courseMainTaskViewModel: CourseMainTaskViewModel
    private lateinit var taskBatchHandleViewModel: TaskBatchHandleViewModel

    private lateinit var batchAdapter: OutLineTreeBatchAdapterKT
    /**
     * Holds the last loaded day so that onResume can publish it again to curDayInfo.
     */
    private var planDayInfo: CoursePlanDayInfo? = null
    /**
     * Keeps the scroll to the studied section to the first load; later date changes keep the
     * user's scroll position.
     */
    private var hasLoadedTasks = false

    override fun createObserver() {
        // Sections load only when is_make_task and can_make_task are both true; a null date leaves
        // the lambda without a request.
        courseMainTaskViewModel.curDate.observe(this) { date ->
            if (outlineGroup?.is_make_task == true && outlineGroup?.can_make_task == true) {
                courseMainTaskViewModel.getTaskList(
                    deliveryId,
                    outlineGroup?.delivery_outline_id,
                    date ?: return@observe
                ) {
                    planDayInfo = it
                    if (isResumed) {
                        // Only a resumed fragment may replace the shared day info; otherwise it
                        // stays in planDayInfo until onResume.
                        courseMainTaskViewModel.curDayInfo.value = it
                    }
                    // Each section becomes a node with its position and the list size; three tasks
                    // give indices 0, 1 and 2, each with count 3. Null tasks pass null to the
                    // adapter.
                    batchAdapter.setNewInstance(it?.tasks?.let { task ->
                        task.mapIndexed { index, courseSection ->
                            OutLineThreeNode(
                                courseSection = courseSection,
                                index = index,
                                count = task.size
                            )
                        }.toMutableList()
                    })
                    // The "no courses today" view is added only when tasks are null or empty, in
                    // the theme text colour, with its action hidden.
                    if (it?.tasks.isNullOrEmpty()) {
                        batchAdapter.setEmptyView(
                            DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                                LayoutInflater.from(context),
                                R.layout.item_empty_layout_action,
                                mDatabind.rcvContent,
                                false
                            ).apply {
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_text
                                    )
                                )
                                tvContent.text =
                                    "今日无课程"
                                tvAction.gone()
                                root.setBackgroundResource(R.color.transparent)
                            }.root
                        )
                    }

                    // 滚动到当前用户已播放或者已选择完课节的位置
                    if (!hasLoadedTasks) {
                        hasLoadedTasks = true
                        scrollToCurrentSection(it?.tasks)
                    }

                    // Resyncing after a load sends the new selection and section count to the
                    // batch view model.
                    if (isResumed) {
                        syncViewModel()
                    }
                }
            }
        }

        // A select-all request is applied only by the resumed fragment.
        taskBatchHandleViewModel.handleSelectAll.observe(this) {
            if (this.isResumed) { // 处于当前界面才处理
                batchAdapter.selectAll(it)
            }
        }
    }

    /**
     * Finds the last studied section's index in list, and only when the study history belongs to
     * this outline group. A missing history, another group or a null list gives null and returns
     * early.
     */
    private fun scrollToCurrentSection(list: List<CourseSection>?) {
        // 取上次选择或播放的作为参考位置
        val curSection = StudyProgress25Helper.getInstance().getStudyHistory(deliveryId)?.let {
            if (it.delivery_outline_id == outlineGroup?.delivery_outline_id) {
                list?.indexOfFirst { item ->
                    item.courseSectionId == it.course_section
                }
            } else {
                null
            }
        }
        if (curSection == null) {
            return
        }

        // Posting waits until the RecyclerView has laid out the new items, so the visible
        // positions it reads are current.
        mDatabind.rcvContent.post {
            val layoutManager = (mDatabind.rcvContent.layoutManager as? LinearLayoutManager)
            // isVisible is true when the target lies outside the completely visible range. With
            // first 0, last 4 and target 7, 7 > 4 holds and row 7 scrolls to the top. Index 0 and
            // the -1 that indexOfFirst gives for no match never scroll.
            val isVisible = if (curSection > 0) {
                if (layoutManager != null) {
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    curSection > last || first > curSection  // 参考位置在不可见范围内。
                } else {
                    false
                }
            } else {
                false
            }
            if (isVisible) {
                layoutManager?.scrollToPositionWithOffset(curSection, 0)
            }
        }
    }

    /**
     * The section count comes from curDayInfo, which the caller in onResume and the resumed load
     * callback have just set to this fragment's day. notifySelect calls it whether or not the
     * fragment is resumed.
     */
    private fun syncViewModel() {
        taskBatchHandleViewModel.selectList.value = batchAdapter.getSelectCourseSection().toMutableList()
        taskBatchHandleViewModel.deliveryOutlineId = outlineGroup?.delivery_outline_id
        taskBatchHandleViewModel.currentPageCount.value = courseMainTaskViewModel.curDayInfo.value?.tasks?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Both view models are scoped to the activity, so they share one instance with everything
        // else that uses the activity's provider.
        courseMainTaskViewModel =
            ViewModelProvider(requireActivity()).get(CourseMainTaskViewModel::class.java)
        taskBatchHandleViewModel =
            ViewModelProvider(requireActivity()).get(TaskBatchHandleViewModel::class.java)

        mDatabind.root.setBackgroundResource(R.color.white)
        val list = arrayListOf<BaseNode>()
        // The proxy answers the adapter's queries from the arguments and from the study history of
        // this delivery.
        batchAdapter = OutLineTreeBatchAdapterKT(proxy = object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
            override fun getOutlineName(): String {
                return outlineGroup?.name.orEmpty()
            }

            override fun getDeliverId(): String {
                return deliveryId
            }

            override fun getOutlineId(): String {
                return outlineGroup?.delivery_outline_id.orEmpty()
            }

            override fun getSelectCourseSectionId(): String {
                return StudyProgress25Helper.getInstance().getStudyHistory(deliveryId)?.course_section.toString()
            }

            override fun enableProgress(): Boolean {
                return true
            }
        }, nodeList = list, customListener = object : OutLineTreeAdapterKT.ICustomClickListener {
            override fun clickItem(item: BaseNode): Boolean {
                return false
            }

            // Every change in the selection is pushed to the batch view model at once.
            override fun notifySelect(selectSection: MutableList<CourseSection>) {
                syncViewModel()
            }

        })
        // When can_make_task is false, a view says tasks are unsupported and points to the outline
        // mode. Otherwise, when is_make_task is false, the layout keeps its own text and action
        // button, with the action 16 dp lower. Null flags match neither branch.
        if (outlineGroup?.can_make_task == false) {
            batchAdapter.setEmptyView(
                DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_empty_layout_action,
                    mDatabind.rcvContent,
                    false
                ).apply {
                    tvContent.text =
                        "暂不支持制定任务，请至大纲模式中学习"
                    tvAction.gone()
                    root.setBackgroundResource(R.color.transparent)
                }.root
            )
        } else {
            if (outlineGroup?.is_make_task == false) {
                batchAdapter.setEmptyView(
                    DataBindingUtil.inflate<ItemEmptyLayoutActionBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_empty_layout_action,
                        mDatabind.rcvContent,
                        false
                    ).apply {
                        (tvAction.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            16.toPx()
                        root.setBackgroundResource(R.color.transparent)
                    }.root
                )
            }
        }
        // The adapter is attached after its empty view is chosen.
        mDatabind.rcvContent.adapter = batchAdapter
    }

    /**
     * Publishes this fragment's day again, which is null before the first load, so returning to it
     * brings back its own day info, selection and count.
     */
    override fun onResume() {
        super.onResume()
        courseMainTaskViewModel.curDayInfo.value = planDayInfo
        syncViewModel()
    }

    override fun supportShareViewModel() = true
}
