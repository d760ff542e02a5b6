/*
 * Shows a selectable list of labels backed by ListAdapter, which diffs submitted lists by each
 * label's value. The selection is kept as a plain index, with -1 meaning none, so after a new list
 * is submitted it points at whatever label now sits at that index. Clicking a row moves the
 * selection and then passes that row's label to onItemClick. hasLeft and hasRight choose which
 * selection marker and background each row uses.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.databinding.ItemSchoolSelectBinding
import com.alvevex.ytvip.ui.binding.setGone

class SchoolAdapter(
    private val onItemClick: (Label) -> Unit,
    defaultSelect: Int = 0,
    private val hasLeft: Boolean = false,
    private val hasRight: Boolean = false
) : ListAdapter<Label, RecyclerView.ViewHolder>(SchoolDiffCallback()) {

    private var selectedIndex: Int = defaultSelect

    var selectedPosition: Int
        get() = selectedIndex
        set(position) {
            // Only the old and new rows are rebound: moving from 2 to 5 refreshes rows 2 and 5,
            // and -1 on either side skips that refresh.
            val old = selectedIndex
            selectedIndex = position
            if (old != -1) {
                notifyItemChanged(old)
            }
            if (position != -1) {
                notifyItemChanged(position)
            }
        }

    /**
     * Null when nothing is selected or when the index is beyond the current list, for example
     * after a shorter list is submitted.
     */
    val selectedItem: Label?
        get() = if (selectedIndex != -1 && selectedIndex < itemCount) getItem(selectedIndex) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryHolder(
            ItemSchoolSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CategoryHolder) {
            holder.bind(item, position == selectedIndex, hasLeft, hasRight)
        }
    }

    private class SchoolDiffCallback : DiffUtil.ItemCallback<Label>() {
        override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: Label, newItem: Label): Boolean {
            return oldItem == newItem
        }
    }

    inner class CategoryHolder(private val binding: ItemSchoolSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports the row it currently shows.
            binding.root.setOnClickListener { view -> handleItemClick(this, this@SchoolAdapter, view) }
        }

        private fun handleItemClick(holder: CategoryHolder, adapter: SchoolAdapter, view: View) {
            val pos = holder.bindingAdapterPosition
            // A click on a row with NO_POSITION changes nothing but is still tracked.
            if (pos != RecyclerView.NO_POSITION) {
                // The selection is updated before the callback, so onItemClick already sees the
                // new selectedPosition and selectedItem.
                adapter.selectedPosition = pos
                adapter.onItemClick(adapter.getItem(pos))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun bind(item: Label, isSelected: Boolean, hasLeft: Boolean, hasRight: Boolean) {
            binding.tvMajor.text = item.label
            binding.tvTag.setGone(isSelected && hasLeft)
            binding.ivCheck.setGone(isSelected && hasRight)
            // White when there is no left marker or the row is selected; only an unselected row
            // with hasLeft gets the background colour.
            binding.flContent.setBackgroundResource(if (hasLeft && isSelected || !hasLeft) {
                R.color.white
            } else {
                R.color.color_background
            })
            binding.tvMajor.setTextColor(ContextCompat.getColor(binding.root.context, if (isSelected) R.color.color_theme else R.color.color_subtitle))
        }
    }

}
