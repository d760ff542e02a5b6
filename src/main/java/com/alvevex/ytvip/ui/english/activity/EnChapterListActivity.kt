/*
 * Shows a course outline tree and a row of up to two action buttons for the configuration id
 * passed in by startAction. initView stores that id on the view model and builds both adapters.
 * Each onResume asks the view model for the outline list, and bindOutlineList then picks the
 * last-studied section, rebuilds the tree and scrolls to it. Separately, the observer on
 * mCoursePackage shows or hides the rank entry and the button row. selectedSectionId is set during
 * binding and read back by the outline adapter through its proxy.
 */
package com.alvevex.ytvip.ui.english.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutlineStageNode
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.Outline
import com.alvevex.ytvip.bean.course2024.findSelectedCourseSection
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.bean.exercise.words.LastStudy
import com.alvevex.ytvip.databinding.ActivityEnChapterListBinding
import com.alvevex.ytvip.databinding.ItemChapterButtonBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.english.model.EnChapterListViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

import java.util.HashMap

import unnamed.toPx

class EnChapterListActivity : BaseAppVMActivity<EnChapterListViewModel, ActivityEnChapterListBinding>() {
    private lateinit var outlineAdapter: OutLineTreeAdapterKT
    /**
     * Holds the id of the last-studied section found in bindOutlineList, or null when none
     * matched. The proxy hands it to the adapter as an empty string in that case.
     */
    private var selectedSectionId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is missing, so the view model always gets an int.
        mViewModel.configurationId = intent.getIntExtra("configuration_id", 0)
        // The proxy reads view model fields each time the adapter calls it, so the adapter sees
        // values loaded after construction. Any null field is reported as an empty string.
        outlineAdapter = OutLineTreeAdapterKT(null, object : OutLineTreeAdapterKT.ICoursePackageInfoProxy {
            override fun getStageName(): String = mViewModel.mPromotionTitle ?: ""
            override fun getDeliverId(): String = mViewModel.mDeliverNumber ?: ""
            override fun getOutlineId(): String = mViewModel.mOutlineNumber ?: ""
            override fun getSelectCourseSectionId(): String = selectedSectionId ?: ""
            override fun enableProgress(): Boolean = false
            override fun source(): SCENE = SCENE.WORD_YCYL
        })
        mDatabind.rvOutline.adapter = outlineAdapter
        initButtonList()
    }

    private fun initButtonList() {
        mDatabind.rvButtonList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvButtonList.adapter =
            object : BaseQuickAdapter<CoursePackage.ButtonBean, BaseDataBindingHolder<ItemChapterButtonBinding>>(R.layout.item_chapter_button) {
                override fun convert(holder: BaseDataBindingHolder<ItemChapterButtonBinding>, item: CoursePackage.ButtonBean) {
                    holder.dataBinding?.item = item
                    // Screen width minus 40dp of side spacing. For a 360dp screen this gives
                    // 320dp; with two items each is (320 - 16) / 2 = 152dp.
                    val parentWidth = DisplayUtil.getScreenWidth(this@EnChapterListActivity) - 40.toPx()
                    holder.dataBinding?.llParent?.run {
                        layoutParams = (holder.dataBinding?.llParent?.layoutParams as? RecyclerView.LayoutParams)?.also { params ->
                            params.width = if (itemCount != 1) {
                                // 两个item，减去间距，再除以2
                                (parentWidth - 16.toPx()) / 2
                            } else {
                                parentWidth
                            }
                            // Only the last item drops its 16dp right margin, so two items fill
                            // exactly 152 + 16 + 152 = 320dp.
                            params.rightMargin = if (holder.bindingAdapterPosition == itemCount - 1) {
                                // 最后一个item无右边距
                                0
                            } else {
                                // item间距
                                16.toPx()
                            }
                        }
                    }

                    // Tags the button view for analytics with its text, or an empty value when the
                    // text is null.
                    SensorsDataUtil.setViewProperties(holder.itemView, HashMap<String, String>().apply {
                        put("\$element_content", item.buttonText ?: "")
                    })
                    holder.itemView.setOnClickListener { onButtonClick(this@EnChapterListActivity, item) }
                }
            }

        SensorsDataUtil.setViewProperties(mDatabind.ntTitle.mTvRight, HashMap<String, String>().apply {
            put("\$element_content", "排行榜")
        })
    }

    private fun onButtonClick(activity: EnChapterListActivity, item: CoursePackage.ButtonBean) {
        // A missing redirect type is passed as 0.
        MyUtils.redirectTo(activity, RedirectBean.generate(item.redirectTp ?: 0, item.redirectArgs))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the outline and the last-study selection are rebuilt whenever
        // the screen returns to the foreground.
        mViewModel.getOutlineList(::bindOutlineList)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mCoursePackage.observe(this, Observer { cp -> bindCoursePackage(this, cp) })
    }

    private fun bindCoursePackage(activity: EnChapterListActivity, cp: CoursePackage?) {
        mDatabind.ntTitle.mTvRight.run {
            // The rank entry is shown only when showRank is true; a null package or flag hides it.
            if (cp?.showRank == true) {
                visible()
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_rank, 0)
                setOnClickListener { openRank(activity, it) }
            } else {
                gone()
            }
        }

        mDatabind.llButtonLayout.run {
            val buttons = cp?.buttonList
            if (!buttons.isNullOrEmpty()) {
                visible()
                // At most two buttons are shown, which matches the two-column width formula in
                // initButtonList.
                val adapter = (mDatabind.rvButtonList.adapter as? BaseQuickAdapter<CoursePackage.ButtonBean, BaseDataBindingHolder<ItemChapterButtonBinding>>)
                adapter?.setNewInstance(buttons.take(2).toMutableList())
            } else {
                gone()
            }
        }
    }

    private fun openRank(activity: EnChapterListActivity, view: View) {
        RankListActivity.startAction(activity)
    }

    private fun bindOutlineList(list: List<Outline>?, study: LastStudy?) {
        val promotionTitle = mViewModel.mPromotionTitle ?: ""
        // Keeps the first 9 characters and appends "..." only when the title is longer. A
        // 12-character title shows 9 characters plus "...", while a 9-character title shows
        // unchanged. The full title still becomes the activity title.
        mDatabind.ntTitle.setTitleTxt(promotionTitle.substring(0, minOf(9, promotionTitle.length)) + if (promotionTitle.length > 9) "..." else "")
        title = promotionTitle

        // If the list is null or no stage matches the last-study stageId, both stage and cs end up
        // null and no section is selected.
        val stage = list?.firstOrNull { it.stageId == study?.stageId }
        val cs = stage?.children.findSelectedCourseSection { it.courseSectionId == study?.sectionId }
        selectedSectionId = cs?.courseSectionId

        mDatabind.rvOutline.run {
            val nodes = list?.mapIndexed { index, lv2 ->
                val firstExpand = cs?.courseSectionId ?: if (index == 0) "" else "only expand first stage"
                OutlineStageNode(
                    lv2, lv2.children.getExpandNodeData(firstExpand, oldData = outlineAdapter.data.filterIsInstance<BaseExpandNode>())?.toMutableList()
                )
            }
            outlineAdapter.setNewInstance(nodes?.toMutableList())
            // Posting defers the scroll until the view has processed the new data set.
            post { scrollToSection(this@EnChapterListActivity, cs) }
        }
    }

    private fun scrollToSection(activity: EnChapterListActivity, section: CourseSection?) {
        val pos = activity.outlineAdapter.data.indexOfFirst { (it as? OutLineThreeNode)?.courseSection == section }
        // Skips scrolling both when the section is not found (-1) and when it is already at the
        // top (0).
        if (pos > 0)
            mDatabind.rvOutline.scrollToPosition(pos)
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context, configurationId: Int) {
            val intent = Intent(context, EnChapterListActivity::class.java)
            intent.putExtra("configuration_id", configurationId)
            context.startActivity(intent)
        }
    }
}
