/*
 * Shows an order's price breakdown in a ConstraintLayout built from a data-bound layout that is
 * inflated once in the constructor. setCheckOrder is the single entry point: it reads a
 * CheckOrderBean and fills the total, the combined-purchase discount, a collapsible discount
 * section with three coupon rows, and the amount to pay. Each coupon row opens a ChooseCouponPopup
 * on click and passes the picked DiscountBean to the listener stored by setChangeListener, tagged
 * 1, 2 or 3 by row. That listener is read only when a pick happens, so it can be set before or
 * after setCheckOrder but must be set before the user picks a coupon.
 */
package com.alvevex.ytvip.ui.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.databinding.WidgetPriceInfoLayoutBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.order.activity.ChangeLister
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.dialog.ChooseCouponPopup

/**
 * 价格/优惠信息 Widget
 */
class PriceInfoWidget : ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this widget;
     * exposed so callers can reach the views directly.
     */
    val binding: WidgetPriceInfoLayoutBinding

    /**
     * Stays null until setChangeListener runs; coupon picks made before then are dropped by the
     * safe calls in the popup callbacks.
     */
    private var changeLister: ChangeLister? = null

    /**
     * JvmOverloads generates both the (Context) and (Context, AttributeSet) constructors, the
     * second being the one used when the widget is declared in XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_price_info_layout,
                this, true
            )
    }

    /**
     * Collapses or expands the discount content and flips the arrow on the discount price text to
     * match, so the arrow always reflects the state after the toggle.
     */
    private fun toggleDiscountContent() {
        if (binding.clPriceInfoDiscountContent.isVisible) {
            binding.clPriceInfoDiscountContent.gone()
            binding.tvPriceInfoDiscountPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_order_confirm_arrow_down,
                0
            )
        } else {
            binding.clPriceInfoDiscountContent.visible()
            binding.tvPriceInfoDiscountPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_order_confirm_arrow_up,
                0
            )
        }
    }

    /**
     * Any value other than 0 gets a minus sign, null included: getPriceSign(0) gives "¥ ", while
     * getPriceSign(15) or getPriceSign(null) gives "-¥ ".
     */
    private fun getPriceSign(integer: Int?): String {
        return when (integer) {
            0 -> "¥ "
            else -> "-¥ "
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCheckOrder(data: CheckOrderBean?) {
        data?.let {
            // Uses the combined total only when join_info exists and join_comb_info is non-empty;
            // otherwise the plain price. If data is null, the total keeps whatever text it had.
            binding.tvPriceInfoTotalAmount.text = if (it.detail?.join_info != null) {
                if (it.detail?.join_info?.join_comb_info?.isNotEmpty() == true) {
                    MyUtils.parseCashSpec(it.detail?.join_info?.join_comb_total.toString())
                } else {
                    MyUtils.parseCashSpec(it.detail?.price.toString())
                }
            } else {
                MyUtils.parseCashSpec(it.detail?.price.toString())
            }
        }
        // Both the unit and the amount of the discount total toggle the section, so tapping either
        // part of the line works.
        binding.tvPriceInfoDiscountPriceUnit.setOnClickListener {
            toggleDiscountContent()
        }
        binding.tvPriceInfoDiscountPrice.setOnClickListener {
            toggleDiscountContent()
        }
        // The combined-discount row is shown only when its amount is present; a present amount of
        // 0 still shows the row, with a "¥ " sign.
        val amount = data?.detail?.join_info?.join_discount_info?.amount
        if (amount != null) {
            binding.llPriceInfoJoinInfo.visible()
            binding.tvPriceInfoJoinDiscountPriceUnit.text = getPriceSign(amount)
            binding.tvPriceInfoJoinDiscountPrice.text =
                MyUtils.parseCashSpec(data?.detail?.join_info?.join_discount_info?.amount.toString())
        } else {
            binding.llPriceInfoJoinInfo.gone()
        }

        // Hides the whole discount section for deposit products, or when all three usable coupon
        // lists are empty and other_concession is 0. Example: no usable coupons, no usable deposit
        // coupons, one usable welfare coupon and a non-deposit product shows the section, with
        // only the welfare row visible below.
        if (!(data?.detail?.coupon_info?.usable_coupons?.isNotEmpty() == true
                    || data?.detail?.coupon_info?.usable_deposit_coupons?.isNotEmpty() == true
                    || data?.detail?.coupon_info?.usable_welfare_coupons?.isNotEmpty() == true
                    || data?.detail?.other_concession != 0) ||
            MyUtils.isDeposit(data?.detail?.product_type)
        ) {
            binding.llPriceInfoDiscountHead.gone()
            binding.clPriceInfoDiscountContent.gone()
        } else {
            binding.llPriceInfoDiscountHead.visible()
            binding.clPriceInfoDiscountContent.visible()
            // The section opens expanded on every call, so the arrow is reset to up to stay in
            // step with toggleDiscountContent.
            binding.tvPriceInfoDiscountPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_order_confirm_arrow_up,
                0
            )

            // Each coupon row follows the same pattern: hidden when its usable list is empty;
            // otherwise it shows the selected coupon's value in bold, or a "none chosen" hint in
            // medium weight.
            if (data?.detail?.coupon_info?.usable_coupons.isNullOrEmpty()) {
                binding.llPriceInfoCouponDetail.gone()
            } else {
                if (data?.detail?.coupon_info?.selected_coupon != null) {
                    binding.tvPriceInfoCouponPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_bold)
                    val selected = data?.detail?.coupon_info?.selected_coupon
                    binding.tvPriceInfoCouponPriceUnit.visible()
                    val showPrice =
                        if (selected?.mold == 1 || selected?.mold == 4) {
                            selected?.amount
                        } else {
                            selected?.discount_amount
                        }
                    binding.tvPriceInfoCouponPrice.text = MyUtils.parseCash(showPrice.toString())

                    // The coupon detail text is shown only when concession_display is non-empty,
                    // unlike the deposit and welfare rows, which keep theirs hidden.
                    binding.rtvPriceInfoCouponDetail.visibility =
                        if (TextUtils.isEmpty(selected?.concession_display)) View.GONE else View.VISIBLE
                    binding.rtvPriceInfoCouponDetail.text = selected?.concession_display
                } else {
                    binding.tvPriceInfoCouponPriceUnit.gone()
                    binding.rtvPriceInfoCouponDetail.gone()
                    binding.tvPriceInfoCouponPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_medium)
                    binding.tvPriceInfoCouponPrice.text = "暂未选择优惠券"
                }
                binding.llPriceInfoCouponDetail.visible()
                // The click handler reads coupon_info from the data passed to this call, and each
                // call replaces the previous handler, so the popup always lists the latest order's
                // coupons.
                binding.llPriceInfoCouponDetail.setOnClickListener {
                    val chooseCouponPopup =
                        ChooseCouponPopup(
                            ActivityUtils.getTopActivity(),
                            data?.detail?.coupon_info?.usable_coupons,
                            data?.detail?.coupon_info?.not_usable_coupons
                        )
                    chooseCouponPopup.mChangeLister = object : ChangeLister {
                        override fun useCoupon(coupon: DiscountBean?, type: Int) {
                            // The popup's own type argument is ignored; this row always reports 1
                            // so the listener can tell which slot the coupon fills.
                            changeLister?.useCoupon(coupon, 1)
                        }

                        override fun address() {
                            // nothing
                        }

                        override fun selectPolicy() {
                            // nothing
                        }

                    }
                    // The popup is built against ActivityUtils.getTopActivity() rather than this
                    // view's context.
                    chooseCouponPopup.showPopupWindow()
                }
            }

            if (data?.detail?.coupon_info?.usable_deposit_coupons.isNullOrEmpty()) {
                binding.llPriceInfoDepositDetail.gone()
            } else {
                if (data?.detail?.coupon_info?.selected_deposit_coupon != null) {
                    binding.tvPriceInfoDepositPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_bold)
                    val selected = data?.detail?.coupon_info?.selected_deposit_coupon
                    binding.tvPriceInfoDepositPriceUnit.visible()
                    val showPrice =
                        if (selected?.mold == 3) {
                            selected?.amount
                        } else {
                            selected?.discount_amount
                        }
                    binding.tvPriceInfoDepositPrice.text = MyUtils.parseCash(showPrice.toString())
                    // The detail text is filled but the view stays GONE whatever
                    // concession_display holds.
                    binding.rtvPriceInfoDepositDetail.visibility = View.GONE
                    binding.rtvPriceInfoDepositDetail.text = selected?.concession_display
                } else {
                    binding.tvPriceInfoDepositPriceUnit.gone()
                    binding.rtvPriceInfoDepositDetail.gone()
                    binding.tvPriceInfoDepositPrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_medium)
                    binding.tvPriceInfoDepositPrice.text = "暂未选择定金券"
                }
                binding.llPriceInfoDepositDetail.visible()
                binding.llPriceInfoDepositDetail.setOnClickListener {
                    val chooseCouponPopup =
                        ChooseCouponPopup(
                            ActivityUtils.getTopActivity(),
                            data?.detail?.coupon_info?.usable_deposit_coupons,
                            data?.detail?.coupon_info?.not_usable_deposit_coupons
                        )
                    chooseCouponPopup.mChangeLister = object : ChangeLister {
                        override fun useCoupon(coupon: DiscountBean?, type: Int) {
                            // Deposit-row picks are reported with type 2.
                            changeLister?.useCoupon(coupon, 2)
                        }

                        override fun address() {
                            // nothing
                        }

                        override fun selectPolicy() {
                            // nothing
                        }
                    }
                    chooseCouponPopup.showPopupWindow()
                }
            }


            if (data?.detail?.coupon_info?.usable_welfare_coupons.isNullOrEmpty()) {
                binding.llPriceInfoButieDetail.gone()
            } else {
                if (data?.detail?.coupon_info?.selected_welfare_coupon != null) {
                    binding.tvPriceInfoButiePrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_bold)
                    val selected = data?.detail?.coupon_info?.selected_welfare_coupon
                    binding.tvPriceInfoButiePriceUnit.visible()
                    val showPrice =
                        if (selected?.mold == 5) {
                            selected?.amount
                        } else {
                            selected?.discount_amount
                        }
                    binding.tvPriceInfoButiePrice.text = MyUtils.parseCash(showPrice.toString())
                    binding.rtvPriceInfoButieDetail.visibility = View.GONE
                    binding.rtvPriceInfoButieDetail.text = selected?.concession_display
                } else {
                    binding.tvPriceInfoButiePriceUnit.gone()
                    binding.rtvPriceInfoButieDetail.gone()
                    binding.tvPriceInfoButiePrice.typeface =
                        ResourcesCompat.getFont(context, R.font.harmonyos_sans_sc_medium)
                    binding.tvPriceInfoButiePrice.text = "暂未选择补贴券"
                }
                binding.llPriceInfoButieDetail.visible()
                binding.llPriceInfoButieDetail.setOnClickListener {
                    val chooseCouponPopup =
                        ChooseCouponPopup(
                            ActivityUtils.getTopActivity(),
                            data?.detail?.coupon_info?.usable_welfare_coupons,
                            data?.detail?.coupon_info?.not_usable_welfare_coupons
                        )
                    chooseCouponPopup.mChangeLister = object : ChangeLister {
                        override fun useCoupon(coupon: DiscountBean?, type: Int) {
                            // Welfare-row picks are reported with type 3.
                            changeLister?.useCoupon(coupon, 3)
                        }

                        override fun address() {
                            // nothing
                        }

                        override fun selectPolicy() {
                            // nothing
                        }
                    }
                    chooseCouponPopup.showPopupWindow()
                }
            }
            // The section header shows the total concession, signed by getPriceSign, so a
            // concession of 0 reads "¥ 0" and any other value carries a minus.
            binding.tvPriceInfoDiscountPriceUnit.text = getPriceSign(data?.detail?.concession)
            binding.tvPriceInfoDiscountPrice.text =
                MyUtils.parseCashSpec(data?.detail?.concession.toString())
            // The activity-discount row appears only when other_concession is nonzero and always
            // uses a fixed minus sign, unlike the header line.
            if (data?.detail?.other_concession == 0) {
                binding.rlPriceInfoActivityDiscount.gone()
            } else {
                binding.rlPriceInfoActivityDiscount.visible()
                binding.tvPriceInfoActivityDiscountPriceUnit.text = "-¥ "
                binding.tvPriceInfoActivityDiscountPrice.text =
                    MyUtils.parseCash(data?.detail?.other_concession.toString())
            }

        }
        // Runs whether or not the discount section was shown. discounted_price is preferred and
        // price_need_pay is the fallback; if both are null, the string "null" is what reaches
        // parseCashSpec.
        binding.tvPriceInfoPrice.text = MyUtils.parseCashSpec(
            (data?.detail?.discounted_price ?: data?.detail?.price_need_pay).toString()
        )
    }

    /**
     * Only keeps the reference; nothing is redrawn, and the popups read it when a coupon is
     * picked.
     */
    fun setChangeListener(changeLister: ChangeLister) {
        this.changeLister = changeLister
    }
}
