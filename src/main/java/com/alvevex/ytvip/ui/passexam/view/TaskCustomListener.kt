package com.alvevex.ytvip.ui.passexam.view

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT

/**
 * 过考任务列表的课节点击：未开放的课节只提示，其余交给默认处理（进入播放）
 */
class TaskCustomListener(private val fragment: StudyPassExamTaskSubFragment) :
    OutLineTreeAdapterKT.ICustomClickListener {

    override fun clickItem(item: BaseNode): Boolean {
        val section = (item as? OutLineThreeNode)?.courseSection ?: return false
        if (section.pending && fragment.isAdded) {
            ToastUtils.showShort("课节暂未开放")
            return true
        }
        return false
    }
}
