/*
 * Handles a received gift on the new home fragment, reaching its state through setter and getter
 * calls. The gift is stored, coupons are claimed when present, the new-user activity starts if a
 * main activity exists, the year product is posted, and the home footer refresh event fires last.
 */
package com.alvevex.ytvip.ui.main.fragment

import com.alvevex.common.commonutils.CollectionUtils
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.ui.main.activity.NewPeople2Activity
import com.alvevex.ytvip.utils.GotCouponsHelper
import com.alvevex.ytvip.widget.dialog.FisherProductPopup

class HomeNewGiftCallback(private val fragment: HomeNewFragment) :
    FisherProductPopup.ICallBack {

    override fun onReceivedGift(
        yearProductsBean: FisherGiftBean.YearProductsBean,
        socialWrapperBean: SocialWrapperBean,
        listCoupon: List<DiscountBean>,
        fisherGiftBean: FisherGiftBean
    ) {
        fragment.setGiftBean(fisherGiftBean)

        if (!CollectionUtils.isNullOrEmpty(listCoupon)) {
            // Each coupon the helper reports as claimed is passed back to the fragment's
            // gotCouponResult.
            GotCouponsHelper.postDiscountIds(listCoupon, "新人礼包",
                { discountBean -> fragment.gotCouponResult(discountBean) })
        }

        fragment.mainActivity?.let { NewPeople2Activity.startAction(it,socialWrapperBean) }

        fragment.postYearChanged(yearProductsBean)
        fragment.getMRxManager().post(AppConstant.EVENT_REFRESH_HOME_FOOT, "")
    }

    override fun onAbandon() {}
}
