/*
 * Confirms the mailing address for a physical reward and submits the claim. The reward JSON, its
 * description and three ids arrive as intent extras written by start. initView binds the reward,
 * wires the buttons and asks MyPostAddressViewModel for the address to confirm; the observer from
 * createObserver binds that address when it arrives. Confirming posts the reward through
 * ClockRewardPageViewModel with the ids and the current address, then closes the screen.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.databinding.ActivityYcylPostAddressBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.ui.english.model.ClockRewardPageViewModel
import com.alvevex.ytvip.widget.PostAddressAddPopup
import com.alvevex.ytvip.widget.PostAddressExchangePopup
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils

import kotlin.jvm.JvmStatic

import unnamed.toPx

/**
 * 邮寄地址-提交实物
 */
class YcylAddressConfirmActivity : BaseAppVMActivity<MyPostAddressViewModel, ActivityYcylPostAddressBinding>() {

    /**
     * Assigned only in initView, so onConfirmClick depends on initView having run first.
     */
    private lateinit var viewModel: ClockRewardPageViewModel

    /**
     * Parsed at most once, on first access; a missing extra passes an empty string to Gson.
     */
    private val rewardBeanLazy = lazy {
        parseRewardJson(intent.getStringExtra("rewardJson") ?: "")
    }
    private val rewardDesLazy = lazy {
        intent.getStringExtra("rewardDes") ?: ""
    }

    /**
     * 修改地址
     */
    private fun onEditAddressClick(view: View) {
        PostAddressAddPopup(this).showPopupWindow()
    }

    /**
     * 切换地址
     */
    private fun onExchangeAddressClick(view: View) {
        PostAddressExchangePopup(this) {

        }.showPopupWindow()
    }

    /**
     * 新增地址
     */
    private fun onAddAddressClick(view: View) {
        PostAddressAddPopup(this).showPopupWindow()
    }

    /**
     * 解析奖品对象
     */
    private fun parseRewardJson(json: String): ClockMainResultBean.SingleRewardBean {
        return Gson().fromJson(
            json,
            object : TypeToken<ClockMainResultBean.SingleRewardBean>() {}.type
        )
    }

    /**
     * 展示数据
     */
    private fun bindConfirmAddress(bean: AddressBean.ResultsBean?) {
        mDatabind.item = bean
        // The visibility of rlBottom follows whether an address is present.
        mDatabind.rlBottom.setGone(bean != null)
    }

    private fun getRewardBean(): ClockMainResultBean.SingleRewardBean {
        return rewardBeanLazy.value
    }

    private fun getRewardDes(): String {
        return rewardDesLazy.value
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.confirmAddress.observe(this) {
            bindConfirmAddress(it)
        }
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    /**
     * 确认兑换
     */
    private fun onConfirmClick(view: View) {
        // With no address loaded yet, the click does nothing. Missing int extras become 0, as does
        // a null rewardId. The callback passed last finishes the screen.
        mViewModel.confirmAddress.value?.let {
            viewModel.postReward(
                intent.getIntExtra("sign_up_id", 0), getRewardBean().rewardId ?: 0,
                intent.getIntExtra("seq", 0), intent.getIntExtra("daily_id", 0), it
            ) {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            rewardJson: String,
            rewardDes: String,
            signUpId: Int?,
            dailyId: Int?,
            seq: Int?
        ) {
            val intent = Intent(context, YcylAddressConfirmActivity::class.java)
            intent.putExtra("rewardJson", rewardJson)
            intent.putExtra("rewardDes", rewardDes)
            // Each id is nullable here; a null is read back by getIntExtra as its default of 0.
            intent.putExtra("sign_up_id", signUpId)
            intent.putExtra("daily_id", dailyId)
            intent.putExtra("seq", seq)
            context.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        // Makes the status bar transparent with dark icons, and the layout is not fitted around
        // it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(ClockRewardPageViewModel::class.java)
        mDatabind.singleRewardBean = getRewardBean()
        mDatabind.rewardDes = getRewardDes()

        mDatabind.tvBack.setOnClickListener { onBackClick(it) }
        mDatabind.rtvAction.setOnClickListener { onConfirmClick(it) }

        // The top margin takes the screen width minus 32 converted by toPx, scales it by 102/343
        // and keeps 73%. For example, 686 px gives 686 / 343 * 102 = 204, then 204 * 0.73 =
        // 148.92, which truncates to 148.
        val layoutParams = mDatabind.clAddress.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            (((ScreenUtils.getWidth(this@YcylAddressConfirmActivity) - 32f.toPx()) / 343 * 102) * 0.73).toInt()

        mDatabind.flEditAddress.setOnClickListener { onEditAddressClick(it) }
        mDatabind.flExchangeAddress.setOnClickListener { onExchangeAddressClick(it) }

        mDatabind.rtvAddAddress.setOnClickListener { onAddAddressClick(it) }

        // The address arrives later through the confirmAddress observer, not as a return value
        // here.
        mViewModel.loadConfirmAddress()
    }


}
