/*
 * Renders file rows with the item_handouts_file layout and reuses the base adapter's shared file
 * and progress binding. Each row passes its checkbox, its click listeners and its parent folder
 * name, so multi-check selection works. The separator line under a row is hidden for the last
 * child of its folder. Finished files get a tinted background while multi-checking.
 */
package com.alvevex.ytvip.widget.files

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.databinding.ItemHandoutsFileBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.widget.files.base.FolderNode
import com.alvevex.ytvip.widget.files.base.RootFolder

// 自定义文件浏览适配器，用于显示文件列表，支持批量操作
class FileBrowserCustomFileAdapter(
    context: Context,
    fileLoader: LoaderContext,
    rootFolder: RootFolder? = null
) : FileBrowserNormalAdapter(context, fileLoader, rootFolder) {

    /**
     * 布局文件视图持有者
     * @param viewGroup 父布局
     * @return 文件视图持有者
     */
    override fun layoutFileViewHolder(viewGroup: ViewGroup) = object :
        BaseFileViewHolder<ItemHandoutsFileBinding>(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_handouts_file, viewGroup, false)) {

        // 绑定文件信息
        override fun bind(
            filename: String?,
            filesize: String?,
            fileUrl: String?,
            isMultiChecking: Boolean,
            checked: Boolean,
            unlockEntity: ZiliaoUnlockBean?
        ) {
            // 绑定文件信息
            bindFileInfo(
                dataBinding?.root,
                dataBinding?.viewFileInfo,
                dataBinding?.checkbox,
                fileClickListener,
                checkFileClickListener,
                filename,
                filesize,
                fileUrl,
                (fileNode?.parent as? FolderNode)?.folderName,
                isMultiChecking,
                checked,
                unlockEntity
            )

            // 控制底部线条的显示和隐藏
            fileNode?.let {
                // subIndex is zero-based against subCount, so subIndex 2 of subCount 3 is the last
                // child; both branches set visibility so a reused row never keeps the other state.
                if (it.subIndex + 1 == it.subCount) {
                    // 如果是最后一个子节点，隐藏底部线条
                    dataBinding?.ruleLine?.gone()
                } else {
                    // 否则，显示底部线条
                    dataBinding?.ruleLine?.visible()
                }
            }
        }

        // 绑定进度信息
        override fun bindProgress(mediaProg: MediaProg?, lockBean: ZiliaoUnlockBean?) {
            bindFileProgress(dataBinding?.checkbox, dataBinding?.viewFileInfo, mediaProg, lockBean)
            // 设置背景色
            dataBinding?.root?.run {
                // Uses the adapter's current isMultiChecking(), not the bind parameter. FINISH
                // while multi-checking gives color_background; any other status, a null mediaProg,
                // or normal mode gives white, which also clears a reused row's tint.
                setBackgroundColor(ContextCompat.getColor(viewGroup.context, if (mediaProg?.status == MediaProg.Status.FINISH && this@FileBrowserCustomFileAdapter.isMultiChecking()) R.color.color_background else R.color.white))
            }
        }

    }
}
