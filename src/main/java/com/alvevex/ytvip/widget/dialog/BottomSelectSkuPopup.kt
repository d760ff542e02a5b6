/*
 * Fetches the SKUs of one course group and turns the user's choice into a study, free-claim or
 * course-detail action. judgeShow requests the group on an IO thread and, back on the main thread,
 * either opens this popup when more than one SKU arrives or claims the given course as free right
 * away. Inside the popup, the grid adapter reads checkedSku to style each cell. An item click
 * replaces checkedSku, redraws the grid and calls updateActionButton, which rebinds the text and
 * click handler of the single action button from that same field.
 */
package com.alvevex.ytvip.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.flyco.roundview.RoundFrameLayout
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.http.Api
import com.alvevex.ytvip.R
import com.alvevex.ytvip.api.ApiService
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.CourseSkuBean
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow
import rx.Subscription

/**
 * 用于显示 一个课程组 内所有课程 底部弹窗
 */
class BottomSelectSkuPopup private constructor(
    private val context: Context,
    val skus: MutableList<CourseSkuBean>,
    var checkedSku: CourseSkuBean?,
    val from: Int,
    val module: String,
    val subjectNavigation: String?
) : BasePopupWindow(context) {
    /**
     * Returns the context passed to the constructor.
     */
    val popupContext: Context
        get() = context

    /**
     * Runs once at construction: wires the close icon, builds the two-column grid over skus, then
     * sets the action button for the initial checkedSku, which is null when no SKU in the group
     * matched the current course.
     */
    init {
        findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.rcv_content).apply {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = object : BaseQuickAdapter<CourseSkuBean, BaseViewHolder>(
                R.layout.item_select_sku, skus
            ) {
                // The item is nullable, so a null item passes null cover, title and price on to
                // the loader and text setters.
                override fun convert(helper: BaseViewHolder, item: CourseSkuBean?) {
                    ImageLoaderUtils.display(this@apply.context, helper.getView(R.id.iv_poster), item?.img_cover)

                    helper.setText(R.id.tv_title, item?.shorter)
                    // The price is turned into a string before formatting, so a null price hands
                    // parseCash a null string.
                    helper.setText(R.id.tv_price, "¥ ${MyUtils.parseCash((item?.price)?.toString())}")

                    // Selection is decided by CourseSkuBean's equals; a null checkedSku matches no
                    // non-null item.
                    val sel = this@BottomSelectSkuPopup.checkedSku == item
                    helper.setGone(R.id.iv_select, sel)

                    // Selected cells get a 1-width stroke and the tinted theme background; all
                    // others get no stroke and the plain background.
                    with(helper.getView<RoundFrameLayout>(R.id.fm_root).delegate) {
                        setStrokeWidth(if (sel) 1 else 0)
                        setBackgroundColor(
                            ContextCompat.getColor(
                                this@apply.context, if (sel) R.color.color_theme_trans_6 else R.color.color_background
                            )
                        )
                    }
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(this@apply.context, if (sel) R.color.color_theme else R.color.color_title))
                    helper.setTextColor(R.id.tv_price, ContextCompat.getColor(this@apply.context, if (sel) R.color.color_theme else R.color.color_text))
                }

            }.apply {
                // The whole list is redrawn because both the previously selected cell and the new
                // one change style.
                onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    this@BottomSelectSkuPopup.checkedSku = adapter.getItem(position) as CourseSkuBean?
                    adapter.notifyDataSetChanged()
                    updateActionButton()
                }
            }
        }
        updateActionButton()
    }


    /**
     * Branch order matters: an owned SKU goes to study even if it is free. A null SKU skips the
     * first two branches, and (null ?: 0) > 0 is false, so it lands in the last branch. So does a
     * SKU whose price is null or below zero.
     */
    private fun updateActionButton() {
        val sku = checkedSku
        findViewById<TextView>(R.id.tv_action).apply {
            when {
                // 该SKU已拥有
                sku != null && sku.is_owned == true -> {
                    text = "立即学习"
                    setOnClickListener {
                        CourseRouterUtil.toChapterDetail(sku.my_course_uuid)
                        // Reports the SKU's index within skus along with its owned-course id.
                        SensorsDataUtil.ToStudy(sku.my_course_uuid,"SKU确认页",subjectNavigation,
                            skus.indexOf(sku)
                        )
                        dismiss()
                    }
                }
                // 免费资源
                sku != null && sku.price == 0 -> {
                    // 免费领取
                    text = "立即领取"
                    setOnClickListener {
                        SensorsDataUtil.ImmediatelyBuy(context,module, subjectNavigation ,"免费领取","${sku.uuid}")
                        // The context must be an Activity for this cast. The promotion's
                        // activity_uuid is sent only when has_promotion is 1, otherwise an empty
                        // string.
                        MyUtils.receiveFreeCourse(context as Activity,
                            sku.uuid, if (sku.has_promotion == 1) sku.activity_uuid else "",
                            "", null)
                        dismiss()
                    }
                }
                (sku?.price ?: 0) > 0 -> {
                    // 付费资源
                    text = "查看课程"
                    setOnClickListener {
                        // Opens the course detail for the selected SKU, passing from and the
                        // popup's own source label.
                        CourseDetailActivity.startAction(context as Activity, sku?.uuid, from, false,"sku确认页")
                        dismiss()
                    }
                }
                else -> {
                    text = "****"
                    // Clears any handler left from an earlier selection, so the button does
                    // nothing.
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_select_sku)
    }

    companion object {

        /**
         * Casts the response data without checking element types.
         */
        private fun extractData(bean: BaseBean<*>) = bean.data as List<CourseSkuBean>


        /**
         * Same as the full overload, with an empty source.
         */
        fun judgeShow(
            activity: Activity,
            courseBean: CourseBean,
            from: Int,
            module: String,
            subjectNavigation: String?,
            loadingCallBack: RxSubscriber.LoadingCallBack
        ) =judgeShow(activity,courseBean,from,module, subjectNavigation,"",loadingCallBack)

        fun judgeShow(
            activity: Activity,
            courseBean: CourseBean,
            from: Int,
            module: String,
            subjectNavigation: String?,
            source:String?,
            loadingCallBack: RxSubscriber.LoadingCallBack
        ): Subscription? {
            // The returned Subscription lets the caller cancel the request.
            return Api.getService(ApiService::class.java).getCourseGroup(courseBean.uuid).map { extractData(it) }.compose(RxSchedulers.io_main())
                .subscribe(object : RxSubscriber<List<CourseSkuBean>>(loadingCallBack) {
                    override fun _onNext(skus: List<CourseSkuBean>) {
                        // Only more than one SKU opens the popup. Zero or one SKU takes the
                        // free-claim path using courseBean's own uuid and promotion fields, not a
                        // SKU's.
                        if (skus.size > 1) {
                            // 多个SKU
                            // 默认选中当前课程
                            BottomSelectSkuPopup(
                                activity,
                                skus.toMutableList(),
                                skus.firstOrNull { it.uuid == courseBean.uuid },
                                from,
                                module,
                                subjectNavigation).showPopupWindow()
                        } else {
                            // 单个SKU
                            // 免费领取
                            SensorsDataUtil.ImmediatelyBuy(activity, module, subjectNavigation, "免费领取",courseBean.uuid)
                            MyUtils.receiveFreeCourse(activity, courseBean.uuid,
                                if (courseBean.has_promotion == 1) courseBean.activity_uuid else "",
                                source,
                                loadingCallBack
                            )
                        }
                    }

                    // Shows the error message as a short toast; no popup is shown.
                    override fun _onError(code: Int, message: String?) {
                        ToastUtils.showShort(message)
                    }
                })
        }
    }
}
