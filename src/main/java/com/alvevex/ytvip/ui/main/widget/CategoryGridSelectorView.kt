/*
 * A ConstraintLayout that lets the user pick a limited number of options out of grouped lists. A
 * RadioGroup built from the groups chooses which group's options fill a Flexbox tag list, and
 * tapping a tag adds or removes its value. The picked options appear in a second Flexbox list that
 * the user can reorder by dragging. The insertion-ordered selectedValues set is the one source of
 * truth: refreshSelection rebuilds the picked list from it, redraws the tags and reports the
 * values. bind must run first, because it supplies the groups, the flattened options, the limit
 * and the preselection that the other methods read.
 */
package com.alvevex.ytvip.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.GiftOption
import com.alvevex.ytvip.bean.GiftOptionGroup

class CategoryGridSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val selectCountText: TextView
    private val selectedAreaContainer: View
    private val selectedOptionsRecycler: RecyclerView
    private val categoryTypeRadioGroup: RadioGroup
    private val categoryOptionsRecycler: RecyclerView

    private var allGroups: List<GiftOptionGroup> = emptyList()
    private var flattenOptions: List<GiftOption> = emptyList()
    /**
     * Upper bound checked only by the tag click handler: adding is refused once
     * selectedValues.size reaches it; bind replaces the default of 2.
     */
    private var maxSelectCount: Int = 2
    /**
     * LinkedHashSet keeps insertion order, which is the order shown in the picked area and passed
     * to onSelectionChanged; duplicate values collapse to one entry.
     */
    private val selectedValues = linkedSetOf<String>()
    /**
     * groupType of the group whose options are listed; populateGroupRadios sets it to the first
     * group's type, and the radio listener changes it.
     */
    private var currentGroupType: Int = 0

    /**
     * Receives a fresh list copy of the values in ranked order after a tap, a delete, bind or the
     * end of a drag.
     */
    var onSelectionChanged: ((List<String>) -> Unit)? = null

    // 已选区 adapter（带序号 + 删除）
    private val selectedAdapter =
        object : BaseQuickAdapter<GiftOption, BaseViewHolder>(R.layout.item_bottom_subject_select, arrayListOf()) {
            // Binds a picked option; the rank label comes from the item's position in the adapter
            // data, so index 0 reads as first choice and every later index reads as second choice.
            override fun convert(holder: BaseViewHolder, item: GiftOption) {
                val container = holder.getView<ConstraintLayout>(R.id.container)
                container.setBackgroundResource(R.drawable.shape_stroke_theme_solid_trans6_r22)
                val tvItem = holder.getView<TextView>(R.id.tv_item)
                tvItem.text = item.label
                tvItem.isSelected = true

                val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
                ivDelete.visibility = VISIBLE
                // Removing the value and calling refreshSelection rebuilds the picked list and
                // also clears the tag's selected look in the option list.
                ivDelete.setOnClickListener {
                    selectedValues.remove(item.value)
                    refreshSelection()
                }

                val rank = holder.getView<RoundTextView>(R.id.tv_rank)
                rank.text = if (data.indexOf(item) == 0) "第一意向" else "第二意向"
                rank.visibility = VISIBLE
            }
        }

    // 可选项 adapter（标签流式布局样式）
    private val groupItemsAdapter =
        object : BaseQuickAdapter<GiftOption, BaseViewHolder>(R.layout.item_bottom_subject_select, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: GiftOption) {
                // Selected state is read from the set on every bind, which is why refreshSelection
                // calls notifyDataSetChanged on this adapter.
                val isSelected = selectedValues.contains(item.value)
                val tvItem = holder.getView<TextView>(R.id.tv_item)
                tvItem.text = item.label
                tvItem.isSelected = isSelected

                // tv_title 可能不存在，用 getViewOrNull 避免空指针
                val tvTitle = holder.getViewOrNull<RoundTextView>(R.id.tv_title)
                tvTitle?.apply {
                    text = item.label
                    delegate.strokeColor = ContextCompat.getColor(
                        context, if (isSelected) R.color.color_theme else R.color.color_background
                    )
                    delegate.backgroundColor = ContextCompat.getColor(
                        context, if (isSelected) R.color.color_theme_trans_6 else R.color.color_background
                    )
                }
            }
        }

    init {
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById lookups below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.layout_category_grid_selector, this, true)
        selectCountText = findViewById(R.id.tv_select_count)
        selectedAreaContainer = findViewById(R.id.ll_selected_area)
        selectedOptionsRecycler = findViewById(R.id.rcv_selected)
        categoryTypeRadioGroup = findViewById(R.id.rg_category)
        categoryOptionsRecycler = findViewById(R.id.rcv_category_options)

        // 已选区 Flexbox 横向换行
        selectedOptionsRecycler.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        selectedOptionsRecycler.adapter = selectedAdapter
        // 长按拖动排序
        attachDragSorting(selectedOptionsRecycler)

        // 可选项 Flexbox 横向换行（标签样式）
        categoryOptionsRecycler.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        categoryOptionsRecycler.adapter = groupItemsAdapter
        // Tapping toggles a value; with a limit of 2 and two values already picked, tapping a
        // third shows the limit toast and changes nothing, while tapping a picked one removes it.
        groupItemsAdapter.setOnItemClickListener { _, _, pos ->
            val option = groupItemsAdapter.getItem(pos)
            if (!selectedValues.contains(option.value)) {
                if (selectedValues.size < maxSelectCount) {
                    selectedValues.add(option.value)
                    refreshSelection()
                } else {
                    ToastUitl.showShortCenter("最多只能选择${maxSelectCount}个")
                }
            } else {
                selectedValues.remove(option.value)
                refreshSelection()
            }
        }
    }

    // 根据分组动态生成单选按钮
    private fun populateGroupRadios() {
        // Clearing first keeps repeated bind calls from stacking duplicate radio buttons.
        categoryTypeRadioGroup.removeAllViews()
        allGroups.forEachIndexed { index, group ->
            val radioButton = RadioButton(context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, DisplayUtil.dip2px(48f))
                text = group.groupName
                textSize = 14f
                setTextColor(ContextCompat.getColorStateList(context, R.color.selector_radio_text_theme_subtitle))
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                buttonDrawable = null
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.selector_radio_block), null, null, null
                )
                background = ContextCompat.getDrawable(context, R.drawable.selector_radio_background)
                // The checked-change listener finds the checked button and reads this tag to learn
                // which group to show.
                tag = group.groupType
            }
            categoryTypeRadioGroup.addView(radioButton)
            // The first group starts checked; on the first bind no listener is attached yet, so
            // the explicit updateOptionList call at the end loads its options.
            if (index == 0) {
                radioButton.isChecked = true
                currentGroupType = group.groupType
            }
        }
        categoryTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            currentGroupType = rb.tag as Int
            updateOptionList()
        }
        updateOptionList()
    }

    // 外部调用入口：传入分组 + 已选 values（选中顺序即为按"已选排序"）
    fun bind(groups: List<GiftOptionGroup>, maxSelect: Int = 2, preSelectedValues: List<String> = emptyList()) {
        allGroups = groups
        // Options from all groups, used to turn stored values back into options; if two groups
        // share a value, the first match wins.
        flattenOptions = groups.flatMap { it.items }
        this.maxSelectCount = maxSelect
        selectedValues.clear()
        // The order of preSelectedValues becomes the starting ranking.
        selectedValues.addAll(preSelectedValues)
        populateGroupRadios()
        refreshSelection()
    }

    private fun updateOptionList() {
        // A groupType with no matching group leaves the option list empty.
        val group = allGroups.firstOrNull { it.groupType == currentGroupType }
        groupItemsAdapter.setNewInstance((group?.items ?: emptyList()).toMutableList())
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun refreshSelection() {
        // 已选区按 value 顺序重建（保持用户拖过的顺序）
        val selected = selectedValues.mapNotNull { v -> flattenOptions.firstOrNull { it.value == v } }
        selectedAdapter.setNewInstance(selected.toMutableList())

        // 文案
        selectCountText.text =
            if (selectedValues.isEmpty()) "请选择你的专业（最多${maxSelectCount}个）" else "已选择专业（最多${maxSelectCount}个）"

        // 调整 container padding
        val v = DisplayUtil.dip2px(if (selectedValues.isEmpty()) 8f else 4f)
        selectedAreaContainer.setPadding(
            selectedAreaContainer.paddingLeft,
            selectedAreaContainer.paddingTop,
            selectedAreaContainer.paddingRight,
            v
        )

        groupItemsAdapter.notifyDataSetChanged()
        onSelectionChanged?.invoke(selectedValues.toList())
    }

    // 拖动排序（只允许左右换位）
    private fun attachDragSorting(recyclerView: RecyclerView) {
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Drag is allowed only to the left and right; swipe flags are 0, so swiping never
            // starts and onSwiped is a no-op.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )

            override fun onMove(
                rv: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item only within the adapter data, e.g. [A, B] with B dropped on A
                // gives from 1, to 0, then removeAt yields [A] and insert gives [B, A];
                // selectedValues is not updated until clearView.
                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                val list = selectedAdapter.data
                val moved = list.removeAt(from)
                list.add(to, moved)
                selectedAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            @SuppressLint("NotifyDataSetChanged")
            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(rv, viewHolder)
                // 拖动结束后，把当前 adapter 顺序写回 selectedValues（保持用户拖出的顺序）
                selectedValues.clear()
                selectedValues.addAll(selectedAdapter.data.map { it.value })
                selectedAdapter.notifyDataSetChanged()
                onSelectionChanged?.invoke(selectedValues.toList())
            }
        })
        helper.attachToRecyclerView(recyclerView)
    }
}
