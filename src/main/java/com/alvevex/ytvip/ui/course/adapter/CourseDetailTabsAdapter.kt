/*
 * Shows the course detail page as a vertical list of tab cards: course intro, outline, teacher
 * intro and, optionally, FAQ. The view model's LiveData observers in the constructor re-notify the
 * matching card, and convert binds each card from the view model's current values. The outline
 * card has two layouts chosen by is_new. The newer layout builds a RadioGroup of subject tabs
 * backed by expandNodeLists and two reusable child adapters. User actions and analytics are
 * forwarded to proxyClick and SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CategoryNode
import com.alvevex.ytvip.bean.CourseOutlineBean
import com.alvevex.ytvip.bean.TeacherInfoBean
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ItemCourseOutlineAuditionBinding
import com.alvevex.ytvip.databinding.ItemCourseOutlineHeaderBinding
import com.alvevex.ytvip.databinding.ItemTeacherIntroduceBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.ui.course.widget.CourseFaqWidget
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.utils.YtSensorAbtestManager
import com.alvevex.ytvip.widget.JsInterfaceApi
import wendu.dsbridge.DWebView

/**
 * Multi-type adapter whose items carry only a type. Each item's itemType equals its list index, so
 * positions and TAB_ constants coincide.
 */
class CourseDetailTabsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModal: CourseDetailViewModel?,
    private var proxyClick: CourseDetailProxyClick
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        buildTabItems(
            viewModal
        )
    ) {

    /**
     * Consult click from the FAQ widget. The title and index go to proxyClick with a fixed source
     * label, and then to analytics. The analytics call gets the course number ("" when not loaded)
     * and a login-dependent label. The page name comes from the top activity when it is a
     * BaseAppVMActivity, and falls back to COURSE_DETAIL otherwise.
     */
    private fun trackConsult(title: String, index: Int) {
        proxyClick.serviceKstDynamic(title, "课程详情_大家都在问列表", index)
        SensorsDataUtil.tqTrackConsult(
            viewModal?.courseDetailBean?.value?.course_number ?: "",
            "课程详情页弹窗咨询-${if (MyUtils.isLogin()) "已登录" else "未登录"}",
            if (ActivityUtils.getTopActivity() is BaseAppVMActivity<*, *>) (ActivityUtils.getTopActivity() as BaseAppVMActivity<*, *>).getPageName().pageName else PageName.COURSE_DETAIL.pageName
        )
    }

    /**
     * Tree adapter for the newer outline layout. It is rebuilt on every bind of that card and
     * refilled by bindOutlineRecycler when a non-audition tab is picked.
     */
    private var outlineTreeAdapter: CourseDetailOutLineTreeAdapterKT? = null
    /**
     * Created once when the newer outline has auditions, then reused and refilled. It is set back
     * to null when a bind finds no auditions, which makes position 0 fall through to the tree
     * adapter.
     */
    private var auditionAdapter: CourseDetailOutlineAuditionAdapter? = null
    /**
     * One node list per outline tab, indexed like the RadioGroup children. When auditions exist,
     * the audition list sits at index 0 and the outlines follow. It is rebuilt by
     * bindOutline25Tabs.
     */
    private val expandNodeLists = mutableListOf<MutableList<BaseExpandNode>>()
    /**
     * Last FAQ page requested. It starts at 1 and is only incremented, so page numbers keep
     * counting across rebinds of the FAQ card.
     */
    private var faqPage = 1

    init {

        // Layouts are registered per type. The outline layout is chosen from is_new as it stands
        // at construction; convertOutline later checks is_new again at bind time.
        addItemType(TAB_COURSE_INTRO, R.layout.item_course_detail_tab_course_intro)
        viewModal?.run {
            if (is_new.value == true) {
                addItemType(TAB_COURSE_OUTLINE, R.layout.item_course_detail_tab_course_outline_25)
            } else {
                addItemType(TAB_COURSE_OUTLINE, R.layout.item_course_detail_tab_course_outline)
            }
        }
        addItemType(TAB_TEACHER_INTRO, R.layout.item_course_detail_tab_teacher_intro)
        addItemType(TAB_FAQ, R.layout.layout_course_detail_faq)

        // notifyItemChanged takes the TAB_ constants as positions here, which holds because
        // buildTabItems puts type n at position n.
        viewModal?.courseDetailBean?.observe(lifecycleOwner) {
            notifyItemChanged(TAB_COURSE_INTRO)
            notifyItemChanged(TAB_TEACHER_INTRO)
        }
        // Both outline sources refresh the outline card by type lookup, since only one of them
        // feeds the active layout.
        viewModal?.outlineBean?.observe(lifecycleOwner) {
            notifyTabChanged(TAB_COURSE_OUTLINE)
        }
        viewModal?.outlineBean25?.observe(lifecycleOwner) {
            notifyTabChanged(TAB_COURSE_OUTLINE)
        }
    }

    /**
     * 刷新试听状态的adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    fun cleanAuditionING() {
        // Does nothing unless the newer outline has already built an audition adapter.
        if (auditionAdapter != null) {
            auditionAdapter?.cleanAuditionING()
            auditionAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val TAB_COURSE_INTRO = 0
        const val TAB_COURSE_OUTLINE = 1
        const val TAB_TEACHER_INTRO = 2
        const val TAB_FAQ = 3

        /**
         * Builds items whose types run 0 to size-1. There are 4 items (FAQ included) only when the
         * courseDetailFaq experiment is 1 and the course already has FAQs at construction.
         * Otherwise there are 3, and the FAQ tab is never added later. Example: experiment 1 with
         * two FAQs gives types [0, 1, 2, 3].
         */
        @JvmStatic
        private fun buildTabItems(viewModal: CourseDetailViewModel?) =
            MutableList<MultiItemEntity>(if (YtSensorAbtestManager.courseDetailFaq == 1) {
                val faqs = viewModal?.courseDetailBean?.value?.faqs
                if (faqs != null && faqs.isNotEmpty()) {
                    4
                } else {
                    3
                }
            } else {
                3
            }) {
                object : MultiItemEntity {
                    override val itemType: Int = it
                }
            }
    }

    /**
     * Binds the newer outline card. Tabs and expandNodeLists are rebuilt first, because the
     * adapters below index expandNodeLists[0] and [1], and their first node chains are already
     * expanded by then.
     */
    private fun convertOutline25(helper: BaseViewHolder) {
        // 处理试听
        val auDition = viewModal?.outlineBean25?.value?.outlines?.auditions
        // 处理大纲分类
        val classifications = viewModal?.outlineBean25?.value?.outlines?.unified_outlines
        // With neither auditions nor outlines, expandNodeLists is left as it was and no tabs are
        // rebuilt.
        if (auDition.isNullOrEmpty().not() || classifications.isNullOrEmpty().not()) {
            viewModal?.outlineBean25?.value?.outlines?.let {
                bindOutline25Tabs(helper, it)
            }
        }
        // 设置试听adapter
        if (auDition.isNullOrEmpty().not()) {
            // Gets a copy of the list, while the node objects stay shared with expandNodeLists.
            // This keeps the expanded flags set by expandOnce.
            if (null == auditionAdapter) {
                auditionAdapter = CourseDetailOutlineAuditionAdapter(
                    expandNodeLists[0].toMutableList(), proxyClick
                )
            } else {
                auditionAdapter?.setNewInstance(expandNodeLists[0].toMutableList())
            }
        } else {
            auditionAdapter = null
        }
        // 设置大纲 adapter
        if (classifications.isNullOrEmpty().not()) {
            // Holds the first outline tab's nodes: index 0 when there is no audition tab, index 1
            // when the audition tab takes index 0.
            outlineTreeAdapter = CourseDetailOutLineTreeAdapterKT(
                if (auDition.isNullOrEmpty()) {
                    expandNodeLists[0]
                } else {
                    expandNodeLists[1]
                }.toMutableList(),
                object : CourseDetailOutLineTreeAdapterKT.ICoursePackageInfoProxy {
                    // This card shows progress but no marks, and reports no selected section,
                    // outline, stage or deliver id.
                    override fun enableProgress(): Boolean = true
                    override fun enableMark(): Boolean {
                        return false
                    }

                    override fun getSelectCourseSectionId(): String {
                        return ""
                    }

                    override fun getOutlineId(): String {
                        return ""
                    }

                    override fun getStageId(): String {
                        return ""
                    }

                    override fun getDeliverId(): String {
                        return ""
                    }
                })

        }
        // Matches the tab checked by bindOutline25Tabs: the audition tab when auditions exist,
        // otherwise the first outline tab.
        helper.getView<RecyclerView>(R.id.rcv_outline).adapter =
            if (auDition.isNullOrEmpty().not()) auditionAdapter else outlineTreeAdapter
    }

    /**
     * Binds the older outline card. An audition list with a header row sits above a separate tree
     * of outlines, and each list is hidden when empty.
     */
    private fun convertOutline(helper: BaseViewHolder) {
        // 试听
        val auditions = viewModal?.outlineBean?.value?.auditions
        helper.setGone(R.id.rcv_audition, auditions.isNullOrEmpty())
        if (auditions.isNullOrEmpty().not()) {
            // 这里一定非空
            helper.getView<RecyclerView>(R.id.rcv_audition).adapter = object :
                BaseQuickAdapter<CourseOutlineBean.Audition, BaseDataBindingHolder<ItemCourseOutlineAuditionBinding>>(
                    R.layout.item_course_outline_audition,
                    auditions!!.toMutableList()
                ) {


                override fun convert(
                    holder2: BaseDataBindingHolder<ItemCourseOutlineAuditionBinding>,
                    item: CourseOutlineBean.Audition
                ) {
                    holder2.dataBinding?.audition = item
                    // This compares the audition row's own position with the inner adapter's
                    // count.
                    holder2.dataBinding?.isLast = holder2.adapterPosition == itemCount - 1
                }

            }.apply {
                // The header is inflated with a null parent and marked as the audition header
                // through data binding.
                addHeaderView(
                    LayoutInflater.from(helper.itemView.context).inflate(
                        R.layout.item_course_outline_header,
                        null
                    ).also {
                        DataBindingUtil.bind<ItemCourseOutlineHeaderBinding>(it)?.isAudition = true
                    }
                )
                // position is an index into data, so the header row does not shift it. The second
                // argument to audition is always "".
                setOnItemClickListener { _, _, position ->
                    proxyClick.audition(data[position].video_id, "")
                }
            }
        }

        val outlines = viewModal?.outlineBean?.value?.outline
        helper.setGone(R.id.rcv_outline, outlines.isNullOrEmpty())
        if (!outlines.isNullOrEmpty()) {
            val adapter = OutlineTreeAdapter(outlines.toMutableList())
            helper.getView<RecyclerView>(R.id.rcv_outline).adapter = adapter
            // Checks whether the first outline's first chapter has sections. If it does, the first
            // node is expanded, which puts its first child at position 1, and the second call then
            // expands that child.
            val sections = outlines.getOrNull(0)?.outline?.chapters?.getOrNull(0)?.sections
            if ((sections?.size ?: 0) > 0) {
                adapter.expand(0, false, false)
                adapter.expand(1, false, true)
            }
        }
    }

    /**
     * 刷新指定类型的tab
     */
    fun notifyTabChanged(tabType: Int) {
        // Looks up the card by type, not by position. An absent type, such as TAB_FAQ when the
        // list has 3 items, is silently ignored.
        val index = data.indexOfFirst {
            it.itemType == tabType
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Rebuilds the layout manager and teacher adapter on every bind, from the current
     * courseDetailBean teachers.
     */
    private fun convertTeacherIntro(helper: BaseViewHolder) {
        helper.getView<RecyclerView>(R.id.rcv_content).run {
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<TeacherInfoBean, BaseDataBindingHolder<ItemTeacherIntroduceBinding>>(
                R.layout.item_teacher_introduce,
                viewModal?.courseDetailBean?.value?.teachers
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemTeacherIntroduceBinding>,
                    item: TeacherInfoBean
                ) {
                    holder.dataBinding?.let {
                        it.teacherInfo = item
                        // 主讲入口ab实验
                        if (YtSensorAbtestManager.courseMasterAbType == 1) {
                            if (!item.famous_zone_url.isNullOrBlank()) {
//                              显示 明师简介
                                it.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_teacher_intro, 0)
                            } else {
                                if (!item.video_url.isNullOrBlank()) {
//                                    显示 播放图标
                                    it.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_course_outline_play,
                                        0
                                    )
                                    holder.itemView.setOnClickListener { view ->
                                        proxyClick.teacherIntro(item)
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    }
                                } else {
//                                    全部不显示
                                    it.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            }
                            // 点击直接打开明师url
                            holder.itemView.setOnClickListener { view ->
                                if (item.famous_zone_url.isNullOrBlank().not()) {
                                    WebViewActivity.goWebViewActivity(context, item.famous_zone_url, "")
                                } else if (!item.video_url.isNullOrBlank()) {
                                    proxyClick.teacherIntro(item)
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        } else {
                            // Outside the experiment, the play icon only reflects whether a video
                            // exists. The click always calls teacherIntro.
                            if (!item.video_url.isNullOrBlank()) {
                                it.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_course_outline_play,
                                    0
                                )
                            } else {
                                it.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            }
                            holder.itemView.setOnClickListener { view ->
                                proxyClick.teacherIntro(item)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }

                        }

                    }
                    // Registers the row for exposure tracking, keyed by the teacher uuid. When the
                    // exposure fires, it reports the teacher's name and famous zone URL at that
                    // position.
                    ExposureManager.register(holder.itemView, item.uuid, item, holder.absoluteAdapterPosition, 5, true) { data, position ->
                        SensorsDataUtil.ZoneExposure("主讲介绍", position, data.famous_zone_url, "", data.name, 1)
                    }
                }
            }
        }
    }

    /**
     * Overload used by convert. For the outline type it picks the newer or older binder from
     * is_new at bind time, and does nothing when viewModal is null.
     */
    private fun convertOutline(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            TAB_COURSE_OUTLINE -> {
                viewModal?.run {
                    if (is_new.value == true) {
                        convertOutline25(holder)
                    } else {
                        convertOutline(holder)
                    }
                }
            }
        }
    }

    /**
     * 课程详情
     */
    private fun convertCourseIntro(helper: BaseViewHolder) {
        // The intro card is bound only once the course uuid is known; before that the web view is
        // left as is.
        val uuid = viewModal?.courseDetailBean?.value?.uuid
        if (uuid != null) {
            val webView = helper.getView<DWebView>(R.id.webview)
            webView.visible()
            // Focus is disabled so the embedded web view cannot take focus.
            webView.isFocusable = false
            webView.isFocusableInTouchMode = false

            // init webView
            WebviewHelper.initWebView(
                webView.context as Activity,
                webView,
                DetailWebViewClient(),
                WebviewHelper.HWebChromeClient(webView.context as Activity)
            )
            webView.addJavascriptObject(JsInterfaceApi(webView.context), null)


            // Newer courses load the intro field directly ("" when missing). Older ones build a
            // URL; for example, uuid "abc" gives Base_Url_Yt + "v1.4/course/abc/intro".
            val url = if (viewModal?.is_new?.value == true) {
                val course = viewModal?.courseDetailBean?.value
                course?.intro ?: ""
            } else {
                AppConstant.Base_Url_Yt + "v1.4/course/" + uuid + "/intro"
            }
            webView.loadUrl(url)
            // Passes the same view and URL to the analytics JS hook after loading.
            JSHookAop.loadUrl(webView, url)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            TAB_COURSE_INTRO -> convertCourseIntro(holder)
            TAB_COURSE_OUTLINE ->
                convertOutline(holder, item)
            TAB_TEACHER_INTRO -> convertTeacherIntro(holder)
            TAB_FAQ -> convertFaq(holder)
        }
    }

    /**
     * Binds the FAQ widget from a copy of faqList, with only the first entry expanded. For
     * example, three FAQs become expanded, collapsed, collapsed.
     */
    private fun convertFaq(holder: BaseViewHolder) {
        val faqWidget = holder.getView<CourseFaqWidget>(R.id.widget_faq)
        val list = viewModal?.faqList?.value?.toMutableList()
        list?.run {
            if (isNotEmpty()) {
                forEachIndexed { index, faq ->
                    faq.isExpanded = index == 0
                }
            }
        }
        faqWidget.setData(list) { title, index ->
            trackConsult(title, index)
        }
        // Pull-to-refresh is off; only load-more is used. The listener is registered again on each
        // bind.
        holder.getView<SmartRefreshLayout>(R.id.smart_refresh).run {
            setEnableRefresh(false)
            setOnLoadMoreListener { _ ->
                val page = ++faqPage
                proxyClick.loadFaq(page) { hasNext ->
                    setEnableLoadMore(hasNext)
                    finishRefresh()
                    finishLoadMore()
                    faqWidget.setData(viewModal?.faqList?.value?.toMutableList()) { title, index ->
                        trackConsult(title, index)
                    }
                }
            }
        }
    }

    /**
     * 展开首个节点及其首个子节点链
     */
    fun expand(list: List<BaseExpandNode>?) {
        // Recursion: while the first node has children, it is marked expanded and the walk
        // continues into its first child. A leaf stops the walk and is not marked. For example,
        // chapter, then first section, then leaf marks the chapter and the section.
        if (CollectionUtils.isNotEmpty(list)) {
            val childList = list?.get(0)?.childNode
            if (CollectionUtils.isNotEmpty(childList)) {
                list?.get(0)?.isExpanded = true
                expand(list?.get(0)?.childNode as MutableList<BaseExpandNode>)
            }
        }
    }

    /**
     * Clears and rebuilds expandNodeLists and the tab buttons so that both use the same indexes.
     * tabPositionDiff is 1 when an audition tab takes index 0 and 0 otherwise.
     */
    private fun bindOutline25Tabs(helper: BaseViewHolder, it: CourseDetailOutline.Outlines) {
        val group = helper.getView<RadioGroup>(R.id.rg_detail_outline)
        // One flag per tab. true means that tab's first node chain has not been expanded yet.
        val listIsVisible = mutableListOf<Boolean>()
        //切换课程,清空缓存的课节列表,重新装载
        expandNodeLists.clear()
        group.removeAllViews()
        var tabPositionDiff = 0
        if (it.auditions.isNotEmpty()) {
            tabPositionDiff++
            expandNodeLists.add(
                0,
                it.auditions.map { audition -> CategoryNode(audition) }.toMutableList()
            )
            // addView lets the RadioGroup assign an id to each button, which is why
            // getChildAt(...).id and findViewById(checkedId) below work.
            addOutlineTab(0, "试听", group)
            listIsVisible.add(0, true)
            group.check(group.getChildAt(0).id)
        }
        it.unified_outlines.forEachIndexed { index, k ->
            if (k.getExpandNodeData() != null) {
                // An outline whose expandNodeData is null adds an empty list, so the indexes of
                // expandNodeLists and the tabs stay aligned.
                expandNodeLists.add(index + tabPositionDiff, k.getExpandNodeData()!!.toMutableList())
            } else {
                expandNodeLists.add(index + tabPositionDiff, mutableListOf())
            }
            listIsVisible.add(index + tabPositionDiff, true)
            k.name?.let { s -> addOutlineTab(index + tabPositionDiff, s, group) }
        }
        // 只有一个tab时不显示tabLayout
        group.visibility = if (listIsVisible.size <= 1) View.GONE else View.VISIBLE
        // Expands tab 0's nodes before convertOutline25 hands that list to an adapter.
        expandOnce(listIsVisible, 0)
        group.check(group.getChildAt(0).id)
        val course = viewModal?.courseDetailBean?.value
        // 埋点神策
        SensorsDataUtil.switchTab(
            course, "课程详情页大纲科目",
            if (it.auditions.isEmpty()) it.unified_outlines[0].name else "试听",
            0
        )
        // The listener is attached after the initial check, so the first selection does not
        // re-bind the recycler or repeat the analytics event.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val currentTabPosition = group.indexOfChild(group.findViewById(checkedId))
            expandOnce(listIsVisible, currentTabPosition)
            bindOutlineRecycler(currentTabPosition, helper.getView(R.id.rcv_outline))
            // 埋点神策
            SensorsDataUtil.switchTab(
                viewModal?.courseDetailBean?.value,
                "课程详情页大纲科目",
                if (currentTabPosition == 0 && it.auditions.isNotEmpty()) {
                    "试听"
                } else if (it.auditions.isNotEmpty()) {
                    it.unified_outlines[currentTabPosition - 1].name
                } else it.unified_outlines[currentTabPosition].name,
                currentTabPosition
            )
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
        }
    }

    /**
     * Expands a tab's first node chain only the first time that tab is shown. Later visits keep
     * whatever the user expanded or collapsed.
     */
    private fun expandOnce(listIsVisible: MutableList<Boolean>, position: Int) {
        if (listIsVisible[position]) {
            expand(expandNodeLists[position])
        }
        listIsVisible[position] = false
    }

    /**
     * Tab 0 reuses the audition adapter when one exists. Every other tab, and tab 0 without
     * auditions, refills the single tree adapter with a copy of that tab's node list.
     */
    private fun bindOutlineRecycler(position: Int, recycler: RecyclerView) {
        recycler.adapter = if (position == 0 && null != auditionAdapter) {
            auditionAdapter
        } else {
            outlineTreeAdapter?.also {
                it.setNewInstance(expandNodeLists[position].toMutableList())
            }
        }
    }

    /**
     * position only decides whether the audition icon is added; the button is always appended at
     * the end of the group.
     */
    private fun addOutlineTab(position: Int, title: String, group: RadioGroup) {
        val rb = RadioButton(context).apply {
            text = title
            gravity = Gravity.CENTER
            setButtonDrawable(android.R.color.transparent)
            buttonTintList = null
            background =
                ContextCompat.getDrawable(context, R.drawable.select_radio_button_background)
            textSize = 13f
            // The audition tab gets a left icon that switches between the selected and unselected
            // images with the checked state. Bounds come from the selected image's intrinsic size.
            if (position == 0 && title == "试听") {
                val stateListDrawable = StateListDrawable()
                val checkedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_audition_tip)
                val notSelectDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_audition_tip_not_select)
                stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), notSelectDrawable)
                checkedDrawable?.run {
                    stateListDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, null, null, null)
                compoundDrawablePadding = DensityUtil.dpToPx(context, 3f)
            }

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(context, 28f)
            ).apply {
                setMargins(0, 0, DensityUtil.dpToPx(context, 12f), 0)
            }
            setPadding(DensityUtil.dpToPx(context, 16f), 0, DensityUtil.dpToPx(context, 16f), 0)
            //设置RadioButton的TextColor
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),  // 选中状态
                intArrayOf()               // 空状态
            )
            val colorStateList = ColorStateList(
                states,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.color_subtitle)
                )
            )
            setTextColor(colorStateList)
            // Checked buttons are bold. A click event is recorded on every change, so one switch
            // records both the button losing the check and the one gaining it.
            setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    setTypeface(null, Typeface.BOLD)
                } else {
                    setTypeface(null, Typeface.NORMAL)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
        }
        group.addView(rb)
    }
}
