/*
 * Confirms the delivery address for a book package. initView starts loading the address, and
 * createObserver binds each emitted address into the layout. The address card is pushed down by an
 * offset derived from the screen width. The action button submits the confirmation. Its callback
 * closes the screen when there is no result or when both book lists are empty. Otherwise it shows
 * the shipped and out-of-stock books in a popup, whose callback closes the screen.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityConfirmAddressWithPkgBinding
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.widget.PostAddressAddPopup
import com.alvevex.ytvip.widget.PostAddressExchangePopup
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils
import com.alvevex.ytvip.widget.dialog.BookShortPopup
import unnamed.toPx

class ConfirmAddressWithPkgActivity : BaseAppVMActivity<MyPostAddressViewModel, ActivityConfirmAddressWithPkgBinding>(){
    private fun onActionClicked() {
        mViewModel.confirmAddressWithPkg{
            if(it==null)
                finish()
            else
                if(it.shippedBooks.isNullOrEmpty()&&it.outOfStockBooks.isNullOrEmpty())
                    finish()
                else BookShortPopup(this,it.shippedBooks, it.outOfStockBooks){finish()} .showPopupWindow()
        }
    }

    private fun onAddressChanged(result: AddressBean.ResultsBean?) {
        mDatabind.item=result
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBack.setOnClickListener { finish() }
        mViewModel.loadConfirmAddress()
        mDatabind.clAddress.layoutParams.let {
            it as ViewGroup.MarginLayoutParams
            // The width minus the side margins is scaled by 102/343, and 73% of that becomes the
            // top margin. For example, with a width of 1080 and 96 for 32f.toPx():
            // (1080-96)/343*102*0.73 ≈ 213.6, which truncates to 213. The params are changed in
            // place before the first layout pass.
            it.topMargin = ((ScreenUtils.getWidth(this) - 32f.toPx()) / 343 * 102 * 0.73).toInt()
        }
        mDatabind.flEditAddress.setOnClickListener { PostAddressAddPopup(this).showPopupWindow() }
        mDatabind.flExchangeAddress.setOnClickListener {
            PostAddressExchangePopup(this){

            }.showPopupWindow()
        }
        mDatabind.rtvAddAddress.setOnClickListener { PostAddressAddPopup(this).showPopupWindow() }
        mDatabind.rtvAction.setOnClickListener { onActionClicked() }
    }

    override fun initPageName(): PageName {
        return PageName.CONFIRM_EXPRESS
    }

    override fun createObserver() {
        mViewModel.confirmAddress.observe(this) { onAddressChanged(it) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ConfirmAddressWithPkgActivity::class.java)
            context.startActivity(intent)
        }
    }
}
