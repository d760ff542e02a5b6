/*
 * Builds the bottom action bar of a course detail screen from a CourseDetailBean. setCourseDetail
 * clears the widget and posts inflateFooterView, which inflates exactly one footer layout, picked
 * by the first matching branch in a fixed order. Each branch binds the bean, shows the buttons
 * that fit ownership, sale state and price, and wires clicks to the private handlers below. Those
 * handlers forward to clickEvent, usually with a body from buildCheckOrderBody, and send a
 * SensorsDataUtil event unless isShowUnionCourseConfig is set. After inflation, a telephone button
 * and a tagged buy button are looked up, and the tagged button gets a remote bubble image in its
 * overlay.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.request.Body
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterCouponBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterCustomizeBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterFissionBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterGroupBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterJointBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterNormalBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSeckillBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterWithMatchBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil

/**
 * Implements ICourseDetailChildWidget, so the course detail page pushes data in through
 * setCourseDetail; all children are inflated here and nothing comes from the caller's layout.
 */
class CourseDetailFooterWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ICourseDetailChildWidget {

    /**
     * Receiver of every user action from the footer; when it is null, taps only send tracking
     * events (or nothing at all for the study and telephone buttons).
     */
    var clickEvent: CourseDetailProxyClick? = null
    /**
     * Copied from the bean on each setCourseDetail call; when true, the click handlers return
     * before sending their ImmediatelyBuy tracking event.
     */
    var isShowUnionCourseConfig = false

    /**
     * Disabling clipping lets the bubble drawable, which is drawn above its button's top edge,
     * stay visible outside this widget's bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Removing views first means a null bean leaves an empty footer instead of the previous
     * course's buttons.
     */
    override fun setCourseDetail(data: CourseDetailBean?) {
        removeAllViews()
        if (data == null) {
            return
        }
        isShowUnionCourseConfig = data.isIs_show_union_course_config
        // post queues the inflation on this view's message queue, so the layout is built after
        // this call returns rather than inside it.
        post {
            inflateFooterView(data, this)
        }
    }

