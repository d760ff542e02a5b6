/*
 * A FrameLayout that, after each layout pass, collects every descendant implementing Playable into
 * one list in depth-first, parent-before-children order, and keeps an index to the current one. On
 * the first pass that finds any Playable, the first one is played. playNext and playPrevious stop
 * the current item and play its neighbour, wrapping around at the ends, while pauseAll, playAll
 * and stopAll act on the whole list.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class AudioFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val playables = mutableListOf<Playable>()
    /**
     * -1 means no Playable has been chosen yet, and getCurrentPlayable then returns null.
     */
    private var currentIndex = -1

    private fun collectPlayables(view: View) {
        if (view is Playable) {
            playables.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectPlayables(view.getChildAt(i))
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The list is rebuilt on every layout pass to match the current tree, while currentIndex
        // is kept across passes and clamped to the rebuilt list.
        playables.clear()  // 清空之前可能存在的 Playable 实例

        // 使用递归遍历查找所有 Playable 实例
        for (i in 0 until childCount) {
            collectPlayables(getChildAt(i))
        }
        // If the tree shrank, the index is clamped to the new last item: index 3 with 2 items
        // found becomes 1, and with 0 items found it becomes -1.
        if (currentIndex >= playables.size) {
            currentIndex = playables.size - 1
        }

        // 如果有播放源并且尚未开始播放，从第一个播放源开始播放
        if (currentIndex == -1 && playables.isNotEmpty()) {
            currentIndex = 0
            playables[currentIndex].play()
        }
    }

    fun getCurrentPlayable(): Playable? = if (currentIndex != -1) playables[currentIndex] else null

    fun pauseAll() {
        for (playable in playables) {
            playable.pause()
        }
    }

    fun playAll() {
        for (playable in playables) {
            playable.play()
        }
    }

    fun stopAll() {
        for (playable in playables) {
            playable.stop()
        }
    }

    // 播放下一个
    fun playNext() {
        if (playables.isNotEmpty()) {
            playables[currentIndex].stop()
            // The index wraps forward: with 3 items, index 2 becomes 0.
            currentIndex = (currentIndex + 1) % playables.size
            playables[currentIndex].play()
        }
    }

    // 播放上一个
    fun playPrevious() {
        if (playables.isNotEmpty()) {
            playables[currentIndex].stop()
            // The index wraps backward: with 3 items, index 0 becomes 2.
            currentIndex = if (currentIndex - 1 < 0) playables.size - 1 else currentIndex - 1
            playables[currentIndex].play()
        }
    }
}
