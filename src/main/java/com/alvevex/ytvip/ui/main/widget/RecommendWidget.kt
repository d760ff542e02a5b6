package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 旧版首页的精选课程楼层；与新版首页同一套展示和回调
 */
class RecommendWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecommendNewWidget(context, attrs)
