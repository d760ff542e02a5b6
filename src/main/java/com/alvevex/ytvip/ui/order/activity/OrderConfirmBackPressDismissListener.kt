/*
 * Popup dismiss listener whose onDismiss takes no action.
 */
package com.alvevex.ytvip.ui.order.activity

import razerdp.basepopup.BasePopupWindow

class OrderConfirmBackPressDismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            //关闭弹窗时无需处理
        }
    }
