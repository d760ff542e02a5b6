/*
 * Drives an order confirmation screen. It either receives a prefetched CheckOrderBean or loads one
 * through the view model, then renders the add-on rights rows, buyer marquee, ad image and
 * pay-button label from it. A purchase goes through preStartBuy's gate checks, then startBuy sends
 * a ConfirmOrderBody through checkPayment. dispatchPayment then hands the returned params to the
 * SDK for the selected pay type, or goes straight to navigateAfterPay when the params are empty.
 * Results come back through LiveEventBus observers and onActivityResult, which route to result
 * screens and finish this activity, while jointSupported and orderLoadFailed block buying until a
 * later reload succeeds.
 */
package com.alvevex.ytvip.ui.order.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.data.BizException
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.common.commonwidget.YtLoadingDialog
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.BuyerBean
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.bean.CheckPaymentBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.HBFQBean
import com.alvevex.ytvip.bean.JointDiscountResultBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.body.ConfirmOrderBody
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.request.Body
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.databinding.ActivityOrderConfirmLayoutBinding
import com.alvevex.ytvip.event.OrderRefreshEvent
import com.alvevex.ytvip.event.PayResultEvent
import com.alvevex.ytvip.pay.AliPayReqest
import com.alvevex.ytvip.pay.JDPayRequest
import com.alvevex.ytvip.pay.JDPayResult
import com.alvevex.ytvip.pay.WxPayRequest
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity
import com.alvevex.ytvip.ui.course.activity.PayForMeActivity
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity
import com.alvevex.ytvip.ui.main.activity.ICloseWebViewInterface
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.mine.activity.AddressListActivity
import com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity
import com.alvevex.ytvip.ui.order.activity.viewmodel.OrderConfirmViewModel
import com.alvevex.ytvip.ui.order.widget.AgreementEvent
import com.alvevex.ytvip.ui.order.widget.PaymentWidget
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.UpScrollerAdapter
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.ConflictOrderPopup
import com.alvevex.ytvip.widget.dialog.QuitOrderPopup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow

/**
 * The data-bound layout calls back into the ChangeLister methods (address, useCoupon, joinInfo,
 * selectPolicy, preStartBuy) because initView assigns this activity as the binding's
 * changeListener.
 */
