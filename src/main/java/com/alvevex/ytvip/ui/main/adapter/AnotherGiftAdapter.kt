/*
 * Binds QuestionsBean options into a list, styling each row by whether the option is selected. The
 * itemType fixed at construction picks one binder for every row. TYPE_TWO shows a year icon with
 * the name_v2 text, and types one, three and four draw a rounded label with the name. Any other
 * value only recolours the title text.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SplashVideoBean.QuestionsBean

/**
 * A single value for the whole adapter: unlike per-row view types, it applies the same binding to
 * every row.
 */
class AnotherGiftAdapter(
    val itemType: Int,
    layoutResId: Int,
    data: MutableList<QuestionsBean.OptionsBean>,
) : BaseQuickAdapter<QuestionsBean.OptionsBean, BaseViewHolder>(layoutResId, data) {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
    }

    override fun convert(holder: BaseViewHolder, item: QuestionsBean.OptionsBean) {
        bindItemView(holder, item)
    }

    private fun bindItemView(holder: BaseViewHolder, bean: QuestionsBean.OptionsBean) {
        when (itemType) {
            TYPE_TWO -> bindYearView(holder, bean)
            TYPE_THREE,
            TYPE_ONE,
            -> bindRoundTextView(holder, bean)

            // TYPE_FOUR binds exactly as types one and three do.
            TYPE_FOUR -> bindRoundTextView(holder, bean)
            else -> bindDefaultView(holder, bean)
        }
    }

    /**
     * Loads icon2 into iv_year without a placeholder. When tv_title is found, it gets name_v2, a
     * theme-coloured stroke if selected or a background-coloured one if not, and the matching text
     * colour. It then returns early, so the trailing text-colour call runs only when tv_title was
     * not found.
     */
    private fun bindYearView(holder: BaseViewHolder, bean: QuestionsBean.OptionsBean) {
        ImageLoaderUtils.displayWithoutPlaceholder(
            context,
            holder.getView(R.id.iv_year),
            bean.icon2,
        )
        val tvTitleAher = holder.getViewOrNull<RoundTextView>(R.id.tv_title)
        if (tvTitleAher != null) {
            val backgroundColorId =
                if (bean.isSelect) R.color.color_theme else R.color.color_background
            tvTitleAher.text = bean.name_v2
            tvTitleAher.delegate.setStrokeColor(
                ContextCompat.getColor(
                    tvTitleAher.context,
                    backgroundColorId,
                ),
            )
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(
                    if (bean.isSelect) ContextCompat.getColor(context,
                        R.color.color_theme) else ContextCompat.getColor(context,
                        R.color.color_title),
                )
            return
        }
        holder.getView<TextView>(R.id.tv_title)
            .setTextColor(
                if (bean.isSelect) ContextCompat.getColor(context,
                    R.color.color_theme) else ContextCompat.getColor(context,
                    R.color.color_title),
            )
    }

    /**
     * Selection drives three colours: the stroke is theme or background, the fill is
     * color_theme_trans_6 or background, and the text is theme or title. The text colour is set
     * after the null check, so it is applied whether or not the rounded styling ran.
     */
    private fun bindRoundTextView(holder: BaseViewHolder, bean: QuestionsBean.OptionsBean) {
        val tvTitle = holder.getViewOrNull<RoundTextView>(R.id.tv_title)
        if (tvTitle != null) {
            val backgroundColorId =
                if (bean.isSelect) R.color.color_theme else R.color.color_background
            val backgroundHoverColorId =
                if (bean.isSelect) R.color.color_theme_trans_6 else R.color.color_background
            tvTitle.text = bean.name
            tvTitle.delegate.setStrokeColor(
                ContextCompat.getColor(tvTitle.context, backgroundColorId),
            )
            tvTitle.delegate.backgroundColor =
                ContextCompat.getColor(tvTitle.context, backgroundHoverColorId)
        }
        holder.getView<TextView>(R.id.tv_title)
            .setTextColor(
                if (bean.isSelect) ContextCompat.getColor(context,
                    R.color.color_theme) else ContextCompat.getColor(context,
                    R.color.color_title),
            )
    }

    /**
     * Used for unrecognised itemType values. Only the text colour follows selection; text content
     * and background stay as the layout provides them.
     */
    private fun bindDefaultView(holder: BaseViewHolder, bean: QuestionsBean.OptionsBean) {
        holder.getView<TextView>(R.id.tv_title)
            .setTextColor(
                if (bean.isSelect) ContextCompat.getColor(context,
                    R.color.color_theme) else ContextCompat.getColor(context,
                    R.color.color_title),
            )
    }
}
