/*
 * Runs the account-deletion screen. initView fills four tip rows from parallel arrays and asks the
 * view model for logoff info. The observer turns each LogOffBean into a coloured summary of
 * outstanding items, stored in logoffStr. Confirming requires the agreement checkbox and then goes
 * through a two-step dialog. The first press of "确定注销" swaps the message to logoffStr when it has
 * text. The next press opens SMS verification, and its callback shows the success popup, which
 * clears local login data and posts events. isFirstClick is the state shared between these dialog
 * callbacks.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.LogOffBean
import com.alvevex.ytvip.databinding.ActLogOffBinding
import com.alvevex.ytvip.ui.course.vm.LogOffViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.SMSVerifyPopup
import com.alvevex.ytvip.widget.dialog.UsageBottomCloseDialog

class LogOffActivity : BaseVmDbActivity<LogOffViewModel, ActLogOffBinding>(), View.OnClickListener {

    /**
     * Kept as a field so the dialog listener can change the message of the dialog that is already
     * showing.
     */
    var builder: UsageBottomCloseDialog.Builder? = null
    /**
     * Stays null until the first bean arrives, and is empty when the bean has no positive values;
     * onCancel skips the summary step in both cases.
     */
    var logoffStr: SpannableStringBuilder? = null
    private var rxManager = RxManager()
    /**
     * True means the next "确定注销" press may show the summary instead of proceeding; every dialog
     * exit resets it to true.
     */
    var isFirstClick = true

    /**
     * These four arrays are parallel by index, and initView loops over tipLayoutIds.indices, so
     * the other arrays need at least as many entries.
     */
    private val tipLayoutIds = intArrayOf(
        R.id.layout_tip_1,
        R.id.layout_tip_2,
        R.id.layout_tip_3,
        R.id.layout_tip_4
    )

    private val tipIconIds = intArrayOf(
        R.mipmap.ic_log_off_1,
        R.mipmap.ic_log_off_2,
        R.mipmap.ic_log_off_3,
        R.mipmap.ic_log_off_4
    )

    private val tipTitles = arrayOf(
        "注销账户无法恢复",
        "支付财产无法找回",
        "关联账户及数据清空",
        "注销账号无法使用"
    )

    private val tipDescs = arrayOf(
        "账户一旦注销，无法恢复，且会解除第三方账号的绑定关系",
        "请确认研途考研账户内未提现余额，研值余额、开课码、各类优惠卡券等将全部清空，各类课程将无法使用",
        "注销“研途考研”关联的账户及数据",
        "注销成功后，再次登录/注册将会创建一个新的账户"
    )

    // 账户信息类型枚举
    enum class AccountInfoType(val description: String) {
        // Each description is appended directly after the coloured number, so the text starts with
        // what follows the count.
        COURSE("个正在学习的正式课"),
        REFUNDING("个退款中的订单"),
        EXCHANGE("个换课中的订单"),
        DEPOSIT("个未使用的定金券"),
        REWARD("的转介绍奖励金")
    }

    private fun showLogOffSuccess(o: Any?) {
        // Reached only from the SMS verification callback; closeable(false) leaves "完成" as the way
        // out.
        CommonPopup(this)
            .layout(R.layout.popup_log_off)
            .title("注销完成")
            .drawableContent(R.mipmap.ic_green_success)
            .textContent("注销账户已完成，请确认")
            .action("完成") {
                // 清空本地登录信息，通知用户信息变化并返回首页
                MyUtils.logOutClearLocalInfo()
                // The user-info change is posted before the back-to-main event, so listeners see
                // the logout first.
                rxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, true)
                rxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0)
                it.dismiss()
            }
            .closeable(false)
            .show()
    }


    private fun appendColoredText(
        builder: SpannableStringBuilder,
        value: String,
        description: String
    ) {
        // Applies the color_forbidden colour across the whole value, from 0 to value.length,
        // before the plain description is added.
        val colorSpan = SpannableString(value).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@LogOffActivity,
                        R.color.color_forbidden
                    )
                ),
                0,
                value.length,
                0
            )
        }
        builder.append(colorSpan).append(description)
    }


    override fun createObserver() {
        // Each new bean replaces logoffStr; a dialog already open picks the new text up on its
        // next first press.
        mViewModel.logOffBean.observe(this) {
            onLogOffBeanChanged(it)
        }

    }

    /**
     * 处理注销信息变化
     * 保存注销前置提示信息
     */
    private fun onLogOffBeanChanged(it: LogOffBean) {
        logoffStr = getLogoffStr(it)
    }

    /**
     * 短信验证码验证
     * 成功后显示注销成功弹框
     */
    private fun showSmsVerify() {
        // The verification callback passes its result straight on to the success popup.
        val smsPoP = SMSVerifyPopup(this@LogOffActivity) {
            showLogOffSuccess(it)
        }
        smsPoP.showPopupWindow()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 为每个注销提示项设置数据
        for (i in tipLayoutIds.indices) {
            val tipLayout = findViewById<View>(tipLayoutIds[i])

            // 设置图标
            tipLayout.findViewById<ImageView>(R.id.iv_icon).setImageResource(tipIconIds[i])

            // 设置标题
            tipLayout.findViewById<TextView>(R.id.tv_title).text = tipTitles[i]

            // 设置描述
            tipLayout.findViewById<TextView>(R.id.tv_desc).text = tipDescs[i]
        }

        // The result comes back through the logOffBean observer registered in createObserver.
        mViewModel.getLogoffInfo()

        mDatabind.tvProtocol.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_protocol -> {
                // 打开《账户注销须知》页面
                WebViewActivity.goWebViewActivity(
                    this,
                    AppConstant.PROTOCOL_LOG_OFF,
                    "账户注销须知"
                )
            }

            R.id.tv_confirm -> {
                //  请同意《账户注销须知》后再进行注销操作
                if (!mDatabind.cbProtocol.isChecked) {
                    ToastUtils.showShort("请同意《账户注销须知》")
                    return
                }
                // 弹出二次确认对话框
                builder = UsageBottomCloseDialog.Builder(this)
                    .setTitle("确认注销账户？")
                    .setMessage(
                        ("注销账户后，您的所有数据和账户余额将被全部丢弃，请谨慎操作"),
                    ).setConfirm("我再想想")
                    .setCancel("确定注销")
                    .setAutoDismiss(false)
                    .setListener(object : UsageBottomCloseDialog.OnListener {

                        override fun onCancel(dialog: Dialog) {
                            // The first press with a non-empty summary only replaces the message.
                            // The second press, or a first press with no summary, dismisses the
                            // dialog and starts SMS verification.
                            if (isFirstClick && logoffStr != null && logoffStr!!.isNotEmpty()) {
                                builder?.setMessage(logoffStr)
                                isFirstClick = false
                            } else {
                                isFirstClick = true
                                dialog.dismiss()
                                showSmsVerify()
                            }
                        }

                        // Resetting here means a reopened dialog starts with first-press behaviour
                        // again.
                        override fun onClose(dialog: Dialog) {
                            isFirstClick = true
                            dialog.dismiss()

                        }

                        override fun onConfirm(dialog: Dialog) {
                            isFirstClick = true
                            dialog.dismiss()
                        }
                    })
                builder?.show()
            }
        }
    }


    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {

    }

    /**
     * 获取注销提示信息
     */
    fun getLogoffStr(logOffBean: LogOffBean?): SpannableStringBuilder {
        // An empty result makes onCancel go straight to SMS verification.
        if (logOffBean == null) return SpannableStringBuilder("")

        val builder = SpannableStringBuilder().append("当前账户还存在")

        // 构建数据源
        val valueMap = mapOf(
            AccountInfoType.COURSE to logOffBean.course_count,
            AccountInfoType.REFUNDING to logOffBean.refunding_count,
            AccountInfoType.EXCHANGE to logOffBean.exchange_count,
            AccountInfoType.DEPOSIT to logOffBean.deposit_count,
            AccountInfoType.REWARD to logOffBean.reward
        )

        // 提前终止：全部值为空或0
        if (valueMap.values.all { it == null || it == 0 }) return SpannableStringBuilder("")

        // 拼接有效项（值>0）
        val validEntries = valueMap.entries.filter { (_, value) -> (value ?: 0) > 0 }
        // Example: course_count 2, reward 50 and the rest 0 give "当前账户还存在" + coloured "2" +
        // "个正在学习的正式课" + "，" + the coloured result of MyUtils.parseCash("50") + "的转介绍奖励金".
        validEntries.forEachIndexed { index, (type, value) ->
                val displayValue = if (type == AccountInfoType.REWARD) {
                    // Only the reward value goes through MyUtils.parseCash; counts are shown as
                    // plain numbers.
                    MyUtils.parseCash(value.toString())
                } else value.toString()

                appendColoredText(builder, displayValue, type.description)

                // 非最后一项添加逗号
                if (index < validEntries.size - 1) builder.append("，")
            }

        return builder
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            // Starts the screen without any extras.
            val intent = Intent(context, LogOffActivity::class.java)
            context.startActivity(intent)
        }
    }
}
