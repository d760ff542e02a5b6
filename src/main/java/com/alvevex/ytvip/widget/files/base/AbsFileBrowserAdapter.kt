/*
 * Shows a tree of file and folder nodes as a flat RecyclerView list and lets the user select,
 * download, open or pause files through an ILoader. displayNodes holds the rows now on screen;
 * navigation methods replace its contents, while expand and collapse hand it to FileNodeHelper to
 * rebuild. The selection is a LiveData set of leaf nodes, and every change goes through
 * updateCheckedLeafs, which republishes the set so the observer set up in init can update the
 * check-all box, the download button and the outside callback. The inner view holders read this
 * shared state, and each file holder moves its progress listener from the old resource to the new
 * one on every bind.
 */
package com.alvevex.ytvip.widget.files.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.ui.binding.isUnlocked
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter

/**
 * The context must also be a LifecycleOwner, because init casts it to observe the selection set;
 * any other context throws ClassCastException at construction.
 */
abstract class AbsFileBrowserAdapter<T>(
    context: Context,
    private val fileLoader: ILoader<T>,
    rootFolder: RootFolder? = null,
    isExperience: Boolean = false
) :
    EmptyRcvAdapter<RecyclerView.ViewHolder>() {

    private var rootFolder: RootFolder? = rootFolder
    private var experience = isExperience
    /**
     * Created once in init and passed to every downloadResources call, so that a finished download
     * republishes the selection and redraws all rows.
     */
    private val progressListener: T?
    private var multiChecking = false
    /**
     * The nodes shown as rows, in row order; positions in the view-type and bind methods index
     * straight into this list.
     */
    private val displayNodes: ArrayList<BaseFileNode<*>> = ArrayList()
    //条目是否选中
    private val checkedLeafs = MutableLiveData<MutableSet<FileNode<*>?>>(mutableSetOf())
    private var checkAllBox: CheckBox? = null
    private var downloadSelectedView: View? = null
    private var checkedLeafChangeCallback: ((List<FileNode<*>?>, Boolean) -> Unit)? = null
    /**
     * Mutates the set in place, then assigns the same object back so LiveData still notifies
     * observers, and redraws every row. Because it uses setValue, it has to run on the main
     * thread.
     */
    private fun updateCheckedLeafs(c: (MutableSet<FileNode<*>?>) -> Unit) {
        c(checkedLeafs.value!!)
        checkedLeafs.value = checkedLeafs.value
        notifyDataSetChanged()
    }

    /**
     * Resets the rows to the top-level children of the given root; a null root leaves the list
     * empty.
     */
    fun setNewInstance(rootFolder: RootFolder?) {
        this.rootFolder = rootFolder
        displayNodes.clear()
        rootFolder?.childNode?.let { displayNodes.addAll(it) }
        FileNodeHelper.restoreExpandableFolderTree(displayNodes)
        notifyDataSetChanged()
    }
    init {
        displayNodes.addAll(rootFolder?.childNode ?: emptyList())
        FileNodeHelper.restoreExpandableFolderTree(displayNodes)

        // 绑定加载器进度回调
        progressListener = fileLoader.progressListener { prog ->
            if (prog?.status == MediaProg.Status.FINISH) updateCheckedLeafs {}
        }
        // 绑定选择集合回调
        checkedLeafs.observe(context as LifecycleOwner) { selectedSet ->
            val allLeafs =
                displayNodes.flatMap {
                    // Passing false keeps only leaves that are not downloaded and are unlocked, so
                    // these are the only leaves that can count toward "all checked".
                    collectLeafNodes(
                        it,
                        false
                    )
                }.toSet()
            // If every leaf is already downloaded or locked, allLeafs is empty and containsAll
            // returns true, so the box shows checked even when nothing is selected.
            val isAllChecked = selectedSet.containsAll(allLeafs)
            checkAllBox?.isChecked = isAllChecked
            downloadSelectedView?.isEnabled = selectedSet.isNotEmpty()
            checkedLeafChangeCallback?.invoke(selectedSet.toList(), isAllChecked)
        }
    }

    fun setIsExperience(isExp: Boolean) {
        experience = isExp
    }

    fun setExperience(isExperience: Boolean) {
        experience = isExperience
    }
    private var fileClickCallback: ((ResourcesBean) -> Unit)? = null
    fun setFileClickCallback(callback: ((ResourcesBean) -> Unit)?) {
        fileClickCallback = callback
    }
    override fun getEmptyLayout(): Int {
        return R.layout.item_empty_layout
    }

    override fun bindEmptyLayout(view: View) {
        super.bindEmptyLayout(view)
        val text = view.findViewById<TextView>(R.id.tv_content)
        text.text="暂无文件"
    }
    /**
     * Attaches external controls. Each argument is optional; a null box or view simply gets no
     * listener.
     */
    fun entrustActions(
        checkAllBox: CheckBox? = null,
        downloadSelectedView: View? = null,
        checkedLeafChangeCallback: ((List<FileNode<*>?>, Boolean) -> Unit)? = null,
        clickCallback: ((View) -> Unit)? = null
    ) {
        checkAllBox?.setOnClickListener { checkbox ->
            updateCheckedLeafs {
                // 没有全部点选就是全选，否则全不选
                val shown = displayNodes.flatMap { node -> collectLeafNodes(node, false) }
                // With selectable rows {a, b} and a selection of {a}, the first branch adds b;
                // with {a, b} selected, the second branch clears the whole set.
                if (!it.containsAll(shown)) it.addAll(shown) else it.clear()
            }
            clickCallback?.invoke(checkbox)
        }
        this.checkAllBox = checkAllBox
        downloadSelectedView?.setOnClickListener {
            // The toast and the outside callback run only when the loader accepted the list.
            if (downloadAllChecked()) {
                ToastUtils.showShort("已加入下载队列")
                clickCallback?.invoke(it)
            }
        }
        this.downloadSelectedView = downloadSelectedView
        this.checkedLeafChangeCallback = checkedLeafChangeCallback
    }

    /**
     * 删减/恢复当前展示列表
     */
    fun deformDisplay(factor: (RootFolder?) -> List<BaseFileNode<*>>) {
        // The factor gets the stored root and decides which nodes to show; recoverDisplay undoes
        // this.
        displayNodes.clear()
        displayNodes.addAll(factor(rootFolder))
        notifyDataSetChanged()
    }
    /**
     * Goes back to the root's top level, not to the folder the user had opened.
     */
    fun recoverDisplay() {
        setNewInstance(rootFolder)
    }

    fun isMultiChecking(): Boolean {
        return multiChecking
    }

    /**
     * Returns true only when the mode actually changed; each change, in either direction, empties
     * the selection.
     */
    fun switchMultiCheck(check: Boolean): Boolean {
        if (multiChecking != check) {
            multiChecking = check
            updateCheckedLeafs { it.clear() }
            return true
        }
        return false
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_UNKNOWN -> layoutUnknownFolderViewHolder(viewGroup)
            TYPE_FILE -> layoutFileViewHolder(viewGroup)
            TYPE_FILE_IN_EXPANDABLE_FOLDER -> layoutFileInExpandableFolder(viewGroup)
            TYPE_FOLDER -> layoutFolderViewHolder(viewGroup)
            TYPE_FOLDER_EXPANDABLE -> layoutExpandableFolderViewHolder(viewGroup)
            else -> layoutUnknownFolderViewHolder(viewGroup)
        }
    }

    /**
     * Leaves without a resource are dropped; the selection itself is kept after the download
     * starts.
     */
    fun downloadAllChecked(): Boolean {
        if (!downloadResourceList(checkedLeafs.value?.map { it?.resourceBean })) return false
        notifyDataSetChanged()
        return true
    }

    /**
     * A null list gives false without calling the loader; an empty list after filtering is still
     * passed to the loader.
     */
    private fun downloadResourceList(resources: List<ResourcesBean?>?):Boolean{
        return resources?.filterNotNull()?.let {
            fileLoader.downloadResources(it, progressListener, isExperience())
        } ?: false
    }

    /**
     * A folder with no selectable leaves counts as fully checked, since containsAll of an empty
     * list is true.
     */
    private fun isFolderAllChecked(folder: FolderNode<*>?): Boolean =
        checkedLeafs.value!!.containsAll(collectLeafNodes(
            folder,
            false
        ))

    /**
     * With ignoreDown true, every leaf below the node is returned. With false, only leaves whose
     * resource is not downloaded and is unlocked under the current experience flag are kept; a
     * leaf with no resource fails the "== true" test and is left out.
     */
    private fun collectLeafNodes(
        node: BaseFileNode<*>?,
        ignoreDown: Boolean
    ): MutableList<FileNode<*>> {
        val c = mutableListOf<FileNode<*>>()
        FileNodeHelper.recurseGetAllLeafNode(node).forEach {
            if (ignoreDown) {
                c.add(it)
                return@forEach
            }
            val res=it.resourceBean
            if (!fileLoader.isDownloaded(
                    res
                ) && res?.let { it1 ->
                    it1.isUnlocked(
                        this@AbsFileBrowserAdapter.experience
                    )
                } == true)
            {
                c.add(it)
            }
        }
        return c
    }

    override fun _getItemCount(): Int {
        return displayNodes.size
    }

    /**
     * A file gets the nested type only while its expandable parent is also a row; contains scans
     * the whole list, so each call is linear in the row count.
     */
    override fun _getItemViewType(position: Int): Int {
        val cur = displayNodes[position]
        return when {
            cur is FileNode<*> -> {
                val p = cur.parent
                if (p is ExpandableFolderNode<*> && displayNodes.contains(p)) TYPE_FILE_IN_EXPANDABLE_FOLDER else TYPE_FILE
            }
            (cur is ExpandableFolderNode<*>) -> TYPE_FOLDER_EXPANDABLE
            (cur is FolderNode<*>) -> TYPE_FOLDER
            else -> TYPE_UNKNOWN
        }
    }

    /**
     * Holders that are not BaseViewHolder are left untouched; a position past the end binds null.
     */
    override fun _onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        if (viewHolder is BaseViewHolder<*, *>) {
            (viewHolder as BaseViewHolder<BaseFileNode<*>, *>).bind(displayNodes.getOrNull(pos))
        }
    }

    fun isExperience()=experience
    protected abstract fun layoutFileViewHolder(viewGroup: ViewGroup): BaseFileViewHolder<*>
    protected abstract fun layoutFolderViewHolder(viewGroup: ViewGroup): FolderNodeViewHolder<*>
    protected abstract fun layoutExpandableFolderViewHolder(viewGroup: ViewGroup): ExpandableFolderNodeViewHolder<*>

    protected abstract fun layoutUnknownFolderViewHolder(viewGroup: ViewGroup): BaseViewHolder<*, *>
    protected abstract fun layoutFileInExpandableFolder(viewGroup: ViewGroup): BaseFileViewHolder<*>


    /**
     * After the helper changes the tree, the rows are rebuilt and everything is redrawn; expand
     * works the same way.
     */
    fun collapse(target: ExpandableFolderNode<*>, deep: Boolean = false) {
        FileNodeHelper.collapse(target, deep)
        FileNodeHelper.restoreExpandableFolderTree(displayNodes)
        notifyDataSetChanged()
    }

    fun expand(target: BaseFileNode<*>) {
        FileNodeHelper.expand(target)
        FileNodeHelper.restoreExpandableFolderTree(displayNodes)
        notifyDataSetChanged()
    }

    /**
     * The first row's parent is the folder being shown, and that folder's parent is the level
     * above. Example: for root > A > x, while A's children [x] are shown, x.parent.parent is root,
     * so root's children become the rows. This returns false when the list is empty, there is no
     * grandparent, or it has no children.
     */
    fun backFolder(): Boolean {
        val firstNodeInDisplay = displayNodes.getOrNull(0)
        firstNodeInDisplay?.parent?.parent?.let {
            if (!it.childNode.isNullOrEmpty()) {
                displayNodes.clear()
                displayNodes.addAll(it.childNode.orEmpty())
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }

    /**
     * Null entries and null sizes add nothing: sizes [100, null, 50] give 150.
     */
    fun calResourceSize(resources: List<ResourcesBean?>): Long {
        var totalSize = 0L
        for (source in resources) {
            totalSize += source?.bytes_size?:0L
        }
        return totalSize
    }

    abstract inner class BaseViewHolder<N : BaseFileNode<*>, BD : ViewDataBinding>(itemView: View) :
        BaseDataBindingHolder<BD>(itemView) {
        abstract fun bind(o: N?)
    }

    abstract inner class BaseFileViewHolder<BD : ViewDataBinding>(itemView: View) :
        BaseViewHolder<FileNode<*>, BD>(itemView) {

        protected var fileNode: FileNode<*>? = null
        /**
         * One listener per holder, kept for its whole life. Errors only print the stack trace; any
         * other update is drawn with the unlock data of whichever node the holder shows at that
         * moment.
         */
        private val progressCallback: T? = fileLoader.progressListener {
            val unlockBean = fileNode?.resourceBean?.unlock
            if (it?.status == MediaProg.Status.ERROR) it.exception?.printStackTrace() else bindProgress(
                it,
                unlockBean
            )
        }
        final override fun bind(o: FileNode<*>?) {
            //清除上一次进度条绑定,保证对应关系（Android复用机制有义务）
            progressCallback?.let { fileLoader.unRegister(fileNode?.resourceBean, it) }
            fileNode = o
            //判空要放在绑定进度条前
            val res = o?.resourceBean ?:return
            //绑定进度条当前内容
            progressCallback?.let { fileLoader.register(res, it) }
            bind(
                res.title ,
                MyUtils.formatFileSize(res.bytes_size),
                res.download_link,
                isMultiChecking(),
                isFileChecked(),
                unlockBean = res.unlock
            )
            //绑定进度条当前内容
            bindProgress(fileLoader.getMediaProg(res), res.unlock)
        }

        protected val checkFileClickListener: View.OnClickListener = View.OnClickListener {
            if (!isFileChecked()) updateCheckedLeafs { cs -> cs.add(fileNode) } else updateCheckedLeafs { cs -> cs.remove(
                fileNode
            ) }
        }


        /**
         * The outside callback runs before any action. In experience mode, any file that has not
         * finished opens its detail view instead of downloading. Otherwise: LOADING pauses, FINISH
         * opens the file, and every other status, including null, starts a download and redraws
         * only if the loader accepted it.
         */
        protected val fileClickListener: View.OnClickListener = View.OnClickListener {
            if (isMultiChecking()) {
            } else {
                fileNode?.resourceBean?.let { select ->
                    fileClickCallback?.invoke(select)
                    //要求体验观看
                    if (isExperience()) {
                        val status = fileLoader.getMediaProg(select)?.status
                        if (status != MediaProg.Status.FINISH) {
                            fileLoader.openDetail(select)
                            return@let
                        }
                    }
                    //直接操作文件
                    when (fileLoader.getMediaProg(select)?.status) {
                        MediaProg.Status.LOADING -> fileLoader.pause(select)
                        MediaProg.Status.FINISH -> fileLoader.openFile(select)
                        //可能是警号或者其他状态，全部统一为下载
                        else -> {
                            if (downloadResourceList(listOf(select))) notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        abstract fun bind(
            fileName: String?,
            fileSize: String?,
            fileLink: String?,
            isMultiChecking: Boolean,
            isChecked: Boolean,
            unlockBean: ZiliaoUnlockBean?
        )

        abstract fun bindProgress(mediaProg: MediaProg?, unlockBean: ZiliaoUnlockBean?)
        private fun isFileChecked(): Boolean = checkedLeafs.value!!.contains(fileNode)
    }

    abstract inner class BaseFolderViewHolder<T : FolderNode<*>, BD : ViewDataBinding>(
        itemView: View
    ) : BaseViewHolder<T, BD>(itemView) {

        var folderNode: T? = null

        abstract fun bind(
            fileName: String?,
            fileCount: Int,
            fileCountDownloaded: Int,
            isMultiChecking: Boolean,
            isAllChecked: Boolean
        )

        final override fun bind(o: T?) {
            folderNode = o
            // Example: 10 leaves, of which 3 are not downloaded and are unlocked, give 10 and 7.
            // So the second number counts every leaf that is downloaded or locked.
            val fileCount = collectLeafNodes(o, true).size
            val fileCountDownLoaded = fileCount - collectLeafNodes(o, false).size
            bind(
                o?.folderName,
                fileCount,
                fileCountDownLoaded,
                isMultiChecking(),
                isFolderAllChecked(folderNode)
            )
        }

        /**
         * Checking adds only selectable leaves, but unchecking removes every leaf under the
         * folder, so none stays selected inside it.
         */
        protected val checkFolderClickListener: View.OnClickListener = View.OnClickListener {
            if (!isFolderAllChecked(folderNode)) updateCheckedLeafs {
                it.addAll(
                    collectLeafNodes(
                        folderNode,
                        false
                    )
                )
            } else updateCheckedLeafs { it.removeAll(collectLeafNodes(folderNode, true).toSet()) }
        }
    }

    abstract inner class FolderNodeViewHolder<BD : ViewDataBinding>(itemView: View) :
        BaseFolderViewHolder<FolderNode<*>, BD>(itemView) {

        init {
            // The listener is set once when the holder is created and reads folderNode at click
            // time. Outside multi-check mode, a non-empty folder replaces the rows with its
            // children.
            dataBinding?.root?.setOnClickListener {
                if (!isMultiChecking()) {
                    if (folderNode?.childNode?.isNotEmpty() == true) {
                        displayNodes.clear()
                        folderNode?.childNode?.let { displayNodes.addAll(it) }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    abstract inner class ExpandableFolderNodeViewHolder<BD : ViewDataBinding>(itemView: View) :
        BaseFolderViewHolder<ExpandableFolderNode<*>, BD>(itemView) {

        abstract fun bind(
            fileName: String?,
            fileCount: Int,
            fileCountDownloaded: Int,
            isMultiChecking: Boolean,
            isAllChecked: Boolean,
            expanded: Boolean
        )

        final override fun bind(
            fileName: String?,
            fileCount: Int,
            fileCountDownloaded: Int,
            isMultiChecking: Boolean,
            isAllChecked: Boolean
        ) {
            // Adds the current expanded state of the bound node; a missing node counts as
            // collapsed.
            bind(
                fileName,
                fileCount,
                fileCountDownloaded,
                isMultiChecking,
                isAllChecked,
                folderNode?.expanded ?: false
            )
        }

        init {
            // Flips expansion whether or not multi-check mode is on, then lets the helper rebuild
            // the rows.
            dataBinding?.root?.setOnClickListener {
                folderNode?.let { f -> f.expanded = !f.expanded }
                FileNodeHelper.restoreExpandableFolderTree(displayNodes)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each value is distinct; _onCreateViewHolder sends any other type to the unknown-row holder.
     */
    companion object {
        const val TYPE_UNKNOWN = 5
        const val TYPE_FILE_IN_EXPANDABLE_FOLDER = 2
        const val TYPE_FILE = 1
        const val TYPE_FOLDER = 3
        const val TYPE_FOLDER_EXPANDABLE = 4
    }
}
