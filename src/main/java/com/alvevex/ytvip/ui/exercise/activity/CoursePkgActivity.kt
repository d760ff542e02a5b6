/*
 * Shows a course-package detail screen with a video header, a two-tab pager for intro and outline,
 * and bottom actions for buying, redeeming a course code or following a redirect. start passes the
 * package id and study-only flag as Intent extras, which initView copies into CoursePkgViewModel.
 * Every onResume re-requests the intro, and its LiveData drives bindIntro, which fills the layout
 * and starts a one-time course-detail load. Sections picked in the outline come back through
 * onUrlReceived and play in the header. The speed button opens ModifySpeedPopup, and the chosen
 * speed is applied when an RxManager event arrives; onDestroy clears that subscription.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SpeedBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.databinding.ActivityVideoCoursePkgBinding
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.ui.exercise.fragment.CourseIntroFragment
import com.alvevex.ytvip.ui.exercise.fragment.CourseOutlineFragment
import com.alvevex.ytvip.ui.exercise.model.CoursePkgViewModel
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.CommonInputPopup
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

/**
 * 书课包详情页
 */
class CoursePkgActivity :
    BaseAppVMActivity<CoursePkgViewModel, ActivityVideoCoursePkgBinding>(),
    CourseOutlineFragment.UrlCallback {

    companion object {

        private const val EXTRA_PACKAGE_ID = "ext_package_id"
        private const val EXTRA_IS_ONLY_STUDY = "ext_is_only_study"

        /**
         * packageId may be null; isOnlyStudy hides the purchase bar, skips the collapse listener
         * and opens on the outline tab.
         */
        fun start(context: Context, packageId: String?, isOnlyStudy: Boolean = false) {
            val intent = Intent(context, CoursePkgActivity::class.java)
            intent.putExtra(EXTRA_PACKAGE_ID, packageId)
            intent.putExtra(EXTRA_IS_ONLY_STUDY, isOnlyStudy)
            context.startActivity(intent)
        }

    }

    /**
     * A second ViewModel for course detail, created unsynchronized on first use; bindIntro fills
     * it once and the buy analytics read it.
     */
    val courseViewModel: CourseDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CourseDetailViewModel::class.java]
    }

    /**
     * Only sets the initial binding value; nothing in this class writes it again.
     */
    var isCollapsed = false

    private val rxManager = RxManager()

    override fun createObserver() {
        super.createObserver()
        mViewModel.pkgIntro.observe(this) { bindIntro(it) }
    }

    override fun initPageName(): PageName {
        return PageName.COURSE_PACKAGE_DETAIL
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.linHeaderTitleBar.background =
            ContextCompat.getDrawable(this, R.drawable.shape_gradient_ff000000_000000)

        // The event payload is cast to SpeedBean in onSpeedChanged, so any other payload type
        // throws there.
        rxManager.on<Any>(AppConstant.Event_Popup_Speed) { onSpeedChanged(it) }
        // If wiring the speed control throws, the exception is dropped and the rest of initView
        // still runs.
        try {
            mDatabind.widgetPlayer.binding.plPlayer.controllerView.showSpeedLand()
            mDatabind.widgetPlayer.binding.plPlayer.setOnSpeedSelectClickListener {
                showSpeedPopup()
            }
        } catch (e: Exception) {}

        mDatabind.collapsed = isCollapsed
        mViewModel.packageId = intent.getStringExtra(EXTRA_PACKAGE_ID)
        mViewModel.isOnlyStudy = intent.getBooleanExtra(EXTRA_IS_ONLY_STUDY, false)
        mDatabind.isOnlyStudy = mViewModel.isOnlyStudy
        if (!mViewModel.isOnlyStudy) {
            mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val collapsed = verticalOffset == -appBarLayout.totalScrollRange
                // The tag holds the last Boolean and starts null, so the first callback always
                // applies and later ones act only on a change.
                if (collapsed != appBarLayout.tag) {
                    appBarLayout.tag = collapsed
                    mDatabind.collapsed = collapsed
                    if (collapsed) {
                        mDatabind.linHeaderTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
                    } else {
                        mDatabind.linHeaderTitleBar.background = ContextCompat.getDrawable(this, R.drawable.shape_gradient_ff000000_000000)
                    }
                }
            })
        }
        val vp = mDatabind.viewpager;
        // Swiping is off, so pages change only through the tabs.
        vp.isUserInputEnabled = false
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = if (position == 0) {
                CourseIntroFragment()
            } else {
                CourseOutlineFragment()
            }

            // Position 0 is the intro and any other position is the outline, matching the tab
            // titles below.
            override fun getItemCount() = 2
        }
        TabLayoutMediator(
            mDatabind.tabLayout, vp
        ) { tab, position ->
            tab.text = if (position == 0) {
                "课程介绍"
            } else {
                "课程目录"
            }
        }.attach()


        // 免费兑换
        mDatabind.tvExchange.setOnClickListener {
            CommonInputPopup()
                .title("免费开通课程")
                .hint("请输入课程码")
                .action("一键开通") { content, popup ->
                    mViewModel.reqCourseCodeSail(content) { popup.dismiss() }
                }
                .show(supportFragmentManager, "CommonInputPopup")
        }
        mDatabind.tvBuy.setOnClickListener {
            // Does nothing until the intro and its product are loaded.
            mViewModel.pkgIntro.value?.product?.run {
                // A price of exactly 0 takes the free-receive path, and any other value, null
                // included, goes to order confirmation.
                if (mViewModel.pkgIntro.value?.price == 0) {
                    MyUtils.receiveFreeCourse(this@CoursePkgActivity, this, "", "", null)
                } else {
                    val body = GetCheckOrderRequestBody().apply {
                        from = 0
                        activityType = 0
                    }
                    ConfirmOrderActivity.startAction(this@CoursePkgActivity, this, body)
                    // The course detail may still be null here if its request has not finished.
                    SensorsDataUtil.ImmediatelyBuy("书课包详情页", null, "立即购买", courseViewModel.courseDetailBean.value)
                }
            }
        }

        mDatabind.llBuyBook.setOnClickListener {
            mViewModel.pkgIntro.value?.run {
                // A null redirectType passes a null bean, and a non-null one is parsed with toInt
                // before building the RedirectBean.
                MyUtils.redirectTo(
                    this@CoursePkgActivity,
                    redirectType?.let {
                        RedirectBean.generate(
                            it.toInt(),
                            this.redirectArgs
                        )
                    }
                )
            }
        }

        mDatabind.tvBack.setOnClickListener { finish() }

        mDatabind.viewSocial.root.setOnClickListener {
            // Acts only when the intro has a WeChat active code; the callback labels the analytics
            // source by whether codeForm is WW_AC_LINK.
            mViewModel.pkgIntro.value?.wxActiveCode?.run {
                HuiTuoKeHelper.launchMiniProgram(this@CoursePkgActivity, "", this, true, false, {
                    SensorsDataUtil.ClickScanCode(mViewModel.pkgIntro.value?.name, "书课包详情页", null, "公开课小程序加微", null, null, mViewModel.pkgIntro.value?.wxActiveCode, if (it?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码")
                }, null, "书课包详情页")
            }
        }

        // Study-only mode starts on the outline tab.
        if(mViewModel.isOnlyStudy){
            mDatabind.viewpager.setCurrentItem(1)
        }

    }

    private fun showSpeedPopup() {
        // The current speed is shown as a label such as 1.5x.
        val s =
            "${mDatabind.widgetPlayer.binding.plPlayer.speed}x"
        // Sets two global flags before building the popup, so every later reader of them sees
        // landscape mode and the other-layout setting.
        AppConstant.isLoadOtherLayout = true
        ModifySpeedPopup.PLAY_MODE = ScreenDirection.LAND_SCAPE
        // The popup is 120dp wide, full height, attached to the end edge and non-focusable, so the
        // player keeps input focus.
        ModifySpeedPopup(
            this@CoursePkgActivity, SpeedBean(s, 1f),
            DensityUtil.dpToPx(this@CoursePkgActivity, 120f), ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setPopupGravity(GravityCompat.END)
            setPopupWindowFullScreen(false)
            popupWindow.isFocusable = false
            showPopupWindow()
        }
    }

    /**
     * Applies both the numeric speed and its display text from the same bean, so the player and
     * its label stay in step.
     */
    private fun onSpeedChanged(o: Any?) {
        val bean = o as SpeedBean
        mDatabind.widgetPlayer.binding.plPlayer.speed = bean.speed
        mDatabind.widgetPlayer.binding.plPlayer.setSpeedTxt(bean.txt)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the intro, including purchase state, is re-fetched whenever the
        // screen comes back to the foreground.
        mViewModel.reqPkgIntro()
    }

    override fun onDestroy() {
        // Cleared before super so speed events stop before the views go away.
        rxManager.clear()
        super.onDestroy()
    }

    private fun bindIntro(intro: PkgIntro) {
        mDatabind.intro = intro
        // Null texts become empty strings so stale text from an earlier binding is replaced.
        mDatabind.viewSocial.title = intro.joinWxPromoteText ?: ""
        if (!mViewModel.isOnlyStudy) {
            // In study-only mode the header is not loaded from the intro and plays only sections
            // picked in the outline.
            mDatabind.widgetPlayer.setVideoUrl(intro.video ?: "", intro.videoPreview)
        }
        mDatabind.tvTitle.text = intro.name ?: ""
        // 下一步： 拉课程信息
        if (courseViewModel.courseDetailBean.value == null) courseViewModel.getCourseDetail(intro.product)

        mDatabind.tvBuyBook.text = intro.bottomBtnText ?: ""

        // Study-only shows the redirect button only when bottomBtnSwitch is true; otherwise the
        // buy bar shows only when isPurchase is false, so null hides it.
        if (mViewModel.isOnlyStudy) {
            mDatabind.linearBottom.visibility = View.GONE
            mDatabind.llBuyBook.visibility =
                if (intro.bottomBtnSwitch == true) View.VISIBLE else View.GONE
        } else {
            mDatabind.llBuyBook.visibility = View.GONE
            mDatabind.linearBottom.visibility = if (intro.isPurchase == false) View.VISIBLE else
                View.GONE
        }

    }

    override fun onUrlReceived(courseSection: CourseSection?) {
        // A null section or an empty video id does nothing, neither playing nor reporting.
        if (!courseSection?.video?.videoId.isNullOrEmpty()) {
            mDatabind.widgetPlayer.setVideoInfo(
                courseSection?.video?.videoId,
                courseSection?.video?.firstImage
            )
            mDatabind.widgetPlayer.autoPlay()

            // 上报观看视频
            SensorsDataUtil.watchClassVideo(
                courseSection
            )
        }
    }

}
