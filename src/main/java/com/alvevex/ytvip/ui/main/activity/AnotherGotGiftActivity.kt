/*
 * Shows the newcomer gift result page: it loads gift data through the view model, picks one
 * exam-year bundle, claims its course and any unclaimed coupons, then sends the user to a QQ
 * group, a WeChat channel or a mini program. Data comes from the view model's bean and
 * socialWrapperBean live data into the observers in createObserver. The bean observer runs
 * selectYearProducts, which fills the selection fields that setData then reads. The confirm button
 * and the close popup both end in redirectToSocial, and isFromWechatPopup records which one was
 * used for tracking.
 */
package com.alvevex.ytvip.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.FisherGiftBean
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SocialWrapperBean
import com.alvevex.ytvip.bean.body.ReceiveIdsBody
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity
import com.alvevex.ytvip.databinding.ActivityAnotherGotGiftBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.main.vm.GotGiftViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PageLoadingDialogHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.utils.WxSubscribeUtil
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.widget.dialog.BottomGiftAddWechat

class AnotherGotGiftActivity : BaseAppVMActivity<GotGiftViewModel, ActivityAnotherGotGiftBinding>() {

    /**
     * Created and shown in initView before getGiftData is called, and dismissed only when
     * socialWrapperBean emits, so the loading dialog stays up until the social config arrives.
     */
    private lateinit var loadingHelper: PageLoadingDialogHelper
    private var selectedYearProducts: FisherGiftBean.YearProductsBean? = null //用户选择的年阶课程
    /**
     * Set together with selectedYearProducts and yearCoupons by selectYear, and read by the bean
     * observer right after selection.
     */
    private var products: MutableList<FisherGiftBean.YearProductsBean.ProductsBean>? = null //年阶课程的关联商品
    private var yearCoupons: MutableList<DiscountBean>? = null
    /**
     * answerSize and questionSize come from the intent and are only passed on to the gift tracking
     * event.
     */
    private var answerSize = 0
    private var questionSize = 0
    /**
     * True when the flow started from the close popup and false when it started from the confirm
     * button; it only changes the page label sent in the scan-code tracking.
     */
    private var isFromWechatPopup: Boolean = false

    override fun initPageName(): PageName {
        return PageName.GOT_GIFT_RESULT
    }

    /**
     *
     * @userType userType 1:学生  2: 家长
     */
    private var userType = 1

    companion object {
        @JvmStatic
        fun start(context: Context, answerSize: Int, questionSize: Int, userType: Int) {
            val intent = Intent(context, AnotherGotGiftActivity::class.java)
            intent.putExtra("answerSize", answerSize)
            intent.putExtra("questionSize", questionSize)
            intent.putExtra("userType", userType)
            context.startActivity(intent)
        }
    }

    private fun redirectToSocial() {
        // With no social config yet, the page just closes. Otherwise the home tab switch is posted
        // on the event bus before the channel opens, so the home page can react even if the
        // channel flow finishes this page.
        mViewModel.socialWrapperBean.value?.let {
            //切换首页tab
            if (it.first_category_config != null) {
                LiveEventBus.get<Any>(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA)
                    .post(mViewModel.socialWrapperBean.value?.first_category_config)
            }
            openSocialChannel(it)
        } ?: finish()
    }

    private fun receiveCoupons(currentCoupons: List<DiscountBean>?) {
        // Only coupons the user has not yet acquired are sent. If every coupon is already
        // acquired, the uuid array is empty and no request is made.
        if (!currentCoupons.isNullOrEmpty()) {
            val idsBody = ReceiveIdsBody().apply {
                coupon_uuids = currentCoupons.filter { !it.isAcquire }.map { it.uuid }.toTypedArray()
                if (coupon_uuids?.isNotEmpty() == true) {
                    receive_entrance = "新人礼包"
                    is_initiative = false
                    // This call runs inside apply, so `this` is the request body, not the
                    // activity. A toast appears only when the reply reports at least one coupon
                    // claimed.
                    mViewModel.couponReceiveMulti(this) {
                        if ((it?.success_count ?: 0) > 0) {
                            //成功领取N张
                            ToastUitl.showCustomToast("成功领取${it?.success_count}张")
                        }
                    }
                }
            }
        }
    }

