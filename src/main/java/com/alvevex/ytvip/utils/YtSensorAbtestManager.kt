/*
 * Holds the A/B experiment parameter names and result codes, plus public fields that hold
 * experiment results, one of them persisted through SPUtils. The Sensors A/B SDK is started lazily
 * by getSensorsABTest on first use, but only when the device is on neither a VPN nor a proxy.
 * fastFetchABTest goes through that gate: with no SDK instance it hands the caller the default
 * value at once, otherwise the SDK delivers the result. redirectTo separately routes a tapped
 * RedirectBean by its tp, either opening a consult or launching a mini program, and sends the
 * matching tracking events.
 */
package com.alvevex.ytvip.utils

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.abtest.OnABTestReceivedData
import com.sensorsdata.abtest.SensorsABTest
import com.sensorsdata.abtest.SensorsABTestConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.IPageInfo
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.RedirectBean
import org.json.JSONObject

//AB测试工具类
@SuppressLint("StaticFieldLeak")
object YtSensorAbtestManager {

    /**
     * String keys naming individual experiments, suitable as paramName for fastFetchABTest.
     */
    object ABTEST_TYPE {
        const val NEW_GIFT = "newuser"

        const val NEW_GIFT_TWO = "newUserTest"//新人礼包二次分流

        const val NEW_GIFT_FOUR = "Newcomer4"// 新手礼包四次分流

        const val NEW_GIFT_BAOYAN = "newGiftForm"//保研的新人礼包

        /**
         * 首页考研推荐模块类型
         */
        const val HOME_SERVICE = "type"// 首页 --- 考研推荐模块

        /**
         * 首页 导航栏
         */
        const val HOME_MENU = "homeNavFeature"

        /**
         *  首页  中部
         */
        const val HOME_MIDDLE = "homeADPlace"

        /**
         * 智能搜索入口
         */
        const val SEARCH_AI_ENTRY = "Home_AI_Search"

        /**
         * 学习流程 选择专业
         */
        const val HOME_MAJOR = "homeProfessionalCourse"

        /**
         * 一对一加微信
         */
        const val ADD_WECHAT = "newcomerPackageAddWechat"

        /**
         * 课程详情页 添加描述、目录、开班时间等tab分流
         */
        const val COURSE_DETAIL = "courseDetailTab"

        /**
         * 新任务
         */
        const val NEW_TASK = "noviceTask"

        /**
         * 详情页底部悬浮窗
         */
        const val HOME_FLOAT_WINDOW = "homeFloatWindow"

        /**
        全屏登录
         */
        const val LOGIN_MODULE = "fullLoginModule"

        /**
         * 登录弹窗样式
         */
        const val LOGIN_POP = "smallWindowLogin"

        /**
         * 首页弹窗，包括模块，双车道，单车道
         */
        const val HOME_MODULE = "homeModule"

        /**
         * 课程开营教学视频问答功能 sensors分流,实验A,对照B
         */
        const val COURSE_DETAIL_FAQ = "courseDetailFaq"

        /**
         * 双车道弹窗样式
         */
        const val COURSE_DETAIL_QUIT_POP: String = "courseRetentionCoupon"



        /**
         * 1v课程课前课后测
         */
        const val COURSE_MASTER: String = "CourseMaster"

        /**
         * 训练营课程课前课后测
         */
        const val EXP_COURSE_MASTER: String = "ExperienceCourseMaster"

    }

    /**
     * Integer result codes; DEFAULT (0) is also the fallback fastFetchABTest reports when the SDK
     * is unavailable.
     */
    object ABTEST_KEY {
        /**
         * 第一种类型(A)
         */
        const val TEST_A = 1

        /**
         * 第二种类型(B)
         */
        const val TEST_B = 2

        /**
         * 默认类型（服务器挂掉等问题）
         */
        const val DEFAULT = 0

    }

    private const val abTestUrlA =
        "https://abtest-tx-guangzhou-01.saas.sensorsdata.cn/api/v2/abtest/online/results?project-key=YOUR_PROJECT_KEY_A"
    private const val abTestUrlB =
        "https://abtest-tx-guangzhou-01.saas.sensorsdata.cn/api/v2/abtest/online/results?project-key=YOUR_PROJECT_KEY_B"

    var courseDetailFaq: Int = 0
    private var isNewTask = false
    fun isNewTask() = isNewTask
    /**
     * The JvmName is required because the courseDetailFaq property already generates a JVM getter
     * named getCourseDetailFaq(), and this function would otherwise clash with it.
     */
    @JvmName("courseDetailFaqValue")
    fun getCourseDetailFaq() = courseDetailFaq
    var isFloatWindow = false
    var isAiSearchEntryEnabled = false
    /**
     * Stored in SPUtils under "spkey_home_major", so it survives restarts and reads false until
     * first written.
     */
    var isHomeMajor: Boolean
        get() = SPUtils.getInstance().getBoolean("spkey_home_major", false)
        set(value) {
            SPUtils.getInstance().put("spkey_home_major", value)
        }
    
