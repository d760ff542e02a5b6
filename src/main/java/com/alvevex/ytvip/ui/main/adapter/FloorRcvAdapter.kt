/*
 * Shows a list of configured "floors", each wrapped in a FloorMultiItemEntity that picks a
 * TEMPLATE once from the floor's floor_style and its h5_tool_info.h5_tool or template_tool code.
 * The TEMPLATE's itemType is the view type the base multi-item adapter uses to pick the layout
 * registered in the init block, and convert then binds the matching data-binding class to that
 * row. Many bindings also get this adapter as their click handler, so taps come back through
 * h5ToolAdClick or toolClick. Those methods navigate with MyUtils.redirectTo and report the click
 * through SensorsDataUtil. Both steps read the shared subjectNavigation and redirectInterceptor
 * fields at click time.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.entity.MultiItemEntity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.ItemFloor1Binding
import com.alvevex.ytvip.databinding.ItemFloor2Binding
import com.alvevex.ytvip.databinding.ItemFloor3Binding
import com.alvevex.ytvip.databinding.ItemFloor4Binding
import com.alvevex.ytvip.databinding.ItemFloor5Binding
import com.alvevex.ytvip.databinding.ItemFloor6Binding
import com.alvevex.ytvip.databinding.ItemFloor7Binding
import com.alvevex.ytvip.databinding.ItemFloorCheckInBinding
import com.alvevex.ytvip.databinding.ItemFloorClockInNewBinding
import com.alvevex.ytvip.databinding.ItemFloorEnSearchBinding
import com.alvevex.ytvip.databinding.ItemFloorEnWordBinding
import com.alvevex.ytvip.databinding.ItemFloorEnglishBinding
import com.alvevex.ytvip.databinding.ItemFloorH5Binding
import com.alvevex.ytvip.databinding.ItemFloorMajorPackageBinding
import com.alvevex.ytvip.databinding.ItemFloorMathDayBinding
import com.alvevex.ytvip.databinding.ItemFloorMathMonthBinding
import com.alvevex.ytvip.databinding.ItemFloorMathWeekBinding
import com.alvevex.ytvip.databinding.ItemFloorMathsBinding
import com.alvevex.ytvip.databinding.ItemFloorPolExamBinding
import com.alvevex.ytvip.databinding.ItemFloorSentenceBinding
import com.alvevex.ytvip.databinding.ItemFloorYcylBinding
import com.alvevex.ytvip.databinding.ItemFloorZzNewBinding
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * The nullable list goes straight to the base adapter, and every element must already be wrapped,
 * so template resolution happens before the adapter sees the data.
 */