class OrderConfirmActivity : BaseAppVMActivity<OrderConfirmViewModel, ActivityOrderConfirmLayoutBinding>(),
    ChangeLister {

    /**
     * A missing extra calls finish() and yields "" so later callers such as checkOrder and
     * getCourseBuyers still get a String. The first read happens during initView, so any finish is
     * requested during setup.
     */
    private val courseId by lazy {
        intent?.getStringExtra(EXT_COURSE_ID) ?: run {
            finish()
            ""
        }
    }
    /**
     * start() always puts this under extraReq. It is resent on every checkOrder reload, and its
     * needCloseDetail and activityType steer navigateAfterPay.
     */
    private val checkOrderRequestBody by lazy {
        intent?.let { it.getSerializableExtra(extraReq) as GetCheckOrderRequestBody } ?: GetCheckOrderRequestBody()
    }
    /**
     * start() may put a null sourceFrom in the prefetched-bean path, so this falls back to ""
     * before it is passed to checkPayment.
     */
    private val sourceFrom by lazy {
        intent?.getStringExtra(extraSourceFrom) ?: ""
    }

    /**
     * Set to false when changeJointDiscountCourse fails in joinInfo, and back to true on a success
     * while join_info is present. While false, preStartBuy shows a toast and stops.
     */
    private var jointSupported = true

    /**
     * Recomputed on every mCheckOrderBean emission from whether chang_xue has items.
     */
    var isNewVisible = false
    /**
     * Recomputed on every mCheckOrderBean emission from whether ming_xiao has items.
     */
    var isTopSchoolVisible = false
    /**
     * Toggled only by llOther clicks; the bean observer reapplies it so a reload does not collapse
     * or expand the section on its own.
     */
    var isExpand = false

    /**
     * Holds the last item returned by the picker opened with request code 1, and is passed back to
     * that picker so it can mark the current choice. It stays null until the first pick.
     */
    private var selectedNewItem: CheckOrderBean.DetailBean.ChangXueItemBean? = null
    /**
     * Same role as selectedNewItem, for the picker opened with request code 2.
     */
    private var selectedTopSchoolItem: CheckOrderBean.DetailBean.ChangXueItemBean? = null
    /**
     * Set by any failed checkOrder call and cleared by a successful joint discount change or an
     * address refresh reload.
     * While true, preStartBuy returns without any message.
     */
    internal var orderLoadFailed = false

    /**
     * Backing list for the chang_xue picker, rebuilt by populateItemLists. The getter returns this
     * live list rather than a copy.
     */
    private val itemBeans = arrayListOf<CheckOrderBean.DetailBean.ChangXueItemBean>()

    fun getItemBeanList(): MutableList<CheckOrderBean.DetailBean.ChangXueItemBean> {
        return itemBeans
    }

    /**
     * Backing list for the ming_xiao picker, rebuilt together with itemBeans.
     */
    private val schoolItemBeans = arrayListOf<CheckOrderBean.DetailBean.ChangXueItemBean>()

    fun getItemSchoolBeanList(): MutableList<CheckOrderBean.DetailBean.ChangXueItemBean> {
        return schoolItemBeans
    }

    override fun initPageName(): PageName {
        return PageName.CONFIRM_ORDER
    }
    
  override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .init()
    }

   /**
    * With a prefetched bean in the intent, it is set directly and no request is made. Otherwise
    * checkOrder is called, and its failure callback sets orderLoadFailed and switches the pay
    * button to the disabled-looking background.
    */
   override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.changeListener = this
        if (intent.getSerializableExtra(extraCheckOrder) != null) {
            mViewModel.mCheckOrderBean.value = intent.getSerializableExtra(extraCheckOrder) as CheckOrderBean
        } else {
            mViewModel.checkOrder(courseId, checkOrderRequestBody) { _: Int, _: String ->
                orderLoadFailed = true
                mDatabind.widgetBottom.binding.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_solid_border_r22)
            }
        }
        mDatabind.toolbar.mTvBack.setOnClickListener {
            onBackPressed()
        }

        mDatabind.toolbar.setTransparentBg()

        // Buyers are fetched on every open; the result drives the mBuyers marquee observer.
        mViewModel.getCourseBuyers(courseId)

        // Relabels the bottom button each time the user changes the pay type, for example type 100
        // shows the pay-for-me text.
        mDatabind.widgetPayment.setSelectPayType(object : PaymentWidget.OnSelectPayType {
            override fun onReturnType(type: Int) {
                // 根据所选支付类型控制底部按钮文案
                updatePayButtonText(type)
            }
        })
        // Each tap flips isExpand, shows or hides clNewAndSchool, and rotates the arrow to 180° or
        // back to 0° over 300 ms.
        mDatabind.llOther.setOnClickListener {
            isExpand = !isExpand
            mDatabind.clNewAndSchool.visibility = if (isExpand) View.VISIBLE else View.GONE
            mDatabind.ivMoreArrow.animate().rotation(if (isExpand) 180f else 0f).setDuration(300).start()
        }
        // Both rows start in the no-selection state until a pick comes back through
        // onActivityResult.
        showNoNewSelection(true)
        showNoTopSchoolSelection(true)
        // Request code 1 is handled by the requestCode == 1 branch of onActivityResult, which
        // calls selectChangXue with true.
        mDatabind.llNew.setOnClickListener {
            NewUserRightActivity.start(
                this,
                getItemBeanList(),
                selectedNewItem,
                1
            )
        }
        // Request code 2 is handled by the requestCode == 2 branch, which calls selectChangXue
        // with false; the last argument is the picker title.
        mDatabind.llTopSchool.setOnClickListener {
            NewUserRightActivity.start(
                this,
                getItemSchoolBeanList(),
                selectedTopSchoolItem,
                2,
                "名校权益"
            )
        }
    }

    /**
     * Each list starts with a synthetic "不选择" item (price 0, empty sku_number, isSelected true),
     * followed by the server items. For example, two chang_xue items give itemBeans a size of 3. A
     * null bean leaves only the placeholder in each list.
     */
    private fun populateItemLists(bean: CheckOrderBean?) {
        itemBeans.clear()
        schoolItemBeans.clear()

        val noSelect = CheckOrderBean.DetailBean.ChangXueItemBean().apply {
            sku_number = ""
            name = "不选择"
            price = 0
            end_year = 0
            isSelected = true
        }
        itemBeans.add(noSelect)
        schoolItemBeans.add(noSelect)

        // Safe calls make a missing detail or items list add nothing.
        bean?.detail?.chang_xue?.items?.let { itemBeans.addAll(it) }
        bean?.detail?.ming_xiao?.items?.let { schoolItemBeans.addAll(it) }

    }

    /**
     * show = true displays the placeholder text and hides the title/price block; false does the
     * reverse.
     */
    private fun showNoNewSelection(show: Boolean) {
        mDatabind.tvNoSelect.visibility = if (show) View.VISIBLE else View.GONE
        mDatabind.llRightContent.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showNoTopSchoolSelection(show: Boolean) {
        mDatabind.tvNoSelectTopSchool.visibility = if (show) View.VISIBLE else View.GONE
        mDatabind.llRightContentTopSchool.visibility = if (show) View.GONE else View.VISIBLE
    }
     override fun createObserver() {
        super.createObserver()
        // clNewRight is hidden only when both item lists are empty. The lists are repopulated only
        // when at least one list has items, so with both empty the old contents stay but the row
        // is not shown.
        mViewModel.mCheckOrderBean.observe(this) {
            isNewVisible = !it?.detail?.chang_xue?.items.isNullOrEmpty()
            isTopSchoolVisible = !it?.detail?.ming_xiao?.items.isNullOrEmpty()
            mDatabind.clNewRight.visibility = if (!(isNewVisible || isTopSchoolVisible)) View.GONE else View.VISIBLE
            if (isNewVisible || isTopSchoolVisible) {
                populateItemLists(it)
            }
            mDatabind.clNewAndSchool.visibility = if (isExpand) View.VISIBLE else View.GONE
            mDatabind.llNew.visibility = if (isNewVisible) View.VISIBLE else View.GONE
            mDatabind.llTopSchool.visibility = if (isTopSchoolVisible) View.VISIBLE else View.GONE
            val url = it?.detail?.unlock_learning_privileges?.image
            if (!url.isNullOrEmpty()) {
                mDatabind.ivOrderConfirmAd.visibility = View.VISIBLE
                ImageLoaderUtils.displayWithoutPlaceholder(this, mDatabind.ivOrderConfirmAd, url.toString())
            } else {
                mDatabind.ivOrderConfirmAd.visibility = View.GONE
            }
            // Recomputed on every load because isFreeOrder reads price_need_pay and service_source
            // from the new bean.
            updatePayButtonText(mDatabind.widgetPayment.selectPayType?.payType)
        }
        mViewModel.mBuyers.observe(this) {
            if (!it.isNullOrEmpty()){
                mDatabind.linMarquee.visible()
                // The adapter captures this emission's list, so getCount and getData index the
                // same list that was non-empty here.
                mDatabind.linMarquee.setAdapter(object : UpScrollerAdapter<BuyerBean>(it) {
                    override fun disPlayMarquee(parent: ViewGroup, position: Int) {
                        ImageLoaderUtils.display(
                            this@OrderConfirmActivity,
                            parent.findViewById<ImageView>(R.id.iv_marquee_avatar),
                            getData(position).face
                        )
                        val tvMarqueeNickname =
                            parent.findViewById<View>(R.id.tv_marquee_nickname) as TextView
                        tvMarqueeNickname.text = getData(position).nickname
                    }

                    override fun getData(position: Int): BuyerBean {
                        return it[position]
                    }

                    override fun getCount(): Int {
                        return it.size
                    }

                })
            }else{
                mDatabind.linMarquee.gone()
            }
        }
        // Address beans posted on the bus are passed to editAddress.
        LiveEventBus.get(AddressBean.ResultsBean::class.java).observe(this) {
            mViewModel.editAddress(it)
        }
        // The flag is cleared before the reload so that a successful reload re-enables buying; a
        // failure sets it again and restyles the pay button.
        LiveEventBus.get(AppConstant.Event_Refresh_Order_Address, AddressBean.ResultsBean::class.java)
            .observe(this) {
                // 更新地址
                orderLoadFailed = false
                mViewModel.checkOrder(courseId, checkOrderRequestBody) { _: Int, _: String ->
                    orderLoadFailed = true
                    mDatabind.widgetBottom.binding.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_solid_border_r22)
                }
            }
        // Calling preStartBuy(true) lets the agreement_pro check pass even when its type is not 1.
        LiveEventBus.get(AgreementEvent::class.java).observe(this) {
            // 同意协议
            preStartBuy(true)
        }
        // Code 0 routes through navigateAfterPay; any other code opens the order detail with the
        // current order_no and shows a toast. Both paths then post EVENT_ORDER_STATUS_CHANGED and
        // finish.
        LiveEventBus.get(PayResultEvent::class.java).observe(this) {
            if (it.code == 0) {
                navigateAfterPay()
            } else {
                OrderDetailActivity.startAction(this, mViewModel.mCheckPaymentBean.value?.order_no)
                ToastUitl.showCustomToast("支付失败，请不要轻言放弃哦")
            }
            RxManager().post(AppConstant.EVENT_ORDER_STATUS_CHANGED, null)
            this.finish()
        }
        // One-click claim reapplies coupons by calling userCoupon with a null coupon.
        LiveEventBus.get(AppConstant.EVENT_REFRESH_ONE_GET_CONFIRM_ORDER, Boolean::class.java).observe(this) {
            // 一键领取
            mViewModel.userCoupon(null)
        }
        // Lets other screens close this one by posting EVENT_CONFIRM_FINISH.
        LiveEventBus.get(AppConstant.EVENT_CONFIRM_FINISH, Boolean::class.java).observe(this) {
            finish()
        }
    }

    /**
     * 支付成功的跳转逻辑。
     */
    private fun navigateAfterPay() {
        // Posts a refresh before routing. When needCloseDetail is set, it finishes every
        // CourseHomeNoStageActivity and every ICloseWebViewInterface activity whose
        // needCloseWebView() returns true.
        LiveEventBus.get(OrderRefreshEvent::class.java).post(OrderRefreshEvent())
        if (checkOrderRequestBody.needCloseDetail) {
            val actList: List<Activity> = ActivityUtils.getActivityList()
            for (activity in actList) {
                if (activity is CourseHomeNoStageActivity) {
                    activity.finish()
                }
                if (activity is ICloseWebViewInterface && activity.needCloseWebView()) {
                    activity.finish()
                }
            }
        }

        // 点击找人帮我支付
        val isFind = (mDatabind.widgetPayment.selectPayType != null && mDatabind.widgetPayment.selectPayType?.payType == 100)
        // The checks run in order: pay-for-me first (type 100 with a price above 0), then
        // activityType 7, then deposit or normal result. A missing bean gives a price of 0, so
        // type 100 with price 0 falls through to the later branches.
        if (isFind && (mViewModel.mCheckOrderBean.value?.getDetail()?.price ?: 0) > 0) {
            PayForMeActivity.start(this, mViewModel.mCheckPaymentBean.value?.order_no)
            this.finish()
            return
        }

        if (checkOrderRequestBody.activityType == 7) {
            // 拼团进行中去拼享页面
            if (ActivityUtils.isActivityExistsInStack(PieceGroupDetailActivity::class.java)) {
                ActivityUtils.finishActivity(PieceGroupDetailActivity::class.java)
            }
            PieceGroupDetailActivity.goPieceGroupDetailActivity(
                this,
                "",
                "",
                mViewModel.mCheckPaymentBean.value?.order_no,
                true
            )
        } else {
            val productType = mViewModel.mCheckOrderBean.value?.detail?.product_type
            // The deposit result page opens only when order_no is non-null; otherwise nothing
            // opens before finish().
            if (MyUtils.isDeposit(productType)) {
                mViewModel.mCheckPaymentBean.value?.order_no?.let { DepositPayResultActivity.start(this, it) }
            } else {
                PayResultActivity.goPayResultActivity(this, mViewModel.mCheckPaymentBean.value?.order_no)
            }
        }
        this.finish()
    }

    companion object {
        const val EXT_COURSE_ID = "ext_course_id"
        private const val extraReq = "ext_req"
        private const val extraCheckOrder = "ext_check_order"
        private const val extraSourceFrom = "source_from"

        /**
         * 去下单页
         */
        @JvmStatic
        fun start(context: Context, courseId: String, request: GetCheckOrderRequestBody, checkOrder: CheckOrderBean? = null,sourceFrom: String? = null) {
            // With a prefetched bean, the activity starts at once with all four extras. Otherwise
            // a loading dialog is shown and checkOrderAndStart runs in an IO coroutine, with a
            // null sourceFrom turned into "".
            if (checkOrder != null) {
                val intent = Intent(context, OrderConfirmActivity::class.java).apply {
                    putExtra(EXT_COURSE_ID, courseId)
                    putExtra(extraReq, request)
                    putExtra(extraCheckOrder, checkOrder)
                    putExtra(extraSourceFrom, sourceFrom)
                }
                context.startActivity(intent)
            } else {
                YtLoadingDialog.showDialogForLoading(context)
                CoroutineScope(Dispatchers.IO).launch {
                    checkOrderAndStart(context, courseId, request, sourceFrom.orEmpty())
                }

            }
        }
    }
    private fun startBuy() {
        // pay_type is sent as a String copy of payType. Only payType 9 with a non-null select adds
        // hb_inst_num, read by casting select to HBFQBean.
        val orderBody = ConfirmOrderBody()
        if (mDatabind.widgetPayment.selectPayType != null) {
            mDatabind.widgetPayment.selectPayType?.let {
                orderBody.pay_type = it.payType.toString() + ""
                if (it.payType == 9) {
                    if (it.select != null) {
                        orderBody.hb_inst_num = (it.select as HBFQBean).inst_num
                    }
                }
            }
        }
        orderBody.mode = ""
        // The address uuid is sent when my_address exists; otherwise an empty string is sent.
        orderBody.address = if ((mViewModel.mCheckOrderBean.value?.detail?.my_address != null)) {
            mViewModel.mCheckOrderBean.value?.detail?.my_address?.uuid
        } else ""
        // On success, an empty conflict_order proceeds to dispatchPayment; otherwise
        // ConflictOrderPopup shows the conflict instead. Errors go to MyUtils.redirectError with
        // courseId and 1.
        mViewModel.checkPayment(courseId, orderBody, sourceFrom,
            { p: CheckPaymentBean<*>? ->
                if (TextUtils.isEmpty(p?.conflict_order)) {
                    dispatchPayment(p)
                } else {
                    ConflictOrderPopup(this, p?.conflict_order).showPopupWindow()
                }
            }, { code: Int, msg: String ->
                MyUtils.redirectError(this, code, msg, courseId, 1)
            })
    }
    /**
     * 支付调起方式的抽取。
     */
    private fun dispatchPayment(p: CheckPaymentBean<*>?) {
        // Empty params means no external payment step: it runs the service-source check and then
        // navigateAfterPay. Non-empty params need a visible payment widget with a chosen type;
        // otherwise the last branch reports missing info, opens the order detail and finishes.
        when {
            TextUtils.isEmpty(p?.params) -> checkServiceSourceThen { navigateAfterPay() }
            !TextUtils.isEmpty(p?.params) && mDatabind.widgetPayment.visibility == View.VISIBLE && mDatabind.widgetPayment.selectPayType != null -> {
                // Type 1 goes to WxPayRequest, types 0 and 9 to AliPayReqest, 5 to JDPayRequest, 6
                // to CMBApiEntryActivity, and 8 to the transfer screen plus finish(). Any other
                // type does nothing, so the screen stays open.
                when (mDatabind.widgetPayment.selectPayType!!.payType) {
                    1 -> WxPayRequest.start(this, p?.params)
                    0, 9 -> AliPayReqest.start(this, p?.params)
                    5 -> JDPayRequest.start(this, p?.params)
                    6 -> CMBApiEntryActivity.goCMBApiEntryActivity(this, p?.params)
                    8 -> {
                        TransferResultAccountActivity.start(this, p?.order_no, p?.params)
                        finish()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                ToastUitl.showCustomToast("支付信息为空")
                OrderDetailActivity.startAction(this, p?.order_no.toString())
                finish()
            }
        }
    }

    /**
     * A null mPolicy counts as unchecked, so the first tap sets it to true. Tracking fires only on
     * the transition to true.
     */
    override fun selectPolicy() {
        if (mViewModel.mPolicy.value == null) {
            mViewModel.mPolicy.value = true
        } else {
            mViewModel.mPolicy.value = !mViewModel.mPolicy.value!!
        }
        if (mViewModel.mPolicy.value == true) {
            // 勾选协议时埋点
            SensorsDataUtil.CheckService( courseId, mViewModel.mCheckOrderBean.value?.detail?.agreement?.link)
        }
    }

    override fun joinInfo(selectJoinInfoList: MutableList<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean>) {
        // On success, the request is rebuilt only when the current bean has join_info. is_join is
        // true when courses are selected, and comb is allocated only then. Safe calls therefore
        // make the adds no-ops for an empty selection. For example, two selected courses plus a
        // non-null join_course_uuid give comb three entries, and join_context_type becomes 1. The
        // reload uses the returned uuid as the course id.
        mViewModel.changeJointDiscountCourse(selectJoinInfoList,
            { jointDiscountResultBean: JointDiscountResultBean? ->
                val body = GetCheckOrderRequestBody()
                if (mViewModel.mCheckOrderBean.value?.detail?.join_info != null) {
                    jointSupported = true
                    orderLoadFailed = false
                    val joinInfo = mViewModel.mCheckOrderBean.value?.detail?.join_info
                    body.activity_info = Body()
                    body.activity_info?.activity_uuid = joinInfo?.join_uuid
                    body.activity_info?.is_join = !selectJoinInfoList.isEmpty()
                    if (body.activity_info?.is_join == true) {
                        body.activity_info?.comb = ArrayList()
                    }
                    joinInfo?.join_course_uuid?.let { body.activity_info?.comb?.add(it) }
                    for (coursesBean in selectJoinInfoList) {
                        body.activity_info?.comb?.add(coursesBean.uuidX)
                    }
                    body.activity_info?.join_context_type = if (selectJoinInfoList.size > 0) 1 else null
                }
                mViewModel.checkOrder(
                    jointDiscountResultBean?.uuid.toString() + "", body
                ) { _: Int, _: String ->
                    orderLoadFailed = true
                    mDatabind.widgetBottom.binding.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_solid_border_r22)
                }
            }
        ) { e: BizException? ->
            jointSupported = false
            mDatabind.widgetBottom.binding.tvBottomInfoPrice.text = "暂不支持该组合方案"
            mDatabind.widgetBottom.binding.tvBottomInfoPrice.paint.isFakeBoldText = false
            mDatabind.widgetBottom.binding.tvBottomInfoPrice.textSize = 14f
            mDatabind.widgetBottom.binding.tvMoneySymbol.visibility = View.GONE
            mDatabind.widgetBottom.binding.tvBottomInfoTotal.visibility = View.GONE
            mDatabind.widgetBottom.binding.tvBottomInfoPay.setBackgroundResource(R.drawable.shape_solid_border_r22)
            mDatabind.widgetBottom.binding.tvBottomInfoJoinInfoTips.visibility = View.GONE
        }
    }

    private fun showAgreementPopup() {
        // The action button sets mPolicy to true, records tracking, retries preStartBuy with a
        // null agreement argument, and dismisses the popup.
        val popup = CommonPopup(this)
            .title("请阅读并同意")
            .textContent(
                "《售后政策》"
            )
            .action("我已阅读并同意") {
                // 是否同意协议
                mViewModel.mPolicy.value = true
                // 同意协议成功的埋点
                if (mViewModel.mPolicy.value == true) {
                    // 勾选协议时埋点
                    SensorsDataUtil.CheckService( courseId, mViewModel.mCheckOrderBean.value?.detail?.agreement?.link)
                }
                preStartBuy()
                it.dismiss()
            }
            .create()
        val tvContent: TextView = popup.findViewById(R.id.tv_content)
        tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_theme))
        // Tapping the policy text opens the agreement in a WebView only when the bean, agreement
        // and a non-empty link all exist.
        tvContent.setOnClickListener {
            // 打开协议页面
            if (mViewModel.mCheckOrderBean.value != null) {
                if (mViewModel.mCheckOrderBean.value?.detail?.agreement != null) {
                    if (!TextUtils.isEmpty(mViewModel.mCheckOrderBean.value?.detail?.agreement?.link)) {
                        WebViewActivity.goWebViewActivity(
                            this, mViewModel.mCheckOrderBean.value?.detail?.agreement?.link, mViewModel.mCheckOrderBean.value?.detail?.agreement?.name
                        )
                    }
                }
            }
        }
        popup.showPopupWindow()
    }

    /**
     * The gates run in a fixed order, and the first failing one returns: joint support (toast),
     * load failure (silent), missing bean (toast), service agreement (popup), express address
     * (toast), H5 agreement, and finally WeChat installed. Only when all pass does startBuy run.
     */
    override fun preStartBuy(agreement: Boolean?) {
        if (!jointSupported) {
            ToastUitl.showCustomToast("暂不支持该种组合，请搭配其他科目选择")
            return
        }
        if (orderLoadFailed) return
        if (mViewModel.mCheckOrderBean.value == null) {
            ToastUitl.showShort("订单信息有误")
            return
        }

        // 服务保障协议校验
        if (mViewModel.mCheckOrderBean?.value?.detail?.agreement != null && mViewModel.mPolicy.value != true) {
            showAgreementPopup()
            return
        }

        // 地址校验
        if (mViewModel.mCheckOrderBean?.value?.detail?.isHas_express == true && mViewModel.mCheckOrderBean?.value?.detail?.my_address == null) {
            ToastUitl.showCustomToast(resources.getString(R.string.address_message_tip))
            return
        }
        // H5 协议弹窗校验（type 不为 1 需先阅读跳转）
        if (mViewModel.mCheckOrderBean?.value?.detail?.agreement_pro != null) {
            // Type 1 passes straight through. Any other type opens the H5 agreement page and
            // stops, unless the call came from the AgreementEvent observer with agreement == true.
            val isDialog = mViewModel.mCheckOrderBean?.value?.detail?.agreement_pro?.type == 1
            if (!isDialog && agreement != true) {
                WebViewActivity.goWebViewActivity(
                    this,
                    "https://h5.app.example/zt/app-agreement/?product_uuid=" + (mViewModel.mCheckOrderBean?.value?.detail?.uuid),
                    "",
                    true
                )
                return
            }
        }

        // 微信安装校验
        if (mDatabind.widgetPayment.visibility == View.VISIBLE && mDatabind.widgetPayment.selectPayType != null
            && mDatabind.widgetPayment.selectPayType?.payType == 1 && !ValidateUtil.isWeixinInstalled(this)
        ) {
            Toast.makeText(this, R.string.please_install_wechat, Toast.LENGTH_SHORT)
                .show()
            return
        }
        startBuy()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 1024 carries a JSON string under "jdpay_Result". Its payStatus is wrapped in
        // a PayResultEvent and posted, so the bus observer in createObserver handles it; malformed
        // JSON only prints a stack trace.
        if (data != null) {
            if (1024 == resultCode) {
                val stringExtra = data.getStringExtra("jdpay_Result")
                try {
                    val jsonObject = JSONObject(stringExtra)
                    val result = JDPayResult()
                    result.payStatus = jsonObject.optString("payStatus")
                    val event = PayResultEvent(result)
                    LiveEventBus.get(PayResultEvent::class.java).post(event)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // A null result or an empty or "不选择" name shows the placeholder. Otherwise the title
            // and the parseCashSpec price are shown. Either way selectChangXue is called, with the
            // placeholder sending its empty sku_number.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                selectedNewItem = data.getSerializableExtra("EXTRA_RESULT") as CheckOrderBean.DetailBean.ChangXueItemBean?
                val title = selectedNewItem?.name ?: "不选择"
                val show = title.isEmpty() || title == "不选择"
                showNoNewSelection(show)
                if (show) {
                    mDatabind.tvNoSelect.text = "不选择"
                } else {
                    mDatabind.tvRightTitle.text = selectedNewItem?.name
                    mDatabind.tvRightPrice.text = "+￥" + MyUtils.parseCashSpec(selectedNewItem?.price.toString())
                }
                mViewModel.selectChangXue(mViewModel.mCheckOrderBean.value?.checkout_id, selectedNewItem?.sku_number, true)
            } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
                selectedTopSchoolItem =
                    data.getSerializableExtra("EXTRA_RESULT") as CheckOrderBean.DetailBean.ChangXueItemBean?
                val title = selectedTopSchoolItem?.name ?: "不选择"
                val show = title.isEmpty() || title == "不选择"
                showNoTopSchoolSelection(show)
                if (show) {
                    mDatabind.tvNoSelectTopSchool.text = "不选择"
                } else {
                    mDatabind.tvRightTitleTopSchool.text = selectedTopSchoolItem?.name
                    mDatabind.tvRightPriceTopSchool.text =
                        "+￥" + MyUtils.parseCashSpec(selectedTopSchoolItem?.price.toString())
                }
                mViewModel.selectChangXue(
                    mViewModel.mCheckOrderBean.value?.checkout_id,
                    selectedTopSchoolItem?.sku_number,
                    false
                )
            }
        }
    }

    /**
     * True only when the bean and detail exist, service_source is non-empty, and price_need_pay ==
     * 0. An empty source gives false at any price.
     */
    private fun isFreeOrder(): Boolean {
        val data = mViewModel.mCheckOrderBean.value ?: return false
        val detail = data.detail ?: return false
        val serviceSource = data.social_guide?.service_source
        return !serviceSource.isNullOrEmpty() && detail.price_need_pay == 0
    }

    /**
     * With no service_source the action runs at once. Otherwise launchMiniProgram is called, and
     * its result, even a null one, runs the action after optional tracking.
     */
    private fun checkServiceSourceThen(afterAction: () -> Unit) {
        val source = mViewModel.mCheckOrderBean.value?.social_guide?.service_source
        if (source.isNullOrEmpty()) {
            afterAction()
        } else {

            HuiTuoKeHelper.launchMiniProgram(
                this,
                null,
                source,
                false,
                false,
                onResult = ICallBack1<QRCodeBean?> { data ->
                    //获取二维码成功埋点
                    data?.let { qrCodeBean ->
                        SensorsDataUtil.ClickScanCode(
                            "",
                            "立即支付",
                            courseId,
                            if (qrCodeBean.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                            null,
                            null,
                            source,
                            if (qrCodeBean.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                        )

                    }
                    // Skips navigation if the activity is already finishing by the time the
                    // mini-program callback arrives.
                    if (!isFinishing) {
                        afterAction()
                    }
                },
                module = "立即支付"
            )
        }
    }

    /**
     * 更新立即支付按钮文案。
     */
    private fun updatePayButtonText(payType: Int?) {
        // Precedence is pay type 100 first, then a free order, then the default pay text.
        mDatabind.widgetBottom.binding.tvBottomInfoPay.text =
            if (payType != null && payType == 100) {
                "找他人帮我付款"
            } else if (isFreeOrder()) {
                getString(R.string.auto_get)
            } else {
                getString(R.string.go_pay)
            }
    }

    /**
     * With no address on the order, the create-address form opens; otherwise the address list
     * opens.
     */
    override fun address() {
        if (mViewModel.mCheckOrderBean.value?.detail?.my_address == null) {
            ModifyAddressActivity.goModifyAddressActivity(this, true, true)
        } else {
            AddressListActivity.goAddressListActivity(this, true)
        }

    }

    override fun useCoupon(coupon: DiscountBean?, type: Int) {
        // Types 1, 2 and 3 route to the normal, deposit and subsidy coupon calls; any other type
        // is ignored.
        when (type) {
            1 -> {
                // 普通优惠券
                mViewModel.userCoupon(coupon)
            }
            2 -> {
                // 定金优惠券
                mViewModel.userDepositCoupon(coupon)
            }
            3 -> {
                // 补贴优惠券
                mViewModel.userButieCoupon(coupon)
            }
        }
    }
    override fun onBackPressed() {
        // Back never finishes directly. With a selected coupon that has a uuid, QuitOrderPopup is
        // shown; otherwise a confirm dialog finishes only on confirm.
        val discountBean = mViewModel.mCheckOrderBean.value?.detail?.coupon_info?.selected_coupon
        if (discountBean != null && !TextUtils.isEmpty(discountBean.uuid)) {
            val quitOrderPopup = QuitOrderPopup(this, discountBean, RxManager())
            quitOrderPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                }
            })
            quitOrderPopup.showPopupWindow()
        } else {
            CommonDialog.Builder(this)
                .setMessage("支付未完成，确认退出？")
                .setListener(object : CommonDialog.OnListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        finish()
                    }
                })
                .show()
        }
    }
}
