/*
 * Shows a deposit course's detail page: it reads the course id from an extra or from a deep link's
 * uuid query parameter and asks the view model to load it. An observer on the detail LiveData then
 * rebuilds the banner (an optional video page, then one page per image), the validity line, the
 * intro webview and one bottom action. The selected banner page is kept in pos so the page counter
 * survives reloads. Buying and free claiming first pass a login check. A successful login or a
 * return to the activity posts a refresh message that reloads the detail by its current uuid.
 */
package com.alvevex.ytvip.ui.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.bean.ShareBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.request.Body
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.databinding.ActivityDepositDetailVmBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerVideoBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.CourseDetailBannerAdapter
import com.alvevex.ytvip.ui.course.adapter.CourseDetailBannerAdapter.Page
import com.alvevex.ytvip.ui.course.adapter.DetailWebViewClient
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup
import com.alvevex.ytvip.widget.indicator.CourseDetailBannerIndicator
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import unnamed.toPx

class DepositDetailVmActivity : BaseAppVMActivity<CourseDetailViewModel, ActivityDepositDetailVmBinding>(),DepositDetailProxyClick{

    /**
     * Index of the last selected banner page, written by onPageSelected and reused when new detail
     * data arrives.
     */
    var pos: Int = 0

    companion object {
        private const val MSG_REFRESH = 1
        private const val REQUEST_CODE_ORDER = 2
        private const val REQUEST_CODE_LOGIN = 3

        private const val EXT_COURSE_ID = "ext_course_id"

        @JvmStatic
        fun newIntent(context: Context, uuid: String) {
            val intent = Intent(context, DepositDetailVmActivity::class.java)
            intent.putExtra(EXT_COURSE_ID, uuid)
            context.startActivity(intent)
        }
    }

    /**
     * MSG_REFRESH calls fetchData with its defaults, so it reloads by the uuid of the detail
     * already loaded, or passes null if none has loaded yet.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_REFRESH -> {
                    fetchData()
                }
            }
        }
    }

    override fun initPageName(): PageName = PageName.DEPOSIT_DETAIL

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModal = mViewModel
        mDatabind.click = this

        // appBarLayout上下滑监听
        mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = mDatabind.collapsingToolbar.height + verticalOffset <
                    mDatabind.collapsingToolbar.scrimVisibleHeightTrigger
            // The tag caches the last state so the binding changes only on a transition; the tag
            // starts null, so the first callback always sets it.
            if (isCollapsed != appBarLayout.tag) {
                appBarLayout.tag = isCollapsed
                mDatabind.collapsed = isCollapsed
            }
        })

        // 设置banner Adapter (后续拿到数据后刷新)
        val bannerHeader = mDatabind.bannerHeader
        // 设置指示器
        bannerHeader.setIndicator(CourseDetailBannerIndicator(this) {
            // Tapping an indicator jumps the banner to that page.
            bannerHeader.setCurrentItem(it)
        })
        val adapter = CourseDetailBannerAdapter(null)
        // When a video exists it takes page 0, so image index is position - 1. For example, with a
        // video, tapping position 2 opens image 1. Tapping the video page opens nothing.
        adapter.setOnBannerListener { data, position ->
            val imgUrl = mViewModel.courseDetailBean.value?.video
            val list = arrayListOf<String>()
            mViewModel.courseDetailBean.value?.imgs?.let { list.addAll(it) }
            val pos: Int
            if (imgUrl.isNullOrBlank()) {
                pos = position
            } else {
                pos = position - 1
            }
            // Guards against an empty image list and against the video page, where pos would be
            // -1.
            if (list.isNotEmpty() && ((imgUrl.isNullOrBlank() && position >= 0)
                            || (!imgUrl.isNullOrBlank() && position >= 1))
            ) {
                BigImagePagerActivity.startImagePagerActivity(this, list, pos)
            }
        }
        bannerHeader.adapter = adapter
        // 监听banner切换，记录当前位置并刷新页码
        bannerHeader.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pos = position
                updatePosTotal(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // The extra wins over the deep link; if both are missing, id is null.
        val id = intent?.getStringExtra(EXT_COURSE_ID) ?: intent?.data?.getQueryParameter("uuid")
        fetchData(id) {}
    }

    /**
     * Hides the counter on the video page and when there are fewer than two images. The !! is
     * reached only after isNullOrEmpty passed, because && short-circuits. With a video, page 0 is
     * the video, so position already equals the 1-based image number: a video plus 3 images at
     * position 2 shows "2/3". Without a video, position 1 shows "2/3".
     */
    private fun updatePosTotal(position: Int) {
        // 视频页不显示页码
        val show = (mViewModel.courseDetailBean.value?.video.isNullOrBlank() || position != 0) &&
                !mViewModel.courseDetailBean.value?.imgs.isNullOrEmpty() && mViewModel.courseDetailBean.value?.imgs?.size!! > 1
        mDatabind.tvPosTotal.visibility = if (show) View.VISIBLE else View.GONE
        mDatabind.tvPosTotal.text = "${if (mViewModel.courseDetailBean.value?.video.isNullOrBlank()) position + 1 else position}/${mViewModel.courseDetailBean.value?.imgs?.size}"
    }

