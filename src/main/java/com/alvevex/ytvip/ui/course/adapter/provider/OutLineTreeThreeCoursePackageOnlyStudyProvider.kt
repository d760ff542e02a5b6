/*
 * Renders a three-level outline row for course packages in study-only mode. It shows the section
 * name, with an in-progress image tag when the section is the proxy's selected one, and the
 * formatted video duration. Row taps are forwarded to the optional click listener; without a
 * listener a tap does nothing.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.databinding.ItemOutlineThreeCoursePackageOnlyStudyBinding
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.utils.MyUtils

/**
 * 课程包只学习模式的像课程包一样模式的Provider
 */
class OutLineTreeThreeCoursePackageOnlyStudyProvider(
    private val coursePackageProxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val clickListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 47,
    override val layoutId: Int = R.layout.item_outline_three_course_package_only_study
) : OutLineTreeBaseThreeProvider(
    coursePackageProxy,
    null,
    itemViewType,
    layoutId
) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The base provider binds the row first. The background and click handler below are set
        // for every node type, including nodes that are not `OutLineThreeNode`.
        super.convert(helper, item)
        helper.getView<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.shape_solid_f6faff_r8)

        // The whole node is passed to `clickItem`, not only its section.
        helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
            clickListener?.clickItem(item)
        }

        if (item is OutLineThreeNode) {
            // `DataBindingUtil.bind` can return null, so every view access below goes through the
            // safe-call `binding?.`.
            val binding = DataBindingUtil.bind<ItemOutlineThreeCoursePackageOnlyStudyBinding>(helper.itemView)

            // The paper name is a fallback. Both branches below overwrite it, except when the
            // selected-row drawable or title builder comes back null.
            binding?.tvName?.text = item.courseSection?.paper?.paperName
            // The row is marked as currently studied when the proxy's selected section id equals
            // this section's id; both null also counts as equal.
            if (coursePackageProxy.getSelectCourseSectionId(item.courseSection) == item.courseSection?.courseSectionId) {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_study_ing)
                drawable?.let {
                    // Appends the in-progress image after the section name; the plain name is used
                    // for unselected rows.
                    MyUtils.packageTitleWithImgTagInEnd(it, item.courseSection?.name)?.let { builder ->
                        binding?.tvName?.text = builder
                    }
                }
            } else {
                binding?.tvName?.text = item.courseSection?.name
            }
            // A missing video or duration is formatted as 0.
            binding?.tvTime?.text = TimeUtil.formatMs(item.courseSection?.video?.duration ?: 0L)
        }
    }
}
