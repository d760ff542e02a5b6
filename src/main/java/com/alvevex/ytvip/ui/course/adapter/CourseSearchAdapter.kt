/*
 * Binds a mixed search result list that holds plain courses, flash-sale courses, password-code
 * keyword entries and a consult entry, each drawn with its own layout. For the two course kinds,
 * onCreateViewHolder builds custom holders, and convert casts the holder and hands the item to
 * that holder's own convert. The other two kinds are bound inline. Course clicks go to
 * clickListener as a label string plus the course, and each countdown that runs out sends the
 * row's adapter position to refreshItemCallBack so the owner can reload that row. Most click
 * handlers also send analytics events.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.countdownview.CountdownView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.deprecated.BaseMultiItemQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.chad.library.adapter.deprecated.entity.MultiItemEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppActivity
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.PasswordCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SearchConsultBean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * The same clickListener receives detail, audition and reserve actions, so the label string is the
 * only thing that tells them apart. refreshItemCallBack receives the adapter position of a row
 * whose countdown has ended.
 */
class CourseSearchAdapter(data: MutableList<MultiItemEntity>?,
                          private val clickListener: ICallBack2<String, CourseBean>, private val refreshItemCallBack: ICallBack2<Int, CourseBean>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {


    /**
     * Each item's MultiItemEntity item type must return one of these values, because both init and
     * onCreateViewHolder key on them.
     */
    companion object {
        const val TYPE_COURSE = 0
        const val TYPE_COURSE_FLASH_SALE = 1
        const val TYPE_CUSTOMER = 2
        const val TYPE_KEYWORDS = 3
    }

    /**
     * The two course layouts are also inflated directly in onCreateViewHolder. The other two
     * layouts are inflated only by the base class from this registration.
     */
    init {
        addItemType(TYPE_COURSE, R.layout.item_recommend_courses)
        addItemType(TYPE_COURSE_FLASH_SALE, R.layout.item_seckill_courses_4_course_list)
        addItemType(TYPE_CUSTOMER, R.layout.item_custom_section)
        addItemType(TYPE_KEYWORDS, R.layout.item_home_search_keywords)
    }


    /**
     * The holder casts below work only because onCreateViewHolder returns CourseViewHolder and
     * CourseSecKillViewHolder for these two view types. If that mapping changes, these casts throw
     * ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        if (helper.itemViewType == TYPE_COURSE) {
            (helper as CourseViewHolder).convert(helper, item)
        } else if (helper.itemViewType == TYPE_COURSE_FLASH_SALE) {
            (helper as CourseSecKillViewHolder).convert(helper, item)
        } else if (helper.itemViewType == TYPE_KEYWORDS) {
            // An item whose type is TYPE_KEYWORDS must be a PasswordCodeBean, or this cast throws.
            val password = item as PasswordCodeBean
            // A non-empty redirect_args is what decides whether the row is filled in and
            // clickable. Without it, the row is blanked.
            if (!TextUtils.isEmpty(password.redirect_args)) {
                ImageLoaderUtils.displayRoundCorners(mContext, helper.getView(R.id.iv_search_head_cover), password.image_url, DisplayUtil.dip2px(8f))
                // Null or empty description and name are shown as empty text, so a recycled row
                // never keeps an older entry's text.
                helper.setText(R.id.tv_search_header_content, if (TextUtils.isEmpty(password.description)) "" else password.description)
                helper.setText(R.id.tv_search_head_title, if (TextUtils.isEmpty(password.name)) "" else password.name)
                // The listener is set again on every bind because holders are reused for other
                // entries.
                helper.itemView.setOnClickListener { view -> onPasswordCodeClick(password, view) }
            } else {
                // Cancels any Glide load still pending on the cover and removes the image, so a
                // reused row cannot show an earlier entry's cover. Removing the click listener
                // makes the blank row do nothing when tapped.
                Glide.with(mContext).clear(helper.getView<View>(R.id.iv_search_head_cover))
                helper.getView<ImageView>(R.id.iv_search_head_cover).setImageDrawable(null)
                helper.setText(R.id.tv_search_header_content, "")
                helper.setText(R.id.tv_search_head_title, "")
                helper.itemView.setOnClickListener(null)
            }
        } else if (helper.itemViewType == TYPE_CUSTOMER) {
            // An item whose type is TYPE_CUSTOMER must be a SearchConsultBean.
            val consultBean = item as SearchConsultBean
            ImageLoaderUtils.display(this.mContext, helper.getView(R.id.iv_content),
                if (data.size >5) consultBean.show_img else consultBean.less_image, true)
            // The adapter itself is passed so the handler can reach mContext.
            helper.itemView.setOnClickListener { view -> onSearchConsultClick(this, view) }
        }
    }


    /**
     * Course holders receive the adapter's two callbacks through their constructors. Every other
     * view type falls back to the base class, which inflates the layout registered in init.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_COURSE -> CourseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recommend_courses, parent, false),
                clickListener, refreshItemCallBack
            )
            TYPE_COURSE_FLASH_SALE -> CourseSecKillViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_seckill_courses_4_course_list, parent, false),
                clickListener, refreshItemCallBack
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }


    //限时购（秒杀）课程
    class CourseSecKillViewHolder(
	view: View,
	private val clickListener: ICallBack2<String, CourseBean>,
	private val refreshItemCallBack: ICallBack2<Int, CourseBean>
) : BaseViewHolder(view) {


	/**
	 * Binds a flash-sale course. The title, click targets, teacher list, coupon and instalment tag
	 * are set on every bind. The price, quota and timer views are set only when flash_sale is
	 * present, in one of two modes chosen by has_flash_sale_advance.
	 */
	fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            val context = helper.itemView.context
            val course = item as CourseBean
            helper.getView<TextView>(R.id.tv_title).text = course.name
            // A tap on the whole row opens details. The reserve and audition buttons get their own
            // handlers below.
            helper.itemView.setOnClickListener { v -> onDetailClick(this@CourseSecKillViewHolder, course, v)}
            helper.getView<View>(R.id.tv_order_flash).setOnClickListener { v -> onOrderClick(course, this@CourseSecKillViewHolder, v)}
            helper.getView<View>(R.id.tv_audition).setOnClickListener { v -> onAuditionClick(this@CourseSecKillViewHolder, course, v)}
            val rcv = helper.getView<RecyclerView>(R.id.rcv_teacher_info)
            // Touches on the horizontal teacher list go to the row view, so a tap on the list acts
            // like a tap on the row. The row's onTouchEvent result is returned as the listener's
            // result.
            rcv.setOnTouchListener { v, event -> forwardTouch(this@CourseSecKillViewHolder, v, event) }
            rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The third argument is 1 when the course has a piece group or a flash sale, and 0
            // otherwise.
            rcv.adapter = TeacherInfoRcvAdapter(course.teachers, "1",if (course.has_piece_group == 1 || course.flash_sale != null) 1 else 0)


            // In this holder, setGone shows the view when the flag is true and sets it GONE when
            // it is false.
            helper.setGone(R.id.iv_coupon_symbol, course.isHas_coupon)
            // The instalment tag appears only when hb_info is non-null and its tag text is
            // non-empty. Its text is cleared in every other case so a reused row cannot keep an
            // old tag.
            helper.setGone(R.id.tv_hb, course.hb_info != null && !TextUtils.isEmpty(course.hb_info.interest_free_tag_content))
            helper.setText(R.id.tv_hb, if (course.hb_info != null && !TextUtils.isEmpty(course.hb_info.interest_free_tag_content)) course.hb_info.interest_free_tag_content else "")


            if (course.flash_sale != null) {
                // When post is true, the reserve-mode views are shown and the live price block and
                // timer are hidden. When post is false, the reverse holds.
                val post = course.has_flash_sale_advance == 1
                helper.setGone(R.id.ll_flash_sale_price_order, post)
                helper.setGone(R.id.tv_order_flash, post)
                helper.setGone(R.id.tv_flash_sale_order_start_time, post)

                helper.setGone(R.id.cl_flash_sale_price, !post)
                helper.setGone(R.id.ll_timer, !post)

                if (post) {
                    val orderButton = helper.getView<TextView>(R.id.tv_order_flash)
                    helper.setText(R.id.tv_user_num, String.format("限量%d人", course.flash_sale.fake_quantity))
                    helper.setText(R.id.tv_flash_sale_order_start_time, "活动时间:" + if (!TextUtils.isEmpty(course.flash_sale.start_time)) course.flash_sale.start_time else "")

                    // A subscribed sale gets a grey background, hint-colored text, a disabled
                    // button, "已预约" and no icon. An unsubscribed sale gets the gradient, white
                    // text, an enabled button, "预约" and the icon on the left.
                    orderButton.setBackgroundResource(if (course.flash_sale.isIs_subscribe) R.drawable.shape_solid_bg_r30 else R.drawable.gradient_ff786e_fb4e59_fe4495_r30)
                    orderButton.isEnabled = !course.flash_sale.isIs_subscribe
                    orderButton.setTextColor(if (course.flash_sale.isIs_subscribe) ContextCompat.getColor(helper.itemView.context, R.color.color_hint) else Color.WHITE)
                    if (!course.flash_sale.isIs_subscribe) {
                        orderButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_item_flash_sale_no_order), null, null, null)
                        orderButton.text = "预约"
                    } else {
                        orderButton.visibility = View.VISIBLE
                        orderButton.text = "已预约"
                        orderButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    val originPrice = helper.getView<TextView>(R.id.tv_origin_price_order)
                    val curPrice = helper.getView<TextView>(R.id.tv_cur_price_order)
                    val priceSymbol = helper.getView<TextView>(R.id.tv_price_symbol_order)
                    // The reserve-mode price views go through the same price rules as the
                    // live-mode views.
                    bindFlashSalePrice(course, originPrice, curPrice, priceSymbol)
                } else {
                    // setForegroundColor colors only the segment appended just before it, so only
                    // " | " and the stock number are colored. For example, fake_quantity 100 and
                    // stock 20 give "限量100人 | 剩余20人" with the separator and "20" tinted.
                    SpanUtils.with(helper.getView<TextView>(R.id.tv_user_num))
                        .append("限量" + course.flash_sale.fake_quantity + "人").append(" | ").setForegroundColor(ContextCompat.getColor(context, R.color.color_border_1))
                        .append("剩余").append("" + course.flash_sale.stock).setForegroundColor(ContextCompat.getColor(context, R.color.color_forbidden))
                        .append("人")
                        .create()

                    val originPrice = helper.getView<TextView>(R.id.tv_origin_price)
                    val curPrice = helper.getView<TextView>(R.id.tv_cur_price)
                    val priceSymbol = helper.getView<TextView>(R.id.tv_price_symbol)
                    bindFlashSalePrice(course, originPrice, curPrice, priceSymbol)
                    val countTimer = helper.getView<CountdownView>(R.id.ct_flash_sale_order_timer)
                    // Both timestamps are in seconds and are scaled to milliseconds. The remaining
                    // time is measured against the server's system_timestamp, not the device
                    // clock. For example, end 1000 and system 940 give 60000 ms.
                    startCountdown(countTimer, course.flash_sale.end_timestamp * 1000 - course.flash_sale.system_timestamp * 1000)
                    // When the timer runs out, the owner is asked to refresh this row so the sale
                    // can move into its next state.
                    helper.getView<CountdownView>(R.id.ct_flash_sale_order_timer).setOnCountdownEndListener { cv -> onCountdownEnd(this@CourseSecKillViewHolder, helper, course, cv) }
                }
            }
        }



        /**
         * adapterPosition is read when the timer ends, not when the row was bound. It is
         * RecyclerView.NO_POSITION (-1) if the row has been removed by then.
         */
        private fun onCountdownEnd(holder: CourseSecKillViewHolder, helper: BaseViewHolder, course: CourseBean, cv: CountdownView) {
            refreshItemCallBack.todo(helper.adapterPosition, course)
        }

        @SensorsDataInstrumented
        private fun onDetailClick(holder: CourseSecKillViewHolder, course: CourseBean, v: View) {
            // The label "前往课程详情" must match what the clickListener implementation checks for the
            // detail action.
            holder.clickListener.todo("前往课程详情", course)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onAuditionClick(holder: CourseSecKillViewHolder, course: CourseBean, v: View) {
            // After forwarding the action, records an audition event. The event carries the
            // course's identity, price, subject, teacher and validity fields, with false as the
            // fifth argument.
            holder.clickListener.todo("试听课程", course)

            SensorsDataUtil.startAudition(course.name, course.class_hours, course.uuid, course.number, false, course.price, course.origin_price, course.subject_ids, course.subject_names,
                course.teachers, course.valid_end_time
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }



        @SensorsDataInstrumented
        private fun onOrderClick(course: CourseBean, holder: CourseSecKillViewHolder, v: View) {
            // Only an unsubscribed sale forwards the reserve action. The click itself is tracked
            // either way.
            if (!course.flash_sale.isIs_subscribe) {
                holder.clickListener.todo("预约", course)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun forwardTouch(holder: CourseSecKillViewHolder, v: View, event: MotionEvent): Boolean {
            return holder.itemView.onTouchEvent(event)
        }

        /**
         * Only a positive difference starts the timer. Zero or a negative difference stops it and
         * shows all zeros, as for a sale that has already ended.
         */
        private fun startCountdown(countdownView: CountdownView, timestampDiff: Long) {
            if (timestampDiff > 0) {
                countdownView.start(timestampDiff)
            } else {
                countdownView.stop()
                countdownView.allShowZero()
            }
        }

        private fun bindFlashSalePrice(course: CourseBean, originPrice: TextView, curPrice: TextView, priceSymbol: TextView) {
            // The current price is drawn fake-bold through its Paint, and the original price is
            // struck through. Both changes stay on these TextViews for later binds too.
            curPrice.paint.isFakeBoldText = true
            // The strike-through flag is added to the paint's other flags.
            originPrice.paint.flags = originPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // -1 marks a price that did not parse as a number, such as null. Such a value never
            // matches the free case.
            var iOrigin = -1.0
            var iFlashPrice = -1.0
            try {
                iOrigin = course.origin_price.toDouble()
            } catch (ignored: Exception) {
            }
            try {
                iFlashPrice = course.flash_sale.price.toDouble()
            } catch (ignored: Exception) {
            }

            // A flash price of exactly 0 shows "免费领取" with no currency symbol, and the struck
            // original price stays visible.
            if (iFlashPrice == 0.0) {
                originPrice.visibility = View.VISIBLE
                priceSymbol.visibility = View.GONE
                curPrice.text = "免费领取"
                originPrice.text = MyUtils.parseCash(course.origin_price)
            } else if (iFlashPrice >= 0 && iFlashPrice < iOrigin) {
                originPrice.visibility = View.VISIBLE
                priceSymbol.visibility = View.VISIBLE
                curPrice.text = MyUtils.parseCash(course.flash_sale.price)
                originPrice.text = MyUtils.parseCash(course.origin_price)
            } else {
                originPrice.visibility = View.GONE
                priceSymbol.visibility = View.VISIBLE
                curPrice.text = MyUtils.parseCash(course.flash_sale.price)
            }
        }
    }


    //普通课程
    class CourseViewHolder(
        view: View,
        private val clickListener: ICallBack2<String, CourseBean>, private val refreshItemCallBack: ICallBack2<Int, CourseBean>
    ) : BaseViewHolder(view) {

        /**
         * Holds the Glide target of the tag-image load in progress, so the next bind can cancel
         * it. Without this, a late image could overwrite the title of whichever course the holder
         * now shows.
         */
        private var tagTarget: SimpleTarget<Drawable>? = null

        /**
         * Binds a plain course. The title may carry an image tag, and the price area is either a
         * piece-group block with its own countdown or a plain price. Several views are shown or
         * hidden from flags, and tv_sales visibility is settled last from its text.
         */
        fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            var iOrigin: Int
            var iPrice: Int
            val course = item as CourseBean
            helper.itemView.setOnClickListener { v ->  onDetailClick(this@CourseViewHolder, course, v)}

            helper.getView<View>(R.id.tv_audition).setOnClickListener { v ->  onAuditionClick(this@CourseViewHolder, course, v)}
            // The countdown is stopped on every bind so a reused holder cannot keep counting down
            // for an earlier course. It is restarted below only for a piece group with time left.
            helper.getView<CountdownView>(R.id.countdown_view).stop()

            val title = helper.getView<TextView>(R.id.tv_title)
            // Cancels the previous tag-image load before a new title is chosen.
            tagTarget?.let { Glide.with(helper.itemView.context).clear(it) }
            tagTarget = null
            // has_join == 1 uses a bundled tag image, and a non-empty tag URL loads a remote
            // image. In the remote case, the title text changes only when onResourceReady runs.
            if (course.has_join == 1) {
                val drawable = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.ic_joint_discount)
                title.text = MyUtils.packageTitleWithImgTag(drawable!!, course.name)
            } else if (!TextUtils.isEmpty(course.tag)) {
                // The tag image is requested at its original width and a height of 14dp, so it
                // fits the title line.
                tagTarget = Glide.with(helper.itemView.context).load(course.tag).into(object : SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, DisplayUtil.dip2px(14f)) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        title.text = MyUtils.packageTitleWithImgTag(resource, course.name)
                    }
                })
            } else {
                title.text = course.name
            }

            val rcv = helper.getView<RecyclerView>(R.id.rcv_teacher_info)
            rcv.setOnTouchListener { v, event -> forwardTouch(this@CourseViewHolder, v, event) }
            rcv.layoutManager = LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // This holder passes null where the flash-sale holder passes "1". The third argument
            // follows the same piece-group or flash-sale rule.
            rcv.adapter = TeacherInfoRcvAdapter(course.teachers, null, if (course.has_piece_group == 1 || course.flash_sale != null) 1 else 0)
            val tagsRcv = helper.getView<RecyclerView>(R.id.rcv_tag)
            val features = course.features
            // A null or empty features list hides the tag list entirely.
            if (features == null || features.isEmpty()) {
                tagsRcv.gone()
            } else {
                tagsRcv.visible()
                val context = helper.itemView.context
                // Tags wrap into rows. Because the list refuses vertical scrolling, it lays out
                // all its rows and leaves vertical scrolling to the outer list.
                tagsRcv.layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                tagsRcv.adapter = CourseTagAdapter(course.features)
            }





            helper.setGone(R.id.iv_coupon_symbol, course.isHas_coupon)

            val pieceGroupData = course.piece_group
            // The piece-group block is used only when the flag is 1 and the piece_group data is
            // non-null. Otherwise the plain price path runs.
            if (course.has_piece_group == 1 && pieceGroupData != null) {
                helper.setGone(R.id.group_piece_group_1, true)
                helper.setGone(R.id.group_piece_group_2, true)
                helper.setGone(R.id.countdown_view, true)

                helper.setGone(R.id.tv_temp, true)
                helper.setGone(R.id.tv_origin_price, true)
                helper.setText(R.id.tv_origin_price, MyUtils.parseCash(course.origin_price))
                helper.setText(R.id.tv_cur_price, MyUtils.parseCash("" + pieceGroupData.price))
                // Status 0 is the pre-start state, counting down to start_timestamp in seconds
                // against the device clock. For example, a start one minute ahead gives about
                // 60000 ms.
                if (pieceGroupData.status == 0) {
                    helper.setText(R.id.tv_sales, String.format("限售%d人", pieceGroupData.restricted_num))
                    helper.setText(R.id.tv_piece_group_status, "预热中")
                    helper.setTextColor(R.id.tv_piece_group_status, ContextCompat.getColor(helper.itemView.context, R.color.color_theme))
                    helper.setText(R.id.tv_piece_group_desc, "距开始")
                    val timeDiff = pieceGroupData.start_timestamp * 1000 - System.currentTimeMillis()
                    // When the start time has already passed, the countdown stays visible but
                    // stopped by the earlier stop() call.
                    if (timeDiff > 0) {
                        helper.getView<CountdownView>(R.id.countdown_view).start(timeDiff)
                        helper.getView<CountdownView>(R.id.countdown_view).setOnCountdownEndListener { cv ->onPieceGroupStartEnd(this@CourseViewHolder, helper, course, cv) }
                    }
                } else if (pieceGroupData.status == 1 && pieceGroupData.restricted_num > pieceGroupData.saled_num) {
                    helper.setText(R.id.tv_sales, String.format("限售%d人 已售%d人", pieceGroupData.restricted_num, pieceGroupData.saled_num))
                    helper.setText(R.id.tv_piece_group_status, "进行中")
                    helper.setTextColor(R.id.tv_piece_group_status, ContextCompat.getColor(helper.itemView.context, R.color.color_warning))
                    helper.setText(R.id.tv_piece_group_desc, "距结束")
                    val timeDiff = pieceGroupData.end_timestamp * 1000 - System.currentTimeMillis()
                    if (timeDiff > 0) {
                        helper.getView<CountdownView>(R.id.countdown_view).start(timeDiff)
                        helper.getView<CountdownView>(R.id.countdown_view).setOnCountdownEndListener { cv -> onPieceGroupEndEnd(this@CourseViewHolder, helper, course, cv) }
                    }
                } else {
                    // Any other status, or a sold-out group, hides the countdown and shows the
                    // sold-out text.
                    helper.setGone(R.id.countdown_view, false)
                    helper.setText(R.id.tv_sales, String.format("限售%d人 已售%d人", pieceGroupData.restricted_num, pieceGroupData.saled_num))
                    helper.setText(R.id.tv_piece_group_status, "已售罄")
                    helper.setTextColor(R.id.tv_piece_group_status, ContextCompat.getColor(helper.itemView.context, R.color.color_subtitle))
                    helper.setText(R.id.tv_piece_group_desc, "去单独购买")
                }
            } else {
                helper.setGone(R.id.group_piece_group_1, false)
                helper.setGone(R.id.group_piece_group_2, false)
                helper.setGone(R.id.countdown_view, false)
                // Clearing tv_sales makes the final visibility check hide it for plain courses.
                helper.setText(R.id.tv_sales, "")


                // These prices are parsed as whole numbers. A value such as "99.5" fails to parse
                // and stays -1, which leads to the last branch, showing only the current price.
                iOrigin = -1
                iPrice = -1
                try {
                    iOrigin = course.origin_price.toInt()
                } catch (ignored: Exception) {
                }
                try {
                    iPrice = course.price.toInt()
                } catch (ignored: Exception) {
                }

                // A price of 0 hides the original price and its companion tv_temp and shows the
                // free label.
                if (iPrice == 0) {
                    helper.setGone(R.id.tv_temp, false)
                    helper.setGone(R.id.tv_origin_price, false)
                    helper.setText(R.id.tv_cur_price, "免费领取")
                } else if (iPrice >= 0 && iPrice < iOrigin) {
                    helper.setGone(R.id.tv_temp, true)
                    helper.setGone(R.id.tv_origin_price, true)
                    helper.setText(R.id.tv_origin_price, MyUtils.parseCash(course.origin_price))
                    helper.setText(R.id.tv_cur_price, MyUtils.parseCash(course.price))
                } else {
                    helper.setGone(R.id.tv_temp, true)
                    helper.setGone(R.id.tv_origin_price, false)
                    helper.setText(R.id.tv_cur_price, MyUtils.parseCash(course.price))
                }
            }
            // setGone here shows the view when its flag is true, so the audition button appears
            // only for courses that have one.
            helper.setGone(R.id.tv_audition, course.isHas_audition)
            helper.setGone(R.id.tv_hb, course.hb_info != null && !TextUtils.isEmpty(course.hb_info.interest_free_tag_content))
            helper.setText(R.id.tv_hb, if (course.hb_info != null && !TextUtils.isEmpty(course.hb_info.interest_free_tag_content)) course.hb_info.interest_free_tag_content else "")

            // When is_show_customize is set, the customize label shows
            // customize_course_price_text. Otherwise it is hidden.
            if (course.isIs_show_customize) {
                helper.setGone(R.id.tv_customize, true)
                helper.setText(R.id.tv_customize, course.customize_course_price_text)
            } else {
                helper.setGone(R.id.tv_customize, false)
            }
            helper.setGone(R.id.const_price, course.isIs_show_price)
            // Visibility comes from the text tv_sales already holds, so this must run after every
            // branch that sets it. The piece-group branches always write non-empty text, and the
            // plain path clears it.
            helper.setGone(R.id.tv_sales, !TextUtils.isEmpty(helper.getView<TextView>(R.id.tv_sales).text))
        }

        /**
         * Fires when the pre-start countdown reaches zero. The owner is given the row's current
         * adapter position so it can reload the group's new status.
         */
        private fun onPieceGroupStartEnd(holder: CourseViewHolder, helper: BaseViewHolder, course: CourseBean, cv: CountdownView) {
            refreshItemCallBack.todo(helper.adapterPosition, course)
        }

        /**
         * Fires when the in-progress countdown reaches zero, with the same refresh request as the
         * start countdown.
         */
        private fun onPieceGroupEndEnd(holder: CourseViewHolder, helper: BaseViewHolder, course: CourseBean, cv: CountdownView) {
            refreshItemCallBack.todo(helper.adapterPosition, course)
        }

        @SensorsDataInstrumented     //埋点信息
        private fun onDetailClick(holder: CourseViewHolder, course: CourseBean, v: View) {

            // Uses the same detail label as the flash-sale holder, so one clickListener handles
            // both course kinds.
            holder.clickListener.todo("前往课程详情", course)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }

        @SensorsDataInstrumented
        private fun onAuditionClick(holder: CourseViewHolder, course: CourseBean, v: View) {
            // After forwarding the action, records the same audition event as the flash-sale
            // holder.
            holder.clickListener.todo("试听课程", course)

            SensorsDataUtil.startAudition(course.name, course.class_hours, course.uuid, course.number, false, course.price, course.origin_price, course.subject_ids, course.subject_names,
                course.teachers, course.valid_end_time
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Lets a tap on the teacher list count as a tap on the whole row.
         */
        private fun forwardTouch(holder: CourseViewHolder, v: View, event: MotionEvent): Boolean {
            return holder.itemView.onTouchEvent(event)
        }
    }

    /**
     * The consult-event tracking runs only when the top activity is a BaseAppActivity, because the
     * page name comes from that activity. The consult screen is opened in every case.
     */
    @SensorsDataInstrumented
    private fun onSearchConsultClick(adapter: CourseSearchAdapter, view: View?) {
        if (ActivityUtils.getTopActivity() is BaseAppActivity<*, *>) {
            val rx = RxManager()
            val pageName = (ActivityUtils.getTopActivity() as BaseAppActivity<*, *>).pageName.pageName
            // Each click creates a new RxManager to hold the subscription returned by the tracking
            // call.
            rx.add(SensorsDataUtil.tqTrackConsult("", "搜索结果列表", pageName))
        }
        // The callback records a second analytics event that depends on the returned bean.
        // redirect_tp 1 adds consultTx to the redirect arguments, and redirect_tp 11 records a
        // scan-code event. A null bean or any other value records nothing more.
        MyUtils.openKstConsult(adapter.mContext, AppConstant.CONSULE_LOCATION.SEARCH_LIST.tp, "", "", "搜索结果列表", object : ICallBack2<KstBean, String> {
            override fun todo(bean: KstBean?, consultTx: String?) {
                if (bean != null && bean.redirect_tp == 1) {
                    SensorsDataUtil.clickConsult("搜索结果列表", -1, "", "", 0, MyUtils.addParam(bean.redirect_args, consultTx), consultTx, "IB")
                } else if (bean != null && bean.redirect_tp == 11) {
                    SensorsDataUtil.ClickScanCode("搜索结果列表", "搜索结果列表", null, null, null, null, bean.redirect_args)
                }
            }
        })
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPasswordCodeClick(passwordItem: PasswordCodeBean, view: View?) {
        // Builds the navigation target from the entry's redirect type and arguments. The same
        // arguments are then passed twice to the ad-click event.
        val redirectBean = RedirectBean.generate(passwordItem.redirect_tp, passwordItem.redirect_args)
        MyUtils.redirectTo(ActivityUtils.getTopActivity(), redirectBean)
        SensorsDataUtil.clickAd(passwordItem.name, "搜索结果页口令码", "", "", redirectBean.tp, redirectBean.args, redirectBean.args, passwordItem.uuid, -1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
