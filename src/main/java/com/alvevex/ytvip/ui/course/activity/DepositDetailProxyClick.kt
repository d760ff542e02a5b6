/*
 * Click callbacks for the deposit detail screen, from sharing and exiting to buying or studying a
 * course.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody

interface DepositDetailProxyClick {
    fun share()
    fun exit()
    fun back2Top()
    fun courseBuy(mGetCheckOrderRequestBody: GetCheckOrderRequestBody)
    fun courseStudy()
    fun courseFreeGet()
}