    var isCourseDetailQuitPop = false

    var courseMasterAbType : Int = 0

    var expCourseMasterAbType : Int = 0

    /**
     * Set after the first init attempt even if that attempt threw, so the SDK start is tried at
     * most once per process.
     */
    private var sensorsInitialized = false
    private fun getSensorsABTest(): SensorsABTest? {
        // Any exception from the network checks is treated as not being on a VPN, so the SDK is
        // still used.
        val isInVPN = try {
            NetworkUtils.isUsingVPN() || NetworkUtils.isBehindProxy()
        } catch (e: Exception) {
            false
        }
        // The check runs on every call, so a call made off VPN later can still start the SDK;
        // until then callers get null and fall back to defaults.
        if (isInVPN) return null

        if (!sensorsInitialized) {
            initSensorsABTest()
            sensorsInitialized = true
        }
        return SensorsABTest.shareInstance()
    }

    /**
     * Starts the SDK with the abTestUrlB config, then registers the analytics anonymous id as a
     * super property; any failure is printed and swallowed, leaving shareInstance to whatever
     * state the SDK is in.
     */
    private fun initSensorsABTest() {
        try {
            //建立配置信息
            val config = SensorsABTestConfigOptions(abTestUrlB)
            //启动服务，全局只需要调用一次
            SensorsABTest.startWithConfigOptions(BaseApplication.getAppContext(), config)
            val props = JSONObject()
            props.put("anonymous_id", SensorsDataAPI.sharedInstance().anonymousId)
            SensorsDataAPI.sharedInstance().registerSuperProperties(props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 服务费跳转
     */
    @JvmStatic
    fun redirectTo(
        context: Context,
        bean: RedirectBean,
        name: String,
        position: Int,
        activity_name: String,
        module: String,
    ) {
        // Only tp 1 (consult) and 11 (scan code) are handled; any other value does nothing.
        when (bean.tp) {
            1 -> {
                //咨询卡片
                MyUtils.openKstConsult(
                    context,
                    AppConstant.CONSULE_LOCATION.SPECIAL_SERVICE.tp,
                    "",
                    bean.args,
                    module
                ) { _, click_id ->
                    trackConsultClick(module, position, name, bean, click_id)
                }

                // This consult event is sent right away, independently of the click callback
                // above; the page name comes from the context only when it implements IPageInfo,
                // otherwise it is empty.
                RxManager().add(
                    SensorsDataUtil.tqTrackConsult(
                        "",
                        "app首页考研咨询",
                        when (context) {
                            is IPageInfo -> context.getPageName().pageName
                            else -> ""
                        }
                    )
                )
            }

            11 -> {
                //扫码
                HuiTuoKeHelper.launchMiniProgram(
                    context,
                    htkCode = bean.args,
                    onResult = { qrCodeBean ->
                        qrCodeBean?.let { trackScanCodeClick(activity_name, module, position, bean, it) }
                    },
                    module = module
                )
            }
        }
    }

    private fun trackScanCodeClick(
        activity_name: String, module: String, position: Int,
        bean: RedirectBean, qrCodeBean: QRCodeBean
    ) {

        // code_type depends only on codeForm: "WW_AC_LINK" gives the first label, and any other
        // value, including null, gives the second.
        SensorsDataUtil.ClickScanCode(
            activity_name,
            module,
            position_index = position,
            code = bean.args,
            code_type = if (qrCodeBean.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
        )
    }

    private fun trackConsultClick(
        module: String, position: Int, name: String, bean: RedirectBean,
        click_id: Any
    ) {
        // click_id is both merged into args via MyUtils.addParam and sent on its own as a string.
        SensorsDataUtil.clickConsult(
            module, position, name, "",
            0, MyUtils.addParam(bean.args, click_id.toString()),
            click_id.toString(), "IB"
        )

    }



    /**
     * With no SDK instance the callback receives defValue synchronously, before this method
     * returns.
     */
    @JvmStatic
    fun fastFetchABTest(paramName: String, defValue: Int = ABTEST_KEY.DEFAULT, callBack: OnABTestReceivedData<Int?>) {
        if (getSensorsABTest() == null) {
            callBack.onResult(defValue)
            return
        }
        getSensorsABTest()?.fastFetchABTest(paramName, defValue, callBack)
    }

}
