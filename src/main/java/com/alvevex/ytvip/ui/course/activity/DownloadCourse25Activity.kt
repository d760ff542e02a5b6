/*
 * Shows the outlines of one course delivery and lets the user pick sections to queue for download.
 * initView requests the delivery info. Its observer rebuilds the outline-group tabs. Selecting a
 * group tab loads that group's outline list, which becomes one ViewPager page per outline, each
 * with its own tree adapter. Each selection change in a page replaces selectSectionList in the
 * view model, and that list's observer updates the bottom action bar. The download button turns
 * the current list into FileEntity records and hands them to the shared DownloadContext.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrinex.foundationsdk.ext.PLVViewGroupExt
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.database.FileEntity
import com.alvevex.ytvip.databinding.ActivityDownloadList25Binding
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainOutlineBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeDownloadAdapterKT
import com.alvevex.ytvip.ui.course.vm.DownloadViewModel
import com.alvevex.ytvip.ui.mine.activity.SettingActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.download.DownloadContext
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.BottomSelectDownloadPopup
import com.alvevex.ytvip.widget.dialog.DownLoadTipDialog
import unnamed.toPx

import java.util.Date

import kotlin.LazyThreadSafetyMode

/**
 * Suppresses the lint warning for the notifyDataSetChanged call in notifyAdapterChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class DownloadCourse25Activity : BaseAppVMActivity<DownloadViewModel, ActivityDownloadList25Binding>() {

    companion object {

        private const val EXTRA_DELIVERY_ID: String = "ext_my_delivery_id"
        private const val EXTRA_OUTLINE_ID: String = "ext_my_outline_id"
        /**
         * outlineId is optional. When it is non-empty, the matching outline-group tab is selected
         * once, on the first delivery-info update.
         */
        fun start(context: Context, deliveryId: String?, outlineId: String? = null) {
            val starter = Intent(context, DownloadCourse25Activity::class.java)
                .putExtra(EXTRA_DELIVERY_ID, deliveryId)
                .putExtra(EXTRA_OUTLINE_ID, outlineId)
            context.startActivity(starter)
        }
    }

    /**
     * Read on first use, which is the refreshDeliveryInfo call in initView. If the extra is
     * missing, the activity is finished and "" is kept as the id for any later reads.
     */
    private val deliveryIdLazy: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_DELIVERY_ID) ?: "".also { finish() }
    }
    /**
     * One instance is shared by every page's tree adapter through the proxy and is also used by
     * startDownload to enqueue files.
     */
    internal val downloadContext = DownloadContext()

    /**
     * Makes the intent's outline id apply only to the first deliveryInfo emission. Later emissions
     * rebuild the tabs without reapplying it.
     */
    private var pendingOutlineSelect = true

    /**
     * Kept so showOutlines can detach the previous mediator before attaching a new one to the same
     * TabLayout and ViewPager.
     */
    private var outlineMediator: TabLayoutMediator? = null

    override fun createObserver() {
        super.createObserver()
        // Each new delivery info rebuilds the group tabs.
        mViewModel.deliveryInfo.observe(this) { onDeliveryInfoChanged(it) }
        // Keeps the action bar (button state, check-all box, size text) in step with the current
        // selection.
        mViewModel.selectSectionList.observe(this) { onSelectSectionsChanged(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }
        // Swiping is disabled, so pages change only through the outline tabs that the mediator
        // links to the pager.
        mDatabind.viewPager.isUserInputEnabled = false
        refreshDeliveryInfo()
        mDatabind.networkView.tryAgain { refreshDeliveryInfo() }
        // The isPressed guard matters because onSelectSectionsChanged sets isChecked in code,
        // which also fires this listener. Without the guard, that update would call selectAll and
        // overwrite the user's partial selection.
        mDatabind.flAction.cbCheckAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Finds the current page's RecyclerView through the pager adapter at the selected
            // outline tab's position. If the page is not bound yet, the result is null and nothing
            // happens.
            val adapter = mDatabind.viewPager.adapter as BaseQuickAdapter<*, *>?
            val currentRv = adapter?.getViewByPosition(mDatabind.tabOutline.selectedTabPosition, R.id.rcv_content) as RecyclerView?
            if (currentRv?.adapter is OutLineTreeDownloadAdapterKT) {
                (currentRv.adapter as OutLineTreeDownloadAdapterKT).selectAll(isChecked)
            }
        }
        mDatabind.flAction.tvDownload.setOnClickListener {
            // An empty stored preference makes the popup ask for a quality first, and the download
            // starts from its callback. Otherwise the download starts at once.
            if (SPUtils.getInstance().getString("select_video_download", "").isNullOrEmpty()) {
                val quality = "1"
                BottomSelectDownloadPopup(this, quality) { _, _ ->
                    // 质量选择成功回调
                    startDownload()
                }
                    .showPopupWindow()
            } else {
                startDownload()
            }
        }
    }

    /**
     * Replaces the pager adapter with one page per Outline, then rewires the outline tab listener
     * and mediator. outlineId is the group id that every page's proxy reports.
     */
    private fun showOutlines(list: List<Outline>?, outlineId: String?) {
        mDatabind.viewPager.adapter = object : BaseQuickAdapter<Outline, BaseDataBindingHolder<ItemCourseMainOutlineListBinding>>(R.layout.item_course_main_outline_list, list?.toMutableList()) {
            override fun convert(holder: BaseDataBindingHolder<ItemCourseMainOutlineListBinding>, item: Outline) {
                // Only children that pass the "published" filter are turned into tree nodes. The
                // result may be null or empty, which leads to the empty view below.
                val expandNodeData = item.children.getExpandNodeData(filterVideoStatus = "published")
                // A new tree adapter is built on every bind. It reads shared context and ids
                // through the proxy and reports selection through the click listener.
                val zjAdapter = OutLineTreeDownloadAdapterKT(
                    expandNodeData?.toMutableList<BaseNode>(),
                    object : OutLineTreeAdapterKT.ICoursePackageInfoProxy{
                        override fun getDownloadContext(): DownloadContext {
                            return downloadContext
                        }
                        override fun getStageId(): String {
                            return item.stageId.toString()
                        }

                        override fun getDeliverId(): String {
                            return getDeliveryId()
                        }

                        override fun getOutlineId(): String {
                            return outlineId.toString()
                        }

                        override fun getSelectCourseSectionId(): String {
                            return ""
                        }

                        override fun enableProgress(): Boolean {
                            return false
                        }
                    },
                    object : OutLineTreeAdapterKT.ICustomClickListener {
                        override fun clickItem(item: BaseNode): Boolean {
                            return true
                        }

                        // Replaces the view model's whole list with the page's current selection,
                        // which triggers onSelectSectionsChanged.
                        override fun notifySelect(selectSection: MutableList<CourseSection>) {
                            mViewModel.selectSectionList.value = selectSection
                        }
                    }
                )
                // Two nodes count as the same item only when they have the same node type, index,
                // count and nested section id. Nodes of different types are never the same.
                // Contents are compared only by the select flag, so only a changed check state
                // makes an existing row rebind.
                zjAdapter.setDiffCallback(
                    object : DiffUtil.ItemCallback<BaseNode>() {
                        override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                            return if (oldItem is OutLineOneNode && newItem is OutLineOneNode) {
                                oldItem.index == newItem.index && oldItem.count == newItem.count && oldItem.courseSectionCombination?.id == newItem.courseSectionCombination?.id
                            } else if (oldItem is OutLineTwoNode && newItem is OutLineTwoNode) {
                                oldItem.index == newItem.index && oldItem.count == newItem.count && oldItem.courseSectionNormal?.id == newItem.courseSectionNormal?.id
                            } else if (oldItem is OutLineThreeNode && newItem is OutLineThreeNode) {
                                oldItem.index == newItem.index && oldItem.count == newItem.count && oldItem.courseSection?.courseSectionId == newItem.courseSection?.courseSectionId
                            } else {
                                false
                            }
                        }

                        override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                            return if (oldItem is OutLineOneNode && newItem is OutLineOneNode) {
                                oldItem.select == newItem.select
                            } else if (oldItem is OutLineTwoNode && newItem is OutLineTwoNode) {
                                oldItem.select == newItem.select
                            } else if (oldItem is OutLineThreeNode && newItem is OutLineThreeNode) {
                                oldItem.select == newItem.select
                            } else {
                                false
                            }
                        }
                    }
                )
                // With no item animator, rows that rebind on a check toggle are redrawn without a
                // change animation.
                holder.dataBinding?.rcvContent?.itemAnimator = null
                holder.dataBinding?.rcvContent?.adapter = zjAdapter
                // When a page has no published nodes, it shows the empty layout with its own
                // message.
                if (expandNodeData.isNullOrEmpty()) {
                    zjAdapter.setEmptyView(LayoutInflater.from(this@DownloadCourse25Activity).inflate(R.layout.item_empty_layout_3, holder.dataBinding?.rcvContent, false)
                        .apply { findViewById<TextView>(R.id.tv_content).text = "当前课程暂未更新" })
                }
            }
        }
        // showOutlines runs on every group-tab selection. Clearing first stops listeners from
        // piling up on the outline TabLayout.
        mDatabind.tabOutline.clearOnTabSelectedListeners()
        mDatabind.tabOutline.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView ?: return
                val tabItemCourseMainOutlineBinding = DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(view)
                tabItemCourseMainOutlineBinding?.checked = true
                // The 100 ms delay gives the pager time to bind the newly selected page so
                // getViewByPosition can find its RecyclerView. The view model then holds only the
                // visible page's selection. For example, with 3 sections selected on page A,
                // switching to page B with none selected publishes an empty list, which disables
                // the download button.
                mDatabind.viewPager.postDelayed({
                    // Publish the selection held by the newly shown page's adapter
                    val currentRv = (mDatabind.viewPager.adapter as BaseQuickAdapter<*, *>)
                        .getViewByPosition(tab.position, R.id.rcv_content) as RecyclerView?
                    if (currentRv?.adapter is OutLineTreeDownloadAdapterKT) {
                        mViewModel.selectSectionList.value = (currentRv.adapter as OutLineTreeDownloadAdapterKT).getSelectCourseSection()
                    }
                }, 100)
            }

            // Only clears the tab's own checked styling. The selection list is replaced when the
            // next tab's delayed callback runs.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView ?: return
                val tabItemCourseMainOutlineBinding = DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(view)
                tabItemCourseMainOutlineBinding?.checked = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Detaching first keeps the old mediator from still driving the tabs after the pager
        // adapter is replaced.
        outlineMediator?.detach()
        outlineMediator = TabLayoutMediator(mDatabind.tabOutline, mDatabind.viewPager) { tab, position ->
            bindOutlineTab(list, tab, position)
        }.also { it.attach() }
    }

    /**
     * getOrNull tolerates a position past the end of the list, which leaves the tab name null.
     */
    private fun bindOutlineTab(list: List<Outline>?, tab: TabLayout.Tab, position: Int) {
        val binding = DataBindingUtil.inflate<LayoutTabItemCourseMainOutlineBinding>(LayoutInflater.from(this), R.layout.layout_tab_item_course_main_outline, null, false)
        binding.name = list?.getOrNull(position)?.stageName
        tab.text = list?.getOrNull(position)?.stageName
        tab.customView = binding.root
    }

    /**
     * Rebuilds the group tabs from deliveryInfo.outlines, tagging each tab with its outline entry.
     * Selecting a tab reads delivery_outline_id from that tag to load the group's outlines.
     */
    private fun initOutlineGroupTabs() {
        mDatabind.tabOutlineGroup.clearOnTabSelectedListeners()
        mDatabind.tabOutlineGroup.removeAllTabs()
        mDatabind.tabOutlineGroup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val plvsDeliveryId = getDeliveryId()
                // A tab whose tag is not an OutlineGroupInfo, or has no id, stops here: nothing is
                // loaded and no styling changes.
                val plvsOutlineId = (tab?.tag as? OutlineGroupInfo)?.delivery_outline_id ?: return
                // The pages are rebuilt in the callback when the list arrives. The styling below
                // runs right away without waiting for it.
                mViewModel.getOutlineList(plvsDeliveryId, plvsOutlineId) {
                    showOutlines(it?.outline, (tab.tag as? OutlineGroupInfo)?.delivery_outline_id)
                }
                val view = tab.customView ?: return
                val tabItemCourseMainSubjectBinding = DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)
                if (tabItemCourseMainSubjectBinding==null) return
                tabItemCourseMainSubjectBinding.checked = true
                val parent = tabItemCourseMainSubjectBinding.root
                if (parent is ViewGroup) {
                    // Tabs overlap because of the negative margins from adjustTabMargins. The
                    // higher elevation draws the selected tab above its neighbours, and
                    // onTabUnselected resets it to 0.
                    parent.elevation = 10f.toPx()
                }
                adjustTabMargins()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView ?: return
                val tabItemCourseMainSubjectBinding = DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)
                tabItemCourseMainSubjectBinding?.let {
                    it.checked = false
                    val parent = tabItemCourseMainSubjectBinding.root
                    if (parent is ViewGroup) {
                        parent.elevation = 0f.toPx()
                    }
                    adjustTabMargins()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Turns off child clipping inside the TabLayout so the overlapping custom views are not
        // cut off at their neighbours' edges.
        mViewModel.deliveryInfo.value?.outlines?.forEachIndexed { index, outline ->
            PLVViewGroupExt.children(mDatabind.tabOutlineGroup).forEach { (it as? ViewGroup)?.clipChildren = false }
            val newTab = mDatabind.tabOutlineGroup.newTab()
            val inflate = DataBindingUtil.inflate<LayoutTabItemCourseMainSubjectBinding>(LayoutInflater.from(this), R.layout.layout_tab_item_course_main_subject, null, false)
            inflate.name = outline.name
            newTab.text = outline.name
            newTab.customView = inflate.root
            // TabLayout selects the first tab added to an empty layout. Because the listener is
            // already registered, this fires onTabSelected, which loads the first group's
            // outlines.
            mDatabind.tabOutlineGroup.addTab(newTab.setText(outline.name).setTag(outline))
            adjustTabMargins()
        }
    }

    /**
     * Gives the first tab a -17 left margin and every other tab -25, converted with toPx, so the
     * tabs overlap. Only tabs whose custom view already has layout params are changed.
     */
    private fun adjustTabMargins() {
        val tabCount = mDatabind.tabOutlineGroup.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tab = mDatabind.tabOutlineGroup.getTabAt(i)
                val tabView = tab?.customView?.layoutParams
                if (tabView != null) {
                    val layoutParams = tab.customView!!.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = (if (i == 0) -17 else -25).toPx()
                }
            }
        }
    }


    /**
     * Confirm opens the settings screen with true passed in. Cancel and close just dismiss. None
     * of the three buttons starts the download.
     */
    private fun showNet4gTip() {
        DownLoadTipDialog.Builder(this)
            .setMessage(resources.getString(R.string.net_4g_download_tip))
            .setConfirm(resources.getString(R.string.modify_setting))
            .setCancel(resources.getString(R.string.dialog_cancel))
            .setListener(object : DownLoadTipDialog.OnListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onClose(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    SettingActivity.goSettingActivity(this@DownloadCourse25Activity, true)
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * On 4G with 4G downloads turned off, only the tip is shown and nothing is queued.
     */
    private fun startDownload() {
        if (NetWatchdog.is4GConnected(this) && !AppConstant.is4GDownload) {
            showNet4gTip()
            return
        }
        // Every selected section is marked pending, even one that is neither video nor playback.
        // Such a section gets no FileEntity and is not queued.
        mViewModel.selectSectionList.value?.forEach {
            it.pending = true
            var fileEntity: FileEntity? = null
            if (it.isVideo == true) {
                // For a video, the videoId is passed as both the first and third constructor
                // arguments, and the type is VIDEO.
                fileEntity = FileEntity(
                    it.video?.videoId,
                    it.name,
                    it.video?.videoId,
                    null,
                    AppConstant.FileType.VIDEO
                )
                fileEntity.setBusinessInfo(
                    mViewModel.deliveryInfo.value?.name,
                    mViewModel.deliveryInfo.value?.my_delivery_id,
                    it.name, it.video?.videoId,
                    Date(), getSelectedOutlineId(), "",
                    0, 0, it.courseSectionId, ""
                )
            } else if (it.isPlayback() == true) {
                // For a playback, the record URL is used in those two positions instead. Its
                // business info carries the record's videoId and classRoom, where the video branch
                // passes "".
                fileEntity = FileEntity(
                    it.living?.record?.videoUrl,
                    it.name,
                    it.living?.record?.videoUrl,
                    null,
                    AppConstant.FileType.PLAYBACK
                )
                fileEntity.setBusinessInfo(
                    mViewModel.deliveryInfo.value?.name,
                    mViewModel.deliveryInfo.value?.my_delivery_id,
                    it.name, it.living?.record?.videoId,
                    Date(), getSelectedOutlineId(), it.living?.classRoom,
                    0, 0, it.courseSectionId, ""
                )
            }
            fileEntity?.let { fileEntity ->
                downloadContext.download(fileEntity)
            }
        }
        // Clearing the selection makes the observer disable the download button and uncheck
        // check-all.
        mViewModel.selectSectionList.value = arrayListOf()
        val adapter = mDatabind.viewPager.adapter as BaseQuickAdapter<*, *>
        val currentRv = adapter.getViewByPosition(mDatabind.tabOutline.selectedTabPosition, R.id.rcv_content) as RecyclerView
        if (currentRv.adapter is OutLineTreeDownloadAdapterKT) {
            // After 500 ms the current page's adapter is fully redrawn so its rows reflect the
            // sections just queued.
            currentRv.postDelayed({
                notifyAdapterChanged(currentRv)
            }, 500)
        }
    }


    /**
     * Always rebuilds the group tabs. The intent's outline id is then applied at most once.
     */
    private fun onDeliveryInfoChanged(it: DeliveryInfo?) {
        initOutlineGroupTabs()
        if (!intent.getStringExtra(EXTRA_OUTLINE_ID).isNullOrEmpty() && pendingOutlineSelect) {
            // indexOfFirst gives -1 when no outline matches, and getTabAt(-1) returns null, so no
            // tab is selected. If outlines is null, tab 0 is used. For example, a match on the
            // third outline selects tab 2, which loads its outline list.
            mDatabind.tabOutlineGroup.getTabAt(it?.outlines?.indexOfFirst { it.delivery_outline_id == intent.getStringExtra(EXTRA_OUTLINE_ID) } ?: 0)
                ?.let { mDatabind.tabOutlineGroup.selectTab(it) }
            pendingOutlineSelect = false
        }
    }

    /**
     * A null result hides the action bar and shows the network error view, whose retry calls this
     * method again. Any other result reverses both.
     */
    private fun refreshDeliveryInfo() {
        mViewModel.getDeliveryInfo(getDeliveryId()) {
            if (it == null) {
                mDatabind.flAction.root.gone()
                mDatabind.networkView.show()
            } else {
                mDatabind.flAction.root.visible()
                mDatabind.networkView.hide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onSelectSectionsChanged(selectSection: List<CourseSection>?) {
        // The download button is enabled only while at least one section is selected.
        mDatabind.flAction.tvDownload.isEnabled = !selectSection.isNullOrEmpty()
        // Check-all is checked only when the selection is non-empty and its size equals the
        // current page's selectable count. For example, 5 of 5 checks it and 4 of 5 unchecks it.
        // This is set in code, so the isPressed guard keeps selectAll from running.
        mDatabind.flAction.cbCheckAll.isChecked = !selectSection.isNullOrEmpty() && selectSection.size == getSelectableCount()
        // The size total adds bytesSize for videos and for playback records. Any other kind of
        // section, or a missing size, adds 0.
        mDatabind.flAction.tvDownloadInfo.text = "已选${selectSection?.size}个/共" + MyUtils.formatFileSize(selectSection?.sumOf {
            when {
                it.isVideo == true -> it.video?.bytesSize ?: 0L
                it.isPlayback() == true -> it.living?.record?.bytesSize ?: 0L
                else -> 0L
            }
        } ?: 0L)
    }

    private fun notifyAdapterChanged(currentRv: RecyclerView) {
        return (currentRv.adapter as OutLineTreeDownloadAdapterKT).notifyDataSetChanged()
    }

    /**
     * Returns 0 when the current page's RecyclerView is not found or does not use the download
     * tree adapter.
     */
    private fun getSelectableCount(): Int {
        val adapter = mDatabind.viewPager.adapter as BaseQuickAdapter<*, *>?
        val currentRv = adapter?.getViewByPosition(mDatabind.tabOutline.selectedTabPosition, R.id.rcv_content) as RecyclerView?
        if (currentRv?.adapter is OutLineTreeDownloadAdapterKT) {
            return (currentRv.adapter as OutLineTreeDownloadAdapterKT).enableSelectSize()
        }
        return 0
    }

    private fun getDeliveryId(): String {
        return deliveryIdLazy
    }

    /**
     * Uses the selected group tab's position as an index into deliveryInfo.outlines. A position
     * with no matching entry, including -1 when no tab is selected, throws and is caught, giving
     * "". The result is stored as the outline id in each file's business info.
     */
    private fun getSelectedOutlineId(): String? {
        return try {
            mViewModel.deliveryInfo.value?.outlines?.get(mDatabind.tabOutlineGroup.selectedTabPosition)?.delivery_outline_id
        } catch (e: Exception) {
            ""
        }
    }
}
