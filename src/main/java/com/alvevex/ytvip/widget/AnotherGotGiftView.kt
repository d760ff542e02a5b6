package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.ui.main.adapter.GiftProductAdapter
import com.alvevex.ytvip.ui.main.adapter.HomeCouponAdapter

/**
 * Body of the gift page: the gift courses of the chosen year (a tap opens or closes a course's key
 * content), the coupons that come with them, and the activity picture when there is one.
 */
class AnotherGotGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val productAdapter = GiftProductAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_another_got_gift_main, this, true)
        findViewById<RecyclerView>(R.id.rcv_got_gift_product)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = productAdapter
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position)
            item.setOpen(!item.isOpen)
            productAdapter.notifyItemChanged(position)
        }
    }

    fun setData(products: MutableList<FisherGiftBean.YearProductsBean.ProductsBean>?, coupons: MutableList<DiscountBean>?) {
        productAdapter.setList(products ?: ArrayList())
        val couponGroup = findViewById<View>(R.id.cl_got_gift_coupon)
        if (coupons.isNullOrEmpty()) {
            couponGroup?.visibility = View.GONE
        } else {
            couponGroup?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rcv_got_gift_coupon)?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = HomeCouponAdapter(R.layout.item_home_pop_coupon, coupons, null)
            }
        }
    }

    fun setAds(ad: SocialWrapperBean.FisherGiftAdBean?) {
        val image = findViewById<ImageView>(R.id.iv_got_gift_title) ?: return
        if (ad?.image.isNullOrEmpty()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            ImageLoaderUtils.display(context, image, ad?.image)
        }
    }
}
