/*
 * Shows a bottom popup with a list of strings, reports the tapped one through a callback and then
 * closes. The row equal to defaultItem is drawn in theme colours. The popup base class loads the
 * layout from getImplLayoutId, then calls onCreate, which binds the views and wires the close
 * button and the list. The adapter gets its own copy of items, but tap positions are read back
 * from the original items list.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.BottomPopupView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopBottomSelectBinding

/**
 * defaultItem may be null, and then no row is highlighted, because every list item is a non-null
 * String.
 */
class BottomSelectPop(
    context: Context, private val items: List<String>,
    private val defaultItem: String?, private val onItemSelected: (String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_bottom_select


    override fun onCreate() {
        super.onCreate()
        // The binding is nullable, so every view access below goes through a safe call, and a
        // missing binding just leaves the popup without handlers or list.
        val binding = DataBindingUtil.bind<PopBottomSelectBinding>(findViewById(R.id.cl_parent))

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.rvList?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter holds a mutable copy of items, while the click handler indexes the
            // original list, so the two agree only while the adapter's data is left unchanged.
            adapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_bottom_select2,
                    items.toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        val tvItem = holder.getView<RoundTextView>(R.id.tv_item)
                        tvItem.text = item
                        // Matching is by string equality, so with items ["A","B","A"] and
                        // defaultItem "A", rows 0 and 2 are both highlighted.
                        if (item == defaultItem) {
                            tvItem.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_theme
                                )
                            )
                            // The delegate is nullable, so the background and stroke are set only
                            // when the RoundTextView provides one.
                            tvItem.delegate?.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_theme_trans_6)
                            tvItem.delegate?.strokeColor =
                                ContextCompat.getColor(context, R.color.color_theme)
                        } else {
                            // The else branch resets every colour because view holders are
                            // recycled, and a reused row would otherwise keep the highlight of an
                            // earlier item.
                            tvItem.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_subtitle
                                )
                            )
                            tvItem.delegate?.backgroundColor =
                                ContextCompat.getColor(context, R.color.color_background)
                            tvItem.delegate?.strokeColor =
                                ContextCompat.getColor(context, R.color.transparent)
                        }
                    }
                }
            (adapter as BaseQuickAdapter<String, BaseViewHolder>).setOnItemClickListener { _, _, position ->
                onItemSelected.invoke(items[position])
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss()
            }
        }
    }

}
