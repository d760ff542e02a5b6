/*
 * Shows the score-planning result for one target major. initView first opens a blocking
 * full-screen wait popup and then asks the view model for the result. The scoreBean observer
 * closes that popup and fills the header, the base score and the target-city list. When
 * hasScoreRange is false, the observer also shows a tips popup and changes the action button's
 * text. The same flag decides whether that button launches the mini program or opens
 * ImproveScoreActivity. popupView is the only state shared between the loading step and the
 * observer.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.ScoreRangeBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityScoreResultBinding
import com.alvevex.ytvip.ui.main.model.ScoreResultViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.UiScaleUtils
import com.alvevex.ytvip.widget.dialog.TipsPopupScore

class ScoreResultActivity : BaseAppVMActivity<ScoreResultViewModel, ActivityScoreResultBinding>() {
    companion object {
        /**
         * 打开分数规划结果页面
         * @param context 上下文
         * @param targetMajor 目标专业名称
         * @param isShowLoading 是否显示加载状态，默认为 false
         */
        @JvmStatic
        fun start(context: Context, targetMajor: String, isShowLoading: Boolean = false) {
            // These extra keys must match the ones read by the targetMajor and isShowLoading lazy
            // properties below.
            val intent = Intent(context, ScoreResultActivity::class.java).apply {
                putExtra("target_major", targetMajor)
                putExtra("is_show_loading", isShowLoading)
            }
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is missing, the value becomes an empty string. That empty value is then passed
     * to getScoreResult, ImproveScoreActivity and TargetFormActivity.
     */
    val targetMajor: String by lazy { intent.getStringExtra("target_major") ?: "" }
    val isShowLoading: Boolean by lazy { intent.getBooleanExtra("is_show_loading", true) }

    /**
     * Holds the wait popup created in showWaitPopup so that the observer can dismiss it when data
     * arrives. It stays null until showWaitPopup runs.
     */
    private var popupView: BasePopupView? = null

    /**
     * The status bar is transparent and fitsSystemWindows is off, so content draws under the
     * status bar. This is why adjustHeaderTopMargin adds the status bar height to the header's
     * margin.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .fitsSystemWindows(false).init()
    }

    /**
     * 创建ViewModel观察者，监听分数结果数据变化
     */
    override fun createObserver() {
        mViewModel.scoreBean.observe(this) {
            // Every emission closes the wait popup first, even when the emitted value is null.
            popupView?.dismiss()

            ImageLoaderUtils.displayWithoutPlaceholder(
                this, mDatabind.ivResultHeader, it?.user?.icon ?: ""
            )

            mDatabind.tvName.text = it?.user?.title
            mDatabind.tvResultTip.text = it?.user?.subTitle

            // The number is drawn at size 55 and the unit "分" at size 15. Both sizes are in sp
            // because the second argument is true.
            SpanUtils.with(mDatabind.tvScore).append("${it?.baseScore}").setFontSize(55, true)
                .append("分").setFontSize(15, true).create()

            adapterResult.setNewInstance(it?.scoreRange?.toMutableList())
            // Only an explicit false shows the tips popup. A null bean or a null flag counts as
            // having ranges, so the button then reads "查看我的提分计划".
            if (it?.hasScoreRange == false) createScoreTipsPopup().showPopupWindow()

            mDatabind.tvImproveScorePlan.text =
                if (it?.hasScoreRange == false) "添加提分助手" else "查看我的提分计划"
        }
    }

    /**
     * Each row's icon and label depend on the row's position, not on its data.
     */
    val adapterResult: BaseQuickAdapter<ScoreRangeBean, BaseViewHolder> =
        object : BaseQuickAdapter<ScoreRangeBean, BaseViewHolder>(R.layout.item_target_city_and_score, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: ScoreRangeBean) {

                // Only the first three positions get distinct icons. For example, position 3
                // reuses icon_target_1 and is labelled "目标城市4".
                val iconResId = when (holder.absoluteAdapterPosition) {
                    0 -> R.mipmap.icon_target_1
                    1 -> R.mipmap.icon_target_2
                    2 -> R.mipmap.icon_target_3
                    else -> R.mipmap.icon_target_1
                }
                // A null or zero lowScore shows "暂无". Otherwise the text is "low-high", so
                // lowScore 480 and highScore 520 give "480-520".
                val score = if (item.lowScore != null) {
                    if (item.lowScore?.toInt() == 0) "暂无"
                    else "${item.lowScore}-${item.highScore}"
                } else "暂无"

                holder.setImageResource(R.id.iv_target, iconResId)
                    .setText(R.id.tv_target_city, "目标城市" + (holder.absoluteAdapterPosition + 1))
                    .setText(R.id.tv_city, item.area).setText(R.id.tv_score, score)
            }
        }

    /**
     * 初始化页面布局和交互事件
     * 设置视图组件和点击事件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The popup is shown before the request starts, so popupView is already set when the
        // observer tries to dismiss it.
        showWaitPopup()
        mViewModel.getScoreResult(targetMajor)
        adjustHeaderTopMargin()

        // 获取设计稿顶部空白距离
        val designTopMargins = UiScaleUtils.scaleByWidth(this, 66f)
        (mDatabind.tvScore.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = designTopMargins
        }.also { mDatabind.tvScore.layoutParams = it }

        mDatabind.rcvTargetCity.apply {
            layoutManager = LinearLayoutManager(this@ScoreResultActivity)
            adapter = adapterResult
        }
        // The branch reads the LiveData value at the moment of the click. Before any data arrives
        // that value is null, so the click opens ImproveScoreActivity.
        mDatabind.tvImproveScorePlan.setOnClickListener {
            // 神策
            SensorsDataUtil.tqTrackClickButton()
            //没有分数段时跳转小程序添加提分助手，否则进入提分计划页面
            if (mViewModel.scoreBean.value?.hasScoreRange == false) {
                // A missing wxCode is sent as an empty string. The result callback records a
                // scan-code event and labels it by the returned codeForm.
                HuiTuoKeHelper.launchMiniProgram(
                    this@ScoreResultActivity,
                    htkCode = mViewModel.scoreBean.value?.wxCode ?: "",
                    showCodePopup = true,
                    onResult = ICallBack1<QRCodeBean?> { bean ->
                        //神策
                        SensorsDataUtil.ClickScanCode(
                            "", "添加提分助手", null, "公开课小程序加微", null, null,
                            mViewModel.scoreBean.value?.wxCode ?: "",
                            if (bean?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                        )
                    }
                )
            } else {
                ImproveScoreActivity.start(this@ScoreResultActivity, targetMajor)
            }
        }
        mDatabind.tvPlanAgain.setOnClickListener {
            // The form page opens, and this page finishes, only when getFormAgain invokes its
            // callback.
            mViewModel.getFormAgain(targetMajor) {
                TargetFormActivity.start(this@ScoreResultActivity, targetMajor)
                this@ScoreResultActivity.finish()
            }
        }
    }

    /**
     * 初始化页面名称
     * @return 页面名称常量
     */
    override fun initPageName(): PageName {
        return PageName.SCORE_RESULT
    }

    private fun showWaitPopup() {
        // The popup is in view mode and ignores outside touches. Together with the back-key
        // interception below, this means only the observer's dismiss call closes it.
        popupView = XPopup.Builder(this).popupAnimation(PopupAnimation.NoAnimation)
            .shadowBgColor(ContextCompat.getColor(this, R.color.color_background))
            .dismissOnTouchOutside(false).isLightStatusBar(true).isViewMode(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                    // The GIF is loaded once the popup is created, and its ImageView is looked up
                    // through the activity's findViewById.
                    Glide.with(this@ScoreResultActivity).asGif()
                        .load(R.mipmap.icon_wait_make_study_task)
                        .into(findViewById<ImageView>(R.id.iv_gif))
                }

                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {

                }

                // Returning true consumes the back press, so the user cannot close the wait popup
                // with the back key.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    //拦截返回键，不执行后续操作
                    return true
                }

                override fun onDrag(
                    popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean
                ) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }
            }).asCustom(object : FullScreenPopupView(this) {
                override fun onCreate() {
                    super.onCreate()
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.popup_wait_make_score_result
                }
            }).show()
    }

    /**
     * 创建提示弹窗
     * 用于提示用户没有分数范围数据
     */
    private fun createScoreTipsPopup(): TipsPopupScore {
        // A new popup is built on every call, so each emission with hasScoreRange false shows a
        // fresh one.
        val view = TipsPopupScore(this)
        view.setTextStr("温馨提示", "所选地区暂无参考分数范围，你可以重新规划，或者添加提分助手咨询")
        return view
    }

    /**
     * 调整顶部图像的上边距
     * 状态栏高度加上按屏幕宽度缩放的间距
     */
    private fun adjustHeaderTopMargin() {
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)

        val params = (mDatabind.ivResultHeader.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The top margin is the status bar height plus 30 design units scaled by screen width.
            // For example, a 72 px status bar plus a scaled value of 90 gives 162 px.
            topMargin = statusBarHeight + UiScaleUtils.scaleByWidth(this@ScoreResultActivity, 30f)
        }
        mDatabind.ivResultHeader.layoutParams = params
    }
}
