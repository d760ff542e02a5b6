/*
 * Keeps a one-shot flag: one call sets it, and the next read returns it and clears it.
 */
package com.alvevex.ytvip.ui.order.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 支付结果页的临时状态
 */
class PayResultViewModel : ViewModel() {
     private val pendingBackMain = MutableLiveData<Boolean>(false)

     /**标记从微信返回后需要回到主页*/
     fun markPendingBackMainAfterWechat() {
          pendingBackMain.value = true
     }

     /**读取并清除回到主页的标志*/
     fun consumePendingBackMain(): Boolean {
          val pending = pendingBackMain.value ?: false
          // Clearing on read makes later calls return false until the flag is marked again.
          if (pending) pendingBackMain.value = false
          return pending
     }
}
