package com.alvevex.ytvip.ui.course.adapter.provider

import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

/**
 * Recorded (video) and live sections of a course outline. The row is the informal course row; a
 * tap on a playable video opens the player unless the custom listener has handled it.
 */
open class OutLineTreeThreeRecordedClassesProvider(
    proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    itemViewType: Int = 4,
    layoutId: Int = R.layout.item_outline_three_recorded_classes
) : InformalOutLineTreeThreeRecordedClassesProvider(proxy, customListener, itemViewType, layoutId) {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item !is OutLineThreeNode) return
        val section = item.courseSection ?: return
        if (section.mold != "video" || section.publishStatus == "not_publish" || section.publishStatus == "wait_publish") return
        helper.getViewOrNull<LinearLayout>(R.id.ll_content)?.setOnClickListener {
            if (TextUtils.isEmpty(section.video?.videoId)) return@setOnClickListener
            if (customListener?.clickItem(item) != true) {
                startToPlayer(item)
            }
        }
    }
}
