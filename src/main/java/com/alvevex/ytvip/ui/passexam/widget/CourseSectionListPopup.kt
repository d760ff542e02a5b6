package com.alvevex.ytvip.ui.passexam.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.CourseSectionResponse
import com.alvevex.ytvip.databinding.ItemCourseSectionPopupBinding
import com.alvevex.ytvip.databinding.PopCourseSectionListBinding
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamRepository
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import razerdp.basepopup.BasePopupWindow

/**
 * 知识点关联章节：列出讲到该知识点的课节，点击进入课节播放
 */
class CourseSectionListPopup(
    context: Context,
    private val knowledgeId: String?,
    private val csIds: List<String>?,
    private val outlineNumbers: List<String>?
) : BasePopupWindow(context) {

    private val binding: PopCourseSectionListBinding? = DataBindingUtil.bind(contentView)

    private val adapter = object :
        BaseQuickAdapter<CourseSectionResponse, BaseDataBindingHolder<ItemCourseSectionPopupBinding>>(
            R.layout.item_course_section_popup
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemCourseSectionPopupBinding>, item: CourseSectionResponse) {
            holder.dataBinding?.run {
                this.item = item
                tvTitle.text = item.courseSectionName.orEmpty()
                tvDuration.text = item.durationDisplay
                tvDuration.visibility = if (item.durationDisplay.isEmpty()) View.GONE else View.VISIBLE
                ImageLoaderUtils.display(context, ivThumbnail, item.firstImage)
                executePendingBindings()
            }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_course_section_list)

    init {
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.rcvContent?.layoutManager = LinearLayoutManager(context)
        binding?.rcvContent?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val section = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            CoursePlayerKTActivity.start(
                context,
                PlayerConfig(),
                section.myDeliveryId.orEmpty(),
                section.deliveryOutlineId.orEmpty(),
                "",
                section.courseSectionId
            )
            dismiss()
        }
    }

    /**
     * 请求关联课节，有数据时才显示弹层
     */
    override fun showPopup() {
        val id = knowledgeId ?: return
        val activity = context as? AppCompatActivity ?: return
        val viewModel = ViewModelProvider(activity).get(BaseViewModel::class.java)
        viewModel.request({ StudyPassExamRepository.getKnowledgePointCourseSections(id, csIds, outlineNumbers) }, success = {
            if (!it.isNullOrEmpty()) {
                adapter.setNewInstance(it.toMutableList())
                showPopupWindow()
            }
        })
    }
}
