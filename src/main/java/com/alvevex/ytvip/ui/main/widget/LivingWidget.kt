package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 科目页、练习页的直播楼层；与首页直播楼层同一套展示和点击回调
 */
class LivingWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LivingNewWidget(context, attrs)
