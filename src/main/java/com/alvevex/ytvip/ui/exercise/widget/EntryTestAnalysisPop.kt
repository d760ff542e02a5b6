package com.alvevex.ytvip.ui.exercise.widget

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.ytvip.R

/**
 * 测评说明弹窗：标题加一段 HTML 说明文字；hasHeightLimit 时说明区最高为半屏，超出部分可滚动
 */
class EntryTestAnalysisPop @JvmOverloads constructor(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val hasHeightLimit: Boolean = true
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_entry_test_analysis

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content ?: "")
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
        if (hasHeightLimit) {
            val scrollView = findViewById<NestedScrollView>(R.id.sv_content)
            scrollView.post {
                val maxHeight = ScreenUtils.getScreenHeight() / 2
                if (scrollView.height > maxHeight) {
                    scrollView.layoutParams = scrollView.layoutParams.apply { height = maxHeight }
                }
            }
        }
    }
}
