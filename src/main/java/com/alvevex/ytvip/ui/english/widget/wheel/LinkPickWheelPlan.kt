package com.alvevex.ytvip.ui.english.widget.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.contrarywind.view.WheelView
import com.alvevex.ytvip.bean.exercise.words.BookPlanBean
import unnamed.toPx

/**
 * 背词计划选择：新词数、复习词数、天数三列联动，每一行是一个计划，转动任一列其余两列跟到同一行
 */
class LinkPickWheelPlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val newWheel = WheelView(context)
    private val oldWheel = WheelView(context)
    private val daysWheel = WheelView(context)
    private val wheels = listOf(newWheel, oldWheel, daysWheel)

    private var plans: List<BookPlanBean> = emptyList()
    private var onSelect: ((newWordNum: Int, oldWordNum: Int, days: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        newWheel.setLabel("词")
        oldWheel.setLabel("词")
        daysWheel.setLabel("天")
        wheels.forEach { wheel ->
            wheel.setCyclic(false)
            wheel.setOnItemSelectedListener { index -> select(index) }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * @param visibleCount rows shown at once
     */
    fun setData(list: List<BookPlanBean>?, position: Int, visibleCount: Int) {
        plans = list ?: emptyList()
        newWheel.setItems(plans.map { it.newWordNum ?: 0 })
        oldWheel.setItems(plans.map { it.oldWordNum ?: 0 })
        daysWheel.setItems(plans.map { it.days ?: 0 })
        val height = visibleCount * ROW_HEIGHT_DP.toPx()
        wheels.forEach { it.layoutParams = (it.layoutParams as LayoutParams).apply { this.height = height } }
        if (plans.isNotEmpty()) {
            val index = position.coerceIn(0, plans.size - 1)
            wheels.forEach { it.currentItem = index }
        }
    }

    fun setOnSelectListener(listener: (newWordNum: Int, oldWordNum: Int, days: Int) -> Unit) {
        onSelect = listener
    }

    private fun select(index: Int) {
        val plan = plans.getOrNull(index) ?: return
        wheels.forEach { if (it.currentItem != index) it.currentItem = index }
        onSelect?.invoke(plan.newWordNum ?: 0, plan.oldWordNum ?: 0, plan.days ?: 0)
    }

    private companion object {
        const val ROW_HEIGHT_DP = 40
    }
}
