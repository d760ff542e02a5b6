/*
 * Binds school label rows for a list with an optional single selection. Each row shows the name,
 * coloured by whether its position equals the index set through selectPosition, an optional logo,
 * and a tag row built from the comma-separated levelLabel. The check icon also depends on
 * needConfirm being true. selectPosition stores the index and rebinds every row.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SchoolLabel
import com.alvevex.ytvip.databinding.ItemPassExamSchoolBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.setInvisible
import unnamed.toPx

class PassExamSchoolAdapter(private val needConfirm: Boolean?) :
    BaseQuickAdapter<SchoolLabel, BaseDataBindingHolder<ItemPassExamSchoolBinding>>(
        R.layout.item_pass_exam_school
    ) {
    private var selectedPosition: Int? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemPassExamSchoolBinding>,
        item: SchoolLabel
    ) {
        holder.dataBinding?.apply {
            tvSchoolName.text = item.label
            // Uses the theme colour only for the selected row, and never for an item whose
            // isNoSchool() is true. Until selectPosition is called nothing is selected, so every
            // row uses the title colour.
            tvSchoolName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selectedPosition != holder.bindingAdapterPosition || item.isNoSchool()) R.color.color_title else R.color.color_theme
                )
            )
            ivCheck.setGone(
                needConfirm == true && selectedPosition == holder.bindingAdapterPosition && !item.isNoSchool()
            )
            ivLogo.setInvisible(!TextUtils.isEmpty(item.logo))
            item.logo?.let {
                ImageLoaderUtils.displayWithoutPlaceholder(holder.itemView.context, ivLogo, it)
            }
            val split = item.levelLabel?.split(",")
            // The container is cleared first because holders are reused; without this, tags from a
            // previously bound item would remain. Empty pieces are skipped, so "A,,B" gives two
            // tags.
            flTags.removeAllViews()
            split?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    addTagView(flTags, it)
                }
            }
        }
    }

    private fun addTagView(group: ViewGroup?, s: String) {
        group ?: return
        val textView = TextView(group.context)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 4, 0)
        textView.layoutParams = params
        textView.text = s
        textView.textSize = 11f
        textView.setPadding(5.toPx(), 2.toPx(), 5.toPx(), 2.toPx())
        textView.setBackgroundResource(R.drawable.shape_solid_f6f6f8_r4)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_text))
        textView.maxLines = 1
        group.addView(textView)
    }

    /**
     * Any index is accepted; one outside the list matches no row, so nothing is highlighted.
     */
    fun selectPosition(selectIndex: Int) {
        this.selectedPosition = selectIndex
        notifyDataSetChanged()
    }

}
