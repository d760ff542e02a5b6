/*
 * Shows a list of book names with a status badge and a tip line, all styled by the isShort flag.
 * setData hides the content block for a null or empty list. Otherwise it colours the badge and
 * border, sets the badge and tip texts, and gives the list to the adapter. The adapter is built in
 * init, so setData can be called any time after construction.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Book
import com.alvevex.ytvip.databinding.WidgetBookShortPopBinding

class WidgetBookShort @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<WidgetBookShortPopBinding>(
        LayoutInflater.from(context),
        R.layout.widget_book_short_pop,
        this,
        true
    )

    /**
     * Child views cached from the binding once, so setData does not go through the binding each
     * time.
     */
    private val recyclerView: RecyclerView = binding.rcvBook
    private val tipView: TextView = binding.tvBookTip
    private val stockStatusView: RoundTextView = binding.tvBookIsShort

    /**
     * Assigned by setupRecyclerView during init, before any setData call can reach it.
     */
    private lateinit var adapter: BaseQuickAdapter<Book, BaseViewHolder>

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_book_short) {
            override fun convert(holder: BaseViewHolder, item: Book) {
                // Each row shows only the book name.
                holder.setText(R.id.tv_book_name, item.name)
            }
        }
        recyclerView.adapter = adapter
    }

    fun setData(books: MutableList<Book>?,isShort:Boolean) {
        // Hiding only llContent leaves the adapter holding the previous list.
        if (books == null || books.isNullOrEmpty()) {
            binding.llContent.visibility = GONE

        } else {
            binding.llContent.visibility = VISIBLE
            // With isShort set, the badge uses color_border and the border uses color_rule_line.
            // Otherwise both use color_theme.
            stockStatusView.delegate.backgroundColor = if(isShort)ContextCompat.getColor(context,R.color.color_border) else ContextCompat.getColor(context,R.color.color_theme)
            stockStatusView.text = if(isShort)"库存不足" else "即将安排发货"
            binding.llContent.delegate.setStrokeColor(if(isShort) ContextCompat.getColor(context,R.color.color_rule_line) else ContextCompat.getColor(context,R.color.color_theme))
            adapter.setNewInstance(books)
            // The tip switches between the two fixed texts by the same flag that picks the badge
            // text.
            tipView.text =
                    if (isShort) "以上商品目前库存不足，待库存补充后，将再次与您确认地址，并开始发货。\n造成的不便，请您谅解。" else "物流信息稍后可在我的订单查看，注意查收哦！"

        }
    }
}
