package com.alvevex.ytvip.widget.files

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeBlueBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.widget.files.base.RootFolder

// 自定义文件浏览适配器，用于显示文件列表
class FileBrowserCustomFileBlueAdapter(
    context: Context,
    fileLoader: LoaderContext,
    rootFolder: RootFolder? = null,
    isExperience: Boolean = false
) : FileBrowserNormalAdapter(context, fileLoader, rootFolder, isExperience) {

    // 布局文件视图的Holder
    override fun layoutFileViewHolder(viewGroup: ViewGroup) = object :
        BaseFileViewHolder<ItemHandoutsFileNodeBlueBinding>(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_handouts_file_node_blue, viewGroup, false)) {
        // 绑定文件信息
        override fun bind(
            filename: String?,
            filesize: String?,
            fileUrl: String?,
            isMultiChecking: Boolean,
            checked: Boolean,
            unlockEntity: ZiliaoUnlockBean?
        ){
            // 调用适配器的方法绑定文件信息
            bindFileInfo(
                dataBinding?.root,
                dataBinding?.viewFileInfo,
                null,
                fileClickListener,
                null,
                filename,
                filesize,
                fileUrl,
                null,
                null,
                null,
                unlockEntity
            )
            // 隐藏文件夹
            dataBinding?.viewFileInfo?.tvFolder?.gone()
        }

        // 绑定文件进度
        override fun bindProgress(mediaProg: MediaProg?, lockBean: ZiliaoUnlockBean?) {
            // 调用适配器的方法绑定文件进度
            bindFileProgress(null, dataBinding?.viewFileInfo, mediaProg,lockBean)
        }
    }
}