    private fun openSocialChannel(it: SocialWrapperBean) {
        // Inside run, `this` is the social bean and `it` is the wrapper. Because run is inline,
        // each bare return exits the whole method. finish runs here when social is null.
        it.social?.run {
            when {
                (this.social_tp == 1) -> {//QQ群
                    // If QQ is missing, the user gets a toast and the page stays open.
                    if (ValidateUtil.isQQClientAvailable(this@AnotherGotGiftActivity)) {
                        MyUtils.joinQQGroup(this@AnotherGotGiftActivity, this.android_key)
                    } else {
                        Toast.makeText(
                            this@AnotherGotGiftActivity,
                            this@AnotherGotGiftActivity.getString(R.string.please_install_qq),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                else -> { //微信
                    // Every social type other than 1 is treated as WeChat and needs the WeChat app
                    // installed. Without it, the user gets a toast and the page stays open.
                    if (ValidateUtil.isWeixinInstalled(this@AnotherGotGiftActivity)) {
                        if (this.social_tp == 5) { //企微
                            // The A/B group picks the channel source. For example, group 2 with
                            // ab_social of size 3 uses ab_social[1]. Group 2 with ab_social of
                            // size 1 finds no entry and falls back to social_source, as do group 0
                            // and a disabled test.
                            YtSensorAbtestManager.fastFetchABTest("newcomerPackageAddWechat", defValue = 0) { group ->
                                val socialSource = if (it.isIs_enabled_ab_test && group != null && group > 0) {
                                    it.ab_social.getOrNull(group - 1) ?: this.social_source
                                } else {
                                    this.social_source
                                }
                                // With no usable source there is nothing to launch, so the page
                                // closes.
                                if (socialSource.isNullOrEmpty()) {
                                    finish()
                                    return@fastFetchABTest
                                }
                                HuiTuoKeHelper.launchMiniProgram(
                                    this@AnotherGotGiftActivity, this.guide, socialSource,
                                    onResult = { it1: QRCodeBean? ->
                                        if (mViewModel.socialWrapperBean.value?.isIs_redirect_to_user_task_page == true && YtSensorAbtestManager.isNewTask()){
                                            HomeNewTaskActivity.start(this@AnotherGotGiftActivity)
                                        } else {
                                            if (!mViewModel.socialWrapperBean.value?.fisher_gift_wechat_callback.isNullOrEmpty()) {
                                                WebViewActivity.goWebViewActivity(
                                                    this@AnotherGotGiftActivity,
                                                    mViewModel.socialWrapperBean.value?.fisher_gift_wechat_callback ?: "",
                                                    ""
                                                )
                                            }
                                        }
                                        it1?.let { qrCodeBean ->
                                            SensorsDataUtil.ClickScanCode(
                                                "",
                                                if(isFromWechatPopup) "领取新人礼包弹窗" else "领取新人礼包",
                                                "",
                                                if (it1.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微",
                                                null,
                                                ExamYearUtils.getSelectYear().toString(),
                                                socialSource,
                                                if (it1.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码",
                                                user_label = if (userType == 2) "家长" else "学生"
                                            )
                                            mViewModel.addGroupButton {
                                                finish()
                                            }
                                        } ?: finish()
                                    },
                                    module = "领取新人礼包"
                                )
                            }
                            // Leaves the method so the asynchronous A/B callback above owns what
                            // happens next.
                            return
                        } else {
                            // Type 2 either follows the schema URL or subscribes in WeChat. All
                            // other WeChat types subscribe with social_source. Neither path closes
                            // this page.
                            if (this.social_tp == 2) { //直接打开小程序
                                if (this.isIs_schema_url) {
                                    MyUtils.redirectTo(
                                        this@AnotherGotGiftActivity, RedirectBean.generate(
                                            13, this.schema_url
                                        )
                                    )
                                } else { //唤起微信
                                    WxSubscribeUtil.subscribe(
                                        this@AnotherGotGiftActivity,
                                        WxSubscribeEntity(it.social?.social_source)
                                    )
                                }
                            } else {
                                WxSubscribeUtil.subscribe(
                                    this@AnotherGotGiftActivity, WxSubscribeEntity(this.social_source)
                                )
                            }
                        }
                    } else {
                        Toast.makeText(
                            this@AnotherGotGiftActivity,
                            this@AnotherGotGiftActivity.getString(R.string.please_install_wechat),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
            }
        } ?: finish()
    }

    private fun selectYearProducts() {
        // When there are no products, nothing is selected or claimed, and the observer later
        // passes the previous (initially null) products to setData.
        if (!CollectionUtils.isEmpty(mViewModel.bean.value?.products)) {
            //默认选中当前所选考试年份的课程
            val indexOfDate =
                mViewModel.bean.value?.products?.indexOfFirst { it.year == ExamYearUtils.getSelectYear() }
                    ?: -1
            // The bundle for the selected exam year wins. Otherwise a single bundle is used, and
            // with several bundles the second one is chosen. For example, years [2024, 2025, 2026]
            // with 2027 selected picks index 1.
            if (indexOfDate != -1) {
                selectYear(indexOfDate)
            } else {
                if (mViewModel.bean.value?.products?.size == 1) {
                    selectYear(0)
                } else if ((mViewModel.bean.value?.products?.size ?: 0) > 1) {
                    selectYear(1)
                }
            }

            //领取课程
            mViewModel.receiveGift(selectedYearProducts)
            //领取优惠券
            receiveCoupons(yearCoupons)
            //埋点
            trackNewUserGift()
        }

    }

    private fun selectYear(position: Int) {
        selectedYearProducts = mViewModel.bean.value?.products?.getOrNull(position)
        products = mViewModel.bean.value?.products?.getOrNull(position)?.products
        // year_coupons is indexed by the same position as products, so the two lists must be
        // parallel. A shorter coupon list gives null, and no coupons are claimed.
        yearCoupons = mViewModel.bean.value?.year_coupons?.getOrNull(position)
    }

    private fun trackNewUserGift() {
        // Nothing is tracked when no bundle was selected or the bundle has no products.
        val currentYearProducts = selectedYearProducts ?: return
        if (currentYearProducts.products.isNullOrEmpty())
            return
        try {
            val goodsIds = ArrayList<String>()
            val goodsNames = ArrayList<String>()
            val goodsNums = ArrayList<String>()
            // Builds three lists that line up by index, one entry per product: its number, name
            // and count as text.
            currentYearProducts.products.forEach {
                goodsIds.add(it.number)
                goodsNames.add(it.name)
                goodsNums.add(it.count.toString())
            }
            SensorsDataUtil.getNewUserGift(
                goodsIds,
                goodsNames,
                goodsNums,
                "新人引导表单",
                answerSize,
                questionSize,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bean.observe(this) {
            selectYearProducts()
            //给年阶切换填充数据
            mDatabind.gotCourseMain.setData(products, yearCoupons)
        }

        mViewModel.socialWrapperBean.observe(this) {
            // The evaluation tip is shown only when the config asks for it. The button text falls
            // back to a fixed label when the ad has no text.
            mDatabind.tvTestTip.isVisible = it?.isJump_to_education_choice == true
            mDatabind.gotCourseMain.setAds(it?.fisher_gift_ad)
            mDatabind.tvConfirm.text = it?.fisher_gift_ad?.button_text ?: "添加顾问 领独家备考资料"
            loadingHelper.dismiss()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the counts and user type before any request, since the tracking and labels later
        // use them.
        userType = intent.getIntExtra("userType", 0)
        answerSize = intent.getIntExtra("answerSize", 0)
        questionSize = intent.getIntExtra("questionSize", 0)
        loadingHelper = PageLoadingDialogHelper(this)
        loadingHelper.show()
        mViewModel.getGiftData()

        // The confirm path clears the popup flag so tracking reports the main page.
        mDatabind.tvConfirm.setOnClickListener {
            isFromWechatPopup = false
            redirectToSocial()
        }

        //关闭弹窗
        SensorsDataUtil.setViewProperties(
            mDatabind.ivClose,
            hashMapOf("${'$'}element_content" to "${if (userType == 2) "家长" else "学生"}-取消-加微弹窗")
        )
        // Closing opens a bottom popup instead of leaving. Cancel switches the home tab, may open
        // the task page or callback page, then closes. Confirm runs the same social redirect as
        // the main button, with tracking marked as coming from the popup.
        mDatabind.ivClose.setOnClickListener {
            isFromWechatPopup = true
            mViewModel.socialWrapperBean.value?.let {
                BottomGiftAddWechat(this, it) { type ->
                    when (type) {
                        "cancel" -> {
                            //切换首页tab
                            if (mViewModel.socialWrapperBean.value?.first_category_config != null) {
                                LiveEventBus.get<Any>(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA)
                                    .post(mViewModel.socialWrapperBean.value?.first_category_config)
                            }
                            if (mViewModel.socialWrapperBean.value?.isIs_redirect_to_user_task_page == true && YtSensorAbtestManager.isNewTask()){
                                HomeNewTaskActivity.start(this)
                            } else {
                                if (!mViewModel.socialWrapperBean.value?.fisher_gift_wechat_callback.isNullOrEmpty()) {
                                    WebViewActivity.goWebViewActivity(
                                        this,
                                        mViewModel.socialWrapperBean.value?.fisher_gift_wechat_callback
                                            ?: "",
                                        ""
                                    )
                                }
                            }
                            finish()
                        }
                        "confirm" -> {
                            redirectToSocial()
                        }
                        else -> {

                        }
                    }
                }.showPopupWindow()
            }
        }


        //是否进行选校测评
        SpanUtils.with(mDatabind.tvTestTip)
            .append("85%用户通过择校工具匹配到适合学校，").setForegroundColor(
                ContextCompat.getColor(
                    this, R.color.color_title
                )
            ).setFontSize(12, true).append("立即测评")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_theme))
            .setFontSize(12, true)
            .create()

        //立即测评
        mDatabind.tvTestTip.setOnClickListener {
            // Launches the evaluation applet only when the config provides an education_choice
            // entry. Otherwise tapping does nothing.
            mViewModel.socialWrapperBean.value?.education_choice?.let {
                FinClipInitial.startApplet(this@AnotherGotGiftActivity, it.app_id, it.path)
            }
        }
    }

    /**
     * Back presses are ignored, so leaving this page relies on the finish calls in the social and
     * close flows.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }
}
