/*
 * Shows the detail page of a lead study plan. It reads a delivery id and a plan id from the
 * launching intent and passes them, with the view model and the calendar and list views, to
 * LeadDetailProxyHelper, which handles every user action. The day-progress text is rebuilt each
 * time the view model's dayInfo changes. Once helper.onCreate reports back, the page either opens
 * the group entry (at most once per delivery id for the current user) or shows the comment guide.
 * Because helper is created in initView, all listeners and onRestart depend on initView having run
 * first.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityLeadDetailBinding
import com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel
import com.alvevex.ytvip.widget.OfficialType
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup

class LeadDetailActivity : BaseAppVMActivity<LeadDetailViewModel, ActivityLeadDetailBinding>() {

    /**
     * Extra keys shared by newIntent and by the reads in initView and shouldShowGroupPopup, so the
     * names must stay identical in all three places.
     */
    companion object {
        private const val deliveryIdExtraKey = "ext_my_delivery_id"
        private const val planIdExtraKey = "ext_plan_id"

        /**
         * Both ids may be null; getStringExtra then returns null on the receiving side.
         */
        fun newIntent(context: Context, deliveryId: String?, planId: String?): Intent {
            val intent = Intent(context, LeadDetailActivity::class.java)
            intent.putExtra(deliveryIdExtraKey, deliveryId)
            intent.putExtra(planIdExtraKey, planId)
            return intent
        }

        fun start(context: Context, deliveryId: String?, planId: String?) {
            context.startActivity(newIntent(context, deliveryId, planId))
        }
    }

    /**
     * Assigned only in initView; touching it earlier, for example from onRestart, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: LeadDetailProxyHelper

    override fun createObserver() {
        super.createObserver()
        // A null dayInfo shows 0/0; with 3 of 5 tasks finished the text reads "进度：3/5" and only
        // the "3" span gets the theme color, since setForegroundColor styles the span appended
        // just before it.
        mViewModel.dayInfo.observe(this) {
            SpanUtils.with(mDatabind.tvDayProgress)
                .append("进度：")
                .append("${it?.finishedTaskNum ?: 0}")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_theme))
                .append("/${it?.taskNum ?: 0}")
                .create()
        }
    }

    override fun initPageName(): PageName {
        return PageName.LEAD_DETAIL
    }

    /**
     * Transparent status bar with light icons, and the layout is drawn underneath it because
     * fitsSystemWindows is off.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .apply {
                statusBarColor(R.color.transparent)
                statusBarDarkFont(false)
                fitsSystemWindows(false)
                init()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        helper = LeadDetailProxyHelper(
            this,
            mViewModel,
            mDatabind.calendar,
            mDatabind.rcvContent,
            intent.getStringExtra(deliveryIdExtraKey),
            intent.getStringExtra(planIdExtraKey)
        )
        mDatabind.tvBack.setOnClickListener {
            finish()
        }
        mDatabind.swipeLoadView.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.color_theme))
            // The spinner stops only when the helper invokes this callback, so the helper must
            // always call it, even when loading fails.
            setOnRefreshListener {
                helper.onRefresh {
                    isRefreshing = false
                }
            }
        }
        // The popup is rebuilt on every tap from the current planInfo; if planInfo is null, no
        // entries are added.
        mDatabind.tvMenu.setOnClickListener { view ->
            MoreMenuPopup.Builder(this)
                .apply {
                    val planInfo = mViewModel.planInfo.value
                    planInfo?.let {
                        if (it.isNavExist("test")) {
                            // Inside the click lambda, it is the callback's own parameter,
                            // shadowing planInfo, and dismissing it closes the menu.
                            addMenu(R.mipmap.ic_menu_test, "入&结营测") {
                                helper.test()
                                it.dismiss()
                            }
                        }
                    }
                    mViewModel.planInfo.value?.let {
                        if (it.isNavExist("intro")) {
                            addMenu(R.mipmap.ic_menu_intro, "带学介绍") {
                                // The module label is written onto the shared group object before
                                // intro runs, so the helper sees which entry triggered it.
                                mViewModel.planInfo.value?.group?.module =
                                    "课程学习页带学介绍"
                                helper.intro()
                                it.dismiss()
                            }
                        }
                    }
                    mViewModel.planInfo.value?.let {
                        if (it.isNavExist("remind")) {
                            addMenu(R.mipmap.ic_menu_remind, "消息提醒") {
                                helper.remind(OfficialType.SERVICE)
                                it.dismiss()
                            }
                        }
                    }
                    // The entry appears only when comment is non-null; once hasCommented is true
                    // it shows the disabled icon and "已评价", and a tap neither calls leadComment
                    // nor closes the menu.
                    mViewModel.planInfo.value?.comment?.let {
                        val commentState = mViewModel.planInfo.value?.comment?.hasCommented == true
                        addMenu(
                            if (commentState) R.mipmap.ic_menu_daixue_comment_disable
                            else R.mipmap.ic_menu_daixue_comment,
                            if (commentState) "已评价" else "带学评价",
                            if (commentState) R.color.color_text else R.color.color_title
                        ) {
                            if (!commentState) {
                                helper.leadComment()
                                it.dismiss()
                            }
                        }
                    }
                }.build().showPopupWindow(mDatabind.tvMenu)
        }
        mDatabind.ivReward.setOnClickListener {
            helper.reward()
        }
        mDatabind.tvShare.setOnClickListener {
            helper.share()
        }
        // Same labelling step as the menu's intro entry, this time tagging the group object as
        // coming from the page's group bar.
        mDatabind.linGroup.root.setOnClickListener {
            mViewModel.planInfo.value?.group?.apply {
                module = "课程学习页带学群"
            }
            helper.group(false)
        }
        // Runs when the helper's initial load finishes; the group popup takes priority, and the
        // comment guide is shown only when it does not.
        helper.onCreate {
            if (shouldShowGroupPopup()) {
                mViewModel.planInfo.value?.group?.apply {
                    module = "课程学习页带学群"
                }
                helper.group(false)
            } else {
                if (helper.showLeadCommentGuide) {
                    helper.leadComment()
                }
            }
        }
    }

    /**
     * Returns true only on the first call per user and delivery id: the stored default is true and
     * is immediately overwritten with false. A null delivery id becomes "null" in the key, so all
     * null ids share one flag. A missing group, or isJoinTuoKe being true, returns false without
     * consuming the flag.
     */
    private fun shouldShowGroupPopup(): Boolean {
        if (mViewModel.planInfo.value?.group == null) {
            return false
        }
        if (mViewModel.planInfo.value?.isJoinTuoKe == true) {
            return false
        }
        val key = "LeadDetailActivity_Group_Popup_${
            intent.getStringExtra(deliveryIdExtraKey)
        }"
        val show =
            SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true)
        if (show) {
            SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
        }
        return show
    }

    /**
     * Forwards the restart to the helper each time the page returns to the foreground.
     */
    override fun onRestart() {
        super.onRestart()
        helper.onRestart()
    }
}
