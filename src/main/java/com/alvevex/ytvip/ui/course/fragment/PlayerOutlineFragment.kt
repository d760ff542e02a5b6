/*
 * Shows the course outline tree on the player page and keeps it in step with a view model that
 * supportShareViewModel asks to share. initView copies the four ids from the arguments into the
 * view model, asks it to load the course package, and builds the tree adapter with a diff callback
 * and a stage header. When outlineData arrives, the observer picks a section if none is selected,
 * publishes player parameters through changeToCourseSection, submits the new tree, and then
 * expands and scrolls to the selected section. A click on a playable third-level node publishes
 * new parameters. updateStage clears the selection and reloads.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.databinding.FragmentPlayerOutlinBinding
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.vm.PlayerOutlineViewModel

/**
 * 播放器页面 课程大纲.
 *
 */
class PlayerOutlineFragment : BaseVmDbFragment<PlayerOutlineViewModel, FragmentPlayerOutlinBinding>() {

    companion object {
        /**
         * 发布ID
         */
        private const val ARG_DELIVER_ID = "extraDeliverId"

        /**
         * 发布课程大纲
         */
        private const val ARG_DELIVER_OUTLINE_ID = "extraDeliverOutlineId"

        /**
         * 学段
         */
        private const val ARG_STAGE_ID = "extraStageId"

        /**
         * 发布课程大纲中课次（coust_section_id）
         */
        private const val ARG_COURSE_SECTION_ID = "extraCourseSectionId"

        /**
         * 获取PlayerOutlineFragment的实例
         *
         * @param deliverId            发布ID
         * @param deliverOutlineId     发布课程大纲
         * @param stageId              学段
         * @param selectCourseSectionId   发布课程大纲中课次（coust_section_id）
         * @return
         */
        fun getInstance(
            deliverId: String,
            deliverOutlineId: String,
            stageId: String,
            selectCourseSectionId: String
        ): PlayerOutlineFragment {
            // The ids travel in the arguments bundle rather than in fields, so the framework
            // restores them when it recreates the fragment, and initView reads them back from
            // there.
            val fragment = PlayerOutlineFragment()
            val bundle = Bundle()
            bundle.putString(ARG_DELIVER_ID, deliverId)
            bundle.putString(ARG_DELIVER_OUTLINE_ID, deliverOutlineId)
            bundle.putString(ARG_STAGE_ID, stageId)
            bundle.putString(ARG_COURSE_SECTION_ID, selectCourseSectionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Null or empty lists, or a RecyclerView that doesn't yet hold the tree adapter, are
        // ignored, so the player parameters are published only once a real tree exists.
        mViewModel.outlineData.observe(this) { list: List<BaseNode>? ->
            if (!list.isNullOrEmpty() && mDatabind.rvOutline.adapter is OutLineTreeAdapterKT) {
                val adapter = mDatabind.rvOutline.adapter as OutLineTreeAdapterKT
                // Both the "" stored by initView when the argument is missing and the null set by
                // updateStage land here, so either one falls back to the first course section.
                if (mViewModel.mSelectCourseSectionId.value.isNullOrEmpty()) {
                    mViewModel.mSelectCourseSectionId.value = mViewModel.findFirstCourseSection()
                }
                // 初始化播放器
                val outLine = PlayerParametersHelper.OutLine().apply {
                    // The string templates turn a null id into the text "null", because Kotlin
                    // templates print null that way.
                    stageId = "${mViewModel.mStageId}" // 学段 id
                    myDeliveryId = "${mViewModel.mDeliverId}" // 我的交付 id
                    deliveryOutlineId = "${mViewModel.mDeliverOutlineId}" // 交付大纲 id
                    courseSection = "${mViewModel.mSelectCourseSectionId.value}" // 课次 id
                }
                // This publishes the parameters for the selected section every time a non-empty
                // outline arrives, including after updateStage reloads.
                mViewModel.changeToCourseSection.value = outLine.parameters
                // 构建树结构
                adapter.setDiffNewData(list.toMutableList(), Runnable {
                    expandToCourseSection(mViewModel.mSelectCourseSectionId.value)
                })
            }
        }

        mViewModel.mStageName.observe(this) { stageName: String? ->
            val view = mDatabind.rvOutline.findViewById<TextView>(R.id.tv_stage_name)
            view?.text = stageName
        }

        // 当 ViewModel中 mSelectCourseSectionId 值改变时
        // Fragment 中的 RecycleView 也要做对应的选中，刷新，滚动至当前课次
        mViewModel.mSelectCourseSectionId.observe(this) { courseSectionId: String? ->
            mDatabind.rvOutline.postDelayed({
                // This runs 50 ms after the selection changes, so the adapter can pick up a data
                // change started at the same moment.
                expandToCourseSection(courseSectionId)
            }, 50)
        }


    }

    /**
     * Expands the tree along the path to the given section id, redraws everything, then finds that
     * section's row in adapter.data. If any row matches, it posts a scroll; if none matches, the
     * position stays at -1 and nothing scrolls.
     */
    private fun expandToCourseSection(
        courseSectionId: String?
    ) {
        val adapter = mDatabind.rvOutline.adapter as OutLineTreeAdapterKT?
        var position = -1
        adapter?.expand(courseSectionId)
        // The full notify redraws every row, so the rows expand() revealed and the row holding the
        // selection are both shown again.
        mDatabind.rvOutline.adapter?.notifyDataSetChanged()
        if (adapter != null) {
            // The loop doesn't stop at a match, so the last matching third-level node wins.
            for ((index, obj) in adapter.data.withIndex()) {
                if (obj is OutLineThreeNode) {
                    val section: CourseSection? = obj.courseSection
                    // TextUtils.equals returns true when both sides are null, so a null id matches
                    // a node whose courseSectionId is also null.
                    if (TextUtils.equals(section?.courseSectionId, courseSectionId)) {
                        position = index
                    }
                }
            }
        }


        if (position >= 0) {
            val finalPosition = position
            // Posting waits until the layout pass queued by notifyDataSetChanged has run, so the
            // scroll targets the new positions.
            mDatabind.rvOutline.post {
                smoothScrollToItem(adapter, finalPosition)
            }
        }
    }

    /**
     * 平滑地滚动到指定位置的项目
     *
     * @param adapter  视图树适配器
     * @param position 要滚动到的位置
     */
    private fun smoothScrollToItem(adapter: OutLineTreeAdapterKT?, position: Int) {
        // The +1 skips the header added at index 0 in initView, which sits ahead of the data rows.
        // For example, a match at data index 4 with itemCount 12 scrolls to min(12, 5) = 5.
        mDatabind.rvOutline.smoothScrollToPosition(
            Math.min(
                adapter?.itemCount ?: 0,
                position + 1
            )
        )
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes "", never null, so the view model's ids start as strings.
        mViewModel.mDeliverId = arguments?.getString(ARG_DELIVER_ID) ?: ""
        mViewModel.mDeliverOutlineId = arguments?.getString(ARG_DELIVER_OUTLINE_ID) ?: ""
        mViewModel.mStageId = arguments?.getString(ARG_STAGE_ID) ?: ""
        // An empty selection here is replaced by findFirstCourseSection once outlineData arrives.
        mViewModel.mSelectCourseSectionId.value = arguments?.getString(ARG_COURSE_SECTION_ID) ?: ""
        // 加载课程包信息
        mViewModel.loadCoursePackage(
            this, "${mViewModel.mDeliverId}",
            "${mViewModel.mDeliverOutlineId}",
            "${mViewModel.mStageId}",
            "${mViewModel.mSelectCourseSectionId.value}"
        )

        // 创建适配器
        val adapter = OutLineTreeAdapterKT(mViewModel.outlineData.value,
            object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
                // These getters read the view model on every call, so the adapter sees the ids
                // that updateStage and the selection observer change later.
                override fun getStageId(): String = "${mViewModel.mStageId}"

                override fun getDeliverId(): String = "${mViewModel.mDeliverId}"

                override fun getOutlineId(): String = "${mViewModel.mDeliverOutlineId}"
                override fun getSelectCourseSectionId(): String = "${mViewModel.mSelectCourseSectionId.value}"

                override fun enableProgress(): Boolean = false
            },
            object : OutLineTreeAdapterKT.ICustomClickListener {
                // Only a third-level node whose section has a video with a non-empty videoId and
                // publishStatus "published" publishes new player parameters.
                // mSelectCourseSectionId is not changed here. The method returns true on every
                // path.
                override fun clickItem(item: BaseNode): Boolean {
                    if (item is OutLineThreeNode) {
                        val threeNode = item
                        if (threeNode.courseSection?.video == null || TextUtils.isEmpty(threeNode.courseSection.video.videoId)
                            || threeNode.courseSection.publishStatus != "published"
                        ) return true
                        // 初始化播放器
                        val outLine = PlayerParametersHelper.OutLine().apply {
                            stageId = "${mViewModel.mStageId}" // 学段 id
                            myDeliveryId = "${mViewModel.mDeliverId}" // 我的交付 id
                            deliveryOutlineId = "${mViewModel.mDeliverOutlineId}" // 交付大纲 id
                            courseSection = threeNode.courseSection.courseSectionId // 课次 id
                        }
                        mViewModel.changeToCourseSection.value = outLine.parameters
                    }
                    return true
                }

                override fun notifySelect(selectSection: MutableList<CourseSection>) {

                }
            })

        // 设置rv
        mDatabind.rvOutline.apply {
            // Nodes of the same level are the same item when their index, count and level id all
            // match. Their contents count as unchanged when their names match. Nodes of different
            // levels never match.
            adapter.setDiffCallback(object : DiffUtil.ItemCallback<BaseNode>() {
                override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                    return if (oldItem is OutLineOneNode && newItem is OutLineOneNode) {
                        val oneItem: OutLineOneNode = oldItem
                        val newOneItem: OutLineOneNode = newItem
                        TextUtils.equals(
                            oneItem.courseSectionCombination?.name,
                            newOneItem.courseSectionCombination?.name
                        )
                    } else if (oldItem is OutLineTwoNode && newItem is OutLineTwoNode) {
                        val twoItem: OutLineTwoNode = oldItem
                        val newTwoItem: OutLineTwoNode = newItem
                        TextUtils.equals(
                            twoItem.courseSectionNormal?.name,
                            newTwoItem.courseSectionNormal?.name
                        )
                    } else if (oldItem is OutLineThreeNode && newItem is OutLineThreeNode) {
                        val threeNode: OutLineThreeNode = oldItem
                        val newThreeNode: OutLineThreeNode = newItem
                        TextUtils.equals(
                            threeNode.courseSection?.name,
                            newThreeNode.courseSection?.name
                        )
                    } else {
                        false
                    }
                }

                // A node at the same index but with a different id counts as a new item, so
                // DiffUtil removes it and inserts a new one instead of rebinding the old row.
                override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                    return if (oldItem is OutLineOneNode && newItem is OutLineOneNode) {
                        val oneItem: OutLineOneNode = oldItem
                        val newOneItem: OutLineOneNode = newItem
                        oneItem.index == newOneItem.index && oneItem.count == newOneItem.count && oneItem.courseSectionCombination?.id == newOneItem.courseSectionCombination?.id
                    } else if (oldItem is OutLineTwoNode && newItem is OutLineTwoNode) {
                        val twoItem: OutLineTwoNode = oldItem
                        val newTwoItem: OutLineTwoNode = newItem
                        twoItem.index == newTwoItem.index && twoItem.count == newTwoItem.count && twoItem.courseSectionNormal?.id == newTwoItem.courseSectionNormal?.id
                    } else if (oldItem is OutLineThreeNode && newItem is OutLineThreeNode) {
                        val threeNode: OutLineThreeNode = oldItem
                        val newThreeNode: OutLineThreeNode = newItem
                        threeNode.index == newThreeNode.index && threeNode.count == newThreeNode.count && threeNode.courseSection?.courseSectionId == newThreeNode.courseSection?.courseSectionId
                    } else {
                        false
                    }
                }
            })
            setAdapter(adapter)
            // A LinearLayoutManager lays the rows out as a single vertical list, which
            // smoothScrollToPosition relies on.
            layoutManager = LinearLayoutManager(mDatabind.rvOutline.context)
        }

