/*
 * Two play orders, each pairing a display label, a mode key and an icon.
 */
package com.alvevex.ytvip.ui.english.activity.enread

import com.alvevex.ytvip.R

enum class EnReadPlayOrder(
     val desc: String,
     val mode: String,
     val resId: Int) {

    ORDER("顺序播放", "order", R.drawable.ic_walkman__sort_desc),
    SINGLE("单个循环", "single", R.drawable.ic_walkman_sort_while)

}
