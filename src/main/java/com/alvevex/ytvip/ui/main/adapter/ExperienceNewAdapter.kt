/*
 * Shows a row for each experience entry as either a course (category "course") or a section (any
 * other category), with cover, title, count and, for sections only, a duration. Taps act only on
 * the categories "course_section" and "course": a section opens the video screen, or the login
 * screen if the user is not logged in, and a course opens the detail page. Each bind also
 * registers the row with ExposureManager, whose callback reports the exposure through
 * SensorsDataUtil.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.google.android.material.imageview.ShapeableImageView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.ExpVideoActivity
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager

class ExperienceNewAdapter(data: MutableList<HomeExperienceCourseBean.ExperienceChildBean>?, layoutResId: Int) : BaseQuickAdapter<HomeExperienceCourseBean.ExperienceChildBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Read only when an exposure callback fires, not at bind time, so its value at that moment is
     * what gets reported; null is sent as an empty string.
     */
    var parentTitle: String? = null

    init {
        // Registered once at construction, so every row tap goes through onItemClick.
        setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * Items that fail the cast, or whose category matches neither branch, are ignored.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as? HomeExperienceCourseBean.ExperienceChildBean)?.let { bean ->
            when (bean.category) {
                "course_section" -> {
                    if (!MyUtils.isLogin()) {
                        // Needs the adapter's context to be an Activity, because it is cast; login
                        // is started with request code 2.
                        OneKeyLoginActivity.startActionForLoginResult(context as Activity,2)
                    } else {
                        // A missing section id or course_section_id is passed as an empty string,
                        // while version may be null.
                        ExpVideoActivity.start(context,
                            bean.section_model?.id ?: "",
                            bean.section_model?.course_section_id ?: "",
                            bean.section_model?.version)
                    }
                }
                "course" -> {
                    // Starts from the top activity rather than the adapter's context; the source
                    // string combines the current tab name, a fixed zone label and the row
                    // position.
                    CourseDetailActivity.startAction(
                        ActivityUtils.getTopActivity(),
                        bean.course_model?.uuid,
                        2,
                        false,
                        MyUtils.getSource(TabManager.currentTabName, "精品体验课",
                            position)
                    )
                }
            }
        }
    }

    /**
     * 判断是否是课程
     */
    private fun isCourseItem(bean: HomeExperienceCourseBean.ExperienceChildBean) = bean.category == "course"

    fun expose(
        view: View, item: HomeExperienceCourseBean.ExperienceChildBean,
        position: Int,
    ) {
        // The prefix keeps course and section keys apart even when their ids match; uuid "abc"
        // gives "course_abc", and a null model gives "course_null" through the string template.
        val id = when (item.category == "course") {
            true -> "course_${item.course_model?.uuid}"
            false -> "section_${item.section_model?.id}"
        }

        // The reported text follows the same course/section split that convert uses for the title.
        val content = when {
            isCourseItem(item) -> item.course_model?.name
            else -> item.section_model?.display_name
        }

        // The callback reports the position ExposureManager passes in, not the one captured at
        // bind time.
        ExposureManager.register(view, id, item, position, 5, true) { _, pos ->
            SensorsDataUtil.ZoneExposure("精选体验课", pos,
                parentTitle ?: "",
                TabManager.currentTabName, content, 0)
        }
    }

    /**
     * Runs on every bind and recycle, so each view property is set on both branches.
     */
    override fun convert(holder: BaseViewHolder, item: HomeExperienceCourseBean.ExperienceChildBean) {
        val ivCover = holder.getView<ShapeableImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<RoundTextView>(R.id.tv_time)
        val tvCount = holder.getView<TextView>(R.id.tv_count)

        val isCourse = isCourseItem(item)
        // Courses use activity_image and sections use cover.
        ImageLoaderUtils.displayWithoutPlaceholder(context,
            ivCover,
            if (isCourse) item.course_model?.activity_image else item.section_model?.cover)
        if (isCourse) {
            tvTitle.text = item.course_model?.name
            tvTime.isVisible = false
            // Because of the template, a missing count shows as the text "null".
            tvCount.text = "${item.course_model?.count}"
        } else {
            tvTitle.text = item.section_model?.display_name
            tvTime.isVisible = true
            // Without a duration the text is cleared, so a recycled view does not keep an earlier
            // row's time.
            tvTime.text = item.section_model?.duration?.let { TimeUtil.getFriendlyDurationEndHour(it) } ?: ""
            tvCount.text = "${item.section_model?.studying}"
        }
        // Exposure is re-registered on every bind, using the holder's current absolute position.
        expose(holder.itemView, item, holder.absoluteAdapterPosition)
    }

}
