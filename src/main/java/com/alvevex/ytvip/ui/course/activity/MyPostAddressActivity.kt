/*
 * Shows a delivery's confirmed address above a two-page pager: the first page is a book list, and
 * the second is a sent list that shares a badge helper. Both pages receive the delivery id from
 * the launching intent. The companion's start entry queries the server off the main thread, with a
 * loading dialog shown around the request, to decide whether to open this screen directly or the
 * address confirmation screen. In initView the activity wires the pager adapter, tab listener and
 * mediator, then requests the address from the view model and loads unread badge data.
 * createObserver binds the address into the layout, and the badge callback adds or removes a badge
 * on the second tab.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonwidget.YtLoadingDialog
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.BadgeBean
import com.alvevex.ytvip.bean.BaseBean
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActMyPostAddressLayoutBinding
import com.alvevex.ytvip.databinding.LayoutTabItemPostAddressBinding
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.fragment.MyBookListFragmentV2
import com.alvevex.ytvip.ui.course.fragment.MyBookPostListFragment
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MyPostAddressActivity : BaseAppVMActivity<MyPostAddressViewModel, ActMyPostAddressLayoutBinding>() {
    // 外部获取delivery信息
    private val mydDeliveryId by lazy {
        intent.getStringExtra(EXTRA_MY_DELIVERY_ID) ?: ""
    }

    /**
     * Set in initView before the pager creates pages; the second page receives it only if it is
     * already set.
     */
    private var badgeHelper: BadgeHelper? = null

    override fun createObserver() {
        super.createObserver()
        // Each emission, including null, is written to the layout's item variable, which the
        // layout renders.
        mViewModel.confirmedAddress.observe(this) {
            bindConfirmedAddress(this, it)
        }
    }

    override fun initPageName(): PageName {
        return PageName.VIEW_EXPRESS
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.setHeaderHeight()
        // 初始化未读信息
        badgeHelper = BadgeHelper.create(RxManager()) {
            updateTabBadge(this, it)
        }

        // 初始化内容
        mDatabind.vpContent.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Page count follows the tab titles, so a third title would add a page that
            // createFragment builds as MyBookPostListFragment.
            override fun getItemCount() = getTitles().size

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the book list; any other position is the sent list, which also
                // gets the shared badge helper.
                val fragment = if (position == 0)
                    MyBookListFragmentV2()
                else
                    MyBookPostListFragment().apply {
                        this@MyPostAddressActivity.badgeHelper?.let {
                            setBadgeHelper(it)
                        }
                    }

                // Both page types read the delivery id from this bundle under the same key the
                // intent extra uses.
                val args = Bundle()
                args.putString(EXTRA_MY_DELIVERY_ID, mydDeliveryId)
                fragment.arguments = args
                return fragment
            }
        }

        // 初始化tab
        mDatabind.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabState(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabState(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The mediator creates one tab per pager page and gives each a custom view from
        // createTabView, which updateTabState later finds through its data binding.
        TabLayoutMediator(mDatabind.tab, mDatabind.vpContent) { tab, position ->
            bindTabView(this, tab, position)
        }.attach()
        // 请求信息
        mViewModel.getConfirmedAddress(mydDeliveryId)
        // 获取未读消息
        badgeHelper?.load(null, BadgeHelper.Mold.EXPRESS, mydDeliveryId, true)

        mDatabind.wxOfficial.registerSensor { contentId ->
            trackOfficialAccountSubscribe(this, contentId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the helper refresh badge state when the screen returns to the foreground.
        badgeHelper?.onResume()
    }

    private fun updateTabState(tab: TabLayout.Tab?, checked: Boolean) {
        // The header image follows the pager's current item rather than the tab argument: the left
        // image for page 0 and the right image for any other page.
        mDatabind.ivTabTag.setImageResource(if (mDatabind.vpContent.currentItem == 0)
            R.mipmap.ic_post_address_tab_left
        else
            R.mipmap.ic_post_address_tab_right
        )
        // A tab without a custom view stops here, after the header image has been updated.
        val view = tab?.customView ?: return
        val binding = DataBindingUtil.getBinding<LayoutTabItemPostAddressBinding>(view)
        binding?.checked = checked
        // An unselected tab gets a transparent background; a selected tab gets the left shape at
        // position 0 and the right shape otherwise.
        binding?.ivBg?.setBackgroundResource(when {
            !checked -> R.color.transparent
            tab.position == 0 -> R.drawable.shape_post_address_tab_left
            else -> R.drawable.shape_post_address_tab_right
        })
    }

    companion object {
        const val EXTRA_MY_DELIVERY_ID = "extra_my_delivery_id"

        /**
         * Order defines page order: index 0 maps to the book list page and index 1 to the sent
         * page.
         */
        private val tabTitles = arrayOf("我的书单", "已寄送")

        fun getTitles(): Array<String> = tabTitles

        private fun bindTabView(context: MyPostAddressActivity, tab: TabLayout.Tab, position: Int) {
            tab.customView = context.createTabView(position)
        }

        @JvmStatic
        private fun bindConfirmedAddress(context: MyPostAddressActivity, data: ConfirmAddressUrlBean.Address?) {
            context.mDatabind.item = data
        }

        @JvmStatic
        private fun updateTabBadge(context: MyPostAddressActivity, data: HashMap<String, BadgeBean>) {
            // 角标显示在第二个tab上
            val tabView = try {
                // Takes the TabLayout's first child as the strip holding the tab views and its
                // second child as the second tab; a failed cast yields null, and so does a missing
                // child, which makes the method return without changes.
                val slidingTabStrip = context.mDatabind.tab.getChildAt(0) as LinearLayout
                val tabLayout = slidingTabStrip.getChildAt(1)
                tabLayout
            } catch (e: Exception) {
                null
            } ?: return

            tabView.findViewById<View?>(R.id.tv_name)?.let {
                // The badge drawable is stored as a tag on the tab's name view, so repeated
                // callbacks reuse it instead of attaching a second badge.
                val badgeObj = it.getTag(R.id.tag_badge)
                val badgeDrawable = badgeObj as? BadgeDrawable
                // An empty map detaches the stored badge and clears the tag; a non-empty map
                // creates a badge only when none is stored, so an existing badge is left as is.
                if (MapUtils.isEmpty(data)) {
                    BadgeUtils.detachBadgeDrawable(badgeDrawable, it)
                    it.setTag(R.id.tag_badge, null)
                } else if (!MapUtils.isEmpty(data) && badgeDrawable == null) {
                    // The badge is created without a number, anchored top-end and colored with the
                    // forbidden color.
                    val badgeDrawableTemp = BadgeDrawable.create(context)
                    badgeDrawableTemp.badgeGravity = BadgeDrawable.TOP_END
                    badgeDrawableTemp.backgroundColor = ContextCompat.getColor(context, R.color.color_forbidden)
                    it.setTag(R.id.tag_badge, badgeDrawableTemp)
                    BadgeUtils.attachBadgeDrawable(badgeDrawableTemp, it)
                }
            }
        }

        /**
         * 订阅公众号埋点
         */
        private fun trackOfficialAccountSubscribe(context: MyPostAddressActivity, contentId: String) {
            // Reports a subscription event with fixed labels and this screen's delivery id.
            SensorsDataUtil.SubscribeMessage(
                "关注公众号",
                "课程学习页我的快递",
                context.mydDeliveryId,
                ""
            )
        }

        /**
         * 创建TabItem
         */
        private fun MyPostAddressActivity.createTabView(position: Int): View {
            // The tab starts checked only if its position matches the pager's current item, so on
            // first display the tab for page 0 is checked.
            val binding = DataBindingUtil.inflate<LayoutTabItemPostAddressBinding>(
                LayoutInflater.from(this@createTabView),
                R.layout.layout_tab_item_post_address,
                null, false
            ).also {
                it.name = getTitles()[position]
                it.checked = position == mDatabind.vpContent.currentItem
            }
            return binding.root
        }

        /**
         * 查询地址状态：无需确认则进入本页面，否则进入地址确认页
         */
        @JvmStatic
        fun start(context: Context, mydDeliveryId: String, isFromOld: Boolean, cleanStack: Boolean) {
            // 开始loading
            YtLoadingDialog.showDialogForLoading(context)

            // Runs in a new IO scope not tied to any lifecycle. The Boolean means "open this
            // screen directly": with isFromOld true, an empty or missing waiting-confirm url gives
            // true and a non-empty url gives false; otherwise isShow equal to true gives false,
            // and false or null gives true.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    if (isFromOld) {
                        TextUtils.isEmpty(apiService.getWaitingConfirmAddress(mydDeliveryId).data?.url)
                    } else {
                        courseService.getExpressJumpInfo(mydDeliveryId).data?.isShow != true
                    }
                }.onSuccess {
                    runCatching {
                        // UI work switches to Main; if anything in this block throws, the inner
                        // onFailure still dismisses the dialog.
                        withContext(Dispatchers.Main) {
                            YtLoadingDialog.cancelDialogForLoading()
                            if (it) {
                                startForce(context, mydDeliveryId)
                            } else {
                                PostAddressConfirmActivity.start(context, mydDeliveryId)
                            }
                            // 关闭旧地址页面
                            if (cleanStack) {
                                // Scans from the most recent activity backwards and finishes only
                                // the newest WebViewActivity, without a transition animation.
                                val activityList = ActivityUtils.getActivityList()
                                for (i in activityList.size - 1 downTo 0) {
                                    if (activityList[i].javaClass == WebViewActivity::class.java) {
                                        (activityList[i] as Activity).finish()
                                        (activityList[i] as Activity).overridePendingTransition(0, 0)
                                        break
                                    }
                                }
                            }
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            YtLoadingDialog.cancelDialogForLoading()
                        }
                    }
                }.onFailure {
                    // A request or parsing failure dismisses the dialog; only HTTP errors show a
                    // toast, using the msg field parsed from the JSON error body, and any error
                    // while reading that body is ignored.
                    withContext(Dispatchers.Main) {
                        YtLoadingDialog.cancelDialogForLoading()
                        if (it is HttpException) {
                            try {
                                val responseBodyString = it.response()?.errorBody()?.string()
                                val msg = GsonUtils.fromJson(responseBodyString, BaseBean::class.java).msg
                                ToastUtils.showShort(msg)
                            } catch (e: Exception) {
                            }

                        }
                    }
                }
            }
        }

        /**
         * 强制进入
         */
        @JvmStatic
        fun startForce(context: Context, mydDeliveryId: String) {
            // Opens this screen without the server check, carrying the id that the screen reads
            // through its lazy field.
            val intent = Intent(context, MyPostAddressActivity::class.java)
            intent.putExtra(EXTRA_MY_DELIVERY_ID, mydDeliveryId)
            context.startActivity(intent)
        }
    }
}
