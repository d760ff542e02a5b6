/*
 * Shows a bottom popup where the user picks up to two subjects, browsing them by category tab and
 * ordering the picks by drag. The options are filtered and grouped by category_type once. Checking
 * a tab swaps the lower list to that group, and taps on that list toggle ids in selectedMajorIds.
 * That ordered set is the source of truth: both adapters redraw from it, the picked list is
 * rebuilt from it, and a finished drag rewrites it from the picked list's new order. Next hands
 * the ordered ids to callBack.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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
import com.alvevex.ytvip.bean.SplashVideoBean
import com.alvevex.ytvip.databinding.PopNewGiftSubjectBinding
import com.alvevex.ytvip.utils.ICallBack1
import razerdp.basepopup.BasePopupWindow

/**
 * Tapping or deleting a pick sets isSelect in place on the matching objects in options; category
 * drives the tabs.
 */
class BottomSelectSubjectPop(
    context: Context,
    var  options: List<SplashVideoBean.QuestionsBean.OptionsBean?>? = null,
    val category: List<SplashVideoBean.GiftCategoryBean?>? = null,
    val callBack: ICallBack1<List<String>>? = null,
    val onBackPressedCallBack: (() -> Unit)? = null
) : BasePopupWindow(context) {

    // 完整学科选项列表
    private var optionList: List<SplashVideoBean.QuestionsBean.OptionsBean> = emptyList()
    // 按 categoryType 分组的选项缓存
    private var optionsByCategory: Map<Int?, List<SplashVideoBean.QuestionsBean.OptionsBean>> = emptyMap()
    // 当前选中的分类
    private var selectedCategoryType: Int = 0
    // 最多选两个
    private val maxSelectCount: Int = 2
    // 当前选中 id 集合（LinkedHashSet 保证已选顺序）
    private val selectedMajorIds = linkedSetOf<String>()

    /**
     * Stays null until init binds the content view; every view access goes through ?. so a failed
     * bind just skips that setup.
     */
    private var binding: PopNewGiftSubjectBinding? = null

    /** 初始化按分类分组 */
    @SuppressLint("NotifyDataSetChanged")
    private fun initOptionData() {
        // 完整学科列表
        optionList = (options?.filterNotNull()?.toMutableList() ?: mutableListOf())
        // 按 categoryType 分组
        optionsByCategory = optionList.groupBy { it.category_type }
    }

    /** 初始化分类 Tab（RadioGroup） */
    @SuppressLint("NotifyDataSetChanged")
    private fun initCategoryTabs() {
        val rg = binding?.rgSort
        // Clearing first keeps a rebuild from stacking duplicate tabs.
        rg?.removeAllViews()

        // Null categories are skipped before indexing, so the first non-null category is the
        // default; with no categories, no tab is checked and the lower list stays empty.
        category?.filterNotNull()?.forEachIndexed { index, cat ->
            val radioBtn = RadioButton(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dip2px(48f)
                )
                text = cat.category_name
                textSize = 14f
                setTextColor(
                    ContextCompat.getColorStateList(context,
                        R.color.selector_radio_text_theme_subtitle)
                )
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                buttonDrawable = null
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.selector_radio_block),
                    null, null, null
                )
                background = ContextCompat.getDrawable(context, R.drawable.selector_radio_background)
                // The tag carries category_type so the change listener can map the checked button
                // back to its group key.
                tag = cat.category_type
            }
            // RadioGroup gives a child without an id a generated one when it is added, which the
            // listener's findViewById(checkedId) depends on.
            rg?.addView(radioBtn)

            // 默认选中第一个分类
            if (index == 0) {
                // The change listener is attached only after this loop, so this default check does
                // not fire it; the explicit call below shows the first group instead.
                radioBtn.isChecked = true
                selectedCategoryType = cat.category_type
                showOptionsForCategory(selectedCategoryType)
            }
        }

        // 监听分类切换
        rg?.setOnCheckedChangeListener { group, checkedId ->
            selectedCategoryType = group.findViewById<RadioButton>(checkedId).tag as Int
            showOptionsForCategory(selectedCategoryType)
        }
    }

    private fun initViews() {
        // Runs before any pick exists, so it shows the empty-state text and the grey button.
        updateSelectCount()

        binding?.rcvSelectSubject?.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = selectedSubjectAdapter
            ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Drag is allowed only left or right, and swipe flags are 0, so onSwiped never
                    // has work to do.
                    return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                }
                override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val fromPosition = source.adapterPosition
                    val toPosition = target.adapterPosition
                    val list = selectedSubjectAdapter.data
                    // Removing and then inserting at the target moves one item, e.g. [A, B] with A
                    // dragged to 1 becomes [B, A].
                    val moved = list.removeAt(fromPosition)
                    list.add(toPosition, moved)
                    selectedSubjectAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
                @SuppressLint("NotifyDataSetChanged")
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    // When the drag ends the set is rewritten in adapter order, so the rank labels
                    // and the ids sent on Next follow the new order.
                    syncSelectedIds()
                }
            }).attachToRecyclerView(this)
        }

        binding?.rcvSubject?.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = subjectAdapter
        }

        initCategoryTabs()

        binding?.tvNext?.setOnClickListener {
            // The button stays clickable while grey, so this check is what blocks an empty submit.
            if (selectedMajorIds.isEmpty()) {
                ToastUitl.showShortCenter("请至少选择一个学科")
                return@setOnClickListener
            }
            // The LinkedHashSet keeps pick order, so the first id is the first-ranked subject.
            callBack?.todo(selectedMajorIds.toList())
        }

        subjectAdapter.setOnItemClickListener { _, _, position ->
            val option = subjectAdapter.getItem(position)
            val id = option.major_id.toString()
            // The already-picked check comes first, so a pick can be removed even at the limit:
            // with picks {3, 7}, tapping 7 removes it, while tapping 9 shows the toast and returns
            // before any refresh.
            if (selectedMajorIds.contains(id)) {
                selectedMajorIds.remove(id)
                // Keeps isSelect on the caller's objects in step; the adapters themselves draw
                // from selectedMajorIds, not from this flag.
                options?.forEach { opt ->
                    if (opt?.major_id.toString() == id) opt?.isSelect = false
                }
            } else if (selectedMajorIds.size < maxSelectCount) {
                selectedMajorIds.add(id)
                options?.forEach { opt ->
                    if (opt?.major_id.toString() == id) opt?.isSelect = true
                }
            } else {
                ToastUitl.showShortCenter("最多只能选择${maxSelectCount}个")
                return@setOnItemClickListener
            }
            // A full redraw re-evaluates the highlight of every visible option after the set
            // changes.
            subjectAdapter.notifyDataSetChanged()
            refreshSelectedAdapter()
            updateSelectCount()
        }
    }

    /** 切换分类，显示该分类下的选项 */
    @SuppressLint("NotifyDataSetChanged")
    private fun showOptionsForCategory(categoryType: Int) {
        // A category with no options yields an empty list, which clears the lower list.
        val categoryOptions = optionsByCategory[categoryType] ?: emptyList()
        subjectAdapter.setNewInstance(categoryOptions.toMutableList())
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectCount() {
        val count = selectedMajorIds.size
        // Only zero versus non-zero changes the text; the count itself is not shown.
        binding?.tvSelectCount?.text = if (count == 0)
            "请选择学科（最多2个）"
        else
            "已选择学科（最多2个）"
        binding?.tvNext?.apply {
            if (selectedMajorIds.isEmpty()) {
                // The grey color marks the empty state, and the theme color shows once at least
                // one subject is picked.
                delegate?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_border))
            } else {
                delegate?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme))
            }
        }
    }

    private fun syncSelectedIds() {
        // Rebuilt from scratch so the set holds exactly the adapter's items, in their dragged
        // order.
        selectedMajorIds.clear()
        selectedSubjectAdapter.data.forEach { option ->
            selectedMajorIds.add(option.major_id.toString())
        }
        // Each item's rank label depends on its index, so every row must rebind after a reorder.
        selectedSubjectAdapter.notifyDataSetChanged()
    }

    private fun refreshSelectedAdapter() {
        // Looks ids up in the full optionList, not the current category, so picks made under other
        // tabs stay listed; an id with no matching option is dropped.
        val list = selectedMajorIds.mapNotNull { id ->
            optionList.firstOrNull { it.major_id.toString() == id }
        }
        selectedSubjectAdapter.setNewInstance(list.toMutableList())
    }

    /** 已选学科适配器 */
    private val selectedSubjectAdapter =
        object : BaseQuickAdapter<SplashVideoBean.QuestionsBean.OptionsBean, BaseViewHolder>(
            R.layout.item_bottom_subject_select,
            mutableListOf()
        ) {
            // Every row here is a pick, so it is always drawn selected, with the delete icon
            // visible.
            override fun convert(holder: BaseViewHolder, item: SplashVideoBean.QuestionsBean.OptionsBean) {
                holder.getView<ConstraintLayout>(R.id.container)
                    .setBackgroundResource(R.drawable.shape_stroke_theme_solid_trans6_r22)
                holder.getView<TextView>(R.id.tv_item)?.apply {
                    text = item.major_name
                    isSelected = true
                }
                holder.getView<ImageView>(R.id.iv_delete)?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val id = item.major_id.toString()
                        // Deleting follows the same path as untapping in the lower list: remove
                        // from the set, clear isSelect, rebuild this list.
                        selectedMajorIds.remove(id)
                        options?.forEach { opt ->
                            if (opt?.major_id.toString() == id) opt?.isSelect = false
                        }
                        refreshSelectedAdapter()
                        // Redraws the lower list so the deleted subject loses its highlight there
                        // too.
                        subjectAdapter.notifyDataSetChanged()
                        updateSelectCount()
                    }
                }
                holder.getView<RoundTextView>(R.id.tv_rank)?.apply {
                    // The rank comes from the item's position; index 0 gets the first label and
                    // any other index the second.
                    text = if (data.indexOf(item) == 0) "第一专业" else "第二专业"
                    visibility = View.VISIBLE
                }
            }
        }

    /** 当前分类下的学科适配器 */
    private val subjectAdapter =
        object : BaseQuickAdapter<SplashVideoBean.QuestionsBean.OptionsBean, BaseViewHolder>(
            R.layout.item_bottom_subject_select,
            mutableListOf()
        ) {
            // Selection is read from selectedMajorIds on each bind, so notifying the adapter is
            // enough to update highlights.
            override fun convert(holder: BaseViewHolder, item: SplashVideoBean.QuestionsBean.OptionsBean) {
                val son = holder.getView<TextView>(R.id.tv_item)
                son.text = item.major_name
                son.isSelected = selectedMajorIds.contains(item.major_id.toString())
                // getViewOrNull means the stroke and background styling apply only when the item
                // layout contains tv_title.
                holder.getViewOrNull<RoundTextView>(R.id.tv_title)?.apply {
                    text = item.major_name
                    val isSelected = selectedMajorIds.contains(item.major_id.toString())
                    delegate.setStrokeColor(
                        ContextCompat.getColor(context,
                            if (isSelected) R.color.color_theme else R.color.color_background)
                    )
                    delegate.setBackgroundColor(
                        ContextCompat.getColor(context,
                            if (isSelected) R.color.color_theme_trans_6 else R.color.color_background)
                    )
                }
            }
        }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below both adapter properties or initViews would use adapters that are not yet assigned.
     */
    init {
        // Taps outside the popup do not close it.
        setOutSideDismiss(false)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Binding has to happen before initViews, whose view setup all goes through binding.
        binding = DataBindingUtil.bind(contentView)
        // Must run before initViews, because building the tabs shows the first group from
        // optionsByCategory.
        initOptionData()
        initViews()
    }

    override fun onBackPressed(): Boolean {
        onBackPressedCallBack?.invoke()
        // Returns true without dismissing, so back closes the popup only if onBackPressedCallBack
        // does so.
        return true
    }

    /**
     * This layout is the one bound in init as PopNewGiftSubjectBinding.
     */
    override fun onCreateContentView(): View = createPopupById(R.layout.pop_new_gift_subject)
}