class FloorRcvAdapter(data: MutableList<FloorMultiItemEntity>?)
    : BaseMultiItemQuickAdapter<FloorRcvAdapter.FloorMultiItemEntity, BaseViewHolder>(data), FloorClickProxy {
    /**
     * Read when clicks are reported and copied into several bindings during convert, so a new
     * value reaches rows already on screen only when they are bound again.
     */
    var subjectNavigation: String? = null

    /**
     * @deprecated 原则上不允许使用这个拦截，楼层的配置应该有通用性
     */
    @Deprecated("原则上不允许使用这个拦截，楼层的配置应该有通用性")
    var redirectInterceptor: ((Int?) -> Boolean)? = null

    /**
     * Always navigates, because the interceptor is not consulted here, and reports the H5 tool's
     * name as the clicked item. The cast needs the adapter's context to be an Activity, or a
     * ClassCastException is thrown.
     */
    override fun h5ToolAdClick(floorBean: FloorBean?, redirectBean: RedirectBean, position: Int) {
        MyUtils.redirectTo(mContext as Activity, redirectBean)
        SensorsDataUtil.clickAd(floorBean?.h5_tool_info?.h5_tool_name, floorBean?.floor_name, subjectNavigation, redirectBean, 0)
    }

    override fun toolClick(floorBean: FloorBean?, position: Int) {
        // getOrNull turns a null tool list or an out-of-range position into a null item, and then
        // into a null redirect, instead of an exception.
        val toolItem = floorBean?.template_tool_info?.getOrNull(position)
        val redirectBean = toolItem?.run { RedirectBean.generate(redirect_tp, redirect_args) }
        // The interceptor returns true to take over navigation, and null or false falls through to
        // the default redirect. The click is reported on the next line either way, so an
        // intercepted tap is still logged with its position.
        if (redirectInterceptor?.invoke(redirectBean?.tp) != true) {
            MyUtils.redirectTo(mContext as Activity, redirectBean)
        }
        SensorsDataUtil.clickAd(toolItem?.template_name, floorBean?.floor_name, subjectNavigation, redirectBean, position)
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to a recycled view, or creates
     * one, so each rebind only resets variables. A null item matches no branch and leaves the view
     * untouched.
     */
    override fun convert(helper: BaseViewHolder, item: FloorMultiItemEntity?) {
        when (item?.template) {
            // These two templates share the item_floor_h5 layout in the init block, so they must
            // also share its binding class.
            TEMPLATE.TOOL_H5_COMMON, TEMPLATE.TOOL_H5_MINI_MAJOR -> {
                DataBindingUtil.bind<ItemFloorH5Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            TEMPLATE.TOOL_H5_MINI_ENGLISH -> {
                DataBindingUtil.bind<ItemFloorEnglishBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            TEMPLATE.TOOL_H5_MINI_MATH -> {
                DataBindingUtil.bind<ItemFloorMathsBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            TEMPLATE.TOOL_H5_MINI_POLITICS -> {
                DataBindingUtil.bind<ItemFloorPolExamBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            TEMPLATE.TOOL_H5_MINI_SENTENCE -> {
                DataBindingUtil.bind<ItemFloorSentenceBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            TEMPLATE.TOOL_H5_CHECK_IN -> {
                DataBindingUtil.bind<ItemFloorCheckInBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                }
            }
            // From here on, the adapter is passed as click, so the layout can call the
            // FloorClickProxy methods on this adapter.
            TEMPLATE.TOOL_H5_YAN_CI_YOU_LI -> {
                DataBindingUtil.bind<ItemFloorYcylBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_H5_ENGLISH_WORD_MODEL -> {
                DataBindingUtil.bind<ItemFloorEnWordBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            // This group also receives subjectNavigation, so the bound layout can read it
            // alongside the floor.
            TEMPLATE.TOOL_H5_MAJOR_PKG -> {
                DataBindingUtil.bind<ItemFloorMajorPackageBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    // The right-hand side must be qualified: inside apply, the bare name resolves
                    // to the binding's own variable and would assign it to itself.
                    this.subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_H5_CLOCK_IN_NEW -> {
                DataBindingUtil.bind<ItemFloorClockInNewBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_MATH_DAY -> {
                DataBindingUtil.bind<ItemFloorMathDayBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_MATH_WEEK -> {
                DataBindingUtil.bind<ItemFloorMathWeekBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_MATH_MONTH -> {
                DataBindingUtil.bind<ItemFloorMathMonthBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_POL_ZZ -> {
                DataBindingUtil.bind<ItemFloorZzNewBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            TEMPLATE.TOOL_H5_EN_SEARCH -> {
                DataBindingUtil.bind<ItemFloorEnSearchBinding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                    subjectNavigation = this@FloorRcvAdapter.subjectNavigation
                }
            }
            // The M1001 to M1006 tool templates bind only the floor and the click handler.
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1001 -> {
                DataBindingUtil.bind<ItemFloor1Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1002 -> {
                DataBindingUtil.bind<ItemFloor2Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1003 -> {
                DataBindingUtil.bind<ItemFloor3Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1004 -> {
                DataBindingUtil.bind<ItemFloor4Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1005 -> {
                DataBindingUtil.bind<ItemFloor5Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1006 -> {
                DataBindingUtil.bind<ItemFloor6Binding>(helper.itemView)?.apply {
                    floor = item.floorBean
                    click = this@FloorRcvAdapter
                }
            }
            // M1007 does not use binding variables for its content and instead hands the tool
            // list, the floor and this adapter to its custom widget.
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1007 -> {
                DataBindingUtil.bind<ItemFloor7Binding>(helper.itemView)?.apply {
                    fl7Widget.setData(item.floorBean.template_tool_info, item.floorBean, this@FloorRcvAdapter)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Equality and hashCode cover only floorBean, since template is not a constructor property.
     * Template is computed once here and never recomputed, so changing floorBean's fields later
     * does not change the row's view type.
     */
    data class FloorMultiItemEntity(val floorBean: FloorBean) : MultiItemEntity {
        val template: TEMPLATE
        init {
            template = when (floorBean.floor_style) {
                // The !! throws a NullPointerException when a floor has the H5 style but no
                // h5_tool_info. An unrecognised h5_tool still renders with the generic H5 layout,
                // for example h5_tool 99 gives TOOL_H5_COMMON, itemType 0 and item_floor_h5.
                FLOOR_STYLE_H5 -> when (floorBean.h5_tool_info!!.h5_tool) {
                    H5_TOOL_MINI_ENGLISH -> TEMPLATE.TOOL_H5_MINI_ENGLISH
                    H5_TOOL_MINI_MATH -> TEMPLATE.TOOL_H5_MINI_MATH
                    H5_TOOL_MINI_MAJOR -> TEMPLATE.TOOL_H5_MINI_MAJOR
                    H5_TOOL_MINI_POLITICS -> TEMPLATE.TOOL_H5_MINI_POLITICS
                    H5_TOOL_MINI_SENTENCE -> TEMPLATE.TOOL_H5_MINI_SENTENCE
                    H5_TOOL_CHECK_IN -> TEMPLATE.TOOL_H5_CHECK_IN
                    H5_TOOL_YAN_CI_YOU_LI -> TEMPLATE.TOOL_H5_YAN_CI_YOU_LI
                    H5_TOOL_ENGLISH_WORD_MODEL -> TEMPLATE.TOOL_H5_ENGLISH_WORD_MODEL
                    H5_TOOL_MAJOR_PKG -> TEMPLATE.TOOL_H5_MAJOR_PKG
                    H5_TOOL_CLOCK_IN_NEW -> TEMPLATE.TOOL_H5_CLOCK_IN_NEW
                    // The mapping goes by name, not by number: h5_tool 14 is H5_TOOL_MATH_MONTH,
                    // which gives TOOL_MATH_MONTH with itemType 22, while h5_tool 15 gives
                    // itemType 21.
                    H5_TOOL_MATH_DAY -> TEMPLATE.TOOL_MATH_DAY
                    H5_TOOL_MATH_WEEK -> TEMPLATE.TOOL_MATH_WEEK
                    H5_TOOL_MATH_MONTH -> TEMPLATE.TOOL_MATH_MONTH
                    H5_TOOL_POL_ZZ -> TEMPLATE.TOOL_POL_ZZ
                    H5_TOOL_EN_SEARCH -> TEMPLATE.TOOL_H5_EN_SEARCH
                    else -> TEMPLATE.TOOL_H5_COMMON
                }
                // The template_tool code is matched with case-sensitive string equality. An
                // unmatched code becomes UNKNOWN, unlike the H5 branch, which falls back to a
                // visible layout.
                FLOOR_STYLE_TOOL -> when (floorBean.template_tool) {
                    TEMPLATE_CODE_M1001 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1001
                    TEMPLATE_CODE_M1002 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1002
                    TEMPLATE_CODE_M1003 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1003
                    TEMPLATE_CODE_M1004 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1004
                    TEMPLATE_CODE_M1005 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1005
                    TEMPLATE_CODE_M1006 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1006
                    TEMPLATE_CODE_M1007 -> TEMPLATE.TOOL_TEMPLATE_TOOL_M1007
                    else -> TEMPLATE.UNKNOWN
                }
                else -> TEMPLATE.UNKNOWN
            }
        }
        /**
         * The base adapter reads this to choose the layout registered for the floor's TEMPLATE.
         */
        override val itemType: Int
            get() = template.itemType
    }

    /**
     * Each itemType must be unique, because addItemType maps one view type to one layout. Gaps and
     * order do not matter: 8 and 9 are unused, and M1007 sits at 18 between the H5 entries.
     */
    enum class TEMPLATE(val itemType: Int) {
        TOOL_H5_COMMON(0),
        TOOL_H5_MINI_ENGLISH(1),
        TOOL_H5_MINI_MATH(2),
        TOOL_H5_MINI_MAJOR(3),
        TOOL_H5_MINI_POLITICS(4),
        TOOL_H5_MINI_SENTENCE(5),
        TOOL_H5_CHECK_IN(6),
        TOOL_H5_YAN_CI_YOU_LI(7),
        TOOL_H5_ENGLISH_WORD_MODEL(10),
        TOOL_H5_MAJOR_PKG(17),
        TOOL_H5_CLOCK_IN_NEW(19),
        TOOL_MATH_DAY(20),
        TOOL_MATH_WEEK(21),
        TOOL_MATH_MONTH(22),
        TOOL_H5_EN_SEARCH(23),
        TOOL_POL_ZZ(24),

        /**
         * These view types are separate from the H5 tool codes: itemType 11 is M1001, while
         * h5_tool 11 maps to TOOL_H5_MAJOR_PKG with itemType 17.
         */
        TOOL_TEMPLATE_TOOL_M1001(11),
        TOOL_TEMPLATE_TOOL_M1002(12),

        TOOL_TEMPLATE_TOOL_M1003(13),
        TOOL_TEMPLATE_TOOL_M1004(14),
        TOOL_TEMPLATE_TOOL_M1005(15),
        TOOL_TEMPLATE_TOOL_M1006(16),
        TOOL_TEMPLATE_TOOL_M1007(18),
        UNKNOWN(-1),
    }

    /**
     * Codes sent in floor data; they are compared directly against floorBean fields and never
     * exposed outside the adapter.
     */
    companion object {
        private const val TEMPLATE_CODE_M1001 = "M1001"
        private const val TEMPLATE_CODE_M1002 = "M1002"
        private const val TEMPLATE_CODE_M1003 = "M1003"
        private const val TEMPLATE_CODE_M1004 = "M1004"
        private const val TEMPLATE_CODE_M1005 = "M1005"
        private const val TEMPLATE_CODE_M1006 = "M1006"
        private const val TEMPLATE_CODE_M1007 = "M1007"

        /**
         * Values of h5_tool_info.h5_tool; their numbering is independent of TEMPLATE.itemType.
         */
        private const val H5_TOOL_MINI_ENGLISH = 1
        private const val H5_TOOL_MINI_MATH = 2
        private const val H5_TOOL_MINI_MAJOR = 3
        private const val H5_TOOL_MINI_POLITICS = 4
        private const val H5_TOOL_MINI_SENTENCE = 5
        private const val H5_TOOL_CHECK_IN = 6
        private const val H5_TOOL_YAN_CI_YOU_LI = 7
        private const val H5_TOOL_ENGLISH_WORD_MODEL = 10
        private const val H5_TOOL_MAJOR_PKG = 11
        private const val H5_TOOL_CLOCK_IN_NEW = 12
        private const val H5_TOOL_MATH_DAY = 13
        private const val H5_TOOL_MATH_MONTH = 14
        private const val H5_TOOL_MATH_WEEK = 15
        private const val H5_TOOL_EN_SEARCH = 16
        private const val H5_TOOL_POL_ZZ = 17

        /**
         * floor_style values; any other style resolves to UNKNOWN.
         */
        private const val FLOOR_STYLE_H5 = 1
        private const val FLOOR_STYLE_TOOL = 2
    }

    /**
     * Registers one layout per TEMPLATE when the adapter is built, before any row is created. The
     * when must cover every enum entry, so adding a TEMPLATE without a layout here does not
     * compile.
     */
    init {
        TEMPLATE.values().forEach { addItemType(it.itemType, when (it) {
            TEMPLATE.TOOL_H5_COMMON,
            TEMPLATE.TOOL_H5_MINI_MAJOR -> R.layout.item_floor_h5
            TEMPLATE.TOOL_H5_MINI_ENGLISH -> R.layout.item_floor_english
            TEMPLATE.TOOL_H5_MINI_MATH -> R.layout.item_floor_maths
            TEMPLATE.TOOL_H5_MINI_POLITICS -> R.layout.item_floor_pol_exam
            TEMPLATE.TOOL_H5_MINI_SENTENCE -> R.layout.item_floor_sentence
            TEMPLATE.TOOL_H5_CHECK_IN -> R.layout.item_floor_check_in
            TEMPLATE.TOOL_H5_YAN_CI_YOU_LI -> R.layout.item_floor_ycyl
            TEMPLATE.TOOL_H5_ENGLISH_WORD_MODEL -> R.layout.item_floor_en_word
            TEMPLATE.TOOL_H5_MAJOR_PKG -> R.layout.item_floor_major_package
            TEMPLATE.TOOL_H5_CLOCK_IN_NEW -> R.layout.item_floor_clock_in_new
            TEMPLATE.TOOL_H5_EN_SEARCH -> R.layout.item_floor_en_search
            TEMPLATE.TOOL_MATH_DAY -> R.layout.item_floor_math_day
            TEMPLATE.TOOL_MATH_WEEK -> R.layout.item_floor_math_week
            TEMPLATE.TOOL_MATH_MONTH -> R.layout.item_floor_math_month
            TEMPLATE.TOOL_POL_ZZ -> R.layout.item_floor_zz_new

            TEMPLATE.TOOL_TEMPLATE_TOOL_M1001 -> R.layout.item_floor_1
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1002 -> R.layout.item_floor_2
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1003 -> R.layout.item_floor_3
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1004 -> R.layout.item_floor_4
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1005 -> R.layout.item_floor_5
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1006 -> R.layout.item_floor_6
            TEMPLATE.TOOL_TEMPLATE_TOOL_M1007 -> R.layout.item_floor_7
            // Unrecognised floors still take a row, using the empty layout, and convert's else
            // branch binds nothing to it.
            TEMPLATE.UNKNOWN -> R.layout.item_empty_layout
        }) }
    }
}
