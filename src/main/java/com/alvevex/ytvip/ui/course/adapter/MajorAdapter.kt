/*
 * Shows Category items for selection in one of two row layouts, picked by level: levels 0 and 1
 * use category rows, and any other level uses major rows that show category and name. Only one
 * position is selected at a time. A click stores it in selectedPosition, which redraws every row,
 * and then passes the item to onItemClick. selectedItem reads the current choice back, and
 * DiffUtil matches items by their category field.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Category
import com.alvevex.ytvip.databinding.ItemCategorySelectBinding
import com.alvevex.ytvip.databinding.ItemMajorSelectBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.setInvisible

class MajorAdapter(
    private val onItemClick: (Category) -> Unit,
    private val level: Int = 0,
    defaultSelect: Int = 0
) : ListAdapter<Category, RecyclerView.ViewHolder>(MajorDiffCallback()) {

    /**
     * Every assignment, even of the same value, redraws all rows so the old and new selection rows
     * both rebind. The constructor's defaultSelect is applied without a notify and simply takes
     * effect when rows are first bound.
     */
    var selectedPosition = defaultSelect
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TYPE_CATEGORY = 0
        private const val TYPE_MAJOR = 1
    }

    /**
     * level is fixed at construction, so all rows in one adapter share a single view type.
     */
    override fun getItemViewType(position: Int): Int =
        if (level == 0 || level == 1) TYPE_CATEGORY else TYPE_MAJOR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CATEGORY -> CategoryHolder(
                ItemCategorySelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            TYPE_MAJOR -> MajorViewHolder(
                ItemMajorSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )


            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MajorViewHolder -> holder.bind(item, position == selectedPosition)
            is CategoryHolder -> holder.bind(item, position == selectedPosition)
        }
    }

    inner class CategoryHolder(private val binding: ItemCategorySelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // NO_POSITION shows up while the item is being removed or the list is being
                // updated, and clicks at that moment are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    selectedPosition = pos
                    // Selection is stored before the callback runs, so onItemClick already sees
                    // the new selectedItem.
                    onItemClick(getItem(pos))
                }
            }
        }

        fun bind(category: Category, isSelected: Boolean) {
            binding.tvMajor.text = category.name
            binding.tvTag.setGone(isSelected && level == 0)
            // At level 1 every row is white. At level 0 only the selected row is white and the
            // rest use the background colour.
            binding.flContent.setBackgroundResource(
                if (isSelected || level == 1) R.color.white else R.color.color_background
            )
            binding.tvMajor.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.color_theme else R.color.color_subtitle
                )
            )
        }
    }

    inner class MajorViewHolder(private val binding: ItemMajorSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    selectedPosition = pos
                    onItemClick(getItem(pos))
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(category: Category, isSelected: Boolean) {
            // Puts the category on the first line and the name on the second.
            binding.tvMajor.text = "${category.category}\n${category.name}"
            binding.ivCheck.setInvisible(isSelected)
            binding.tvMajor.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.color_theme else R.color.color_subtitle
                )
            )
        }
    }

    private class MajorDiffCallback : DiffUtil.ItemCallback<Category>() {
        /**
         * Two entries with the same category field count as the same item, even if their names
         * differ.
         */
        override fun areItemsTheSame(oldItem: Category, newItem: Category) =
            oldItem.category == newItem.category

        /**
         * Uses Category's equals to decide whether a matched row must rebind.
         */
        override fun areContentsTheSame(oldItem: Category, newItem: Category) =
            oldItem == newItem
    }

    /**
     * Returns null when nothing is selected or the stored position is past the end after the list
     * shrinks. For example, selectedPosition 5 with 3 items gives null.
     */
    val selectedItem: Category?
        get() = selectedPosition.takeIf { it != RecyclerView.NO_POSITION && it < itemCount }
            ?.let { getItem(selectedPosition) }
}
