package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity
import com.alvevex.ytvip.bean.PolExamBean
import com.alvevex.ytvip.databinding.ItemFloorPolExamCourseSectionBinding
import com.alvevex.ytvip.databinding.ItemFloorPolExamSectionBinding
import com.alvevex.ytvip.databinding.ViewFloorPolExamBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

/**
 * 政治刷题楼层：按节列出课节，点击进入楼层配置的小程序
 */
class FloorPolExamWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsFloorWidget<ViewFloorPolExamBinding>(context, attrs), FloorPolExamClickProxy {

    private val sectionAdapter = object :
        BaseQuickAdapter<PolExamBean.Chapter.Section, BaseViewHolder>(R.layout.item_floor_pol_exam_section) {
        override fun convert(holder: BaseViewHolder, item: PolExamBean.Chapter.Section) {
            val sectionBinding = DataBindingUtil.bind<ItemFloorPolExamSectionBinding>(holder.itemView) ?: return
            sectionBinding.tvSectionName.text = item.name
            sectionBinding.rcvCourseSections.layoutManager = LinearLayoutManager(context)
            sectionBinding.rcvCourseSections.adapter = CourseSectionAdapter(item)
        }
    }

    init {
        binding.click = this
        binding.rcvContent.layoutManager = LinearLayoutManager(context)
        binding.rcvContent.isNestedScrollingEnabled = false
        binding.rcvContent.adapter = sectionAdapter
    }

    override fun getLayoutRes() = R.layout.view_floor_pol_exam

    override fun fetchData(resume: Boolean) {
        viewModel.reqPolExam { bean ->
            val sections = bean?.chapters
                ?.filter { it.is_enable != false }
                ?.flatMap { it.sections ?: emptyList() }
            if (bean == null || sections.isNullOrEmpty()) {
                gone()
                return@reqPolExam
            }
            visible()
            binding.tvTitle.text = bean.main_title
            binding.tvSubTitle.text = bean.sub_title
            sectionAdapter.setNewInstance(sections.toMutableList())
        }
    }

    /**
     * 拍题
     */
    override fun ocr() {
        judgeLogin {
            CameraActivity.goCameraActivity(context, null, 0)
        }
    }

    /**
     * @param tag 小程序页面路径，为空时用楼层配置的路径
     */
    override fun startApplet(tag: String?) {
        startApplet(tag, null, null, null)
    }

    override fun startApplet(tag: String?, chapter: String?, section: String?, courseSection: String?) {
        judgeLogin {
            val path = tag ?: floor?.h5_tool_info?.path_args ?: ""
            val builder = Uri.parse(path).buildUpon()
            chapter?.let { builder.appendQueryParameter("chapter_uuid", it) }
            section?.let { builder.appendQueryParameter("section_uuid", it) }
            courseSection?.let { builder.appendQueryParameter("course_section_uuid", it) }
            FinClipInitial.startApplet(context, floor?.h5_tool_info?.app_id, builder.build().toString())
        }
    }

    private inner class CourseSectionAdapter(private val section: PolExamBean.Chapter.Section) :
        BaseQuickAdapter<PolExamBean.Chapter.Section.CourseSection, BaseViewHolder>(
            R.layout.item_floor_pol_exam_course_section,
            section.course_sections?.toMutableList()
        ) {
        override fun convert(holder: BaseViewHolder, item: PolExamBean.Chapter.Section.CourseSection) {
            DataBindingUtil.bind<ItemFloorPolExamCourseSectionBinding>(holder.itemView)?.apply {
                click = this@FloorPolExamWidget
                this.section = this@CourseSectionAdapter.section
                courseSection = item
                executePendingBindings()
            }
            holder.itemView.setOnClickListener {
                startApplet(null, item.chapter_uuid ?: section.chapter_uuid, section.uuid, item.uuid)
            }
        }
    }
}
