package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.Outline

/**
 * 目录阶段节点
 * @property outline 阶段
 */
class OutlineStageNode(
    val outline: Outline,
    override val childNode: MutableList<BaseNode>?
) : BaseNode()
