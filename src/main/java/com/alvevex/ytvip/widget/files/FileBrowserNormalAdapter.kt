/*
 * Binds rows of a file browser list, where files and folders each appear either as plain rows or
 * inside expandable folder groups, and supplies the matching view holders to the base adapter.
 * Each layout method inflates a layout and returns an anonymous holder whose bind or bindProgress
 * forwards its views to one of three shared helpers. bindFileInfo sets a file row's text, icon,
 * lock and checkbox from static data, and bindFileProgress restyles the same row from its download
 * state. bindFolderInfo styles folder rows from file counts, and the spacing values at the bottom
 * shape the expandable rows.
 */
package com.alvevex.ytvip.widget.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.databinding.IncludeHandoutsFileNodeBinding
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeBinding
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeExpandableBinding
import com.alvevex.ytvip.databinding.ItemHandoutsFolderBinding
import com.alvevex.ytvip.databinding.ItemHandoutsFolderNodeExpandableBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isUnlocked
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.widget.files.base.AbsFileBrowserAdapter
import com.alvevex.ytvip.widget.files.base.BaseFileNode
import com.alvevex.ytvip.widget.files.base.FolderNode
import com.alvevex.ytvip.widget.files.base.RootFolder
import com.blankj.utilcode.util.SizeUtils

/**
 * Open so subclasses can replace individual row layouts; isExperience is passed to the base and
 * read back through isExperience() when deciding lock and download visibility.
 */
