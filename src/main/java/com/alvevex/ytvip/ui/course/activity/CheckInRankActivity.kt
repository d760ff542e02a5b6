/*
 * Shows a ranked list of check-in entries that the view model loads, along with a rules popup and
 * a share popup. initView pads the title bar below the status bar, wires the click handlers, binds
 * the view model, builds the list adapter and then asks the view model to load the ranking.
 * createObserver forwards each rankList emission to the adapter. The adapter is lateinit, so
 * rankList must not deliver a value before initRankAdapter has run.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CheckInRankItem
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCheckInRankBinding
import com.alvevex.ytvip.ui.course.widget.CheckInRankRulesPopup
import com.alvevex.ytvip.ui.course.widget.CheckInRankSharePopup
import com.alvevex.ytvip.ui.main.adapter.CheckInRankAdapter
import com.alvevex.ytvip.ui.main.vm.CheckInRankViewModel

class CheckInRankActivity : BaseAppVMActivity<CheckInRankViewModel, ActivityCheckInRankBinding>() {
    private lateinit var adapter: CheckInRankAdapter

    private fun initRankAdapter() {
        adapter=CheckInRankAdapter()
        mDatabind.rvRankList.layoutManager=LinearLayoutManager(this)
        mDatabind.rvRankList.adapter=adapter
    }

    /**
     * Copies the list into a fresh mutable list, because setNewInstance takes a MutableList. A
     * null list is passed on as null.
     */
    private fun onRankListChanged(list: List<CheckInRankItem>?) {
        adapter.setNewInstance(list?.toMutableList())
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is transparent and fitsSystemWindows is false, so content draws under the
        // status bar. Padding the title bar by the status bar height keeps it below the bar.
        mDatabind.llTitleBar.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.rtvRuleTips.setOnClickListener { CheckInRankRulesPopup(this).showPopupWindow() }
        mDatabind.ivShare.setOnClickListener {
            // Passes the latest response as it stands when tapped. If loading has not finished,
            // this value may still be unset. The callback shares the image under a fixed title.
            CheckInRankSharePopup(this,mViewModel.checkInRankResponse.value,{f,v->
                v.shareImg(f,"过考模式-月度排行榜")
            }).showPopupWindow()
        }
        mDatabind.viewModel=mViewModel
        initRankAdapter()
        mViewModel.loadRankList()

    }

    override fun getPageName(): PageName {
        return PageName.PASS_EXAM_RANK
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.rankList.observe(this) {
            onRankListChanged(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CheckInRankActivity::class.java)
            context.startActivity(intent)
        }
    }
}
