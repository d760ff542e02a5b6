/*
 * Supplies an UpScrollerLayout with its item count and binds the item at a position into a given
 * row view.
 */
package com.alvevex.ytvip.widget

import android.view.ViewGroup

abstract class UpScrollerAdapter<T>(data: List<T>) {

    private val data: List<T> = data

    abstract fun getData(position: Int): T

    abstract fun getCount(): Int

    abstract fun disPlayMarquee(parent: ViewGroup, position: Int)
}