open class FileBrowserNormalAdapter(
    context: Context,
    fileLoader: LoaderContext,
    rootFolder: RootFolder? = null,
    isExperience: Boolean = false
) : AbsFileBrowserAdapter<ICallBack1<MediaProg>>(context, fileLoader, rootFolder, isExperience) {

    /**
     * Every argument is nullable, so any row layout that lacks a view simply skips that part of
     * the binding.
     */
    protected fun bindFileInfo(
        rootView: View?,
        viewFileInfo: IncludeHandoutsFileNodeBinding?,
        checkbox: CheckBox?,
        fileClickListener: View.OnClickListener?,
        checkFileClickListener: View.OnClickListener?,
        fileName: String?,
        fileSize: String?,
        fileLink: String?,
        folderName: String?,
        isMultiChecking: Boolean?,
        isChecked: Boolean?,
        unlockBean: ZiliaoUnlockBean?
    ) {
        rootView?.setOnClickListener(fileClickListener)

        viewFileInfo?.tvTitle?.text = fileName
        viewFileInfo?.tvMemory?.text = fileSize
        viewFileInfo?.tvFolder?.text = folderName

        // A size string equal to "0.0B" hides the size view rather than showing a zero size; a
        // null size is not equal to it and stays visible.
        viewFileInfo?.tvMemory?.visibility = if (fileSize.equals("0.0B")) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Picks the icon from the link; bindFileProgress may later replace it from the downloaded
        // file path.
        viewFileInfo?.ivFileIcon?.setImageResource(FileUtils.fileIcon(fileLink))
        var isShowProgressBar: Boolean
        var isShowFileLocker = false
        // The progress bar starts shown in normal mode and hidden during multi-check, where the
        // checkbox takes its place.
        isShowProgressBar = !(isMultiChecking == true)
        // In experience mode a locked file shows the lock icon instead of the progress bar
        if (isExperience()) {
            // The unlock checks are skipped in multi-check mode and when no unlock data exists, so
            // a null unlockBean in experience mode leaves the bar visible.
            if (isMultiChecking != true && unlockBean != null) {
                if (unlockBean.unlocked_state == false) {
                    isShowFileLocker = true
                    isShowProgressBar = false
                } else if (unlockBean.download_able == false) {
                    isShowProgressBar = false
                }
            }
        }
        viewFileInfo?.progressBar?.visibility = if (isShowProgressBar) View.VISIBLE else View.GONE
        viewFileInfo?.ivCourseZiliaoLock?.visibility =
            if (isShowFileLocker) View.VISIBLE else View.GONE
        // The checkbox is shown only while multi-checking; a null isChecked leaves it unchecked.
        if (isMultiChecking == true) {
            checkbox?.visible()
            checkbox?.setOnClickListener(checkFileClickListener)
            checkbox?.isChecked = isChecked ?: false
        } else {
            checkbox?.gone()
        }
    }

    /**
     * Restyles a file row from its download state; it writes the same progress bar, icon and title
     * views that bindFileInfo sets, so its result overrides theirs when called later.
     */
    protected fun bindFileProgress(
        checkbox: CheckBox?,
        viewFileInfo: IncludeHandoutsFileNodeBinding?,
        mediaProg: MediaProg?,
        unlockBean: ZiliaoUnlockBean?
    ) {
        val progressBar = viewFileInfo?.progressBar
        // A missing progress object is treated like NONE; loading and paused states turn fraction
        // into a percentage, e.g. 0.42 becomes 42.0.
        when (mediaProg?.status) {
            null, MediaProg.Status.NONE -> {
                progressBar?.ready()
            }
            MediaProg.Status.WAITING -> {
                progressBar?.waiting()
            }
            MediaProg.Status.LOADING -> {
                progressBar?.progress((mediaProg.fraction * 100).toFloat())
            }
            MediaProg.Status.ERROR -> {
                progressBar?.failed()
            }
            MediaProg.Status.FINISH -> {
                progressBar?.complete()
            }
            MediaProg.Status.PAUSE -> {
                progressBar?.pause((mediaProg.fraction * 100).toFloat())
            }
        }
        val isFinish = mediaProg?.status == MediaProg.Status.FINISH
        // Hiding the bar for finished files overrides the visibility bindFileInfo chose.
        if (mediaProg?.status == MediaProg.Status.FINISH) {
            viewFileInfo?.progressBar?.gone()
        }
        viewFileInfo?.tvMemory?.setTextColor(
            ContextCompat.getColor(
                viewFileInfo.tvMemory.context,
                if (isFinish) R.color.color_hint else R.color.color_text
            )
        )
        // Only loading, error, finished and paused states get a status label and color; NONE,
        // WAITING and a null state hide the label.
        viewFileInfo?.tvStatus?.let { tvStatus ->
            when (mediaProg?.status) {
                MediaProg.Status.LOADING -> "下载中" to R.color.color_theme
                MediaProg.Status.ERROR -> "下载失败" to R.color.color_forbidden
                MediaProg.Status.FINISH -> "已下载" to R.color.color_hint
                MediaProg.Status.PAUSE -> "已暂停" to R.color.color_warning_dark
                else -> null
            }?.let { (status, color) ->
                tvStatus.visible()
                tvStatus.text = status
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, color))
            } ?: tvStatus.gone()
        }
        viewFileInfo?.tvTitle?.setTextColor(
            ContextCompat.getColor(
                viewFileInfo.tvTitle.context,
                if (isFinish) R.color.color_hint else R.color.color_title
            )
        )
        // With a known file path the icon is recomputed from it and drawn in its finished style
        // once the download completes.
        mediaProg?.filePath?.let { filePath ->
            val fileIcon = FileUtils.fileIcon(filePath, isFinish)
            viewFileInfo?.ivFileIcon?.setImageResource(fileIcon)
        }
        checkbox?.run {
            // Finished or loading files cannot be selected, so their checkbox is cleared and
            // disabled; other files are enabled according to the unlock data for the current mode.
            if (mediaProg?.status == MediaProg.Status.FINISH || mediaProg?.status == MediaProg.Status.LOADING) {
                isChecked = false
                isEnabled = false
            } else {
                isEnabled = unlockBean.isUnlocked(isExperience())
            }
        }
    }

    protected fun bindFolderInfo(
        ivFolder: ImageView?,
        tvTitle: TextView?,
        tvFilesNum: TextView?,
        checkbox: CheckBox?,
        checkFolderClickListener: View.OnClickListener?,
        fileName: String?,
        fileCount: Int,
        fileCountDownloaded: Int,
        isMultiChecking: Boolean,
        isAllChecked: Boolean
    ) {
        // A folder counts as fully downloaded when both counts match, which includes an empty
        // folder with 0 of 0.
        val isAllDownloaded = fileCount == fileCountDownloaded
        tvTitle?.run {
            text = fileName
            setTextColor(
                ContextCompat.getColor(
                    context, if (isAllDownloaded) R.color.color_hint
                    else R.color.color_title
                )
            )
        }
        ivFolder?.setImageResource(
            if (isAllDownloaded) R.mipmap.ic_file_folder_disable else R.mipmap.ic_file_folder
        )
        tvFilesNum?.run {
            text = "共${fileCount}个文件"
            setTextColor(
                ContextCompat.getColor(
                    context, if (isAllDownloaded) R.color.color_hint
                    else R.color.color_subtitle
                )
            )
        }
        checkbox?.run {
            // The checkbox appears only while multi-checking a non-empty folder. For example, 5 of
            // 5 downloaded gives a cleared, disabled box, while 3 of 5 enables it and mirrors
            // isAllChecked.
            if (isMultiChecking && fileCount > 0) {
                visible()
                setOnClickListener(checkFolderClickListener)
                if (isAllDownloaded) {
                    isChecked = false
                    isEnabled = false
                } else {
                    isEnabled = true
                    isChecked = isAllChecked
                }
            } else {
                gone()
            }
        }
    }

    /**
     * Holder for the header of an expandable folder group; it reuses bindFolderInfo and then
     * applies the expanded state and the outer margins.
     */
    override fun layoutExpandableFolderViewHolder(viewGroup: ViewGroup): ExpandableFolderNodeViewHolder<*> {
        return object : ExpandableFolderNodeViewHolder<ItemHandoutsFolderNodeExpandableBinding>(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_handouts_folder_node_expandable, viewGroup, false)
        ) {
            override fun bind(
                fileName: String?,
                fileCount: Int,
                fileCountDownloaded: Int,
                isMultiChecking: Boolean,
                isAllChecked: Boolean,
                expanded: Boolean
            ) {
                this@FileBrowserNormalAdapter.bindFolderInfo(
                    dataBinding?.viewFolderInfo?.ivFileIcon,
                    dataBinding?.viewFolderInfo?.tvTitle,
                    dataBinding?.viewFolderInfo?.tvFilesNum,
                    dataBinding?.checkbox,
                    checkFolderClickListener,
                    fileName,
                    fileCount,
                    fileCountDownloaded,
                    isMultiChecking,
                    isAllChecked
                )
                dataBinding?.expanded = expanded
                // New layout params are built on every bind, so the margins stay correct when a
                // recycled holder moves to another position. The first sub item gets a 4dp top
                // margin and the others 8dp, with 12dp on each side.
                dataBinding?.fmWrapper?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(
                        tripleSpacing,
                        if (folderNode?.subIndex == 0) spacing else doubleSpacing,
                        tripleSpacing,
                        0
                    )
                }
            }
        }
    }

    /**
     * Holder for a file shown inside an expanded folder group; its bottom edge changes depending
     * on whether it is the group's last child.
     */
    override fun layoutFileInExpandableFolder(viewGroup: ViewGroup): BaseFileViewHolder<*> {
        return object : BaseFileViewHolder<ItemHandoutsFileNodeExpandableBinding>(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_handouts_file_node_expandable, viewGroup, false)
        ) {
            override fun bind(
                fileName: String?,
                fileSize: String?,
                fileLink: String?,
                isMultiChecking: Boolean,
                isChecked: Boolean,
                unlockBean: ZiliaoUnlockBean?
            ) {
                this@FileBrowserNormalAdapter.bindFileInfo(
                    dataBinding?.root,
                    dataBinding?.viewFileInfo,
                    dataBinding?.checkbox,
                    fileClickListener,
                    checkFileClickListener,
                    fileName,
                    fileSize,
                    fileLink,
                    (fileNode?.parent as? FolderNode)?.folderName,
                    isMultiChecking,
                    isChecked,
                    unlockBean
                )
                // The folder name is hidden because the enclosing group header already shows it.
                dataBinding?.viewFileInfo?.tvFolder?.gone()
                // For example, subIndex 2 with subCount 3 is the last child; a missing fileNode
                // counts as not last.
                val isLast = (fileNode?.run {
                    subIndex + 1 == subCount
                } ?: false)
                dataBinding?.linWrapper?.run {
                    // Corners and padding are reset to the non-last values on every bind so a
                    // recycled row does not keep the rounded bottom. The last row gets 12dp
                    // rounded bottom corners and 12dp bottom padding, and other rows get square
                    // corners with 8dp padding.
                    delegate.setCornerRadius_BL(if (isLast) tripleSpacing else 0)
                    delegate.setCornerRadius_BR(if (isLast) tripleSpacing else 0)
                    setPadding(
                        tripleSpacing,
                        0,
                        tripleSpacing,
                        if (isLast) tripleSpacing else doubleSpacing
                    )
                }
            }

            override fun bindProgress(
                mediaProg: MediaProg?,
                unlockBean: ZiliaoUnlockBean?
            ) {
                this@FileBrowserNormalAdapter.bindFileProgress(
                    dataBinding?.checkbox,
                    dataBinding?.viewFileInfo,
                    mediaProg,
                    unlockBean
                )
            }
        }
    }

    /**
     * Holder for a file row outside any expandable group; it keeps the folder name from
     * bindFileInfo and uses no extra spacing.
     */
    override fun layoutFileViewHolder(viewGroup: ViewGroup): BaseFileViewHolder<*> {
        return object : BaseFileViewHolder<ItemHandoutsFileNodeBinding>(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_handouts_file_node, viewGroup, false)
        ) {
            override fun bind(
                fileName: String?,
                fileSize: String?,
                fileLink: String?,
                isMultiChecking: Boolean,
                isChecked: Boolean,
                unlockBean: ZiliaoUnlockBean?
            ) {
                this@FileBrowserNormalAdapter.bindFileInfo(
                    dataBinding?.root,
                    dataBinding?.viewFileInfo,
                    dataBinding?.checkbox,
                    fileClickListener,
                    checkFileClickListener,
                    fileName,
                    fileSize,
                    fileLink,
                    (fileNode?.parent as? FolderNode)?.folderName,
                    isMultiChecking,
                    isChecked,
                    unlockBean
                )
            }

            override fun bindProgress(
                mediaProg: MediaProg?,
                unlockBean: ZiliaoUnlockBean?
            ) {
                this@FileBrowserNormalAdapter.bindFileProgress(
                    dataBinding?.checkbox,
                    dataBinding?.viewFileInfo,
                    mediaProg,
                    unlockBean
                )
            }
        }
    }

    /**
     * Holder for a plain folder row; only this layout has the ivEnter view.
     */
    override fun layoutFolderViewHolder(viewGroup: ViewGroup): FolderNodeViewHolder<*> {
        return object : FolderNodeViewHolder<ItemHandoutsFolderBinding>(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_handouts_folder, viewGroup, false)
        ) {
            override fun bind(
                fileName: String?,
                fileCount: Int,
                fileCountDownloaded: Int,
                isMultiChecking: Boolean,
                isAllChecked: Boolean
            ) {
                this@FileBrowserNormalAdapter.bindFolderInfo(
                    dataBinding?.ivFolder,
                    dataBinding?.tvTitle,
                    dataBinding?.tvFilesNum,
                    dataBinding?.checkbox,
                    checkFolderClickListener,
                    fileName,
                    fileCount,
                    fileCountDownloaded,
                    isMultiChecking,
                    isAllChecked
                )
                // The ivEnter view follows multi-check mode, shown while multi-checking and hidden
                // otherwise.
                dataBinding?.ivEnter?.run {
                    if (isMultiChecking) {
                        visible()
                    } else {
                        gone()
                    }
                }
            }
        }
    }

    /**
     * Fallback holder for nodes of no known type; it reuses the folder layout, sets a fixed title
     * and a blank count, and attaches no listeners.
     */
    override fun layoutUnknownFolderViewHolder(viewGroup: ViewGroup): BaseViewHolder<*, *> {
        return object : BaseViewHolder<BaseFileNode<*>, ItemHandoutsFolderBinding>(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_handouts_folder, viewGroup, false
            )
        ) {
            override fun bind(o: BaseFileNode<*>?) {
                dataBinding?.tvTitle?.text = "未知类型"
                dataBinding?.tvFilesNum?.text = ""
            }
        }
    }
}

/**
 * The spacing values are top-level, so they are computed once from the display density when the
 * file's class is first loaded. They give 4dp, 8dp and 12dp in pixels; for example, a density of
 * 3.0 yields 12, 24 and 36.
 */
private val spacing = SizeUtils.dp2px(4f)
private val doubleSpacing = spacing * 2
private val tripleSpacing = spacing * 3
