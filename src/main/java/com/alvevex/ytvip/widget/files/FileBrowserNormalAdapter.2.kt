package com.alvevex.ytvip.widget.files

import com.blankj.utilcode.util.SizeUtils

/**
 * Base gap in pixels, converted from 4dp so spacing scales with screen density; the other two are
 * 2x and 3x of it.
 */
private val spacing = SizeUtils.dp2px(4f)
private val doubleSpacing = spacing * 2
private val tripleSpacing = spacing * 3
