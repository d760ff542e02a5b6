/*
 * Callback that receives an image count and the position of the row asking for them.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

fun interface ImageLoader {
    fun load(count: Int, position: Int)
}
