/*
 * Shows the user's bound inviter, or lets them bind one by invite code. On start, getData fetches
 * the inviter info, and initInviter switches the screen between a bound inviter and an empty code
 * input. Typing a code enables the confirm button. Confirming looks the code up and shows a dialog
 * with the inviter's nickname and masked phone. Confirming the dialog binds that inviter and
 * refetches, so the screen switches to the bound state. The banner image opens the fetched
 * jump_url in a web view and records a click event.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.view.isGone
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CheckInviterInfoBean
import com.alvevex.ytvip.bean.MyInviterInfoBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityMyInviterBinding
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.mine.vm.MyInviterViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import kotlin.jvm.JvmStatic

/**
 * 绑定邀请人
 */
class MyInviterActivity : BaseAppVMActivity<MyInviterViewModel, ActivityMyInviterBinding>() {

  override fun initPageName(): PageName {
    return PageName.MY_INVITER
  }

  fun getData() {
    // initInviter is passed as the callback, so this same call both loads the page and, after a
    // bind, redraws it in the bound state.
    mViewModel.getMyInviterInfo(this::initInviter)
  }

  override fun initView(savedInstanceState: Bundle?) {
    getData()
    mDatabind.etInviterCode.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // An empty field shows 14sp normal text and keeps confirm disabled; any text switches to
      // 18sp bold and enables confirm, so an empty code cannot be submitted from the button.
      override fun afterTextChanged(s: Editable?) {
        val isEmpty = s.isNullOrEmpty()
        mDatabind.etInviterCode.typeface = Typeface.defaultFromStyle(
          if (isEmpty) Typeface.NORMAL else Typeface.BOLD
        )
        mDatabind.etInviterCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isEmpty) 14f else 18f)
        mDatabind.tvConfirm.isEnabled = !isEmpty
      }
    })
    mDatabind.tvConfirm.setOnClickListener {
      // The callback receives null when no inviter matches the code, which leads to the toast in
      // the else branch.
      mViewModel.checkMyInviterWithCode(mDatabind.etInviterCode.text.toString()) {
        if (it != null) {
          LoginConfirmDialog.Builder(this)
            .setTitle("确认邀请人")
            .isShowClose(false)
            .setCancelBg(R.drawable.shape_solid_bg_r22)
            .setMessage(getInviterStr(it))
            .setConfirm("确认")
            .setCancel("取消")
            .setListener(object : LoginConfirmDialog.OnListener {
              override fun onConfirm(dialog: Dialog) {
                // Binds with union_uuid from the lookup result, not with the typed code; only a
                // non-null result triggers getData to refresh the screen.
                mViewModel.bindMyInviter(it.union_uuid) {
                  if (it != null) {
                    getData()
                  }
                }
              }

              override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
              }

              override fun onClose(dialog: Dialog) {
                dialog.dismiss()
              }
            })
            .show()
        } else ToastUtils.showShort("未查询到该邀请人信息")
      }
    }
    mDatabind.ivMyActivityEnter.setOnClickListener {
      // An empty URL is passed when the inviter info has not loaded or has no jump_url.
      WebViewActivity.goWebViewActivity(this,mViewModel.myInviterInfoBean?.jump_url?:"","")
      SensorsDataUtil.clickAd("转介绍","我的邀请人","","",1,mViewModel.myInviterInfoBean?.jump_url?:"",mViewModel.myInviterInfoBean?.jump_url?:"","",-1)
    }
  }

  fun getInviterStr(bean: CheckInviterInfoBean): String {
    return "确认 ${bean.nickname ?: ""}(${maskPhoneNumber(bean.mobile ?: "")})作为你的邀请人吗？"
  }

  @SuppressLint("SetTextI18n")
  fun initInviter(bean: MyInviterInfoBean?) {
    val user = bean?.user
    mDatabind.tvMyInviterTitle.apply {
      visibility = View.VISIBLE
      text = if (user != null) "我的邀请人" else "输入邀请码"
    }
    // A bound user hides the input and confirm button and shows tvInviter; with no user the
    // reverse holds, and the title is made visible in both cases.
    mDatabind.etInviterCode.isGone = user != null
    mDatabind.tvConfirm.isGone = user != null
    mDatabind.tvInviter.apply {
      isGone = user == null
      // A null user or mobile produces just the nickname part followed by empty parentheses.
      text = "${bean?.user?.nickname ?: ""}(${maskPhoneNumber(bean?.user?.mobile)})"
    }
    ImageLoaderUtils.displayWithoutPlaceholder(this,mDatabind.ivMyActivityEnter,bean?.image)
  }

  /**
   * 对手机号做asterisk处理
   */
  fun maskPhoneNumber(phoneNumber: String?): String {
    // Input shorter than 7 characters is returned unchanged. Otherwise the first 3 characters are
    // kept, characters 3–6 become four asterisks, and everything from index 7 stays, e.g.
    // "13812345678" becomes "138****5678" and "1234567" becomes "123****".
    return if (phoneNumber.isNullOrEmpty() || phoneNumber.length < 7) {
      phoneNumber ?: ""
    } else phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7)
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, MyInviterActivity::class.java)
      context.startActivity(intent)
    }
  }
}