    /**
     * Branches are tested top to bottom and only the first match is inflated; for example, a bean
     * with both a flash sale and a coupon and not owned gets the seckill layout, because that
     * branch comes before the coupon one. Each inflate call attaches its layout to view.
     */
    private fun inflateFooterView(data: CourseDetailBean, view: CourseDetailFooterWidget) {
        var serviceButtonView: View? = null
        var hbInterestBubbleView: View? = null
        if (data.isIs_show_customize) {
            val bindingCustomize: ViewCourseDetailFooterCustomizeBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_customize,
                    view,
                    true
                )
            bindingCustomize?.courseDetail = data
            bindingCustomize?.click = clickEvent

        } else if (data.unlock != null && data.unlock.isIs_fission_course && !data.unlock.isIs_unlocked && data.unlock.status == 2 && !data.isIs_owned) {
            // Reached only when unlock is present, the course is a fission course, it is not
            // unlocked, its status is exactly 2 and the user does not own it.
            val bindingFission: ViewCourseDetailFooterFissionBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_fission,
                    view,
                    true
                )
            if (bindingFission != null) {
                bindingFission.actionFission.setOnClickListener {
                    onFissionClick(view, data, it)
                }
                // The same actionBuySingle button is shown either way; only its handler changes,
                // paid purchase for a price above 0 and free receipt for 0 or less.
                if (data.price > 0) {
                    visible(bindingFission.actionBuySingle)
                    setViewTrackProperties(bindingFission.actionBuySingle, data)
                    bindingFission.actionBuySingle.setOnClickListener {
                        //直接购买
                        onFissionFreeGetClick(view, data, it)
                    }
                } else {
                    //免费领取课程
                    visible(bindingFission.actionBuySingle)
                    setViewTrackProperties(bindingFission.actionBuySingle, data)
                    bindingFission.actionBuySingle.setOnClickListener {
                        onFissionFreeReceiveClick(view, data, it)
                    }
                }
            }
        } else if (data.piece_group_info?.isHas_piece_group == true && !data.isIs_owned) {
            //拼团
            val bindingGroup: ViewCourseDetailFooterGroupBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_group,
                    view,
                    true
                )
            // The three buttons here: buy alone without the activity, start a group with the
            // activity, and open the group's progress.
            if (bindingGroup != null) {
                bindingGroup.courseDetail = data
                setViewTrackProperties(bindingGroup.actionBuySpellSingle, data)
                bindingGroup.actionBuySpellSingle.setOnClickListener {
                    onSpellSingleBuyClick(view, data, it)
                }
                setViewTrackProperties(bindingGroup.actionBuyStartSpell, data)
                bindingGroup.actionBuyStartSpell.setOnClickListener {
                    onStartSpellClick(view, data, it)
                }
                bindingGroup.actionSeePieceProgress.setOnClickListener {
                    onPieceGroupDetailClick(data, view, it)
                }
            }
        } else if (data.tied_sale_events?.events?.isNullOrEmpty() == false && data.tied_sale_course_count > 1) {
            //配套课程
            val bindingMatch: ViewCourseDetailFooterWithMatchBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_with_match,
                    view,
                    true
                )
            // Reached only when events is non-null and non-empty and more than one tied course
            // exists (a count of 1 falls through to later branches).
            if (bindingMatch != null) {
                bindingMatch.courseDetail = data
                // Owned wins over everything, then on sale, else the expired view; within the sale
                // case, price and receivable coupons choose the button.
                if (data.isIs_owned) {
                    visible(bindingMatch.viewGoStudy)
                    bindingMatch.viewGoStudy.setOnClickListener {
                        onMatchGoStudyClick(view, data, it)
                    }
                } else if (data.isIs_sale) {
                    if (data.price > 0) {
                        //还有优惠券没领取
                        if (data.discountInfo.receivable_coupons.size > 0) {
                            // With at least one coupon still to claim, the receive-and-buy button
                            // replaces the plain buy button.
                            setViewTrackProperties(bindingMatch.actionReceiveCouponBuy, data)
                            bindingMatch.actionReceiveCouponBuy.setOnClickListener {
                                onMatchReceiveCouponBuyClick(view, data, it)
                            }
                            // The tag marks this button for the findViewWithTag lookup at the end
                            // of inflateFooterView, which attaches the bubble image.
                            bindingMatch.actionReceiveCouponBuy.tag =
                                resources.getString(R.string.tag_hb_interest_free_bubble)
                            visible(bindingMatch.actionReceiveCouponBuy)
                        } else {
                            visible(bindingMatch.viewBuy)
                            setViewTrackProperties(bindingMatch.viewBuy, data)
                            bindingMatch.viewBuy.setOnClickListener {
                                onMatchBuyNowClick(view, data, it)
                            }
                        }
                    } else {
                        //免费获取课程
                        visible(bindingMatch.viewFreeGet)
                        setViewTrackProperties(bindingMatch.viewFreeGet, data)
                        bindingMatch.viewFreeGet.setOnClickListener {
                            onMatchFreeGetClick(view, data, it)
                        }
                    }
                } else {
                    visible(bindingMatch.viewExpired)
                }
            }
        } else if (data.flash_sale_info?.has_flash_sale == true && !data.isIs_owned) {
            //秒杀
            val bindingSeckill =
                DataBindingUtil.inflate<ViewCourseDetailFooterSeckillBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_seckill,
                    view,
                    true
                )
            // One purchase button; its handler sends the activity info (isJoint true).
            bindingSeckill.courseDetail = data
            setViewTrackProperties(bindingSeckill.actionBuySeckill, data)
            bindingSeckill.actionBuySeckill.setOnClickListener {
                onSeckillBuyClick(view, data, it)
            }
        } else if (data.join_info?.isHas_join == true && !data.isIs_owned && data.isIs_sale) {
            //联报
            val bindingJoint: ViewCourseDetailFooterJointBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_joint,
                    view,
                    true
                )
            // The joint button goes to courseBuyJoint, while the single button buys through the
            // normal courseBuy path with is_join false.
            if (bindingJoint != null) {
                bindingJoint.courseDetail = data
                setViewTrackProperties(bindingJoint.actionBuyJoint, data)
                bindingJoint.actionBuyJoint.setOnClickListener {
                    onJointBuyClick(view, data, it)
                }
                setViewTrackProperties(bindingJoint.actionBuyJointSingle, data)
                bindingJoint.actionBuyJointSingle.setOnClickListener {
                    onJointSingleBuyClick(view, data, it)
                }
            }
        } else if (data.discountInfo?.isHas_coupon == true && !data.isIs_owned && data.isIs_sale && data.price > 0) {
            //优惠券
            val bindingCoupon: ViewCourseDetailFooterCouponBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_coupon,
                    view,
                    true
                )
            // Only reached for a priced, unowned course on sale that has a coupon, so no free or
            // study button is needed here.
            if (bindingCoupon != null) {
                bindingCoupon.courseDetail = data
                // Exactly one of the two buy buttons is shown, and both carry the bubble tag, so
                // the bubble lands on whichever one is visible.
                if (data.discountInfo.receivable_coupons.size > 0) {
                    setViewTrackProperties(bindingCoupon.actionReceiveCouponBuy, data)
                    bindingCoupon.actionReceiveCouponBuy.setOnClickListener {
                        onCouponReceiveBuyClick(view, data, it)
                    }
                    bindingCoupon.actionReceiveCouponBuy.tag =
                        resources.getString(R.string.tag_hb_interest_free_bubble)
                    visible(bindingCoupon.actionReceiveCouponBuy)
                } else {
                    setViewTrackProperties(bindingCoupon.actionBuyCoupon, data)
                    bindingCoupon.actionBuyCoupon.setOnClickListener {
                        onCouponBuyClick(view, data, it)
                    }
                    bindingCoupon.actionBuyCoupon.tag =
                        resources.getString(R.string.tag_hb_interest_free_bubble)
                    visible(bindingCoupon.actionBuyCoupon)
                }
            }
        } else {
            //默认按钮
            val bindingNormal: ViewCourseDetailFooterNormalBinding? =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_course_detail_footer_normal,
                    view,
                    true
                )
            // Fallback layout, following the same owned / on sale / priced / expired order as the
            // matched-course layout.
            if (bindingNormal != null) {
                bindingNormal.courseDetail = data
                if (data.isIs_owned) {
                    visible(bindingNormal.viewGoStudy)
                    bindingNormal.viewGoStudy.setOnClickListener {
                        onNormalGoStudyClick(view, data, it)
                    }
                } else if (data.isIs_sale) {
                    if (data.price > 0) {
                        visible(bindingNormal.viewBuy)
                        setViewTrackProperties(bindingNormal.viewBuy, data)
                        bindingNormal.viewBuy.setOnClickListener {
                            onNormalBuyClick(view, data, it)
                        }
                    } else {
                        visible(bindingNormal.viewFreeGet)
                        setViewTrackProperties(bindingNormal.viewFreeGet, data)
                        bindingNormal.viewFreeGet.setOnClickListener {
                            onNormalFreeGetClick(view, data, it)
                        }
                    }
                } else {
                    visible(bindingNormal.viewExpired)
                }
            }

        }
        // findViewById returns the first view with this id anywhere in the inflated layout, or
        // null when the chosen layout has none.
        serviceButtonView = findViewById(R.id.action_telephone_service)
        serviceButtonView?.let {
            // visibility here is this widget's own visibility, so the listener is attached only
            // when the footer itself is visible at inflation time.
            serviceButtonView = if (visibility != View.VISIBLE) null else serviceButtonView
            serviceButtonView?.setOnClickListener {
                onServiceTelephoneClick(view, it)
            }
        }
        // Finds the first view whose tag equals the bubble tag string, such as the coupon buttons
        // tagged above; null when none was tagged.
        hbInterestBubbleView = findViewWithTag(context.getString(R.string.tag_hb_interest_free_bubble))
        hbInterestBubbleView?.let {
            val url = data.hb_interest_free_bubble
            // The bubble is dropped when this widget is not visible or when
            // hb_interest_free_bubble does not pass RegexUtils.isURL.
            hbInterestBubbleView =
                if (visibility != View.VISIBLE || !RegexUtils.isURL(url)) null else hbInterestBubbleView
            (hbInterestBubbleView?.parent as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }
            // Loads the URL at its original size and adds the drawable to the button's overlay,
            // which draws over the button's content without changing its layout.
            hbInterestBubbleView?.apply {
                val b = this
                ImageLoaderUtils.display(
                    view.context,
                    url,
                    object : SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Height is fixed at 21dp and width keeps the image's aspect ratio; at
                            // density 3, height is 63px, and a 200x50 image gives width 63*200/50
                            // = 252px.
                            val bubbleHeight = SizeUtils.dp2px(21f)
                            val bubbleWidth = bubbleHeight * resource.intrinsicWidth / resource.intrinsicHeight
                            // Wide images (over 600px) shift 94dp right, others 32dp; with the
                            // 252px example the shift is 32dp, or 96px at density 3.
                            val translationX = SizeUtils.dp2px(if (bubbleWidth > 600) 94f else 32f)
                            val translationY = SizeUtils.dp2px(6f)
                            // Bounds put the bubble's bottom 6dp below the button's top; in the
                            // example they are (96, -45, 348, 18), so 45px of the image sits above
                            // the button.
                            b.overlay.add(resource.apply {
                                setBounds(
                                    translationX,
                                    -bubbleHeight + translationY,
                                    translationX + bubbleWidth,
                                    translationY
                                )
                            })
                        }

                    })
            }
        }
    }

    /**
     * 跳转解锁页面
     */
    private fun onFissionClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // A logged-out user triggers a re-login event through RxManager and the unlock page is not
        // opened.
        if (!MyUtils.isLogin()) {
            RxManager().post(AppConstant.EVENT_RELOGIN, false)
            return
        }
        // Opens the unlock redirect_url in WebViewActivity; a null bean or unlock passes a null
        // URL.
        WebViewActivity.goWebViewActivity(view.context, data?.unlock?.redirect_url, "")
    }

    /**
     * 瞬转直接购买
     */
    private fun onFissionFreeGetClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Goes through performGuardedAction, so the purchase runs one second after the tap, only
        // for a logged-in user.
        performGuardedAction {
            // activityType is reset to 0 after the body is built, while activity_info still
            // reflects the course's own activity_type.
            clickEvent?.courseBuy(buildCheckOrderBody(data, false).apply { activityType = 0 })
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "直接购买", data)
        }
    }

    /**
     * 瞬转免费领取
     */
    private fun onFissionFreeReceiveClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Free receipt needs no order body, so it calls courseFreeGet directly without the guard.
        clickEvent?.courseFreeGet()
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "免费领取", data)
    }

    /**
     * 设置view的埋点属性
     */
    private fun setViewTrackProperties(view: View?, bean: CourseDetailBean?) {
        // Tags the button with position_content, e.g. a bean with uuid abc gives "课程详情页_abc"; a
        // null bean gives "课程详情页_null".
        val hashMap = hashMapOf<String, String?>(
            "position_content" to "课程详情页_${bean?.uuid}"
        )
        SensorsDataUtil.setViewProperties(view, hashMap)
    }

    /**
     * 构建检查下单传参
     * @param isJoint 对应活动信息中的 is_join
     */
    private fun buildCheckOrderBody(bean: CourseDetailBean?, isJoint: Boolean): GetCheckOrderRequestBody {
        // from is always 0 and activityType is copied from the bean, so callers that want a plain
        // purchase overwrite activityType afterwards.
        return GetCheckOrderRequestBody().apply {
            from = 0
            activityType = bean?.activity_type
            // takeIf keeps the new Body only when the bean is null or its activity_type is not 0;
            // the trailing apply then returns that Body or null. For example, activity_type 3 with
            // isJoint true gives a Body holding the bean's activity_uuid and is_join true, while
            // activity_type 0 gives null activity_info.
            activity_info = Body().run body@{
                this.takeIf { bean == null || bean?.activity_type != 0 }
                    ?.apply {
                        activity_uuid = bean?.activity_uuid
                        is_join = isJoint
                    }.apply {
                        return@body this
                    }
            }
        }
    }

    /**
     * Order matters: a fast repeat tap stops everything, then all coupons are requested to be
     * claimed, and only a logged-in user gets function run after 1000 ms.
     */
    private fun performGuardedAction(function: () -> Unit) {
        if (ValidateUtil.isFastDoubleClick()) {
            return
        }
        // Runs even for a logged-out user, before the login check.
        clickEvent?.couponReceiveAll(false)
        if (MyUtils.isLogin()) {
            postDelayed({
                function()
            }, 1000L)
        }
    }

    /**
     * 拼团-单独购买
     */
    private fun onSpellSingleBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean, v: View) {
        // Buys alone: is_join false and activityType forced to 0, delayed through the guard.
        view.performGuardedAction {
            clickEvent?.courseBuy(view.buildCheckOrderBody(data, false).apply { activityType = 0 })
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "单独购买", data)
        }
    }

    /**
     * 发起拼团
     */
    private fun onStartSpellClick(view: CourseDetailFooterWidget, data: CourseDetailBean, v: View) {
        // Runs immediately without the guard, with is_join true so the group activity applies.
        clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "拼团购买", data)
    }

    /**
     * 拼团信息
     */
    private fun onPieceGroupDetailClick(data: CourseDetailBean, view: CourseDetailFooterWidget, v: View) {
        // Nothing happens when the group item uuid is missing.
        data?.piece_group_info?.pgb_item_uuid?.let {
            clickEvent?.pieceGroupDetailInfo(it)
        }
    }

    /**
     * 点击前往学习
     */
    private fun onMatchGoStudyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        clickEvent?.courseStudy()
        // data is always non-null here because inflateFooterView passes its non-null bean.
        SensorsDataUtil.ToStudy(data!!.uuid, "课程详情页", "",0)
    }

    /**
     * 配套课程领券购买
     */
    private fun onMatchReceiveCouponBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Guarded because it also requests coupon receipt; the event passes an extra true, unlike
        // the coupon layout's handler.
        view.performGuardedAction {
            clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "领券购买", data, true)
        }
    }

    /**
     * 立即购买
     */
    private fun onMatchBuyNowClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Unguarded purchase for the matched-course layout when no coupon remains to claim.
        clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "立即购买", data, true)
    }

    /**
     * 免费领取-配套课程
     */
    private fun onMatchFreeGetClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        clickEvent?.courseFreeGet()
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "免费领取", data)
    }

    /**
     * 秒杀
     */
    private fun onSeckillBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Guarded so a flash sale purchase cannot fire twice from fast taps.
        view.performGuardedAction {
            clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "立即抢购", data)
        }
    }

    /**
     * 联报课程
     */
    private fun onJointBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Uses courseBuyJoint rather than courseBuy, with is_join true.
        clickEvent?.courseBuyJoint(view.buildCheckOrderBody(data, true))
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "联报优惠", data)
    }

    /**
     * 联报课程 -  单独购买
     */
    private fun onJointSingleBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Buys without the joint offer (is_join false), unlike the spell-single handler it keeps
        // the bean's activityType.
        view.performGuardedAction {
            clickEvent?.courseBuy(view.buildCheckOrderBody(data, false))
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "单独购买", data)
        }
    }

    /**
     * 领券购买
     */
    private fun onCouponReceiveBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Guarded purchase after claiming coupons; the event has no extra flag.
        view.performGuardedAction {
            clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
            if (isShowUnionCourseConfig) return@performGuardedAction
            SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "领券购买", data)
        }
    }

    /**
     * 立即购买 - 优惠券
     */
    private fun onCouponBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Unguarded purchase when the coupon layout has nothing left to claim.
        clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "立即购买", data)
    }

    /**
     * 点击前往学习
     */
    private fun onNormalGoStudyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // data is always non-null here because inflateFooterView passes its non-null bean.
        clickEvent?.courseStudy()
        SensorsDataUtil.ToStudy(data!!.uuid, "课程详情页", "", 0)
    }

    /**
     * 购买课程
     */
    private fun onNormalBuyClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Same body as the coupon buy (is_join true), used by the default layout for a priced
        // course on sale.
        clickEvent?.courseBuy(view.buildCheckOrderBody(data, true))
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "立即购买", data)
    }

    /**
     * 免费领取
     */
    private fun onNormalFreeGetClick(view: CourseDetailFooterWidget, data: CourseDetailBean?, v: View?) {
        // Default layout's free receipt for a course on sale with price 0 or less.
        clickEvent?.courseFreeGet()
        if (isShowUnionCourseConfig) return
        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "免费领取", data)
    }

    /**
     * 拨打客服电话
     */
    private fun onServiceTelephoneClick(data: CourseDetailFooterWidget, v: View) {
        // Forwards to clickEvent; wired only when action_telephone_service exists and the footer
        // was visible.
        clickEvent?.serviceTelephone()
    }
}
