/*
 * Third-level outline row for article-package entries, built on OutLineTreeBaseThreeProvider. The
 * base gets the proxy, null and this provider's view type and layout. The shared bind runs first.
 * Then, only for nodes carrying an article, it sets the name, the name color and the last-point
 * marker, and attaches three buttons. Exam and read each launch an applet with the article's app
 * id, using the question path and the read path respectively. Listen opens EnReadActivity with a
 * deliver id resolved by the proxy plus the unit, package and article ids as strings.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.databinding.ItemOutlineThreeArticlePackageBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.english.activity.enread.EnReadActivity

class OutLineTreeThreeArticlePackageProvider (
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val itemViewType3: Int = 43,
    private val layoutId3: Int = R.layout.item_outline_three_article_package
) : OutLineTreeBaseThreeProvider(proxy, null, itemViewType3, layoutId3) {

    /**
     * Reads back the constructor value, 43 by default.
     */
    override val itemViewType: Int
        get() = itemViewType3

    override val layoutId: Int
        get() = layoutId3

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The base binding runs before the article views below, so any view both set ends with the
        // values given here.
        super.convert(helper, item)
        // Rows without an article keep only the base binding.
        if (item is OutLineThreeNode && item.article != null) {
            val dataBinding = DataBindingUtil.bind<ItemOutlineThreeArticlePackageBinding>(helper.itemView)
            dataBinding?.tvName?.text = item.article.name
            // A row finished once uses the text color. A false or null flag uses the title color.
            dataBinding?.tvName?.setTextColor(ContextCompat.getColor(context, if (item.article.isOnceFinished == true) R.color.color_text else R.color.color_title))
            dataBinding?.tvLastPoint?.apply {
                // The marker shows only when isLastPoint is true. A null flag hides it.
                if (item.article.isLastPoint == true) visible() else gone()
            }
            // Each bind replaces the listener, so a recycled row launches for its current article.
            // The lambda captures this item.
            dataBinding?.tvExam?.setOnClickListener {
                FinClipInitial.startApplet(
                    context,
                    item.article.finAppId,
                    item.article.finQuestionAppPath
                )
            }
            dataBinding?.tvListener?.setOnClickListener {
                // The deliver id comes from the proxy for this node's course section.
                EnReadActivity.start(
                    context,
                    proxy.getDeliverId(item.courseSection),
                    item.unitId.toString(),
                    item.article.articlePackageId.toString(),
                    item.article.articleId.toString()
                )
            }
            dataBinding?.tvRead?.setOnClickListener {
                FinClipInitial.startApplet(
                    context,
                    item.article.finAppId,
                    item.article.finReadAppPath
                )
            }
        }
    }

}
