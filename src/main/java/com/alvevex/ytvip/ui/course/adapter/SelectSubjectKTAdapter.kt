/*
 * Shows a list of selectable subject items whose title background and text color reflect whether
 * each item is in selectItem. A row click, allowed only while isEdit is true, toggles that item
 * through select and then forwards the click to the item click listener. In radio mode the
 * selection is cleared before each toggle, so it holds at most one item. Callers read the
 * selection back as an array of ids or as a comma-joined string of names.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R

class SelectSubjectKTAdapter<T : SelectSubjectKTAdapter.ISelect>(
    layoutResId: Int = R.layout.item_select_subject,
    private val editBg: Int = R.drawable.shape_f0f4ff_r4,
    private val editSelectBg: Int = R.drawable.shape_f0f4ff_4678f8_r4,
    private val unSelectBg: Int = R.drawable.shape_solid_f6f6f8_r4,
    private val selectColor: Int = R.color.color_theme,
    private val unSelectColor: Int = R.color.color_subtitle
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * Holds the chosen items in click order; membership uses equals of T.
     */
    val selectItem = arrayListOf<T>()
    private var radioMode = true
    var isEdit: Boolean = true

    /**
     * Rebinds every visible row from selectItem, so any change to the selection needs a notify
     * call to show up.
     */
    override fun convert(holder: BaseViewHolder, item: T?) {
        holder.itemView.setOnClickListener {
            if (isEdit) {
                // The item is looked up again by the current adapter position at click time,
                // because the bound item may have moved since convert ran.
                getItem(holder.adapterPosition)?.let {
                    select(it)
                }
                onItemClickListener?.onItemClick(this, holder.itemView, holder.adapterPosition)
            }
        }
        holder.setText(R.id.tv_title, item?.getSelectName())
        val selected = selectItem.contains(item)
        holder.getView<TextView>(R.id.tv_title)
            .setBackgroundResource(
                if (selected) {
                    // A selected row gets editBg while editing and editSelectBg otherwise;
                    // unselected rows always get unSelectBg.
                    if (isEdit) editBg else editSelectBg
                } else unSelectBg
            )
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(mContext, if (selected) selectColor else unSelectColor)
        )
    }

    private fun select(select: T) {
        // Because the list is cleared first, in radio mode the contains check below is always
        // false, so a click always leaves exactly the tapped item selected.
        if (radioMode) {
            selectItem.clear()
        }
        if (selectItem.contains(select)) {
            selectItem.remove(select)
            notifyDataSetChanged()
        } else {
            selectItem.add(select)
            notifyDataSetChanged()
        }
    }

    fun getSelectItemArray() = kotlin.run {
        selectItem.map { it?.id() }.toTypedArray()
    }

    fun getSelectItemStr() = kotlin.run {
        selectItem.map { it?.getSelectName() }.joinToString(",")
    }

    /**
     * Switching mode drops the current selection without a notify, so rows keep their old look
     * until the next refresh.
     */
    fun setRadioMode(isRadioMode: Boolean) {
        radioMode = isRadioMode
        selectItem.clear()
    }

    interface ISelect {
        fun id(): String?

        fun getSelectName(): String?
    }
}
