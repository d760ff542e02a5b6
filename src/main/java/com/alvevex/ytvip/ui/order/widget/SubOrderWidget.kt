/*
 * Shows an order's sub orders in a horizontal list, with a summary of how many courses and class
 * hours they hold. Every entry is listed, but entries whose product_type is "benefit" are left out
 * of both totals.
 */
package com.alvevex.ytvip.ui.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.bean.SubOrderBean
import com.alvevex.ytvip.databinding.WidgetDetailSubOrderBinding
import com.alvevex.ytvip.ui.order.adapter.SubOrderAdapter

class SubOrderWidget @JvmOverloads constructor(context: Context,attrs: AttributeSet? =null,defStyle:Int=0) : ConstraintLayout(context,attrs,defStyle) {
    private val binding = WidgetDetailSubOrderBinding.inflate(LayoutInflater.from(context),this, true)
    private val subOrderAdapter = SubOrderAdapter()
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = subOrderAdapter
    }

    fun setOrders(subOrders:List<SubOrderBean>){
        // The adapter gets its own mutable copy of all entries, including the benefit ones.
        subOrderAdapter.setNewInstance(subOrders.toMutableList())
        val mSubOrder = ArrayList<SubOrderBean>()
        subOrders.forEach {
            if (it.product_type != "benefit"){
                mSubOrder.add(it)
            }
        }

        binding.tvCourseTotal.text =
            "共${mSubOrder.size}门课"


        var lessons = 0
        // A sub order without a course adds 0; for example, course hours of 10 and 12 plus one
        // benefit entry give 2 courses and 22 hours.
        mSubOrder.forEach { lessons+= it.course?.class_hours ?: 0 }
        binding.tvCourseCount.text =
            "${lessons} 课时"
    }
}