        // 头部
        // 创建自定义头部视图
        val headerView = LayoutInflater.from(context).inflate(
            R.layout.item_outline_player_title,
            mDatabind.rvOutline,
            false
        )
        // This reads only the stage name the view model holds right now. Later names arrive
        // through the mStageName observer in createObserver.
        headerView.findViewById<TextView>(R.id.tv_stage_name).text = mViewModel.mStageName.value
        // 在适配器中添加头部视图
        adapter.addHeaderView(headerView, 0)
    }

    /*
    * 更新章节信息.
    * 切换到某个学段.
    * */
    fun updateStage(nextStageId: String?) {
        // Clearing the selection fires the selection observer with null. Passing null to
        // loadCoursePackage lets the outlineData observer choose the new stage's first section.
        mViewModel.mStageId = nextStageId
        mViewModel.mSelectCourseSectionId.value = null
        // 加载课程包信息
        mViewModel.loadCoursePackage(
            this, "${mViewModel.mDeliverId}",
            "${mViewModel.mDeliverOutlineId}",
            "${mViewModel.mStageId}",
            null // 传入空 所以将第一个章节定位为选中
        )
    }

    /**
     * 是否需要使用AcitvityViewModel
     *
     * @return true 是 false 否
     */
    override fun supportShareViewModel(): Boolean {
        return true
    }
}
