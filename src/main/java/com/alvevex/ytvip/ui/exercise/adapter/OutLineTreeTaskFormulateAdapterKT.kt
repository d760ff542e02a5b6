/*
 * Builds a three-level expandable outline of stages, units and course sections for assigning study
 * tasks, on top of the BaseNodeAdapter tree adapter. Level1, Level2 and Level3 nodes wrap
 * FormulateStudyTaskBean, FormulateStudyTaskUnit and CourseSection data, and each carries its own
 * index, count, expand state and select state; getItemType routes them to the providers for view
 * types 1, 2 and 4. The Level1 provider binds totals and a checkbox, while OutlineProvider sets
 * margins, padding and rounded backgrounds from each row's parent and grandparent. A user tick on
 * a stage or unit copies the state down with propagateSelect, and a unit tick also recomputes its
 * ancestors with updateParentSelect. The listener then receives the deduplicated selection from
 * getSelectCourseSection, and the whole list is rebound.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FormulateStudyTaskBean
import com.alvevex.ytvip.bean.FormulateStudyTaskUnit
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.CourseSectionMold
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.MyUtils
import unnamed.toPx

/**
 * 布置任务模块:课程包大纲适配器
 */
@SuppressLint("NotifyDataSetChanged")
class OutLineTreeTaskFormulateAdapterKT(
    nodeList: MutableList<BaseNode>? = null,
    private val listener: ICustomClickListener? = null
) : BaseNodeAdapter(nodeList) {


    /**
     * Registers one provider per view type; the types 1, 2 and 4 must match what getItemType
     * returns, or a row would be bound by the wrong provider.
     */
    init {
        // Stage row provider for view type 1 with layout item_outline_task_one.
        addNodeProvider(object : BaseNodeProvider() {
            override val layoutId: Int
                get() = R.layout.item_outline_task_one
            override val itemViewType: Int
                get() = 1

            override fun convert(helper: BaseViewHolder, item: BaseNode) {

                // Only Level1 items are bound; any other node that getItemType sends to type 1
                // leaves the row untouched.
                if (item is Level1) {
                    val tvCourseSectionNum = helper.getView<TextView>(R.id.tv_course_section_num)
                    val tvCourseSectionTime = helper.getView<TextView>(R.id.course_section_time)
                    // Sums courseSectionNum over the stage's units, counting null as 0; units with
                    // 3, null and 5 give "8节", and a missing data or children list gives "0节".
                    tvCourseSectionNum.text =
                        (item.data?.children?.sumOf { it.courseSectionNum ?: 0 } ?: 0).toString() + "节"
                    // Adds unit hours as Float with nulls as 0, then goes through BigDecimal so
                    // trailing zeros are dropped: 1.5 and 2.0 give "约3.5小时", while 2.0 and 2.0
                    // give 4.0, which prints as "约4小时".
                    tvCourseSectionTime.text =
                        "约" + (item.data?.children?.fold(0F) { sum, unit -> sum + (unit.hours ?: 0F) } ?: 0F)
                            .toBigDecimal().stripTrailingZeros().toPlainString() + "小时"

                    helper.getView<TextView>(R.id.tv_name).text = item.data?.stageName
                    val selectCB = helper.getView<CheckBox>(R.id.cb_check)
                    // A disabled checkbox always shows unchecked, whatever the node's select flag
                    // holds; Level1 and Level2 return true from enableSelect, so their boxes are
                    // enabled.
                    selectCB.isEnabled = item.enableSelect()
                    if (selectCB.isEnabled) {
                        selectCB.isChecked = item.select
                    } else {
                        selectCB.isChecked = false
                    }

                    // Taken together, the divider shows only for an expanded stage that has
                    // children.
                    helper.getViewOrNull<View>(R.id.line)?.apply {
                        // item没有子项，无论展开收起都不需要显示
                        if (item.childNode.isNullOrEmpty()) {
                            gone(this)
                        } else {
                            if (item.isExpanded) {
                                visible(this)
                            } else {
                                gone(this)
                            }
                        }
                    }
                    // The listener is reattached on every bind, so the isChecked writes above fire
                    // the listener left over from the view's previous binding; the isPressed check
                    // lets only a real user tap change the model.
                    selectCB.setOnCheckedChangeListener { button, isChecked ->
                        if (!button.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        item.select = isChecked
                        // Copies the stage's new state to every unit and section below it before
                        // the selection is read, so getSelectCourseSection sees the updated
                        // children.
                        propagateSelect(item)
                        listener?.notifySelect(getSelectCourseSection())
                        // A full rebind is needed because the affected children are other rows
                        // whose checkboxes must show the propagated state.
                        this@OutLineTreeTaskFormulateAdapterKT.notifyDataSetChanged()
                    }
                    val clParent = helper.getView<ConstraintLayout>(R.id.cl_parent)
                    if (clParent.layoutParams is ViewGroup.MarginLayoutParams) {
                        val lp = clParent.layoutParams as ViewGroup.MarginLayoutParams
                        // Bottom margin: the adapter's last row gets 16.toPx(), an expanded stage
                        // gets 0 so no gap separates it from the row below, and any other stage
                        // gets 8.toPx().
                        var lastBottomMargin = 8.toPx()
                        if (helper.absoluteAdapterPosition + 1 == getAdapter()?.itemCount) {
                            lastBottomMargin = 16.toPx()
                        } else if (item.isExpanded) {
                            lastBottomMargin = 0
                        }
                        lp.bottomMargin = lastBottomMargin
                    }

                    // Expanded stages pair the close arrow with the top-only background; collapsed
                    // stages use the open arrow with the full background.
                    if (item.isExpanded) {
                        helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_close)
                        helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one_top)
                    } else {
                        helper.setImageResource(R.id.iv_arrow, R.drawable.ic_player_outlin_chapter_open)
                        helper.setBackgroundResource(R.id.cl_parent, R.drawable.bg_25course_node_one)
                    }
                }
            }
        })


        // Unit row provider: OutlineProvider applies margins and backgrounds first, then this
        // binds the title, checkbox, arrow and divider for Level2 items.
        addNodeProvider(object : OutlineProvider(2, R.layout.item_outline_task_tow) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                if (item is Level2) {

                    helper.getViewOrNull<TextView>(R.id.tv_name)?.let { textView ->
                        val tag = courseSectionTag(item.data?.getMoldEnum())
                        textView.text = if (tag != null) {
                            MyUtils.packageTitleWithImgTag(
                                tag,
                                item.data?.name, 6
                            )
                        } else {
                            item.data?.name
                        }
                    }

                    val selectCB = helper.getView<CheckBox>(R.id.cb_check)
                    selectCB.isEnabled = item.enableSelect()
                    if (selectCB.isEnabled) {
                        selectCB.isChecked = item.select
                    } else {
                        selectCB.isChecked = false
                    }
                    // Uses the same isPressed guard as the stage row. After the state is copied
                    // down to the sections, updateParentSelect recomputes the stage checkbox, so a
                    // stage becomes checked once all of its units are.
                    selectCB.setOnCheckedChangeListener { button, isChecked ->
                        if (!button.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        item.select = isChecked
                        propagateSelect(item)
                        updateParentSelect(item)
                        listener?.notifySelect(getSelectCourseSection())
                        this@OutLineTreeTaskFormulateAdapterKT.notifyDataSetChanged()
                    }
                    // 没有子项时隐藏箭头
                    if (item.childNode.isNullOrEmpty()) {
                        helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.let { gone(it) }
                    } else {
                        helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.let { visible(it) }
                    }
                    if (item.isExpanded) {
                        // While the unit is expanded, the divider appears only on a childless unit
                        // that is not last; a unit with children hides it.
                        if (item.childNode.isNullOrEmpty() && !item.isLast()) {
                            helper.getViewOrNull<View>(R.id.line)?.let { visible(it) }
                        } else {
                            helper.getViewOrNull<View>(R.id.line)?.let { gone(it) }
                        }
                        helper.getViewOrNull<ImageView>(R.id.iv_arrow)
                            ?.setImageResource(R.drawable.ic_arrow_up)
                    } else {
                        // 收起时，只有最后一项不显示分割线
                        helper.getViewOrNull<View>(R.id.line)?.apply {
                            // The first and last branches both show the line, so only isLast hides
                            // it: with count 3, only index 2 hides it, and with a null count
                            // isLast would need index -1, so every unit shows it.
                            if (item.childNode.isNullOrEmpty() && !item.isLast()) {
                                visible(this)
                            } else if (item.isLast()) {
                                gone(this)
                            } else {
                                visible(this)
                            }
                        }
                        helper.getViewOrNull<ImageView>(R.id.iv_arrow)
                            ?.setImageResource(R.drawable.ic_arrow_down)
                    }
                }
            }
        })

        // Section row provider for view type 4: only the name is bound here and layout comes from
        // OutlineProvider; nothing binds a checkbox, so a section's select changes only through
        // propagation from its parent.
        addNodeProvider(object : OutlineProvider(4, R.layout.item_outline_task_three) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                if (item is Level3) {
                    val textView = helper.getView<TextView>(R.id.tv_name)
                    textView.text = item.data?.name
                }
            }
        })

        // A tap toggles expansion only for nodes that have children; taps on childless units and
        // on sections do nothing.
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is BaseExpandNode && !item.childNode.isNullOrEmpty()) {
                expandOrCollapse(position, false)
            }
        }
    }

    /**
     * Gathers the selected sections directly under one unit as a map from each section to itself,
     * so merging several maps drops duplicates by CourseSection equality; the unit's own select
     * flag is not consulted.
     */
    private fun collectLevel3Sections(level2: Level2): HashMap<CourseSection, CourseSection> {
        val map = HashMap<CourseSection, CourseSection>()
        val childNode = level2.childNode ?: emptyList()
        for (item in childNode) {
            if (item is Level3) {
                // Unselected sections are left out.
                if (!item.select) continue
                // Sections without data are skipped as well.
                val data = item.data ?: continue
                map[data] = data
            }
        }
        return map
    }


    /**
     * Depth-first, sets every Level descendant's select to the node's value; non-Level children
     * and their subtrees are skipped. The cast requires the node itself to be a Level, which holds
     * for both callers, the stage and unit checkbox listeners.
     */
    private fun propagateSelect(node: BaseNode) {
        node.childNode?.forEach { childNode ->
            if (childNode is Level<*>) {
                childNode.select = (node as Level<*>).select
                propagateSelect(childNode)
            }
        }
    }


    /**
     * Walks upward: the parent's select becomes true when its count of selected Level children
     * equals its count of selectable ones. For a stage with 3 units of which 2 are selected, 2
     * differs from 3 and the stage is cleared; with all 3 selected it is checked. A Level2 parent
     * continues the walk, while a Level1 parent or a missing parent (findParentNode gives -1) ends
     * it.
     */
    private fun updateParentSelect(childNode: BaseNode) {
        if (findParentNode(childNode) != -1) {
            val parent = getItem(findParentNode(childNode))
            if (parent is Level<*>) {
                if (parent is Level1) {
                    parent.select =
                        parent.childNode?.count { it is Level<*> && it.select } == parent.childNode?.count { it is Level<*> && it.enableSelect() }
                } else if (parent is Level2) {
                    parent.select =
                        parent.childNode?.count { it is Level<*> && it.select } == parent.childNode?.count { it is Level<*> && it.enableSelect() }
                    updateParentSelect(parent)
                }
            }
        }
    }


    /**
     * Maps a section mold to its tag image from the mipmap resources; any other mold, or null,
     * yields null, so the caller shows the bare name.
     */
    fun courseSectionTag(mold: CourseSectionMold?): Drawable? {
        var drawable: Drawable? = null
        when (mold) {
            CourseSectionMold.COURSE_SECTION_MOLD_IMPROVE -> drawable =
                ContextCompat.getDrawable(context, R.mipmap.ic_peiyou)

            CourseSectionMold.COURSE_SECTION_MOLD_HEXIN -> drawable =
                ContextCompat.getDrawable(context, R.mipmap.ic_hexin)

            CourseSectionMold.COURSE_SECTION_MOLD_WEAKNESS -> drawable =
                ContextCompat.getDrawable(context, R.mipmap.ic_buruo)

            CourseSectionMold.COURSE_SECTION_MOLD_SHIZHAN -> drawable =
                ContextCompat.getDrawable(context, R.mipmap.ic_shizhan)
            else -> {}
        }

        return drawable
    }


    /**
     * Must agree with the providers' itemViewType values: Level1 maps to 1, Level2 to 2 and Level3
     * to 4; any other node falls back to the stage type 1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is Level1 -> 1
            is Level2 -> 2
            is Level3 -> 4
            else -> 1
        }
    }

    /**
     * Collects every selected section reachable from the adapter's data list. A stage's children
     * are read directly, so its units count whether or not they are rows in the list; a unit row
     * adds its selected sections, and a section row adds itself if selected. Keying the map by
     * section removes repeats, such as a section reached through both its stage and its unit row.
     * The returned order follows HashMap iteration, not tree order.
     */
    fun getSelectCourseSection(): MutableList<CourseSection> {
        val list = HashMap<CourseSection, CourseSection>()
        data.forEach {
            when (it) {
                is Level1 -> {
                    // A stage with a null child list is skipped through return@forEach, which
                    // moves on to the next data entry.
                    for (item in it.childNode ?: return@forEach) {
                        if (item is Level2) {
                            list.putAll(collectLevel3Sections(item))
                        } else if (item is Level3) {
                            if (item.select) {
                                // Here continue skips only this child; the stage's remaining
                                // children are still read.
                                val data = item.data ?: continue
                                list[data] = data
                            }
                        }
                    }
                }

                is Level2 -> {
                    list.putAll(collectLevel3Sections(it))
                }

                is Level3 -> {
                    if (it.select) {
                        val data = it.data ?: return@forEach
                        list[data] = data
                    }
                }
            }
        }
        return list.keys.toMutableList()
    }


    /**
     * Called after each user tick with the full current selection, before the list is rebound.
     */
    interface ICustomClickListener {
        fun notifySelect(selectSection: MutableList<CourseSection>)
    }

    /**
     * Shared binder for unit and section rows: subclasses call super.convert first to set card
     * margins, padding, bottom margins and backgrounds, then bind their own content.
     */
    open class OutlineProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseNodeProvider() {
        /**
         * Computed once per provider instance and used below as the small and large spacing
         * values.
         */
        private val smallMargin = 8.toPx()
        private val largeMargin = 16.toPx()

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            if (item is Level<*>) {
                val clParent = helper.getView<ConstraintLayout>(R.id.cl_parent)
                if (clParent.layoutParams is ViewGroup.MarginLayoutParams) {

                    // The parent and grandparent are looked up by position through findParentNode,
                    // where a negative result means none; a null grandparent therefore means the
                    // parent is a root of the tree.
                    val parentNode: BaseNode? =
                        getAdapter()?.findParentNode(item)?.let {
                            if (it >= 0) {
                                getAdapter()?.getItem(it)
                            } else null
                        }

                    val parentNode2: BaseNode? =
                        parentNode?.let {
                            getAdapter()?.findParentNode(it)?.let { it2 ->
                                if (it2 >= 0) {
                                    getAdapter()?.getItem(it2)
                                } else null
                            }
                        }

                    when {
                        // Order matters: a row whose parent is a unit is matched first, a row
                        // whose parent is a stage next, then a unit with no parent, and everything
                        // else falls to the last branch.
                        parentNode is Level2 -> {
                            (helper.getView<CardView>(R.id.card).layoutParams as ViewGroup.MarginLayoutParams).apply {
                                rightMargin = largeMargin
                                leftMargin = largeMargin
                                // The top margin is large only for the first child of a unit that
                                // has no parent; otherwise it is 0.
                                topMargin =
                                    if (item.isFirst() && parentNode2 == null) largeMargin else 0
                            }

                            // 设置背景
                            helper.getView<LinearLayout>(R.id.ll_content)
                                .setBackgroundResource(R.drawable.shape_solid_f6faff_r8)

                            // Bottom padding is large for the last child of a root unit. Under a
                            // stage, the last child gets the large value only when both its unit
                            // and that stage are last. Every other row gets the small value.
                            val paddingBottom =
                                if (item.isLast()) {
                                    if (parentNode2 == null) {
                                        largeMargin
                                    } else {
                                        if (parentNode2 is Level1 && parentNode.isLast() && parentNode2.isLast()) {
                                            largeMargin
                                        } else {
                                            smallMargin
                                        }
                                    }
                                } else {
                                    smallMargin
                                }
                            clParent.setPadding(0, 0, 0, paddingBottom)

                            // For a section, the margin goes on clParent's parent view rather than
                            // on clParent itself.
                            val lp = when (item) {
                                is Level3 -> {
                                    (clParent.parent as ViewGroup).layoutParams
                                }

                                else -> {
                                    clParent.layoutParams
                                }
                            }

                            (lp as ViewGroup.MarginLayoutParams).bottomMargin =
                                if (parentNode2 == null && item.isLast()) {
                                    // A small bottom margin is set only on the last child of a
                                    // root unit, or on the last child of a last unit under a
                                    // stage; all other rows get 0.
                                    smallMargin
                                } else {
                                    if (parentNode2 != null && item.isLast() && parentNode.isLast()) {
                                        smallMargin
                                    } else {
                                        0
                                    }
                                }

                            // Children of a root unit get shapes by position: a single child is
                            // fully rounded, the first of several is top-rounded, middle rows are
                            // plain white and the last is bottom-rounded, with fade_bg shown only
                            // on a single or first child. Under a stage, children are plain white
                            // except the last child of a last unit, which is bottom-rounded.
                            clParent.setBackgroundResource(
                                if (parentNode2 == null) {
                                    if (item.count == 1) {
                                        helper.getViewOrNull<View>(R.id.fade_bg)?.let { visible(it) }
                                        R.drawable.shape_solid_white_r16
                                    } else {
                                        if (item.isFirst()) {
                                            helper.getViewOrNull<View>(R.id.fade_bg)
                                                ?.let { visible(it) }
                                            R.drawable.shape_solid_white_top_r16
                                        } else {
                                            if (!item.isLast()) {
                                                helper.getViewOrNull<View>(R.id.fade_bg)
                                                    ?.let { gone(it) }
                                                R.color.white
                                            } else {
                                                helper.getViewOrNull<View>(R.id.fade_bg)
                                                    ?.let { gone(it) }
                                                R.drawable.shape_solid_white_bottom_r16
                                            }
                                        }
                                    }

                                } else {
                                    helper.getViewOrNull<View>(R.id.fade_bg)?.let { gone(it) }
                                    if (!item.isLast() || !parentNode.isLast()) {
                                        R.color.white
                                    } else {
                                        R.drawable.shape_solid_white_bottom_r16
                                    }
                                }
                            )
                        }

                        // A unit directly under a stage gets side margins on its card. The whole
                        // item view then gets a small bottom margin for a stage's only childless
                        // unit or for a collapsed last unit, and 0 otherwise.
                        parentNode is Level1 -> {
                            helper.getViewOrNull<CardView>(R.id.card)
                                ?.let {
                                    (it.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                                        rightMargin = largeMargin
                                        leftMargin = largeMargin
                                    }

                                }
                            // 一级和二级只有一个数据并且二级没子项，二级需要完整背景
                            if (parentNode.childNode?.size == 1 && item.childNode?.isEmpty() == true) {
                                (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                    smallMargin
                            } else {
                                if (item.isLast() && !item.isExpanded) {
                                    (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                        smallMargin
                                } else {
                                    (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                        0
                                }
                            }


                            // when (true) runs the first branch whose condition is true. A sole
                            // childless unit gets the fully rounded shape; a sole unit with
                            // sections keeps it while collapsed, and while expanded it follows the
                            // same first, last and middle rules as the general case.
                            when (true) {
                                (parentNode.childNode?.size == 1 && item.childNode?.isEmpty() == true) -> {
                                    helper.getViewOrNull<View>(R.id.fade_bg)?.let { visible(it) }
                                    clParent.setBackgroundResource(R.drawable.shape_solid_white_r16)
                                }

                                (parentNode.childNode?.size == 1 && !item.childNode.isNullOrEmpty()) -> {
                                    // 一级和二级只有一个数据并且二级有子项，二级收起时需要完整背景
                                    if (!item.isExpanded) {
                                        helper.getViewOrNull<View>(R.id.fade_bg)?.let { visible(it) }
                                        clParent.setBackgroundResource(R.drawable.shape_solid_white_r16)
                                    } else {
                                        if (item.isFirst()) {
                                            helper.getViewOrNull<View>(R.id.fade_bg)
                                                ?.let { visible(it) }
                                            clParent.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
                                        } else if (item.isLast()) {
                                            helper.getViewOrNull<View>(R.id.fade_bg)
                                                ?.let { gone(it) }
                                            if (item.isExpanded) {
                                                if (item.childNode.isNullOrEmpty()) {
                                                    clParent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                                                } else {
                                                    clParent.setBackgroundResource(R.color.white)
                                                }
                                            } else {
                                                clParent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                                            }
                                        } else {
                                            helper.getViewOrNull<View>(R.id.fade_bg)?.let { gone(it) }
                                            clParent.setBackgroundResource(R.color.white)
                                        }

                                    }
                                }

                                else -> {
                                    when (true) {
                                        item.isFirst() -> {
                                            helper.getViewOrNull<View>(R.id.fade_bg)
                                                ?.let { visible(it) }
                                            clParent.setBackgroundResource(R.drawable.shape_solid_white_top_r16)
                                        }

                                        // A last unit stays plain white only when it is expanded
                                        // and has sections; when expanded without sections, or
                                        // when collapsed, it takes the bottom-rounded shape.
                                        item.isLast() -> {
                                            helper.getViewOrNull<View>(R.id.fade_bg)
                                                ?.let { gone(it) }
                                            if (item.isExpanded) {
                                                if (item.childNode.isNullOrEmpty()) {
                                                    clParent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                                                } else {
                                                    clParent.setBackgroundResource(R.color.white)
                                                }
                                            } else {
                                                clParent.setBackgroundResource(R.drawable.shape_solid_white_bottom_r16)
                                            }
                                        }

                                        else -> {
                                            helper.getViewOrNull<View>(R.id.fade_bg)?.let { gone(it) }
                                            clParent.setBackgroundResource(R.color.white)
                                        }
                                    }
                                }
                            }
                        }

                        // A unit with no parent uses the stage row drawables: the top-only
                        // background and no bottom margin while open with sections, otherwise the
                        // full background with the small margin.
                        item is Level2 -> {
                            if (item.isExpanded && !item.childNode.isNullOrEmpty()) {
                                clParent.setBackgroundResource(R.drawable.bg_25course_node_one_top)
                                (clParent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                    0
                            } else {
                                clParent.setBackgroundResource(R.drawable.bg_25course_node_one)
                                (clParent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                    smallMargin
                            }
                        }

                        else -> {
                            // 第一层：清除卡片的左右外边距
                            helper.getViewOrNull<LinearLayout>(R.id.ll_content)
                                ?.setBackgroundResource(R.drawable.shape_solid_f6faff_r8)
                            // Remaining rows, such as a section with no unit parent, get a
                            // transparent container, no side margins on the card and no bottom
                            // margin, so spacing comes from padding instead.
                            helper.setBackgroundResource(R.id.cl_parent, R.color.transparent)

                            helper.getViewOrNull<CardView>(R.id.card)?.let {
                                (it.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                                    leftMargin = 0
                                    rightMargin = 0
                                }
                            }

                            // Index 0 gets large top padding; bottom padding is large for the last
                            // row and small otherwise, so a lone row (index 0, count 1) gets the
                            // large value on both sides.
                            if (item.index == 0) {
                                clParent.setPadding(
                                    0,
                                    largeMargin,
                                    0,
                                    if (item.isLast()) largeMargin else smallMargin
                                )
                            } else {
                                clParent.setPadding(
                                    0,
                                    0,
                                    0,
                                    if (item.isLast()) largeMargin else smallMargin
                                )

                            }
                            (clParent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                0
                        }
                    }

                    // Runs after every branch: the adapter's last row gets a bottom margin of
                    // 16.toPx(), set on clParent's parent view for sections and for units with a
                    // parent, and on clParent for other rows.
                    if (helper.absoluteAdapterPosition + 1 == getAdapter()?.itemCount) {
                        val lp = if (item is Level2 && parentNode != null ||
                            item is Level3
                        ) {
                            (clParent.parent as ViewGroup?)?.layoutParams as ViewGroup.MarginLayoutParams?
                        } else {
                            clParent.layoutParams as ViewGroup.MarginLayoutParams?
                        }
                        lp?.bottomMargin = 16.toPx()
                    }
                }
            }
        }
    }

    /**
     * Base tree node: index and count give the node's position among its siblings, select holds
     * the checkbox state, and childNode holds the children handed to the tree adapter.
     */
    open class Level<T>(
        index: Int? = null,
        count: Int? = null,
        data: T? = null,
        override val childNode: MutableList<BaseNode>?
    ) : BaseExpandNode() {

        open var index = index
        open var count = count
        open var data = data

        open var select: Boolean = false
        fun isFirst(): Boolean {
            return index == 0
        }

        /**
         * With a null count the expected index is -1, so such a node is never last; a node with
         * index 2 and count 3 is last, and a null index is neither first nor last.
         */
        fun isLast(): Boolean {
            return index == (count ?: 0) - 1
        }

        /**
         * Only Level1 and Level2 override this to return true; Level3 keeps false, which leaves
         * sections out of the selectable count in updateParentSelect.
         */
        open fun enableSelect(): Boolean {
            return false
        }
    }

    /**
     * The base constructor receives nulls; the overriding properties hold the real index, count
     * and data, and every read through Level goes to them.
     */
    class Level1(index: Int?, count: Int?, data: FormulateStudyTaskBean? = null, override val childNode: MutableList<BaseNode>?) : Level<FormulateStudyTaskBean>(null, null, null ,  childNode){
        override var index = index
        override var count = count
        override var data = data

        /**
         * Stages start expanded. A stage starts selected only when every one of its units has
         * isSelected true; 2 of 3 selected, or no units at all, leaves it unselected.
         */
        init {
            isExpanded = true
            if (data?.children.isNullOrEmpty()) {
                select = false
            }else{
                select = data!!.children!!.count { it.isSelected == true } == data.children!!.size
            }
        }

        override fun enableSelect(): Boolean {
            return true
        }
    }

    class Level2(index: Int?, count: Int?, data: FormulateStudyTaskUnit? = null, override val childNode: MutableList<BaseNode>?) : Level<FormulateStudyTaskUnit>(null, null, null ,  childNode){
        override var index = index
        override var count = count
        override var data = data

        /**
         * Units start collapsed and take their initial select from the unit's isSelected, with
         * null counting as false; this value is not copied down to their sections here.
         */
        init {
            isExpanded = false
            select = data?.isSelected == true
        }

        override fun enableSelect(): Boolean {
            return true
        }
    }

    /**
     * Sections never have children, so the childNode given to the tree adapter is null.
     */
    class Level3(index: Int?, count: Int?, data: CourseSection? = null) : Level<CourseSection>(null, null, null ,  null){
        override var index = index
        override var count = count
        override var data = data
    }

}
