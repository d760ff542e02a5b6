/*
 * Renders the exercise-card leaf of a course-package outline: the section name (with a trailing
 * in-progress icon when the section is the selected one), an optional similar-questions link and a
 * six-column question grid. The proxy provides the selected section id and the lock check, and the
 * grid's QuestionSortAdapter gets the same proxy. Rows are recycled, so convert sets every view on
 * each bind, but it builds the grid's layout manager, spacing and adapter only on the first bind.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.SimilarPaper
import com.alvevex.ytvip.databinding.ItemOutlineThreeCoursePackageBinding
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.ValidateUtil
import unnamed.toPx

/**
 *
听课包目录三级尾节点：习题卡
 *
 */
class OutLineTreeThreeCoursePackageProvider constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 45,
    override val layoutId: Int = R.layout.item_outline_three_course_package
) : OutLineTreeBaseThreeProvider(proxy, null, itemViewType, layoutId) {

    /**
     * The base row binding runs first. Items that are not OutLineThreeNode get only that binding
     * and the background.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        helper.getView<LinearLayout>(R.id.ll_content)
            .setBackgroundResource(R.drawable.shape_solid_f6faff_r8)  //永远有内容，有背景
        if (item is OutLineThreeNode) {
            // Binds to the existing row view. The null-safe calls below leave a view untouched
            // when binding yields null.
            val binding: ItemOutlineThreeCoursePackageBinding? = DataBindingUtil.bind<ItemOutlineThreeCoursePackageBinding>(helper.itemView)
            binding?.tvName?.let {
                it.text = item.courseSection?.paper?.paperName
            }

            // 当前选中，特殊处理
            if (proxy.getSelectCourseSectionId(item.courseSection) == item.courseSection?.courseSectionId) {
                // If the icon or the decorated title can't be built, the title text set just
                // before stays in place.
                ContextCompat.getDrawable(context, R.mipmap.ic_study_ing)?.let {
                    val ssb =
                        MyUtils.packageTitleWithImgTagInEnd(it, item.courseSection.name)
                    ssb?.let {
                        binding?.tvName?.text = ssb
                    }
                }
            } else {
                binding?.tvName?.text = item.courseSection?.name
            }

            // The link shows only when questionUrl is non-empty, so a paper with a blank or null
            // URL hides it.
            val similarPaper: SimilarPaper? = item.courseSection?.similarPaper
            binding?.tvSimilar?.let {
                it.visibility =
                    if (similarPaper?.questionUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding?.tvSimilar?.setOnClickListener {
                // Order matters: repeated taps are dropped first, then locked sections get the
                // buy-or-open prompt instead of the page.
                if (ValidateUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                if (proxy.lock(item.courseSection)) {
                    ToastUtils.showShort("请先开课或者买课！")

                    return@setOnClickListener
                }

                similarPaper?.questionUrl?.let {
                    WebViewActivity.goWebViewActivity(
                        context,
                        toFullUrl(it),
                        similarPaper.paperName ?: ""
                    )
                }
            }

            // paper
            binding?.rcvPaper?.let {
                // Setup happens once per recycled view. Adding the decoration on every bind would
                // stack the spacing.
                if (null == it.layoutManager) {
                    it.layoutManager = GridLayoutManager(it.context, 6)
                    it.addItemDecoration(
                        PLVMessageRecyclerView.GridSpacingItemDecoration(
                            6,
                            6.toPx(),
                            false,
                            6.toPx()
                        )
                    )
                }

                // Later binds reuse the adapter and only swap in the new section.
                if (null == it.adapter) {
                    it.adapter = QuestionSortAdapter(proxy, item.courseSection)
                } else {
                    (it.adapter as? QuestionSortAdapter)?.setNewInstance(item.courseSection)
                }
            }
        }
    }

    /**
     * Values that start with "http" pass through unchanged. Any other value gets the fixed host
     * prepended, so "q/12" becomes that host followed by "q/12".
     */
    private fun toFullUrl(url: String) : String {
        return if (url.startsWith("http")) url else "https://m.course.example/" + url
    }
}
