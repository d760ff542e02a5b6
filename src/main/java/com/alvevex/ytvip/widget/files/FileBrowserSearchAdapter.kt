/*
 * Binds file-search results by reusing the normal file browser adapter and adding an empty-state
 * message, keyword highlighting and a folder-type icon. setNewInstance records the search keyword
 * and experience flag before it passes the root folder to the base adapter, so both are in place
 * when the new folder is handed over. Each row is first bound by the base bindFileInfo helper. The
 * title and folder texts are then overwritten with highlighted spans, and the folder label gets an
 * icon chosen from the entity's parentType.
 */
package com.alvevex.ytvip.widget.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ZiliaoUnlockBean
import com.alvevex.ytvip.bean.course2024.DeliveryMaterialSearch
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.databinding.ItemHandoutsFileNodeBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.alvevex.ytvip.widget.files.base.RootFolder

class FileBrowserSearchAdapter(
    context: Context,
    fileLoader: LoaderContext
) : FileBrowserNormalAdapter(context, fileLoader) {

    /**
     * Null until setNewInstance is called. It decides both whether the empty view shows and
     * whether row text is highlighted.
     */
    private var keyword: String? = null

    fun setNewInstance(keywords: String, rootFolder: RootFolder?, isExperience: Boolean = false) {
        this.keyword = keywords
        setExperience(isExperience)
        setNewInstance(rootFolder)
    }

    override fun bindEmptyLayout(view: View) {
        // With a null or empty keyword, no search has been entered, so the empty view is hidden
        // rather than showing the not-found message.
        if (keyword.isNullOrEmpty()) {
            view.gone()
            return
        }
        view.visible()

        view.setBackgroundResource(R.color.transparent)
        view.findViewById<TextView>(R.id.tv_content).text = "抱歉，没找到你要查找的相关内容~"
    }

    override fun layoutFileViewHolder(viewGroup: ViewGroup): BaseFileViewHolder<*> {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_handouts_file_node,
                viewGroup,
                false
            )
        return object : BaseFileViewHolder<ItemHandoutsFileNodeBinding>(itemView) {
            override fun bind(
                fileName: String?,
                fileSize: String?,
                fileLink: String?,
                isMultiChecking: Boolean,
                isChecked: Boolean,
                deliveryUnlockBean: ZiliaoUnlockBean?
            ) {
                // If the node's entity is not a DeliveryMaterialSearch, file is null. The row then
                // has no parent name and no folder highlight, and its icon falls to 0.
                val file = fileNode?.entity as? DeliveryMaterialSearch
                val binding = dataBinding
                bindFileInfo(
                    binding?.root,
                    binding?.viewFileInfo,
                    binding?.checkbox,
                    fileClickListener,
                    checkFileClickListener,
                    fileName,
                    fileSize,
                    fileLink,
                    file?.parentName,
                    isMultiChecking,
                    isChecked,
                    deliveryUnlockBean
                )
                // This runs after bindFileInfo so the highlighted spans replace the plain text it
                // set. A blank keyword skips this and leaves the plain text.
                keyword?.takeIf { it.isNotBlank() }?.also {
                    if (!fileName.isNullOrBlank()) {
                        binding?.viewFileInfo?.tvTitle?.text =
                            SpanUtils.highlightKeyword(fileName, it, ColorUtils.getColor(R.color.color_theme))
                    }
                    if (!file?.parentName.isNullOrBlank()) {
                        binding?.viewFileInfo?.tvFolder?.text =
                            SpanUtils.highlightKeyword(
                                file?.parentName.orEmpty(),
                                it,
                                ColorUtils.getColor(R.color.color_theme)
                            )
                    }
                }
                // An unknown or null parentType gives 0, which clears the start drawable. This
                // also removes an icon left over from a row that was bound earlier.
                binding?.viewFileInfo?.tvFolder?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when (file?.parentType) {
                        "material_set" -> R.mipmap.ic_file_folder_w33
                        "course_section_video" -> R.mipmap.ic_file_video_w33
                        "course_section_living" -> R.mipmap.ic_file_live_w33
                        else -> 0
                    }, 0, 0, 0
                )
            }

            // Progress binding is fully delegated to the base helper, using this layout's checkbox
            // and info views.
            override fun bindProgress(
                mediaProg: MediaProg?,
                deliveryUnlockBean: ZiliaoUnlockBean?
            ) {
                val binding = dataBinding
                bindFileProgress(
                    binding?.checkbox,
                    binding?.viewFileInfo,
                    mediaProg,
                    deliveryUnlockBean
                )
            }
        }
    }

}
