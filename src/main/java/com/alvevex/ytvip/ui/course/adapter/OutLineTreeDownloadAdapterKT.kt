/*
 * Shows a course outline tree of chapter (OutLineOneNode), unit (OutLineTwoNode) and lesson
 * (OutLineThreeNode) rows, with checkboxes for picking lessons to download and, on recorded-class
 * rows, a progress bar that drives each download. Selection lives in each node's select flag. A
 * checkbox change pushes the value down through propagateSelect, recomputes parents through
 * updateParentSelect, reports getSelectCourseSection() to customListener and redraws the list.
 * Whether a node can be picked at all always comes from enableSelect with the proxy's download
 * context, proxy.source() and isExperience. The recorded-class provider keeps one progress
 * callback per FileEntity, registered in convert or on attach and removed on detach, with the
 * progress bar's tag naming the file it currently shows.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.CourseSectionMold
import com.alvevex.ytvip.bean.database.FileEntity
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeOneProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeHandoutsProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeRecordedClassesProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitWithoutGroupProvider
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar
import unnamed.toPx

/**
 * Selection changes can alter the row itself, its children and its parents at once, so each
 * handler redraws the whole list with notifyDataSetChanged instead of single items.
 */
@SuppressLint("NotifyDataSetChanged")
class OutLineTreeDownloadAdapterKT(
    nodeList: MutableList<BaseNode>? = null,
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    private val isExperience: Boolean = false,
) : OutLineTreeAdapterKT(nodeList, proxy, customListener) {

    /**
     * Starts in select mode. Every provider's convert reads it through enableSelect() to set
     * checkbox visibility with setGone and the name's left padding: 0 in select mode, 12.toPx()
     * otherwise.
     */
    private var selectMode: Boolean = true

    // 下载管理模式
    fun changeMode(select: Boolean) {
        // Rebinding every row is what makes checkboxes, padding and the handout action button
        // follow the new mode.
        selectMode = select
        notifyDataSetChanged()
    }

    // 是否是下载管理模式
    fun enableSelect(): Boolean = selectMode


    // 在下载管理模式下总共可以选择多少个
    fun enableSelectSize(): Int {
        // 类型为课时的节点列表
        val courses = mutableMapOf<CourseSection, CourseSection>()
        // Walks the adapter's flat data list, so a lesson can be reached several times: directly
        // as its own row, through its unit and through its chapter. Keying by CourseSection
        // collapses these. For example, an expanded chapter holding one unit with 3 selectable
        // lessons is visited three ways, yet the map ends with 3 keys.
        data.forEach { baseNode ->
            when (baseNode) {
                // 单元节点中的类型课时的元素节点
                is OutLineThreeNode -> {
                    // A top-level lesson counts only if enableSelect allows it and it has a
                    // courseSection; lessons with a null section are never counted.
                    if (baseNode.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience))
                        baseNode.courseSection?.let { courses[it] = it }
                }

                is OutLineTwoNode -> courses.putAll(getTwoNodeEnableSelect(baseNode))

                is OutLineOneNode -> {
                    // Only a chapter's direct children are inspected: units are expanded one level
                    // further by getTwoNodeEnableSelect, and lessons sitting directly under a
                    // chapter are checked here.
                    baseNode.childNode?.forEach {
                        if (it is OutLineTwoNode)
                            courses.putAll(getTwoNodeEnableSelect(it))
                        else if (it is OutLineThreeNode) {
                            if (it.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience))
                                it.courseSection?.let { courseSection ->
                                    courses[courseSection] = courseSection
                                }
                        }
                    }
                }
            }
        }
        // Returns the number of distinct selectable sections; 0 for an empty list.
        return courses.keys.size
    }

    // 获取单元中可以选择的 Section
    private fun getTwoNodeEnableSelect(baseNode: OutLineTwoNode): HashMap<CourseSection, CourseSection> {
        val courses = HashMap<CourseSection, CourseSection>()
        baseNode.childNode?.forEach {
            if (it is OutLineThreeNode) {
                if (it.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience))
                    it.courseSection?.let { section -> courses[section] = section }
            }
        }
        return courses
    }

    // 获取已经选中的课时section元素
    fun getSelectCourseSection(): MutableList<CourseSection> {
        // Same walk and deduplication as enableSelectSize, but keeps sections whose node has
        // select set.
        val courses = HashMap<CourseSection, CourseSection>()
        data.forEach { baseNode ->
            when (baseNode) {
                // 单元节点中的类型课时的元素节点
                is OutLineThreeNode -> if (baseNode.select) baseNode.courseSection?.let { courses[it] = it }

                is OutLineTwoNode -> courses.putAll(getTwoNodeSelect(baseNode))

                is OutLineOneNode -> {
                    baseNode.childNode?.forEach {
                        if (it is OutLineTwoNode)
                            courses.putAll(getTwoNodeSelect(it))
                        else if (it is OutLineThreeNode) {
                            if (it.select) it.courseSection?.let { courseSection ->
                                courses[courseSection] = courseSection
                            }
                        }
                    }
                }
            }
        }
        // Order follows HashMap iteration, not outline order, so callers should not rely on
        // positions.
        return courses.keys.toMutableList()
    }

    /**
     * Collects a unit's direct lesson children that are both selectable and selected.
     */
    private fun getTwoNodeSelect(baseNode: OutLineTwoNode): HashMap<CourseSection, CourseSection> {
        val courses = HashMap<CourseSection, CourseSection>()
        baseNode.childNode?.forEach {
            if (it is OutLineThreeNode) {
                if (it.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience) && it.select)
                    it.courseSection?.let { section -> courses[section] = section }
            }
        }
        return courses
    }

    // 是否是全部选中
    fun isSelectAll(): Boolean {
        // Both sides rebuild their maps from scratch on every call. For an empty tree both are 0,
        // so this returns true.
        return enableSelectSize() == getSelectCourseSection().size
    }

    // 全选
    fun selectAll(selectAll: Boolean) {
        // Nodes that fail enableSelect are forced to false even when selecting all, so a later
        // count never includes them.
        data.forEach {
            if (it is OutLineNode) {
                if (it.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience))
                    it.select = selectAll
                else it.select = false
                // Pushes the new value into the node's children so their flags match the top-level
                // rows.
                propagateSelect(it)
            }
        }
        notifyDataSetChanged()
        // Reported after the redraw with the freshly rebuilt selection list.
        customListener?.notifySelect(getSelectCourseSection())
    }

    // 同步子节点的选择情况
    private fun propagateSelect(outLineNode: OutLineNode) {
        // Copies the parent's flag into every selectable descendant. A child that fails
        // enableSelect keeps its previous flag, and its subtree is not visited.
        outLineNode.childNode?.forEach {
            if (it is OutLineNode) {
                if (it.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience)) {
                    it.select = outLineNode.select
                    propagateSelect(it)
                }
            }
        }
    }

    // 根据子节点的选择情况向上更新父节点
    private fun updateParentSelect(node: BaseNode) {
        // findParentNode gives -1 when the node has no parent in the flat data list; in that case
        // nothing above is updated. The lookup is repeated on the next line to fetch the parent.
        if (-1 == findParentNode(node)) return
        (getItem(findParentNode(node)) as? OutLineNode)?.let { outLineNode ->
            if (outLineNode is OutLineOneNode || outLineNode is OutLineTwoNode) {
                // A chapter or unit is selected only when its selected-child count equals its
                // selectable-child count. For example, 3 selectable children with 2 selected give
                // false, and all 3 give true. A node with no children compares 0 with 0, or null
                // with null, and so becomes selected.
                outLineNode.select =
                    (outLineNode.childNode?.count { it is OutLineNode && it.select }) == (outLineNode.childNode?.count {
                        (it is OutLineNode) && it.enableSelect(
                            proxy.getDownloadContext(),
                            proxy.source(),
                            isExperience
                        )
                    })
                // Climbing stops at a chapter; only a unit passes the update on to its own parent.
                if (outLineNode is OutLineTwoNode) updateParentSelect(outLineNode)
            }
        }
    }

    /**
     * Registers one provider per row layout. Each one reuses the base provider's binding and then
     * adds the checkbox, selection and download behaviour for this screen.
     */
    init {
        // 一号位
        addNodeProvider(object : OutLineTreeOneProvider(proxy, layoutId = R.layout.item_outline_one_download) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                // A chapter that fails enableSelect gets a disabled checkbox that is shown
                // unchecked whatever its stored select flag says.
                with(helper.getView<CheckBox>(R.id.cb_check)) {
                    if (item is OutLineOneNode) {
                        isEnabled =
                            item.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience)
                        if (isEnabled) isChecked = item.select
                        else this.isChecked = false

                        // The divider line shows only under an expanded chapter that has children.
                        var pb = helper.getViewOrNull<View>(R.id.line)
                        if (null != pb) {
                            if (item.childNode.isNullOrEmpty()) pb.gone()
                            else if (item.isExpanded) pb.visible()
                            else pb.gone()
                        }
                    }
                    var tv_name = helper.getViewOrNull<TextView>(R.id.tv_name)
                    if (null != tv_name) {
                        tv_name.setPadding(if (enableSelect()) 0 else 12.toPx(), 0, 0, 0)
                    }

                    setGone(enableSelect())

                    // The isPressed guard skips changes made by code, such as isChecked =
                    // item.select during a rebind, which would otherwise fire the listener left
                    // over from the previous bind and loop back into notifyDataSetChanged.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        (item as? OutLineNode)?.let {
                            it.select = isChecked
                            // A chapter has no parent to update, so the change is only pushed
                            // down.
                            propagateSelect(it)
                        }
                        customListener?.notifySelect(getSelectCourseSection())
                        // A full redraw repaints the child rows whose flags propagateSelect just
                        // changed.
                        notifyDataSetChanged()
                    }
                }
            }
        })
        // 二号位
        addNodeProvider(object :
            OutLineTreeTwoUnitProvider(proxy, layoutId = R.layout.item_outline_tow_a_download) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                with(helper.getView<CheckBox>(R.id.cb_check)) {
                    if (item is OutLineTwoNode) {
                        // Same enabled and checked rule as the chapter row: a disabled unit is
                        // always drawn unchecked.
                        isEnabled =
                            item.enableSelect(
                                proxy.getDownloadContext(),
                                proxy.source(),
                                isExperience
                            )
                        if (isEnabled) isChecked = item.select
                        else this.isChecked = false
                    }

                    var tv_name = helper.getViewOrNull<TextView>(R.id.tv_name)
                    if (null != tv_name)
                        tv_name.setPadding(if (enableSelect()) 0 else 12.toPx(), 0, 0, 0)

                    setGone(enableSelect())

                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        (item as? OutLineNode)?.let {
                            it.select = isChecked
                            propagateSelect(it)
                            // A unit sends its choice down to its lessons and up to its chapter,
                            // so both levels stay consistent with the lesson flags.
                            updateParentSelect(it)
                        }
                        customListener?.notifySelect(getSelectCourseSection())
                        notifyDataSetChanged()
                    }
                }
            }

            // 下载管理中，隐藏
            override fun courseSectionTag(unit: CourseSectionMold?): Drawable? = null

        })
        // 二号位
        addNodeProvider(object :
            OutLineTreeTwoUnitWithoutGroupProvider(proxy, layoutId = R.layout.item_outline_tow_b_download) {
            // Same binding as the grouped unit row, applied to the unit layout without a group.
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)

                with(helper.getView<CheckBox>(R.id.cb_check)) {
                    if (item is OutLineTwoNode) {
                        isEnabled =
                            item.enableSelect(
                                proxy.getDownloadContext(),
                                proxy.source(),
                                isExperience
                            )
                        if (isEnabled) isChecked = item.select
                        else this.isChecked = false
                    }

                    var tv_name = helper.getViewOrNull<TextView>(R.id.tv_name)
                    if (null != tv_name) {
                        tv_name.setPadding(if (enableSelect()) 0 else 12.toPx(), 0, 0, 0)
                    }

                    setGone(enableSelect())

                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        (item as? OutLineNode)?.let {
                            it.select = isChecked
                            propagateSelect(it)
                            // Updating the parent after propagation means the chapter's child
                            // count already sees this unit's new flag.
                            updateParentSelect(it)
                        }

                        customListener?.notifySelect(getSelectCourseSection())
                        notifyDataSetChanged()
                    }
                }
            }

            // 下载管理中，隐藏
            override fun courseSectionTag(unit: CourseSectionMold?): Drawable? = null
        })
        // 三号位 -- 录播课
        addNodeProvider(object : OutLineTreeThreeRecordedClassesProvider(
            proxy,
            customListener,
            layoutId = R.layout.item_outline_three_recored_classes_download
        ) {
            // One progress callback per file for this provider, so rebinding a row for the same
            // file does not register a second callback. Matching depends on FileEntity equality.
            val downloadListeners = HashMap<FileEntity, ICallBack1<MediaProg>>()

            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                if (item !is OutLineThreeNode) return
                with(helper.getViewOrNull<CircleActionProgressBar>(R.id.progress_bar)) {
                    val checkBox = helper.getView<CheckBox>(R.id.cb_check)
                    checkBox.isEnabled = item.enableSelect(
                        proxy.getDownloadContext(),
                        proxy.source(),
                        isExperience
                    )
                    if (checkBox.isEnabled) checkBox.isChecked = item.select
                    else checkBox.isChecked = false

                    // The download entry is looked up by video id for video sections and by the
                    // recording's videoUrl for playback sections; any other section kind passes an
                    // empty string.
                    val file = proxy.getDownloadContext().getFileEntity(
                        if (item.courseSection?.isVideo == true) {
                            item.courseSection?.video?.videoId
                        } else if (item.courseSection?.isPlayback() == true)
                            item.courseSection?.living?.record?.videoUrl
                        else ""
                    )
                    // The tag records which file this bar currently shows. The attach and detach
                    // hooks and refreshProgressUI read it. A null file overwrites a tag left over
                    // from a recycled row.
                    this?.tag = file
                    if (null != file) {
                        // Registers only when no callback for this file is in the map. The
                        // callback captures this bar, and refreshProgressUI checks the bar's tag
                        // before drawing.
                        if (downloadListeners[file] == null) {
                            downloadListeners[file] =
                                ICallBack1 { progress -> refreshProgressUI(this, progress) }
                            proxy.getDownloadContext().register(file, downloadListeners[file])
                        }
                        this?.setOnClickListener(object : OnSingleClickListener() {
                            override fun onClicked(v: View?) {
                                // The file is looked up again at click time rather than taken from
                                // the bind, so the click acts on the entry the download context
                                // holds now.
                                val fileEntity = proxy.getDownloadContext().getFileEntity(
                                    if (item.courseSection?.isVideo == true) {
                                        item.courseSection?.video?.videoId
                                    } else if (item.courseSection?.isPlayback() == true)
                                        item.courseSection?.living?.record?.videoUrl
                                    else ""
                                )
                                fileEntity?.let {
                                    val mediaProg =
                                        proxy.getDownloadContext().getProgress(fileEntity)
                                    mediaProg?.let { progress ->
                                        when (progress.status) {
                                            MediaProg.Status.NONE, MediaProg.Status.ERROR -> proxy.getDownloadContext().reStart(
                                                fileEntity
                                            )

                                            MediaProg.Status.WAITING, MediaProg.Status.PAUSE -> proxy.getDownloadContext().start(
                                                fileEntity
                                            )

                                            MediaProg.Status.LOADING -> proxy.getDownloadContext().pause(
                                                fileEntity
                                            )

                                            MediaProg.Status.FINISH -> PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(
                                                ActivityUtils.getTopActivity(),
                                                mediaProg.filePath,
                                                fileEntity.resourceName,
                                                true,
                                                fileEntity
                                            )

                                            else -> {}
                                        }
                                    }
                                    // Rebinds just this row so the bar shows the state the click
                                    // just requested.
                                    notifyItemChanged(helper.absoluteAdapterPosition)
                                }
                            }
                        })
                        // Draws the current progress right away instead of waiting for the next
                        // callback.
                        refreshProgressUI(
                            this,
                            proxy.getDownloadContext().getProgress(file)
                        )
                    } else this?.gone()

                }

                // Tapping the row body toggles the checkbox by faking a press, so the listener's
                // isPressed guard lets the change through. The earlier pressed state is restored
                // afterwards. Disabled checkboxes are left alone.
                helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener { view ->
                    val checkBox = helper.getView<CheckBox>(R.id.cb_check)
                    if (checkBox.isEnabled) {
                        val pressed = checkBox.isPressed
                        checkBox.isPressed = true
                        checkBox.performClick()
                        checkBox.isPressed = pressed
                    }
                }

                with(helper.getView<CheckBox>(R.id.cb_check)) {
                    setGone(enableSelect())
                    // A lesson has no children, so the change only moves upward to its unit and
                    // chapter.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        item.select = isChecked
                        updateParentSelect(item)

                        customListener?.notifySelect(getSelectCourseSection())
                        notifyDataSetChanged()
                    }
                }
            }

            // Registering again on attach creates a listener for the tagged file when none is
            // left in the map.
            override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                // register is called on every attach, even when a callback for the file is already
                // in the map.
                super.onViewAttachedToWindow(holder)
                val progressBar =
                    holder.getViewOrNull<CircleActionProgressBar>(R.id.progress_bar)
                val filePart = progressBar?.tag
                if (filePart is FileEntity) {
                    if (downloadListeners[filePart] == null)
                        downloadListeners[filePart] =
                            ICallBack1 { progress -> refreshProgressUI(progressBar, progress) }
                    proxy.getDownloadContext().register(filePart, downloadListeners[filePart])
                }
            }

            // Removing the map entry after unregistering lets the next convert or attach register
            // a new callback for the same file.
            override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
                super.onViewDetachedFromWindow(holder)
                val progressBar =
                    holder.getViewOrNull<CircleActionProgressBar>(R.id.progress_bar)
                val filePart = progressBar?.tag
                // The listener is dropped when the row leaves the window. A row that comes back
                // without a new convert gets a new listener in the attach hook.
                if (filePart is FileEntity && downloadListeners[filePart] != null) {
                    proxy.getDownloadContext().unRegister(filePart, downloadListeners[filePart])
                    downloadListeners.remove(filePart)
                }
            }

            fun refreshProgressUI(
                progressBar: CircleActionProgressBar?,
                mediaProgress: MediaProg?
            ) {
                // Does nothing when the bar is missing or its tag is not a FileEntity, as for rows
                // whose file lookup returned null.
                val filePart = progressBar?.tag
                if (progressBar != null && filePart is FileEntity) {
                    // Progress callbacks can arrive for a different task than the one this bar now
                    // shows, because recycled rows get a new tag; a mismatched tag is dropped. A
                    // null progress is not checked here and resets the bar below.
                    if (mediaProgress != null && filePart.taskTag != mediaProgress.tag) return
                    if (null == mediaProgress) {
                        with(progressBar) {
                            visibility = View.GONE
                            ready()
                        }
                        return
                    }
                    // The bar's state follows the status, and the fraction is scaled to a
                    // percentage. For example, a fraction of 0.42 is drawn as 42f.
                    when (mediaProgress.status) {
                        MediaProg.Status.FINISH -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                complete()
                            }
                        }

                        MediaProg.Status.WAITING -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                waiting()
                            }
                        }

                        MediaProg.Status.LOADING -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                progress((mediaProgress.fraction * 100).toFloat())
                            }
                        }

                        // A download that has not started and a paused one are both drawn as
                        // paused at their current fraction.
                        MediaProg.Status.NONE, MediaProg.Status.PAUSE -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                pause((mediaProgress.fraction * 100).toFloat())
                            }
                        }

                        MediaProg.Status.ERROR -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                failed()
                            }
                        }

                        MediaProg.Status.FINISH -> {
                            with(progressBar) {
                                visibility = View.VISIBLE
                                complete()
                            }
                            getAdapter()?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        // 三号位 -- 讲义
        addNodeProvider(object : OutLineTreeThreeHandoutsProvider(
            proxy,
            customListener,
            layoutId = R.layout.item_outline_three_handouts_download
        ) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                if (item !is OutLineThreeNode) return
                // After the base binding, the action button is re-evaluated against selectMode,
                // but only when the base binding left it visible.
                helper.getView<RoundTextView>(R.id.rtv_action)?.let {
                    if (it.isVisible()) it.setGone(!selectMode)
                }

                val checkBox = helper.getView<CheckBox>(R.id.cb_check)
                checkBox.isEnabled =
                    item.enableSelect(proxy.getDownloadContext(), proxy.source(), isExperience)
                // A handout that fails enableSelect gets a disabled checkbox that is always shown
                // unchecked.
                if (checkBox.isEnabled) checkBox.isChecked = item.select
                else checkBox.isChecked = false

                // Same faked press as the recorded-class row, so tapping anywhere on the row
                // toggles the selectable checkbox.
                helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                    if (checkBox.isEnabled) {
                        val pressed = checkBox.isPressed
                        checkBox.isPressed = true
                        checkBox.performClick()
                        checkBox.isPressed = pressed
                    }
                }

                with(helper.getView<CheckBox>(R.id.cb_check)) {
                    setGone(enableSelect())
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!buttonView.isPressed) return@setOnCheckedChangeListener
                        // Handout lessons only update upward, and the chapter and unit flags are
                        // recomputed from their children's counts.
                        item.select = isChecked
                        updateParentSelect(item)

                        customListener?.notifySelect(getSelectCourseSection())
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }
}
