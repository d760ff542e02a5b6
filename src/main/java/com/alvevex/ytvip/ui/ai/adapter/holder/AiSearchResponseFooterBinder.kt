/*
 * Fills a footer view from an AI search response. bind picks a branch by the response's type
 * string. Each branch shows one of the two child sections (wechat_guide or unresolved) and hides
 * the other, or hides the whole footer when its payload is null or the type is unknown. The guide
 * branch fills a title, an optional subtitle, a background image with a bundled fallback, and a
 * row of tag chips rebuilt on each call. Clicks go back through the caller's lambdas, and each
 * branch looks up both child ids, so the footer layout must contain both.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.roundview.RoundTextView
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.search.AiSearchResponse
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible

/**
 * 根据 AiSearchResponse 展示微信引流卡片或未识别文案按钮。
 */
object AiSearchResponseFooterBinder {

    /**
     * Removes all old chips first, so rebinding a reused footer does not stack chips from an
     * earlier response.
     */
    private fun renderTags(layout: LinearLayout, tags: List<String?>?) {
        layout.removeAllViews()
        // Drops a null list, null entries and blank strings; for example, ["A", null, " ", "B"]
        // gives two chips, and an input with no usable text hides the row.
        val clean = tags?.filterNotNull()?.filter { it.isNotBlank() }.orEmpty()
        if (clean.isEmpty()) {
            layout.gone()
            return
        }
        layout.visible()
        // Converted to pixels once per call, then used as the gap between chips.
        val mdPx = DisplayUtil.dip2px(6f)
        val inflater = LayoutInflater.from(layout.context)
        // Each chip is inflated with attachToRoot false, so it gets LinearLayout params from this
        // parent that the later cast can rely on, and it is added by hand.
        clean.forEachIndexed { index, text ->
            val tv = inflater.inflate(
                R.layout.item_ai_search_wechat_tag, layout, false
            ) as RoundTextView
            tv.text = text
            // The first chip keeps its inflated margin, so the 6dp start gap appears only between
            // chips.
            if (index > 0) {
                val lp = tv.layoutParams as LinearLayout.LayoutParams
                lp.marginStart = mdPx
            }
            layout.addView(tv)
        }
    }

    private fun bindUnresolved(
        footer: View,
        response: AiSearchResponse,
        onUnresolved: (code: String?, query: String?, isLeft: Boolean) -> Unit
    ) {
        val wechatRoot = footer.findViewById<View>(R.id.wechat_guide)
        val unresolvedRoot = footer.findViewById<View>(R.id.unresolved)
        // A null unresolved payload hides the footer entirely, even though the type said
        // unresolved.
        val unresolved = response.unresolved ?: run {
            footer.gone()
            return
        }
        footer.visible()
        unresolvedRoot.visible()
        // The sibling section is hidden explicitly, so a reused footer that last showed the guide
        // never shows both.
        wechatRoot.gone()
        unresolvedRoot.findViewById<TextView>(R.id.tv_unresolved_title).text = unresolved.title ?: ""
        val left = unresolvedRoot.findViewById<TextView>(R.id.btn_unresolved_left)
        val right = unresolvedRoot.findViewById<TextView>(R.id.btn_unresolved_right)
        left.text = unresolved.leftButtonTitle ?: ""
        right.text = unresolved.rightButtonTitle ?: ""
        // Both buttons send the same code and query, and only isLeft tells them apart; the
        // listeners are replaced on every bind.
        left.setOnClickListener {
            onUnresolved(unresolved.code, unresolved.query, true)
        }
        right.setOnClickListener {
            onUnresolved(unresolved.code, unresolved.query, false)
        }
    }

    private fun bindWechatGuide(
        footer: View,
        response: AiSearchResponse,
        onWechat: (code: String) -> Unit
    ) {
        val wechatRoot = footer.findViewById<View>(R.id.wechat_guide)
        val unresolvedRoot = footer.findViewById<View>(R.id.unresolved)
        val guide = response.wechatGuide ?: run {
            footer.gone()
            return
        }
        footer.visible()
        wechatRoot.visible()
        unresolvedRoot.gone()
        wechatRoot.findViewById<TextView>(R.id.tv_wechat_title).text = guide.title ?: ""
        val subtitleTv = wechatRoot.findViewById<TextView>(R.id.tv_wechat_subtitle)
        val sub = guide.subtitle
        subtitleTv.text = sub ?: ""
        subtitleTv.setGone(!sub.isNullOrBlank())
        val iv = wechatRoot.findViewById<ImageView>(R.id.iv_wechat_card_bg)
        val bgUrl = guide.backgroundImage
        // A null or blank URL falls back to the bundled image, so a reused ImageView does not keep
        // an earlier card's picture.
        if (!bgUrl.isNullOrBlank()) {
            ImageLoaderUtils.display(footer.context, iv, bgUrl)
        } else {
            iv.setImageResource(R.mipmap.icon_ai_search_wechat_bg)
        }
        renderTags(wechatRoot.findViewById(R.id.ll_card_tags), guide.tags)
        wechatRoot.setOnClickListener {
            // A null code becomes an empty string, because onWechat takes a non-null String.
            onWechat(guide.code.orEmpty())
        }
    }

    /**
     * @param footer footer 根视图，内含 wechat_guide 与 unresolved 两部分
     * @param onWechat type=wechat_guide 点击回调
     * @param onUnresolved type=unresolved：左/右按钮 (code, query, isLeft)
     */
    fun bind(
        footer: View?,
        response: AiSearchResponse?,
        onWechat: (code: String) -> Unit,
        onUnresolved: (code: String?, query: String?, isLeft: Boolean) -> Unit
    ) {
        // A null footer does nothing; a null response hides an existing footer.
        if (footer == null || response == null) {
            footer?.gone()
            return
        }
        // The type is compared exactly, so any other value, null included, hides the footer.
        when (response.type) {
            "wechat_guide" -> bindWechatGuide(footer, response, onWechat)
            "unresolved" -> bindUnresolved(footer, response, onUnresolved)
            else -> footer.gone()
        }
    }

    fun hide(footer: View?) {
        footer?.gone()
    }
}
