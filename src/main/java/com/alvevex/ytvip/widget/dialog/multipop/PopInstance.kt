package com.alvevex.ytvip.widget.dialog.multipop

import razerdp.basepopup.BasePopupWindow

// 弹窗实例数据类，包含弹窗的基本信息
data class PopInstance(
    val required: Boolean,    // 是否是必须展示的弹窗
    var initial: Boolean = false,    // 是否已推送过弹窗
    val zIndex: Int,    // 层级，数值越大表示优先级越高
    var killed: Boolean = false,      // 是否被标记为永不显示
    var pop: BasePopupWindow? = null  // 弹窗实例
)
