/*
 * Callback contract for order-page actions; preStartBuy and joinInfo have empty default bodies, so
 * implementers must supply only selectPolicy, address and useCoupon.
 */
package com.alvevex.ytvip.ui.order.activity

import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.DiscountBean

interface ChangeLister {
    fun selectPolicy()
    fun address()

    fun preStartBuy(agreement: Boolean? = null){

    }

    fun useCoupon(coupon: DiscountBean?, type: Int)
    fun joinInfo(selectJoinInfoList: MutableList<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean>) {

    }
}
