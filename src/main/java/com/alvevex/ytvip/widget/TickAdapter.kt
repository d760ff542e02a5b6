package com.alvevex.ytvip.widget

/**
 * Supplies the marks a TickSeekBar draws.
 */
abstract class TickAdapter {

    abstract fun getCount(): Int

    abstract fun getValue(position: Int): Float

    open fun getIconRes(position: Int): Int? = null

    open fun getLabel(position: Int): String? = null
}
