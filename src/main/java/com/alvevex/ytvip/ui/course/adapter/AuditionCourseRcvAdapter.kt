/*
 * Binds each audition-course row: cover image, bold title, up to two feature tags in a wrapping
 * nested list, a coloured learner count, and a price/action area. convert calls the helpers in
 * order: bindPriceAction first hides the free tag, price and go-study views, then shows at most
 * one of them and returns the action text for the price area. convert then uses that result and
 * the price view's visibility to decide whether the area shows at all. Every click goes through
 * dispatchAction, which drops fast repeat taps and passes the action text, the item's current
 * index and the item to the callback given at construction.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.utils.ICallBack3
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.ValidateUtil

/**
 * 说明：试听课列表的适配器
 */
class AuditionCourseRcvAdapter(
    context: Context,
    courseBeen: List<CourseBean>?,
    private val callBack: ICallBack3<String, Int, CourseBean?>
) : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_audition_course, courseBeen?.toMutableList() ?: mutableListOf()) {

    /**
     * Shown in place of the list when it has no items, with a transparent background and its own
     * message text.
     */
    init {
        setEmptyView(R.layout.item_empty_layout)
        emptyLayout?.setBackgroundColor(Color.TRANSPARENT)
        emptyLayout?.findViewById<TextView>(R.id.tv_content)?.text = "暂无公开课"
    }

    /**
     * Nested adapter for one row's feature tags; every tag gets the same warning colour and light
     * red rounded background.
     */
    private class CourseFeatureTagAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_exp_course_tag, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_content).apply {
                text = item
                setTextColor(ContextCompat.getColor(context, R.color.color_warning_dark))
                setBackgroundResource(R.drawable.shape_solid_red_light_r4)
            }
        }
    }

    private fun bindSolidButton(view: TextView, text: String, backgroundRes: Int) {
        view.text = text
        view.setBackgroundResource(backgroundRes)
        view.setTextColor(ContextCompat.getColor(context, R.color.color_white))
    }

    private fun bindStrokeButton(view: TextView, text: String) {
        view.text = text
        view.setBackgroundResource(R.drawable.shape_stroke_theme_r15)
        view.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
    }

    private fun bindPrice(bean: CourseBean, view: TextView) {
        view.text = buildPriceText(bean)
        view.visibility = View.VISIBLE
    }

    /**
     * Formal courses always show the link text, even when a customize price text exists, because
     * that branch is checked first; the view is hidden only when neither case applies.
     */
    private fun bindCustomize(bean: CourseBean, view: TextView) {
        when {
            bean.isFormal -> {
                view.text = "去查看"
                view.visibility = View.VISIBLE
            }
            bean.isIs_show_customize -> {
                view.text = bean.customize_course_price_text.orEmpty()
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    private fun bindPriceAction(
        bean: CourseBean,
        freeTagView: TextView,
        curPriceView: TextView,
        goStudyView: TextView,
        limitTimeFree: Boolean
    ): String? {
        // Holders are recycled, so all three views and the free tag's margin are reset before the
        // branch below shows at most one of them.
        freeTagView.visibility = View.GONE
        curPriceView.visibility = View.GONE
        goStudyView.visibility = View.GONE
        (freeTagView.layoutParams as? FrameLayout.LayoutParams)?.rightMargin = 0

        // Branches are tried in order, so ownership wins over a free price and a free price over a
        // normal one; a null result means the price area has no click action.
        return when {
            bean.isFormal -> null
            bean.isIs_owned -> {
                goStudyView.visibility = View.VISIBLE
                "前往学习"
            }
            // Limit-time free items get the blue button and a 4dp right margin, other free items
            // the red one; both return the same purchase action.
            isFreePrice(bean) && bean.isIs_show_price -> {
                val freeActionText = if (limitTimeFree) "限时免费" else "免费领取"
                val freeActionBackground = if (limitTimeFree) {
                    R.drawable.ripple_tvbutton_blue_r15
                } else {
                    R.drawable.ripple_tvbutton_red_r15
                }
                bindSolidButton(freeTagView, freeActionText, freeActionBackground)
                freeTagView.visibility = View.VISIBLE
                (freeTagView.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    rightMargin = if (limitTimeFree) {
                        DisplayUtil.dip2px(4f)
                    } else {
                        0
                    }
                }
                "直接购买"
            }
            bean.isIs_show_price -> {
                bindPrice(bean, curPriceView)
                null
            }
            else -> null
        }
    }

    private fun bindTags(view: RecyclerView, tags: List<String>) {
        if (tags.isEmpty()) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        // A fresh flexbox manager lets tags wrap onto extra lines, with vertical scrolling inside
        // the row switched off.
        view.layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean = false
        }
        view.adapter = CourseFeatureTagAdapter(tags.toMutableList())
    }

    /**
     * The index comes from indexOf at click time, so it follows the current list rather than the
     * position at bind time.
     */
    private fun dispatchAction(action: String, bean: CourseBean) {
        if (ValidateUtil.isFastDoubleClick()) return
        callBack.todo(action, data.indexOf(bean), bean)
    }

    /**
     * Only a price string that parses as the integer 0 counts: "0" is free, while "0.00", an empty
     * string or non-numeric text is not.
     */
    private fun isFreePrice(bean: CourseBean): Boolean {
        return bean.price.toIntOrNull() == 0
    }

    private fun isLimitTimeFree(bean: CourseBean): Boolean {
        return !bean.isIs_owned && bean.limit_time_free_type == 1 && isFreePrice(bean)
    }

    /**
     * A running or announced flash sale comes first; a group-buy price is used only when group
     * data exists and the course isn't owned; otherwise the list price. E.g.
     * has_flash_sale_advance = 1 shows flash_sale.price even when a group price exists.
     */
    private fun buildPriceText(bean: CourseBean): CharSequence {
        val pieceGroup = bean.piece_group
        return when {
            bean.has_flash_sale == 1 || bean.has_flash_sale_advance == 1 -> {
                MyUtils.packagePriceStr("¥ ", bean.flash_sale?.price)
            }
            bean.has_piece_group == 1 && pieceGroup != null && !bean.isIs_owned -> {
                MyUtils.packagePriceStr("¥ ", pieceGroup.price.toString())
            }
            else -> MyUtils.packagePriceStr("¥ ", bean.price)
        }
    }

    @SuppressLint("DefaultLocale")
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        val lineView: View = holder.getView(R.id.view_line)
        val avatarView: ImageView = holder.getView(R.id.iv_avatar)
        val titleView: TextView = holder.getView(R.id.tv_title)
        val userNumView: TextView = holder.getView(R.id.tv_user_num)
        val tagRcv: RecyclerView = holder.getView(R.id.rcv_tag)
        val freeActionLayout: FrameLayout = holder.getView(R.id.fl_free_action)
        val freeTagView: TextView = holder.getView(R.id.tv_free_tag)
        val curPriceView: TextView = holder.getView(R.id.tv_cur_price)
        val goStudyView: TextView = holder.getView(R.id.tv_go_study)
        val customizeView: TextView = holder.getView(R.id.tv_customize)
        val freeExpressTipView: ImageView = holder.getView(R.id.iv_free_express_tip)

        // Null features gives an empty list, which hides the tag row; longer lists are cut to
        // their first two entries.
        val displayTagList = (item.features ?: emptyList()).take(2)
        val limitTimeFree = isLimitTimeFree(item)

        titleView.paint.isFakeBoldText = true
        curPriceView.paint.isFakeBoldText = true

        titleView.text = item.name
        ImageLoaderUtils.display(context, avatarView, item.activity_image)
        // The divider is hidden for the first row only.
        lineView.visibility = if (holder.absoluteAdapterPosition > 0) View.VISIBLE else View.GONE

        bindTags(tagRcv, displayTagList)
        SpanUtils.with(userNumView)
            .append(item.count.toString())
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
            .append("人正在学")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_hint))
            .create()
        val actionName = bindPriceAction(item, freeTagView, curPriceView, goStudyView, limitTimeFree)
        // Owned or free items have an action and priced items show the price; formal courses and
        // items with a hidden price collapse the whole area.
        freeActionLayout.visibility = if (actionName != null || curPriceView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // The tip appears only in the free branch, when the item also counts as limit-time free.
        freeExpressTipView.visibility = if (actionName == "直接购买" && limitTimeFree) View.VISIBLE else View.GONE
        bindCustomize(item, customizeView)

        holder.itemView.setOnClickListener {
            dispatchAction("前往课程详情", item)
        }
        // Taps on the free tag and go-study view are routed here through performClick, so they
        // share this handler and its null check; a shown price alone triggers nothing.
        freeActionLayout.setOnClickListener {
            actionName?.let { dispatchAction(it, item) }
        }
        freeTagView.setOnClickListener {
            freeActionLayout.performClick()
        }
        goStudyView.setOnClickListener {
            freeActionLayout.performClick()
        }
        customizeView.setOnClickListener {
            dispatchAction("前往课程详情", item)
        }
    }
}
