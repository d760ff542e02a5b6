/*
 * Inflates the address layout into this view and fills it from order data. With no address it
 * shows only the add-address prompt. Otherwise it shows the address group with region, street and
 * contact lines. A default address gets an icon tag in front of its region text.
 */
package com.alvevex.ytvip.ui.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.MyUtils

class AddressWidget : ConstraintLayout {
    // Views
    private val addAddressText: TextView?
    private val addressGroup: Group?
    private val cityText: TextView?
    private val addressText: TextView?
    private val userInfoText: TextView?

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Passing true for attachToRoot makes this ConstraintLayout the parent, so the ids below
        // are found among its own children.
        LayoutInflater.from(context).inflate(R.layout.widget_address_layout, this,true)
        addressGroup = findViewById(R.id.address)
        addAddressText = findViewById(R.id.tv_add_address)
        cityText = findViewById(R.id.tv_address_city)
        addressText = findViewById(R.id.tv_address)
        userInfoText = findViewById(R.id.tv_user_info)
    }

    @SuppressLint("SetTextI18n")
    fun setCheckOrder(data: CheckOrderBean?) {
        // A null bean, detail or address all lead to the empty state.
        val myAddress = data?.getDetail()?.getMy_address()
        if (myAddress == null) {
            addAddressText?.visible()
            addressGroup?.gone()
        } else {
            addAddressText?.gone()
            addressGroup?.visible()
            cityText?.let {
                val charSequence =
                    if (myAddress.is_default == 1) {
                        ContextCompat.getDrawable(context, R.drawable.ic_order_confirm_address_default)?.let {
                            MyUtils.packageTitleWithImgTag(
                                it,
                                myAddress.province + myAddress.city + myAddress.area,
                                SizeUtils.dp2px(28f),
                                SizeUtils.dp2px(15f)
                            )
                        }
                    } else {
                        myAddress.province + myAddress.city + myAddress.area
                    }
                it.text = charSequence
            }
            addressText?.text = myAddress.location
            userInfoText?.text = myAddress.name + " " + myAddress?.mobile
        }
    }
}
