/*
 * Shows a trial course's section videos with its teachers, its source course and an add-WeChat
 * bar. `start` puts the course id, section id and version into the intent, `initView` reads them
 * back, and every `onResume` calls `getDetail`, which asks the view model for course info and
 * passes the result to `bindDetail`. `bindDetail` fills the views, stores the bean and sets
 * `selectSection`. The observer in `createObserver` reacts by loading that section into the
 * player, and the player's completion listener moves to the next section. `needPop`, `popShown`
 * and `pop` decide whether a one-time course popup blocks autoplay.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.TeacherInfoBean
import com.alvevex.ytvip.bean.TrialCourseInfoBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityExpVideoBinding
import com.alvevex.ytvip.databinding.ItemExpVideoSectionBinding
import com.alvevex.ytvip.databinding.ItemExpVideoTeacherBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.AuditionCourseRcvAdapter
import com.alvevex.ytvip.ui.course.vm.ExpVideoViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.widget.dialog.BottomSelectSkuPopup
import com.alvevex.ytvip.widget.dialog.ExperienceGotCoursePop
import unnamed.toPx

class ExpVideoActivity : BaseAppVMActivity<ExpVideoViewModel, ActivityExpVideoBinding>() {
    companion object {
        private const val EXTRA_COURSE_ID = "ext_course_id"
        private const val EXTRA_COURSE_SECTION_ID = "ext_course_section_id"
        private const val EXTRA_VERSION = "ext_version"
        /**
         * Both spacings are converted to pixels once, when the companion object is first used, and
         * the two decorations below share them.
         */
        private val SPACING_LARGE = 12.toPx()
        private val SPACING_SMALL = 8.toPx()

        fun start(
            context: Context,
            courseId: String?,
            course_section_id: String? = null,
            version: String? = null,
        ) {
            val intent = Intent(context, ExpVideoActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_COURSE_SECTION_ID, course_section_id)
            intent.putExtra(EXTRA_VERSION, version)
            context.startActivity(intent)
        }
    }

    /**
     * A missing version extra becomes an empty string, so `reqTrialCourseInfo` always receives a
     * non-null version.
     */
    val version by lazy {
        intent.getStringExtra(EXTRA_VERSION) ?: ""
    }
    var courseId: String? = null
    var courseSectionId: String? = null
    var pop: ExperienceGotCoursePop? = null
    /**
     * `needPop` is recomputed on every bind and stops autoplay in the observer; `popShown` only
     * ever turns true, so the popup is offered at most once per activity instance.
     */
    var needPop = false
    private var popShown = false

    @SuppressLint("SetTextI18n")
    private fun bindDetail(data: TrialCourseInfoBean?) {
        // All four course conditions must hold exactly. A null `social` makes `has_added == false`
        // evaluate to false, and a price such as "0.00" does not equal "0", so either case leaves
        // `needPop` false.
        needPop = (popShown != true) && ((data?.social?.has_added == false) && (data.course?.isIs_owned == false)
                && (data.course?.isFormal == false) && data.course?.price == "0")
        // Stored before `selectSection` is set further down, so the observer's watch tracking and
        // the WeChat click handler read this bean rather than an older one.
        mViewModel.trialCourseInfoBean.value = data
        mDatabind.apply {
            tvIntro.text = data?.introduce
            tvTotalSection.text = "共${data?.sectionCount}节"
            tvOriginCourse.text = "该课程视频选自 《${data?.course?.name}》"
            llTeachersView.setGone(data?.teachers?.isNotEmpty())
            // The elvis binds before `==`, so each id is compared with `courseSectionId` or an
            // empty string. No match (-1) or null data falls back to index 0. For example, ids [a,
            // b, c] with "b" give 1.
            val selectedIndex = data?.sections?.indexOfFirst { it.courseSectionId == courseSectionId ?: "" }.takeIf { it != -1 } ?: 0
            // `isSelect` only drives the highlight; which video plays is decided separately
            // through `selectSection`.
            data?.sections?.forEachIndexed { index, info ->
                info.isSelect = index == selectedIndex
            }
            rcvVideo.layoutManager = LinearLayoutManager(this@ExpVideoActivity, RecyclerView.HORIZONTAL, false)
            // `bindDetail` runs again on every resume, so without this check a new decoration
            // would be added each time and the spacing would grow.
            if (rcvVideo.itemDecorationCount == 0) {
                rcvVideo.addItemDecoration(SectionSpacingDecoration())
            }
            // `toMutableList` copies the list but not its items, so changing `isSelect` on
            // `data.sections` also changes what this adapter draws. The click handler sets the
            // playing section, moves the highlight, and redraws the whole list.
            rcvVideo.adapter = SectionAdapter(data?.sections?.toMutableList()).also {
                it.setOnItemClickListener { _, view, position ->
                    mViewModel.selectSection.value = data?.sections?.get(position)
                    data?.sections?.forEach { item ->
                        item.isSelect = false
                    }
                    data?.sections?.get(position)?.isSelect = true
                    rcvVideo.adapter?.notifyDataSetChanged()
                }
            }
            rcvTeacher.layoutManager = LinearLayoutManager(this@ExpVideoActivity, RecyclerView.HORIZONTAL, false)
            if (rcvTeacher.itemDecorationCount == 0) {
                rcvTeacher.addItemDecoration(TeacherSpacingDecoration())
            }
            rcvTeacher.adapter = object : BaseQuickAdapter<TeacherInfoBean, BaseDataBindingHolder<ItemExpVideoTeacherBinding>>(R.layout.item_exp_video_teacher, data?.teachers?.toMutableList()) {
                override fun convert(holder: BaseDataBindingHolder<ItemExpVideoTeacherBinding>, item: TeacherInfoBean) {
                    holder.dataBinding?.teacher = item
                    // A lone teacher is stretched to full width; `TeacherSpacingDecoration` adds
                    // no offsets in that case.
                    if (this.data.size == 1) {
                        val itemView = holder.dataBinding?.root
                        val updatedLayoutParams = itemView?.layoutParams
                        updatedLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.dataBinding?.root?.layoutParams = itemView?.layoutParams
                    }
                    
                    // Setup teacher intro button click listener
                    holder.dataBinding?.tvName?.apply {
                        // The intro icon and link appear only for AB type 1 with a non-blank URL.
                        // The else branch clears both because holders are recycled and could still
                        // carry another teacher's listener.
                        if (YtSensorAbtestManager.expCourseMasterAbType == 1 && !item.famous_zone_url.isNullOrBlank()) {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.mipmap.icon_teacher_intro, 0
                            )
                            compoundDrawablePadding = 4.toPx()
                            setOnClickListener {
                                WebViewActivity.goWebViewActivity(this@ExpVideoActivity, item.famous_zone_url, "")
                            }
                        } else {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            setOnClickListener(null)
                        }
                    } ?: return
                    
                    // Skipped when the binding has no name view, because of the `return` above.
                    // The callback reports the teacher's exposure for this page, sending an empty
                    // uuid when the teacher has none.
                    ExposureManager.register(holder.itemView, item.uuid, item, holder.absoluteAdapterPosition, 5L, true) { teacher, _ ->
                        SensorsDataUtil.HotTeacherExpose(
                            teacher.uuid ?: "", teacher.teacher_nickname, PageName.EXPERIENCE_COURSE_DETAIL.pageName
                        )
                    }
                }

            }
            // The card is shown only when a course exists, as a one-item list, and is hidden
            // otherwise so an earlier bind's card does not linger.
            if (data?.course != null) {
                rcvCourseList.visible()
                rcvCourseList.adapter =
                    AuditionCourseRcvAdapter(this@ExpVideoActivity, listOf(data.course)) { buttonText, position, item ->
                        item ?: return@AuditionCourseRcvAdapter
                        // The adapter reports the tapped button by its label. Only these four
                        // labels trigger an action, and any other label does nothing.
                        if (TextUtils.equals(buttonText, "前往课程详情")) {
                            CourseDetailActivity.startAction(
                                this@ExpVideoActivity, item.uuid, 0, false,
                                MyUtils.getSource(TabManager.currentTabName, "精品课节", null)
                            )
                        } else if (TextUtils.equals(buttonText, "试听课程")) {
                            // Same call as the detail branch, differing only in the fourth
                            // argument.
                            CourseDetailActivity.startAction(
                                this@ExpVideoActivity, item.uuid, 0, true,
                                MyUtils.getSource(TabManager.currentTabName, "精品课节", null)
                            )
                        } else if (TextUtils.equals(buttonText, "前往学习")) {
                            // 已购买的点击后直接跳转课程学习
                            CourseRouterUtil.toChapterDetail(item.my_course_uuid)
                            // Already-owned courses go straight to the chapter page and record a
                            // study event under the owned course uuid.
                            SensorsDataUtil.ToStudy(item.my_course_uuid, "精选体验课", "", 0)
                        } else if (TextUtils.equals(buttonText, "直接购买")) {
                            // 点击直接购买 弹出 sku 选择
                            BottomSelectSkuPopup.judgeShow(
                                this@ExpVideoActivity,
                                item,
                                0,
                                "上课页",
                                null,
                                MyUtils.getSource(TabManager.currentTabName, "精品课节", null),
                                object : RxSubscriber.LoadingCallBack {
                                    override fun showLoading() {
                                        this@ExpVideoActivity.showLoadingExt()
                                    }

                                    override fun hideLoading() {
                                        this@ExpVideoActivity.dismissLoadingExt()
                                    }
                                })
                        }
                    }
            } else {
                rcvCourseList.gone()
            }
        }
        // `first()` throws on an empty section list and `runCatching` swallows it, leaving
        // `selectSection` unchanged. A section id that matches nothing sets it to null.
        runCatching {
            mViewModel.selectSection.value = if (courseSectionId.isNullOrEmpty()) {
                data?.sections?.first()
            } else data?.sections?.firstOrNull {
                it.courseSectionId == courseSectionId
            }
        }
        mDatabind.player.hasBack = true
        // At the last section, or when the current one is not in the list, `nextItem` returns
        // null. The observer then gets null vid and cover.
        mDatabind.player.setITorlevoOnCompletionListener2 {
            mViewModel.selectSection.value = nextItem(data?.sections.orEmpty(), mViewModel.selectSection.value)
        }
        // The bar is hidden only when `has_added` is exactly true, so a missing `social` still
        // shows it.
        mDatabind.clAddWechat.isVisible = data?.social?.has_added != true
        mDatabind.tvConfirm.text = data?.social?.title.orEmpty()
        mDatabind.tvAddWechatContent.text = data?.social?.guide.orEmpty()
        ImageLoaderUtils.displayWithoutPlaceholder(this@ExpVideoActivity, mDatabind.ivAddWechat, data?.social?.image)
        // Posted so the change runs after the view is attached and its ConstraintLayout params
        // exist. The margins scale from a 375-wide layout with integer division: a 1080 px screen
        // gives 1080*67/375 = 192 and 1080*12/375 = 34.
        mDatabind.tvAddWechatContent.post {
            (mDatabind.tvAddWechatContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = ScreenUtils.getScreenWidth() * 67 / 375
                bottomMargin = ScreenUtils.getScreenWidth() * 12 / 375
                mDatabind.tvAddWechatContent.layoutParams = this
            }
        }
        // Overrides the text set a few lines above; a null guide now shows this default prompt
        // instead of a blank.
        mDatabind.tvAddWechatContent.text = data?.social?.guide ?: "添加微信，领取更多专属课程~"
        if (needPop) {
            // The popup is built once and reused. Its lambdas capture the `data` of the first
            // bind, while the final lambda reads `selectSection` at call time.
            if (pop == null) {
                // The first callback opens the SKU selector for the course and the second pauses
                // the player. The last loads the selected section, starts it and clears `needPop`,
                // and sets `popShown` so later binds never compute `needPop` as true again.
                pop = ExperienceGotCoursePop(this, data?.course, { _ ->
                    data?.course?.let { course ->
                        BottomSelectSkuPopup.judgeShow(this, course, 0, "上课页", null, MyUtils.getSource(TabManager.currentTabName, "精品课节", null), object : RxSubscriber.LoadingCallBack {
                            override fun showLoading() {
                                this@ExpVideoActivity.showLoadingExt()
                            }

                            override fun hideLoading() {
                                this@ExpVideoActivity.dismissLoadingExt()
                            }
                        })
                    }
                }, {
                    mDatabind.player.onPause()
                }) {
                    mDatabind.player.setVideoInfo(mViewModel.selectSection.value?.vid ?: "", mViewModel.selectSection.value?.getCover() ?: "")
                    mDatabind.player.autoPlay()
                    needPop = false
                    popShown = true
                }
            }
            pop?.showPopupWindow()
        }
    }

    /**
     * The result reaches `bindDetail` only through the callback, so all view state depends on that
     * response.
     */
    fun getDetail() {
        mViewModel.reqTrialCourseInfo(courseId, version) {
            bindDetail(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every selection change, including the initial one from `bindDetail` and each
        // auto-advance, reloads the player. Autoplay is held back while the popup is pending, but
        // the watch event is still recorded with the stored course bean.
        mViewModel.selectSection.observe(this) {
            mDatabind.player.setVideoInfo(it?.vid, it?.getCover())
            if (!needPop) {
                mDatabind.player.autoPlay()
            }
            SensorsDataUtil.watchClassVideo(mViewModel.trialCourseInfoBean.value, it)
        }
    }

    override fun initPageName(): PageName {
        return PageName.EXPERIENCE_COURSE_DETAIL
    }

    /**
     * Keeps the status bar visible on a black background with light icons and fits content below
     * it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(false)
            .statusBarColor(android.R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Runs before the first `getDetail`, so `courseId` and `courseSectionId` are set when
     * `onResume` requests data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        courseId = intent.getStringExtra(EXTRA_COURSE_ID)
        courseSectionId = intent.getStringExtra(EXTRA_COURSE_SECTION_ID)
        
        // Fetch AB test for ExperienceCourseMaster
        YtSensorAbtestManager.fastFetchABTest("ExperienceCourseMaster", 0) { abType ->
            YtSensorAbtestManager.expCourseMasterAbType = abType ?: 0
            mDatabind.rcvTeacher.adapter?.notifyDataSetChanged()
        }
        mDatabind.clAddWechat.setOnClickListener {
            val social = mViewModel.trialCourseInfoBean.value?.social
            val fromText = "体验课视频详情页底部加微入口"
            val qrCode = social?.code
            // The mini program opens only when social info and a non-empty code exist. Its result
            // callback labels the code type by `codeForm`.
            if (social != null && !qrCode.isNullOrEmpty()) {
                qrCode.let {
                    HuiTuoKeHelper.launchMiniProgram(this@ExpVideoActivity, null, qrCode ?: "", true, false,
                        onResult = ICallBack1<QRCodeBean?> {
                            SensorsDataUtil.ClickScanCode("", fromText, "", code = mViewModel.trialCourseInfoBean.value?.social?.code,
                                code_type = if (it?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码")
                        }, module = fromText)
                }
            }
        }
    }


    /**
     * Puts the small gap only to the left of each section after the first. Positions 0, 1 and 2
     * get left offsets 0, 8dp and 8dp, and no right offset.
     */
    private class SectionSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view with no adapter position, such as one being removed, gets no offsets set
            // here.
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
            val previousSpacing = if (position == 0) 0 else SPACING_SMALL
            outRect.left = previousSpacing
            outRect.right = 0
        }
    }

    /**
     * With two or more teachers, inner edges get 12dp each, so neighbours sit 24dp apart, while
     * the outer edges of the first and last stay flush. With one teacher nothing is set.
     */
    private class TeacherSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
            val adapter = parent.adapter ?: return
            if (adapter.itemCount > 1) {
                val isFirst = position == 0
                val isLast = position == adapter.itemCount - 1
                outRect.left = if (isFirst) 0 else SPACING_LARGE
                outRect.right = if (isLast) 0 else SPACING_LARGE
            }
        }
    }

    /**
     * Binds each section to the item layout; the highlight comes from the `isSelect` flag set by
     * `bindDetail` and the click handler.
     */
    private class SectionAdapter(data: MutableList<CourseSection>?) :
        BaseQuickAdapter<CourseSection, BaseDataBindingHolder<ItemExpVideoSectionBinding>>(R.layout.item_exp_video_section, data) {

        override fun convert(holder: BaseDataBindingHolder<ItemExpVideoSectionBinding>, item: CourseSection) {
            holder.dataBinding?.section = item
        }
    }

    /**
     * Finds `current` by equality and returns the element after it. For [a, b, c]: b gives c, c
     * gives null, and a value not in the list gives null.
     */
    private fun <T> nextItem(list: List<T>, current: T?): T? {
        val index = list.indexOfFirst { it == current }
        if (index == -1 || index + 1 >= list.size) {
            return null
        }
        return list[index + 1]
    }

    /**
     * Fetching on every resume lets owned, purchase and WeChat state update after returning from
     * other screens. Each fetch rebuilds the lists and reselects the section.
     */
    override fun onResume() {
        super.onResume()
        getDetail()
    }
}
