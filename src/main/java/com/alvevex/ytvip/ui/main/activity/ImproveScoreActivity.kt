/*
 * Shows a score-improvement plan for the target major passed in the starting intent: initView asks
 * the view model for the plan, and the planBean observer picks between two layouts. When the
 * result has a report, each plan result becomes a ViewPager2 page linked to custom-styled tabs,
 * and a floating draggable image opens a consultation. Otherwise a RecyclerView lists plan
 * schedules, and their button leads to TargetFormActivity. Because the observer can fire more than
 * once, the tab mediator, tab listeners, item decorations and floating view are detached, cleared
 * or reused before being set up again.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.PolicyImage
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityImproveScoreBinding
import com.alvevex.ytvip.ui.main.adapter.PlanAdapter
import com.alvevex.ytvip.ui.main.fragment.ImproveScoreFragment
import com.alvevex.ytvip.ui.main.model.ImproveScoreViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.UiScaleUtils
import com.alvevex.ytvip.widget.DraggableImageView
import unnamed.toPx

class ImproveScoreActivity : BaseAppVMActivity<ImproveScoreViewModel, ActivityImproveScoreBinding>() {
    /**
     * Created empty in initView and filled from planSchedules in the no-report branch; the
     * observer only touches it through safe calls.
     */
    var planAdapter: PlanAdapter? = null
    /**
     * Read once on first access from the extra set by start; a missing or null extra becomes an
     * empty string, which is what getImproveScorePlan and TargetFormActivity receive.
     */
    val targetMajor by lazy { intent.getStringExtra("target_major") ?: "" }
    /**
     * Created at most once while the image URL is non-empty, then only reloaded; removed from its
     * parent and reset to null when an emission carries no image.
     */
    private var dragView: DraggableImageView? = null
    /**
     * Kept so the previous mediator can be detached before a new one links the tabs to the pager
     * on a later emission.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun createObserver() {
        mViewModel.planBean.observe(this) { data ->
            data ?: return@observe
            // Tabs show only with a report and at least two plan results; for example, one result
            // gives a single pager page with no tab row, and null planResults counts as zero.
            mDatabind.tabLayout.isVisible = (data.hasReport && (data.planResults?.size ?: 0) > 1)
            mDatabind.viewPager2.isVisible = data.hasReport
            mDatabind.rcvNotPlan.isVisible = !data.hasReport
            if (data.hasReport) {
                // Titles and pages come from the same list in the same order, so position i in
                // configureTab names the page built from plans[i]; a null area is shown as empty
                // text.
                val tabNames = data.planResults?.map { it.area } ?: emptyList()
                val plans = data.planResults ?: emptyList()

                // 设置适配器
                mDatabind.viewPager2.adapter = object :
                    FragmentStateAdapter(this@ImproveScoreActivity) {
                    // A new fragment instance is created each time the adapter asks for a page.
                    override fun getItemCount() = plans.size
                    override fun createFragment(position: Int) = ImproveScoreFragment.newInstance(plans[position])
                }

                // 设置TabLayout
                val tabLayout = mDatabind.tabLayout
                // Ripple and indicator are turned off because the selected state is drawn by
                // swapping tab backgrounds and text colours in the listener below.
                tabLayout.tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
                tabLayout.setSelectedTabIndicator(null)

                // 添加选中监听
                tabMediator?.detach()
                // The old mediator is detached and all tab listeners cleared first, so a repeat
                // emission does not stack selection listeners from earlier runs before the new
                // mediator attaches.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Selected tabs get the white rounded background and title colour;
                    // onTabUnselected reverts to the translucent background and a fixed dark blue
                    // text, the same backgrounds layoutTabs gives tab 0 and the others.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val tabView = tab?.view
                        val tvTab = tab?.customView?.findViewById<TextView>(R.id.tvTab)
                        tabView?.background =
                            ContextCompat.getDrawable(
                                this@ImproveScoreActivity,
                                R.drawable.shape_white_r8
                            )
                        tvTab?.setTextColor(
                            ContextCompat.getColor(
                                this@ImproveScoreActivity,
                                R.color.color_title
                            )
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tabView = tab?.view
                        val tvTab = tab?.customView?.findViewById<TextView>(R.id.tvTab)
                        tabView?.background =
                            ContextCompat.getDrawable(
                                this@ImproveScoreActivity,
                                R.drawable.shape_solide_66fffff_r8
                            )
                        tvTab?.setTextColor("#FF193271".toColorInt())
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

                // 连接TabLayout和ViewPager2
                tabMediator = TabLayoutMediator(tabLayout, mDatabind.viewPager2) { tab, position ->
                    configureTab(tab, position, tabNames)
                }.also { it.attach() }

                // 设置样式
                tabLayout.post {
                    // Posted so it runs after the mediator has filled the tab strip with views,
                    // which layoutTabs then resizes one by one.
                    layoutTabs(tabLayout)
                }
                // A null consultant image becomes an empty string, which makes addDragView remove
                // the floating view.
                addDragView(data.imConsul.image.orEmpty())
            } else {
                // A mutable copy of planSchedules, or null when it is absent, replaces the
                // adapter's data.
                planAdapter?.setNewInstance(data.planSchedules?.toMutableList())
                // This branch runs on every planBean emission, so earlier decorations are removed
                // before the decoration is added again; the click listener is replaced each time.
                mDatabind.rcvNotPlan.let { rcv ->
                    while (rcv.itemDecorationCount > 0) rcv.removeItemDecorationAt(0)
                    rcv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // The last item gets the larger bottom gap; with 4 items, position 3
                            // gets 36.toPx() and positions 0 to 2 get 16.toPx().
                            outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                                36.toPx()
                            } else {
                                16.toPx()
                            }

                        }
                    })
                    rcv.layoutManager = LinearLayoutManager(rcv.context)
                    rcv.adapter = planAdapter
                    planAdapter?.addChildClickViewIds(R.id.tv_target_plan)
                    // Only taps on the tv_target_plan child registered above are handled; the
                    // tapped item is read as a PolicyImage and its button text is attached to the
                    // view's tracked properties.
                    planAdapter?.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.tv_target_plan -> {
                                (adapter.data[position] as PolicyImage).let { data ->
                                    SensorsDataUtil.setViewProperties(
                                        view,
                                        hashMapOf("\$element_content" to data.buttonText.orEmpty())
                                    )
                                    SensorsDataUtil.tqTrackStudyPlan(data.name)
                                    TargetFormActivity.start(this@ImproveScoreActivity, targetMajor)
                                    // Finishing removes this screen, so going back from the target
                                    // form does not return here.
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, targetMajor: String?) {
            // A null targetMajor is stored as a null extra, which the targetMajor property then
            // reads as an empty string.
            Intent(context, ImproveScoreActivity::class.java).apply {
                putExtra("target_major", targetMajor)
                context.startActivity(this)
            }
        }
    }

    /**
     * Inflated with no parent, so the root's XML layout params are dropped; layoutTabs later gives
     * the custom view MATCH_PARENT params. Position indexes tabTitles, which has one entry per
     * page.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int, tabTitles: List<String?>) {
        val customTabView =
            LayoutInflater.from(this).inflate(R.layout.item_tab_score_plan, null)
        customTabView.findViewById<TextView>(R.id.tvTab).text =
            tabTitles[position].orEmpty()
        tab.customView = customTabView
    }

    private fun layoutTabs(tabLayout: TabLayout) {
        val tabCount = tabLayout.tabCount
        if (tabCount == 0) return
        val screenWidth = resources.displayMetrics.widthPixels
        val margin = 10.toPx()
        val spacing = 12.toPx()
        // The width is always divided by 3 whatever the tab count: with screenWidth 1080 and toPx
        // giving 30 and 36, 3 tabs give (1080 - 60 - 72) / 3 = 316 and 2 tabs give (1080 - 60 -
        // 36) / 3 = 328; more than three overflow, hence MODE_SCROLLABLE.
        val tabWidth = (screenWidth - margin * 2 - (tabCount - 1) * spacing) / 3
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_START
        // The tab views sit inside the TabLayout's first child; if that is not a ViewGroup, the
        // method stops after setting mode and gravity.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabCount) {
            val tab = tabStrip.getChildAt(i)
            // Tab 0 gets the selected background, matching the pager's first page; the rest get
            // the unselected one.
            if (i == 0) {
                tab.background =
                    ContextCompat.getDrawable(this@ImproveScoreActivity, R.drawable.shape_white_r8)
            } else {
                tab.background =
                    ContextCompat.getDrawable(
                        this@ImproveScoreActivity,
                        R.drawable.shape_solide_66fffff_r8
                    )
            }
            val params = LinearLayout.LayoutParams(
                tabWidth,
                36.toPx()
            )
            params.gravity = Gravity.CENTER_VERTICAL
            // Spacing goes only between tabs, on the left of every tab after the first.
            if (i > 0) params.leftMargin = spacing
            params.rightMargin = 0
            tab.layoutParams = params
            tabLayout.getTabAt(i)?.customView?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun adjustTitleBar() {
        mDatabind.nlTitle.mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        mDatabind.nlTitle.setTransparentBg()
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        val params = mDatabind.nlTitle.layoutParams as ViewGroup.MarginLayoutParams
        // initStatusBar makes the status bar transparent with fitsSystemWindows(false), so the
        // title is pushed down by the status-bar height plus a width-scaled 13 to clear it.
        params.topMargin = statusBarHeight + UiScaleUtils.scaleByWidth(this, 13f)
        mDatabind.nlTitle.layoutParams = params
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    private fun addDragView(imageUrl: String) {
        if (TextUtils.isEmpty(imageUrl)) {
            (dragView?.parent as? ViewGroup)?.removeView(dragView)
            dragView = null
            return
        }
        // Created and added to the content view only once; later calls skip this block and just
        // load the new image.
        if (dragView == null) {
            dragView = DraggableImageView(this)

            // 设置布局参数
            val params = FrameLayout.LayoutParams(
                DensityUtil.dpToPx(this, 80f),
                DensityUtil.dpToPx(this, 80f)
            ).apply {
                // An 80 dp square pinned to the bottom-end corner, 12 dp from the end edge and 150
                // dp above the bottom.
                gravity = Gravity.BOTTOM or Gravity.END
                setMargins(0, 0, DensityUtil.dpToPx(this@ImproveScoreActivity, 12f), DensityUtil.dpToPx(this@ImproveScoreActivity, 150f))
            }

            // 添加到根布局
            addContentView(dragView, params)

            // 设置点击事件
            dragView?.setOnClickListener {
                // The tap is tracked only when the result is a KstBean. A redirect_tp of 1 records
                // a consult click with the redirect arguments joined to extra. A value of 11
                // records a scan-code event and an add-wechat event whose label joins the selected
                // year, the target major name and a fixed phrase. Other values record nothing.
                MyUtils.openKstConsult(this, AppConstant.CONSULE_LOCATION.IMPROVE_SCORE_PLAN.tp,"","","为你提分"){redict,extra->
                    if(redict is KstBean) {
                        val kstBean =  redict
                        if(kstBean.redirect_tp==1){
                            SensorsDataUtil.clickConsult(
                                "为你提分"+"_悬浮窗",
                                -1,
                                "",
                                "",
                                0,
                                MyUtils.addParam(kstBean.redirect_args,extra.toString()),extra.toString(),"IB"
                            )
                        }else if(kstBean.redirect_tp==11){
                            SensorsDataUtil.ClickScanCode(
                                "",
                                "为你提分"+"_悬浮窗",
                                null,
                                "公开课小程序加微",
                                null,  null  ,kstBean.redirect_args
                            )
                            SensorsDataUtil.tqTrackAddWechat(
                                pageName.pageName,
                                "",
                                kstBean.redirect_args,
                                ExamYearUtils.getSelectYear().toString()+"+"+ExamYearUtils.getTargetMajor().name+"+专业首页+已查看提分计划页，想要添加咨询师",
                            )
                        }
                    }

                }
            }
        }

        // 加载图片
        dragView?.loadImage(imageUrl)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The plan request is issued before the adapter is created; the observer reaches
        // planAdapter only through safe calls.
        mViewModel.getImproveScorePlan(targetMajor)
        adjustTitleBar()
        planAdapter = PlanAdapter(ArrayList())
    }

    override fun initPageName(): PageName {
        return PageName.IMPROVE_SCORE
    }
}
