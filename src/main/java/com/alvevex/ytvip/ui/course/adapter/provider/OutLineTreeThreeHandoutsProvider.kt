/*
 * Renders the handouts leaf of a course-package outline: the name, a type icon chosen by the
 * section's mold, a status or handout-count tag, and a download action. The action appears only
 * for published sections that have materials. Tapping it opens HandoutDownloadPopup with the
 * proxy's deliver id and the materials. The row background shows whether the row can be acted on.
 * The class is open and passes its optional click listener to the base provider.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.widget.HandoutDownloadPopup

/**
 *
听课包目录三级尾节点：讲义
 *
 */
open class OutLineTreeThreeHandoutsProvider constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    override val itemViewType: Int = 44,
    override val layoutId: Int = R.layout.item_outline_three_handouts
) : OutLineTreeBaseThreeProvider(proxy, customListener, itemViewType, layoutId) {

    /**
     * Each bind resets the text colour, icon and visibility, because a recycled row could still
     * show a previous section's state.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item is OutLineThreeNode) {
            helper.getViewOrNull<TextView>(R.id.tv_name)?.let {
                it.text = item.courseSection?.name
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.color_title
                    )
                )
            }

            helper.getViewOrNull<TextView>(R.id.tv_icon)?.let {
                // Only "video", "living" and "test" get an icon. Any other mold, or a null one,
                // hides it.
                when (item.courseSection?.mold) {
                    "video" -> {
                        it.visible()
                        it.setBackgroundResource(R.mipmap.ic_25course_player)
                    }
                    "living" -> {
                        it.visible()
                        it.setBackgroundResource(R.mipmap.ic_25course_living)
                    }
                    "test" -> {
                        it.visible()
                        it.setBackgroundResource(R.mipmap.ic_chapter_test)
                    }
                    else -> it.gone()
                }
            }

            //含在听课包中
            helper.getViewOrNull<TextView>(R.id.tv_tag_desc)?.let {
                // Unpublished sections show the not-published label. Otherwise the tag shows the
                // number of materials, with null counted as 0, so three materials give 含3个讲义.
                it.text =
                    if (item.courseSection?.publishStatus == "not_publish") "未发布"
                    else "含" + (item.courseSection?.materials?.size ?: 0) + "个讲义"
            }

            val tvAction = helper.getViewOrNull<TextView>(R.id.rtv_action)
            val llContent = helper.getView<LinearLayout>(R.id.ll_content)
            // Both conditions are needed: a section with materials whose status is null or
            // anything other than "published" still hides the action.
            if ((item.courseSection?.materials?.isNotEmpty() == true) &&
                item.courseSection.publishStatus == "published") {
                tvAction?.visible()
                tvAction?.setOnClickListener {
                    // "讲义"流程
                    HandoutDownloadPopup(
                        context,
                        proxy.getDeliverId(item.courseSection),
                        item.courseSection.materials
                    ).showPopupWindow()
                }
                // The light-blue background marks a row that has an action, and the grey one in
                // the else branch marks the others.
                llContent.setBackgroundResource(R.drawable.shape_solid_f6faff_r8)
            } else {  //没有icon， 或者icon那个方式的不可点，无需踢出请先购买提示
                tvAction?.gone()
                llContent.setBackgroundResource(R.drawable.shape_solid_f6f6f8_r8)
            }
        }


    }
}