    override fun createObserver() {
        // A non-null value means a video is playing, so swiping and the indicator are turned off
        // to keep the user on the player.
        mViewModel.videoIsPlay.observe(this) {
            if (it != null) {
                mDatabind.bannerHeader.setUserInputEnabled(false)
                mDatabind.bannerHeader.indicator.indicatorView.gone()
            } else {
                mDatabind.bannerHeader.setUserInputEnabled(true)
                mDatabind.bannerHeader.indicator.indicatorView.visible()
            }
        }

        mViewModel.courseDetailBean.observe(this, Observer {
            // Applies the 375:280 banner ratio each time data arrives.
            changeViewHeight(mDatabind.bannerHeader)
            // 修改指示器外边距
            mDatabind.bannerHeader.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 16.toPx()))
            // Re-applies the counter for the page selected before the reload.
            updatePosTotal(pos)
            val indicator = mDatabind.bannerHeader.indicator as CourseDetailBannerIndicator
            indicator.setIsVideo(!TextUtils.isEmpty(it?.video))
            // 设置Banner数据
            val adapter = mDatabind.bannerHeader.adapter as? CourseDetailBannerAdapter
            adapter?.apply {
                // The video page (cover, url, flag true) is added only for a non-blank video.
                // return@let leaves only the video block, so images are still added after it.
                val list = arrayListOf<Page>()
                it?.let { bean ->
                    bean?.video?.let { video ->
                        list.add(Page(bean.video_cover, video.takeIf { !video.isBlank() }
                                ?: return@let, true))
                    }
                    bean.imgs?.forEach {
                        list.add(Page(it))
                    }
                }
                setDatas(list)
            }

            // 有效期描述
            SpanUtils.with(mDatabind.tvHeaderCourseProps)
                    .append("有效期:")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_text))
                    .appendSpace(SizeUtils.dp2px(6f))
                    .append("请于付款后")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle))
                    .append(if (it == null) "" else if (it.valid_type == 0) "${it.valid_days}日内" else (it.valid_end_time
                            ?: ""))
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_warning_dark))
                    .append("使用，逾期将自动退费")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_subtitle))
                    .create()

            // Runs on every emission, so each reload loads the intro again.
            initWebview()

            // 立即购买 / 去学习 / 免费领取 / 已售罄
            if (it != null && it.isIs_owned) {
                mDatabind.viewBuy.gone()
                mDatabind.viewFreeGet.gone()
                mDatabind.viewExpired.gone()
                mDatabind.viewGoStudy.visible()
                mDatabind.viewGoStudy.setOnClickListener {
                    mDatabind.click?.courseStudy()
                }
            } else if (it != null && it.isIs_sale) {
                if (it.price > 0) {
                    mDatabind.viewBuy.visible()
                    mDatabind.viewBuy.setOnClickListener { _ ->
                        mDatabind.click?.courseBuy(createCheckOrderBody(it, true))
                        SensorsDataUtil.ImmediatelyBuy("定金详情页", null, "立即购买", it)
                    }
                } else {
                    mDatabind.viewFreeGet.visible()
                    mDatabind.viewFreeGet.setOnClickListener { _ ->
                        mDatabind.click?.courseFreeGet()
                        SensorsDataUtil.ImmediatelyBuy("课程详情页", null, "免费领取", it)
                    }
                }
            } else {
                mDatabind.viewExpired.visible()
            }
            //神策足迹╯︿╰
            SensorsDataUtil.CourseViewScreen(it,"")
        })
    }

    fun initWebview() {
        // Does nothing without a uuid. The intro field is loaded as a URL, falling back to an
        // empty string.
        mViewModel.courseDetailBean.value?.uuid?.let {
            val webview = mDatabind.webview
            webview.visible()
            // Keeps the webview from taking focus inside the scrolling page.
            webview.isFocusable = false
            webview.isFocusableInTouchMode = false
            WebviewHelper.initWebView(
                webview.context as Activity, webview,
                DetailWebViewClient(), WebviewHelper.HWebChromeClient()
            )
            webview.addJavascriptObject(JsInterfaceApi(webview.context), null)
            webview.loadUrl(mViewModel.courseDetailBean.value?.intro ?: "")
        }
    }

    /**
     * 返回顶部展开Header
     */
    override fun back2Top() {
        mDatabind.appbar.setExpanded(true, true)
    }

    /**
     * 退出当前页面
     */
    override fun exit() {
        finish()
    }

    /**
     * 跳转登录（立即购买 / 免费领取）
     */
    private fun requireLogin(login: (() -> Unit)?) {
        // When logged in, the action runs at once. Otherwise login starts for a result and the
        // action is dropped. After RESULT_OK the page only refreshes, so the user taps again.
        if (MyUtils.isLogin()) login?.invoke()
        else OneKeyLoginActivity.startActionForLoginResult(this, REQUEST_CODE_LOGIN)
    }

    /**
     * 去学习
     */
    override fun courseStudy() {
        // Routes only for owned courses with a non-null my_course_uuid.
        mViewModel.courseDetailBean.value?.takeIf { it.isIs_owned }?.let {
            it.my_course_uuid?.let {
                CourseRouterUtil.toChapterDetail(it)
            }
        }
    }

    /**
     * 立即购买
     */
    override fun courseBuy(request: GetCheckOrderRequestBody) {
        requireLogin {
            // Ownership is re-checked against the current data, since the request may have been
            // built from an earlier emission.
            mViewModel.courseDetailBean.value?.takeIf { !it.isIs_owned }?.let { bean ->
                bean.uuid?.let { ConfirmOrderActivity.startAction(this, it, request) }
            }
        }
    }

    /**
     * 构造购买Body
     */
    private fun createCheckOrderBody(bean: CourseDetailBean?, isJoin: Boolean) = GetCheckOrderRequestBody().apply {
        // activity_info is created only when activity_type is not 0, which includes a null type.
        // For example, activity_type 0 leaves activity_info null.
        from = 0
        activityType = bean?.activity_type
        activity_info = Body().takeIf { bean?.activity_type != 0 }?.apply {
            activity_uuid = bean?.activity_uuid
            is_join = isJoin
        }
    }

    /**
     * 免费领取
     */
    override fun courseFreeGet() {
        requireLogin {
            mViewModel.courseDetailBean.value?.let {
                // Passes the course uuid and activity uuid; the result handling is left to
                // MyUtils.
                MyUtils.receiveFreeCourse(this, it.uuid, it.activity_uuid, "", null)
            }
        }
    }

    /**
     * 分享
     */
    override fun share() {
        // No loaded detail means no share popup.
        val courseDetail = mViewModel.courseDetailBean.value ?: return
        val sharePictorial = ShareBean.SharePictorial().apply {
            this.name = courseDetail.name
            this.subName = courseDetail.sub_title
            this.imgCover = courseDetail.imgs?.firstOrNull()
            this.qrCode = courseDetail.mstation_qrcode
            // A group-buy course uses type 1 with the group price, origin price and sold count
            // from pbd_data; if pbd_data is null those stay unset. Other courses use the regular
            // price fields.
            courseDetail.piece_group_info.let {
                if (it != null && it.isHas_piece_group) {
                    this.type = 1
                    it.pbd_data.let {
                        if (it != null) {
                            this.price = it.group_price
                            this.origin_price = it.origin_priceX
                            this.count = it.saled_num
                        }
                    }
                } else {
                    this.price = courseDetail.price
                    this.origin_price = courseDetail.origin_price
                    this.count = courseDetail.count
                }
            }
        }
        val share = ShareBean().apply {
            // Falls back to the course name for the title and to a string resource for the
            // subtitle.
            this.title = courseDetail.share_title ?: courseDetail.name
            this.titleUrl = courseDetail.mstation_url
            this.url = courseDetail.mstation_url
            this.subTitle = courseDetail.share_content ?: getString(R.string.share_sub_title)
            this.img = courseDetail.share_img
            this.pictorial = sharePictorial
        }
        object : ShareCoursePopup(this, share) {
            /**
             * Reports the chosen platform with the course to SensorsDataUtil.
             */
            override fun sensor(platform: String?) {
                SensorsDataUtil.ShareCourse(platform, courseDetail)
            }
        }.showPopupWindow()
    }

    /**
     * 刷新数据
     */
    private fun fetchData(id: String? = mViewModel.courseDetailBean.value?.uuid, action: (() -> Unit)? = null) {
        // The optional action is handed to the view model's completion callback.
        mViewModel.getCourseDetail(id){
            action?.invoke()
        }
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so the view must sit in a ConstraintLayout or the
     * cast throws ClassCastException.
     */
    fun changeViewHeight(view: View) {
        val layoutParams = view.layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "375:280"
        view.layoutParams = params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
        // 刷新数据
            REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) handler.sendEmptyMessage(MSG_REFRESH)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Every return from a stopped state reloads the detail, so the bottom action is rebuilt
        // from fresh data.
        handler.sendEmptyMessage(MSG_REFRESH)
    }

    override fun onDestroy() {
        // Drops any pending refresh so no fetch starts after destruction; the banner adapter then
        // stops observing.
        handler.removeMessages(MSG_REFRESH)
        super.onDestroy()
        (mDatabind.bannerHeader.adapter as? CourseDetailBannerAdapter)?.stopObserve()
    }

    override fun onBackPressed() {
        // Offers back to the player only when the current banner holder is the video holder. If
        // onBackPress returns true, the press is consumed; null or false falls through to the
        // normal back.
        val video = (mDatabind.bannerHeader.adapter?.viewHolder as? CourseDetailBannerAdapter.ItVH)?.binding as? ItemCourseDetailBannerVideoBinding
        if (video?.widgetPlayer?.onBackPress() != true) super.onBackPressed()
    }

    // 本页不显示加载框
    override fun dismissLoading() {}

    override fun showLoading(message: String) {}
}
