/*
 * Shows course FAQs as an accordion where at most one item is expanded. Tapping an expanded title
 * collapses it. Tapping another title expands that item and collapses the rest. The consult button
 * forwards the question and position to callBack. setData replaces the callback and hides the
 * widget when there is no data.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.databinding.WidgetFaqBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ICallBack2

class CourseFaqWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
): FrameLayout(context, attrs) {

    private val binding = WidgetFaqBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CourseFaqAdapter(mutableListOf())
    var callBack: ICallBack2<String,Int>? = null

    init {
        binding.rcvFaq.layoutManager = LinearLayoutManager(context)
        binding.rcvFaq.adapter = adapter
        // Only these registered ids trigger the child-click listener below.
        adapter.addChildClickViewIds(R.id.ll_title, R.id.tv_consult)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ll_title->{
                    // The lambda's adapter parameter shadows the field, so the field is reached
                    // through this.adapter.
                    val item = this.adapter.data[position]
                    if (item.isExpanded){
                        item.isExpanded = false
                        // Collapsing changes only one row, so only that row is refreshed.
                        this.adapter.notifyItemChanged(position)
                        return@setOnItemChildClickListener
                    }

                    // Example: item 2 is expanded and item 0 is tapped. Item 0 becomes true and
                    // every other item false, so a full refresh is needed.
                    this.adapter.data.forEachIndexed { index, detailFaqBean ->
                        detailFaqBean.isExpanded = position == index
                    }
                    this.adapter.notifyDataSetChanged()
                }

                R.id.tv_consult->{
                    // A null question is sent as an empty string.
                    callBack?.todo(this.adapter.data[position].question?:"", position)
                }
            }
        }
    }

    /**
     * The callback is replaced even for empty data. In that case the adapter keeps its old items
     * and the widget is only hidden.
     */
    fun setData(data: MutableList<CourseFaqBean>?, callBack: ICallBack2<String,Int>) {
        this.callBack = callBack
        if (data.isNullOrEmpty()) {
            this.gone()
        } else {
            this.visible()
            adapter.setNewInstance(data)
        }
    }
}
