/*
 * Shows an order's payment options in a vertical list and passes the pay type of a tapped row to
 * an OnSelectPayType listener. setCheckOrder loads the order's pay types into a PayAdapter and
 * sets how many rows the adapter may show. It also decides whether the expand button appears, then
 * clicks the first row after a short delay. selectPayType reads the current choice back from the
 * adapter's selected item.
 */
package com.alvevex.ytvip.ui.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.PayBean
import com.alvevex.ytvip.databinding.WidgetPaymentInfoLayoutBinding
import com.alvevex.ytvip.ui.order.activity.ChangeLister
import com.alvevex.ytvip.ui.order.adapter.PayAdapter

class PaymentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: WidgetPaymentInfoLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_payment_info_layout, this, true
        )
    private var payAdapter: PayAdapter? = null
    private var changeListener: ChangeLister? = null

    private var payTypeListener: OnSelectPayType? = null

    init {
        binding.rvPaymentInfo.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The click lambda reads payAdapter at click time, after the assignment has finished, so
        // the field is already set; a position with no data or no payType sends nothing.
        payAdapter = PayAdapter(context, arrayListOf(), R.layout.view_pay_item, false).apply {
            setOnItemClickListener { _, position ->
                payAdapter?.dataSource?.get(position)?.payType?.let { payType ->
                    payTypeListener?.onReturnType(payType)
                }

            }
        }
        binding.rvPaymentInfo.adapter = payAdapter
    }

    val selectPayType: PayBean?
        get() {
            // Null until the adapter holds a selected item, for example before any pay types are
            // loaded.
            return payAdapter?.selectItem
        }

    fun setChangeListener(listener: ChangeLister) {
        this.changeListener = listener
    }

    fun setSelectPayType(selectType: OnSelectPayType) {
        this.payTypeListener = selectType
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setCheckOrder(data: CheckOrderBean?) {
        // With no order or no adapter, the list and the expand button keep their previous state.
        if (data == null || payAdapter == null) {
            return
        }
        data.detail.pay_types?.let { payTypes ->
            // 判断新旧改造
            var hasOld = false
            // hasOld becomes true if any entry has payType 8; only then is the list shortened.
            payTypes.forEach {
                if (it.payType == 8) {
                    hasOld = true
                }
            }
            if (hasOld) {
                // Hides the last option, but keeps at least one row: 4 pay types give a limit of
                // 3, and 1 pay type gives a limit of 1.
                payAdapter!!.limit = 1.coerceAtLeast(payTypes.size - 1)
            } else {
                payAdapter!!.setLimit(Int.MAX_VALUE)
            }

            if (hasOld) {
                // Under the limit rule above, this is true for two or more pay types and false for
                // one, so a single option never shows the button.
                if (payTypes.size > payAdapter!!.limit) {
                    binding.tvOpenMorePaymentType.visibility = View.VISIBLE
                    // Expanding is one-way: the button hides itself and lifts the limit until the
                    // next setCheckOrder call recalculates it.
                    binding.tvOpenMorePaymentType.setOnClickListener {
                        it.visibility = View.GONE
                        payAdapter!!.setLimit(Int.MAX_VALUE)
                    }
                } else {
                    binding.tvOpenMorePaymentType.visibility = View.GONE
                }
            } else {
                binding.tvOpenMorePaymentType.visibility = View.GONE
            }
        } ?: run {
            binding.tvOpenMorePaymentType.visibility = View.GONE
        }
        payAdapter!!.setDataSource(data.detail.pay_types)
        payAdapter!!.notifyDataSetChanged()
        // RecyclerView lays out its rows after notifyDataSetChanged, not at once, so the delay
        // gives row 0 time to exist; the childCount check skips the click if there are still no
        // rows.
        binding.rvPaymentInfo.postDelayed({
            if (binding.rvPaymentInfo.childCount > 0) {
                binding.rvPaymentInfo.getChildAt(0).performClick()
            }
        }, 50)
    }


    interface OnSelectPayType {
        fun onReturnType(type: Int)
    }
}
