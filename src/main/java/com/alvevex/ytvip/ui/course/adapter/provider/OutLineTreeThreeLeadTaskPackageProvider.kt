/*
 * Renders a lead-task leaf in the course-package outline. It binds the nested lead-task view
 * through LeadTaskAdapter with the click proxy and shows the name of the task's source package.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutlineThreeTaskNode
import com.alvevex.ytvip.databinding.ItemLeadTaskBinding
import com.alvevex.ytvip.ui.course.activity.LeadDetailListProxyClick
import com.alvevex.ytvip.ui.course.adapter.LeadTaskAdapter
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

/**
 *
听课包目录三级尾节点：引导任务
 *
 */
class OutLineTreeThreeLeadTaskPackageProvider constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val leadProxy: LeadDetailListProxyClick,
    override val itemViewType: Int = 490,
    override val layoutId: Int = R.layout.item_lead_task_pass_exam
) : OutLineTreeBaseThreeProvider(proxy, null, itemViewType, layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only OutlineThreeTaskNode items that have a lead task get filled. All other items get
        // only the base binding.
        super.convert(helper, item)
        if (item is OutlineThreeTaskNode) {
            if (item.leadTask != null) {
                // The nested view is bound through data binding. If the view is missing, a null
                // binding is passed to LeadTaskAdapter.bind.
                val binding = helper.getViewOrNull<View>(R.id.item_lead_task)?.run { DataBindingUtil.bind<ItemLeadTaskBinding>(this) }
                LeadTaskAdapter.bind(binding, item.leadTask, leadProxy, "")
                // The string template prints a null package name as the text "null" after the
                // source label.
                helper.setText(R.id.tv_source, "来源：${item.leadTask.taskPackageName}")
            }
        }
    }
}
